/*
 * Starts a flight mode by copying the caller's flight tuning into the entity's synced player
 * variables and then granting the Flight effect. The copied values are animation, owning quirk,
 * fast-flight flag, top speed, vertical speed, minimum speed, loss, gain and turn buffer.
 * FlightTickProcedure later reads these same variables on each tick, so this call must happen
 * before ticking has meaningful values.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FlightStartProcedure {
	/**
	 * All speeds are stored exactly as given, with no range checks. For example,
	 * FloatToggleProcedure passes a minimum of 0.4 and a top speed of 2.
	 */
	public static void execute(Entity entity, boolean fastFlight, double flightMinSpeed, double flightSpeed, double flightSpeedGain, double flightSpeedLoss, double flightSpeedY, double flightTurnBuffer, String flightAnim, String flightQuirk) {
		if (entity == null || flightAnim == null || flightQuirk == null)
			return;
		// Setup runs only while the Flight effect is absent, so an already-flying entity keeps its
		// current speed and settings. A non-living entity fails the instanceof test, so the
		// comparison with false is true and it still gets its variables written.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get())) == false) {
			{
				String _setval = flightAnim;
				// Each field uses its own capability lookup and sync. If the capability is absent,
				// ifPresent skips the write silently, and the sync call is repeated once per
				// field.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FastFlightAnim = (String) _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = flightQuirk;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FlightQuirk = (String) _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = fastFlight;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FastFlight = (boolean) _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) flightSpeed;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FlightSpeed = (double) _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) flightSpeedY;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FlightSpeedY = (double) _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) flightMinSpeed;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FlightMinSpeed = (double) _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) flightSpeedLoss;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FlightSpeedLoss = (double) _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) flightSpeedGain;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FlightSpeedGain = (double) _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) flightTurnBuffer;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FlightTurnBuffer = (double) _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			{
				// Current flight speed starts at the minimum speed
				double _setval = (double) flightMinSpeed;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FlySpeed = (double) _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			// The effect is added only on the server side, with a duration of -1, which the game
			// treats as infinite. Amplifier is 0, and the two false flags make it non-ambient with
			// no particles. It lasts until something removes it.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FLIGHT.get(), (int) -1, (int) 0, (boolean) false, (boolean) false));
		} else {
			// The true flag shows the red warning in the action bar rather than in chat. It is
			// sent only from the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74-Flight already active-"), true);
		}
	}
}
