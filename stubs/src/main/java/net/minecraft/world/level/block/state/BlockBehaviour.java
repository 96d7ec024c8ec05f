// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	/** What the block drops when broken: the stand-in has no loot tables, so nothing unless a block says so. */
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		return new ArrayList<>();
	}

	public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
		return m_49635_(state, builder);
	}

	/**
	 * Keeps only the strength, collision, occlusion, air, liquid and sound settings. The game's
	 * Properties also set things such as map colour, friction, light level and random ticking,
	 * none of which exist here.
	 */
	public static class Properties {
		float destroyTime;
		float explosionResistance;
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isAir;
		boolean liquid;
		net.minecraft.world.level.block.SoundType soundType = net.minecraft.world.level.block.SoundType.STONE;

		public static Properties of() {
			return new Properties();
		}

		public static Properties m_284310_() {
			return of();
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = explosionResistance;
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return strength(destroyTime, explosionResistance);
		}

		public Properties strength(float f) {
			return strength(f, f);
		}

		public Properties m_60978_(float f) {
			return strength(f);
		}

		public Properties noCollission() {
			hasCollision = false;
			canOcclude = false;
			return this;
		}

		public Properties m_60910_() {
			return noCollission();
		}

		public Properties noOcclusion() {
			canOcclude = false;
			return this;
		}

		public Properties m_60955_() {
			return noOcclusion();
		}

		public Properties sound(net.minecraft.world.level.block.SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties m_60918_(net.minecraft.world.level.block.SoundType soundType) {
			return sound(soundType);
		}

		public net.minecraft.world.level.block.SoundType soundType() {
			return soundType;
		}

		public Properties air() {
			isAir = true;
			return noCollission();
		}

		public Properties liquid() {
			liquid = true;
			return noCollission();
		}

		public float destroyTime() {
			return destroyTime;
		}

		public boolean hasCollision() {
			return hasCollision;
		}

		public boolean canOcclude() {
			return canOcclude;
		}

		public boolean isAir() {
			return isAir;
		}

		public boolean isLiquid() {
			return liquid;
		}
	}
}
