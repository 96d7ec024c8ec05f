/*
 * Toggles FLAMING_ROCK_FORM on the entity. If the entity already has the effect, it is removed;
 * otherwise it is added with no end. In either case a player gets an action-bar message with the
 * new state. The animation and the flame sound play on both paths, and the particles only on
 * activation.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Ignition toggle: flames flow through the body and harden it into Flaming Rock form
 * (FLAMING_ROCK_FORM, whose start and end procedures add and take back the strength and
 * defence), or the form is let go.
 */
public class FlamingRockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The animation starts before the branch, so it plays when switching off as well as on.
		AnimationsProcedure.execute(entity, false, false, 0, 0, "frostform");
		// The current effect decides the direction, so pressing twice returns to the starting
		// state.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.FLAMING_ROCK_FORM.get())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FLAMING_ROCK_FORM.get());
			// true puts the message on the action bar rather than in chat. It is only sent from
			// the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76-Flaming Rock Deactive"), true);
		} else {
			// Duration -1 keeps the form on until the toggle is pressed again.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FLAMING_ROCK_FORM.get(), -1, 0, false, false));
			// Fifteen particles, spread 0.3, 0.8 and 0.3, appear one block above the given
			// position, only when switching on.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y + 1, z, 15, 0.3, 0.8, 0.3, 0.05);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76-Flaming Rock Active"), true);
		}
		// The sound comes after the branch, so it plays the same way on activation and
		// deactivation.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
