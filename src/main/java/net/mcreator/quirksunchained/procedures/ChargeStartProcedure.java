/*
 * Begins a charge by giving the entity endless CHARGE_EFFECT and MOVE_USED at amplifier 0 and
 * resetting ChargeAmount to 0. It also stores the animation, look flag, name, display formats,
 * maximum, speed, stages and slowness in the player-variables capability. ChargeActive is not
 * touched here; ChargeOnProcedure and ChargeOffProcedure set it.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ChargeStartProcedure {
	/**
	 * Arguments are positional and several share the type double or String. Swapping
	 * chargeslowness with chargespeed, or animation with chargename, still compiles but stores
	 * each value in the wrong field.
	 */
	public static void execute(Entity entity, boolean animlook, double chargemax, double chargeslowness, double chargespeed, double chargestages, String amountformat, String animation, String chargename, String maxformat) {
		// A null entity or string returns before any effect or field changes.
		if (entity == null || amountformat == null || animation == null || chargename == null || maxformat == null)
			return;
		// A duration of -1 keeps both effects until something removes them.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CHARGE_EFFECT.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _livEnt1 && !_livEnt1.m_9236_().m_5776_())
			_livEnt1.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		{
			// The count restarts at 0 for every new charge.
			final double _setval = 0;
			// Each of the ten blocks reads the capability and syncs on its own, which gives ten
			// syncs per call. If the capability is absent, the effects above still apply but no
			// field changes.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeAmount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = animlook;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeAnimationLook = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = animation;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeAnimation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = chargename;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeName = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = amountformat;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeAmountFormat = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = maxformat;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeMaxFormat = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = chargemax;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeMax = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = chargespeed;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = chargestages;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeStages = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// chargeslowness is the third argument but is written last; the order of writes does
			// not change the stored values.
			final double _setval = chargeslowness;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeSlowness = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
