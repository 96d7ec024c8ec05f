/*
 * Runs Sword Lick. The caster needs a sword in either hand and a last-hurt target that is still
 * alive and was hit within 200 ticks. If so, it starts a 300-tick toggle cooldown, plays the
 * animation and a drink sound, makes the target bleed and shows blood particles on it. If not, it
 * only shows a failure message.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sword Lick: with blood on the sword, that is a sword in hand and a target hit within the last 10
 * seconds, licking it makes that target bleed, which paralyses it. The paralysis grows with the
 * level.
 */
public class SwordLickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The target stays null unless the caster is living and has a recent last-hurt entity.
		Entity target = null;
		// "Recent" means the caster's tick count minus the time of the last hit is 200 or less.
		// For example, a hit 150 ticks ago counts, and one 201 ticks ago does not.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21214_() != null && _livEnt.f_19797_ - _livEnt.m_21215_() <= 200)
			target = _livEnt.m_21214_();
		// A sword in either the main hand or the offhand is enough. The target must also still be
		// alive.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) && target != null && target.m_6084_()) {
			// The cooldown and animation start only on success, so a failed lick costs nothing.
			ToggleCooldownProcedure.execute(world, entity, 300);
			AnimationsProcedure.execute(entity, false, false, 0, 0, "swordlick");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.drink")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.drink")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// 3 seconds, plus a tenth of a second per level.
			if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BLEEDING.get(),
						(int) (60 + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level * 2), 0, false, false));
			// Ten blood particles appear one block above the target's feet.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuirksunchainedModParticleTypes.BLOOD.get(), target.m_20185_(), (target.m_20186_() + 1), target.m_20189_(), 10, 0.3, 0.5, 0.3, 0.05);
			// The message goes to the action bar and is sent only from the server.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74-Bloodcurdled-"), true);
		} else {
			// This one message covers every failure: no sword, no recent target, or a dead target.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74-No blood on your sword-"), true);
		}
	}
}
