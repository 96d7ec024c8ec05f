// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Makes the damage sources the game itself deals. */
public class DamageSources {
	private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		// Every call builds a new type whose message id is the key's path and whose exhaustion is
		// 0.1, whereas the game takes types from its registry, each with its own id, such as
		// inFire, and its own exhaustion.
		return new DamageSource(key, new DamageType(key.location().m_135815_(), 0.1F), direct, causing);
	}

	private DamageSource source(ResourceKey<DamageType> key) {
		return source(key, null, null);
	}

	public DamageSource generic() {
		return source(DamageTypes.f_268433_);
	}

	public DamageSource magic() {
		return source(DamageTypes.f_268515_);
	}

	public DamageSource wither() {
		return source(DamageTypes.f_268526_);
	}

	public DamageSource fall() {
		return source(DamageTypes.f_268671_);
	}

	public DamageSource inFire() {
		return source(DamageTypes.f_268468_);
	}

	public DamageSource onFire() {
		return source(DamageTypes.f_268546_);
	}

	public DamageSource lava() {
		return source(DamageTypes.f_268631_);
	}

	public DamageSource drown() {
		return source(DamageTypes.f_268722_);
	}

	public DamageSource fellOutOfWorld() {
		return source(DamageTypes.f_268724_);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return source(DamageTypes.f_268464_, mob, mob);
	}

	public DamageSource arrow(Entity arrow, Entity owner) {
		return source(DamageTypes.ARROW, arrow, owner);
	}

	public DamageSource playerAttack(Player player) {
		return source(DamageTypes.f_268565_, player, player);
	}
}
