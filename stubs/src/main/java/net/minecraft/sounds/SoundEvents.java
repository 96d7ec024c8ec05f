// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sounds the mod plays, registered under their ids. */
public class SoundEvents {
	public static final SoundEvent GENERIC_EXPLODE = register("entity.generic.explode");
	public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
	public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");
	public static final SoundEvent PLAYER_ATTACK_CRIT = register("entity.player.attack.crit");
	public static final SoundEvent PLAYER_ATTACK_SWEEP = register("entity.player.attack.sweep");
	public static final SoundEvent PLAYER_LEVELUP = register("entity.player.levelup");
	public static final SoundEvent PLAYER_SPLASH = register("entity.player.splash");
	public static final SoundEvent BLAZE_SHOOT = register("entity.blaze.shoot");
	public static final SoundEvent SHULKER_SHOOT = register("entity.shulker.shoot");
	public static final SoundEvent EVOKER_FANGS_ATTACK = register("entity.evoker_fangs.attack");
	public static final SoundEvent SLIME_BLOCK_BREAK = register("block.slime_block.break");
	public static final SoundEvent GLASS_BREAK = register("block.glass.break");
	public static final SoundEvent STONE_BREAK = register("block.stone.break");
	public static final SoundEvent FIRE_EXTINGUISH = register("block.fire.extinguish");
	public static final SoundEvent WOOL_BREAK = register("block.wool.break");
	public static final SoundEvent METAL_BREAK = register("block.metal.break");
	public static final SoundEvent DEEPSLATE_BREAK = register("block.deepslate.break");
	public static final SoundEvent ARMOR_EQUIP_LEATHER = register("item.armor.equip_leather");
	public static final SoundEvent ARMOR_EQUIP_IRON = register("item.armor.equip_iron");
	public static final SoundEvent AMETHYST_BLOCK_BREAK = register("block.amethyst_block.break");
	public static final SoundEvent FIRECHARGE_USE = register("item.firecharge.use");
	public static final SoundEvent SHIELD_BLOCK = register("item.shield.block");
	public static final SoundEvent AMBIENT_UNDERWATER_EXIT = register("ambient.underwater.exit");

	private static SoundEvent register(String id) {
		ResourceLocation rl = new ResourceLocation("minecraft", id);
		SoundEvent s = SoundEvent.createVariableRangeEvent(rl);
		ForgeRegistries.SOUND_EVENTS.register(rl, s);
		return s;
	}
}
