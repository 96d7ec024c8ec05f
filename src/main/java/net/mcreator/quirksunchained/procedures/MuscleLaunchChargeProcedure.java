package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MuscleLaunchChargeProcedure {
	/**
	 * One charging step of Launch. Every ChargeSlowness calls the charge grows by ChargeSpeed, both
	 * as ChargeStartProcedure stored them, capped by MuscleMaxLeapProcedure. MuscleLaunchProcedure
	 * leaps by the charge on release.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A slowness of 0 or less would never divide the tick count, so it counts as every call.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeSlowness <= 0
				|| entity.f_19797_ % (int) (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeSlowness == 0) {
			final double _setval = Math.min(
					(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount
							+ (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeSpeed,
					MuscleMaxLeapProcedure.execute(entity));
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeAmount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					"\u00A74Leap: " + new DecimalFormat("##.#").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)
							+ "/" + new DecimalFormat("##").format(MuscleMaxLeapProcedure.execute(entity))),
					true);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 2, false, false));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0.3, 0, 0.3, 0.05);
	}
}
