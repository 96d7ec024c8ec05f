/*
 * Begins a charge for an entity: it adds CHARGE_EFFECT and MOVE_USED, resets the stored charge
 * amount to zero and copies every charge setting passed in onto the entity's player-variables
 * capability. ChargeTickProcedure later reads these same fields to grow the charge, show its text,
 * apply its effect and pick its animation, so this call has to come before those ticks. Each field
 * is written in its own capability lookup followed by syncPlayerVariables, giving up to nine syncs
 * per call.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ChargeStartProcedure {

	public static void execute(Entity entity, double ChargeMax, double ChargeSlowness, double ChargeSpeed,
			double ChargeStages, String ChargeAmountFormat, String ChargeAnimation, String ChargeName,
			String ChargeMaxFormat) {
		// A null string aborts before anything is applied; a null ChargeAmountFormat would
		// otherwise be stored and later reach the DecimalFormat constructor in
		// ChargeTickProcedure, which rejects null.
		if (entity == null || ChargeAmountFormat == null || ChargeAnimation == null || ChargeName == null
				|| ChargeMaxFormat == null)
			return;
		// Both effects use duration -1, amplifier 0 and false ambient and visible flags, and are
		// added only when m_5776_ on the entity's level is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CHARGE_EFFECT.get(), -1, 0, false,
					false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		{
			// The amount restarts at zero so ChargeTickProcedure accumulates from empty; with no
			// capability present, ifPresent skips this write and all later ones.
			final double _setval = 0;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ChargeAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final String _setval = ChargeAnimation;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ChargeAnimation = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final String _setval = ChargeName;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ChargeName = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final String _setval = ChargeAmountFormat;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ChargeAmountFormat = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final String _setval = ChargeMaxFormat;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ChargeMaxFormat = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// ChargeTickProcedure grows the charge only while ChargeMax is above zero; otherwise
			// the amount stays at the 0 set above.
			final double _setval = ChargeMax;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ChargeMax = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = ChargeSpeed;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ChargeSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = ChargeStages;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ChargeStages = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Truncated to an int, this becomes the effect amplifier that ChargeTickProcedure
			// applies on each call.
			final double _setval = ChargeSlowness;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ChargeSlowness = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
