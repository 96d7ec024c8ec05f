/*
 * Toggles the giant form on a living entity. When GIGANTIFICATION_E is already active it is
 * removed; otherwise it is added, and a player sees the new state in the action bar. A growl sound
 * plays at the given position on both branches.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Gigantification toggle: grows into the giant form (GIGANTIFICATION_E, whose start and end
 * procedures change the size and the extra damage), or shrinks back when already giant.
 */
public class GigantificationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect itself is the on/off state and nothing else is stored, so removing it is all
		// that switching off needs.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.GIGANTIFICATION_E.get())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.GIGANTIFICATION_E.get());
			// Messages go out only from the server side, so a call that runs on both sides does
			// not also send them from the client.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Gigantification Deactive-"), true);
		} else {
			// Duration -1 keeps the giant form until the toggle is pressed again.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GIGANTIFICATION_E.get(), -1, 0, false, false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Gigantification Active-"), true);
		}
		// On the server the growl is played for nearby players with no player excluded; on the
		// client it only plays locally, with no distance delay.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:growl")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:growl")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
