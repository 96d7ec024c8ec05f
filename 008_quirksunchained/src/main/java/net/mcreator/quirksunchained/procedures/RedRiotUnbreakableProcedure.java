/*
 * Activates the Red Riot move for a grounded entity with a full charge: when RedRiot is exactly 20
 * and neither HardeningStage nor SteelStage is 5, it plays the "redriot" animation, emits two
 * particle bursts, launches the entity forward and up, and applies MOVE_USED now and
 * RED_RIOT_EFFECT through queued server work. Otherwise a player gets one action-bar message
 * saying why, checked in this order: not on ground, HardeningStage 5, SteelStage 5, then
 * insufficient charge.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class RedRiotUnbreakableProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_()) {
			// The == 20 test depends on RedRiotChargeProcedure clamping with Math.min, which lands
			// the value exactly on 20 rather than on a float near it.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RedRiot == 20
					&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage != 5
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage != 5)) {
				AnimationsProcedure.execute(entity, false, false, 0, 0, "redriot");
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 0, 0, 0, 0.1);
				// Horizontal motion is 0.8 times the x and z of the entity's m_20154_ vector while
				// the vertical part is fixed at 0.4, so (1, -0.5, 0) becomes (0.8, 0.4, 0).
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.8, 0.4, entity.m_20154_().f_82481_ * 0.8));
				// MOVE_USED lasts 42 ticks, which equals the 2 passed to queueServerWork plus the
				// 40-tick RED_RIOT_EFFECT applied there.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 42, 0, false, false));
				QuirksunchainedMod.queueServerWork(2, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_RIOT_EFFECT.get(), 40, 0, false, false));
				});
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage == 5) {
				// Reached when a stage is 5, whatever the charge; when both stages are 5 the
				// HardeningStage branch wins, though both send the same text.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Already Active-"), (true));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Already Active-"), (true));
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Must have full charge-"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Must be on ground-"), (true));
		}
	}
}
