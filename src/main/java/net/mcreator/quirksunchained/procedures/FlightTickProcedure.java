/*
 * Runs one tick of quirk flight for an entity. It reads the tuning that FlightStartProcedure
 * stored and clears fall distance. While the entity is sprinting with fast flight on, it ramps a
 * stored speed up or down depending on how steady its heading is, and it drives movement along the
 * look direction at that speed. Above a speed threshold it periodically spawns a wind-trail effect
 * entity, plays a sound and shakes the screen. Otherwise it decays the speed toward the minimum
 * and ties the player's may-fly ability to the Flight effect.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FlightTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double FlightSpeed = 0;
		double FlightSpeedY = 0;
		double flySpeed = 0;
		double buffer = 0;
		double minSpeed = 0;
		double speedLoss = 0;
		double speedGain = 0;
		// Each value falls back to a fresh PlayerVariables default when the capability is missing.
		// flySpeed is a snapshot taken before this tick's update, so the movement below uses the
		// previous tick's speed.
		FlightSpeed = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FlightSpeed;
		FlightSpeedY = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FlightSpeedY;
		flySpeed = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FlySpeed;
		buffer = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FlightTurnBuffer;
		minSpeed = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FlightMinSpeed;
		speedLoss = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FlightSpeedLoss;
		speedGain = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FlightSpeedGain;
		// Fall distance is zeroed every tick so that time spent flying never builds up into fall
		// damage on landing.
		entity.f_19789_ = 0;
		// Losing the flight quirk removes the Flight effect, but the rest of this tick still runs
		// with the values already read.
		if ((QuirkCheckProcedure.execute(entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FlightQuirk)) == false) {
			if (entity instanceof LivingEntity _livEnt0)
				_livEnt0.m_21195_(QuirksunchainedModMobEffects.FLIGHT.get());
		}
		// Fast flight needs no MOVE_USED effect, FastFlight on and sprinting. A non-living entity
		// passes the effect test because the instanceof fails.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) == false
				&& ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FastFlight) == true) && entity.m_20142_())) {
			// The reference heading is resampled on ticks 1, 6, 11 and so on. It is kept in
			// persistent data so that it survives between ticks.
			if ((entity.f_19797_ % 5) == 1) {
				entity.getPersistentData().m_128347_("FlightStoredYaw", entity.m_146908_());
			}
			// Speed up while the heading stays within the turn buffer of the stored yaw, otherwise slow down
			if ((entity.m_146908_()) > ((entity.getPersistentData().m_128459_("FlightStoredYaw")) - buffer) && (entity.m_146908_()) < ((entity.getPersistentData().m_128459_("FlightStoredYaw")) + buffer)) {
				// Speed gain is capped at the top speed. For example, 0.4 plus 0.05 stores 0.45,
				// and with a top speed of 2 it can never pass 2.
				double _setval = Math.min(flySpeed + speedGain, FlightSpeed);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FlySpeed = _setval;
					_vars.syncPlayerVariables(entity);
				});
			} else {
				// Speed loss is floored at the minimum. For example, 0.45 minus 0.1 gives 0.35,
				// which is raised to 0.4.
				double _setval = Math.max(flySpeed - speedLoss, minSpeed);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
					_vars.FlySpeed = _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			AnimationsProcedure.execute(entity, true, false, 0, 0, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FastFlightAnim);
			// The look vector has unit length, so the motion magnitude equals the snapshot
			// flySpeed.
			ServerMovementProcedure.execute(entity, ((entity.m_20154_()).f_82479_ * flySpeed), ((entity.m_20154_()).f_82480_ * flySpeed), ((entity.m_20154_()).f_82481_ * flySpeed));
			// Trail effects fire only at 1.4 or more. With the gain of 0.05 used by the float
			// toggle, that takes at least 20 steady ticks from a speed of 0.4, and then fires once
			// every 10 ticks.
			if (flySpeed >= 1.4 && (entity.f_19797_ % 10 == 0)) {
				if (world instanceof ServerLevel _level) {
					// The impact entity is spawned at the block that holds the flier's feet.
					Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						// A random yaw of 0 to 360 degrees varies each trail's orientation.
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						// The despawn effect lasts 15 ticks, which gives the trail a short life.
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 15, (int) 0, (boolean) false, (boolean) false));
						if (entityinstance instanceof ImpactEntity) {
							ImpactEntity impactInstance = (ImpactEntity) entityinstance;
							// Yaw and pitch are truncated to whole degrees for the int data
							// fields.
							impactInstance.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
						}
						if (entityinstance instanceof ImpactEntity) {
							ImpactEntity impactInstance = (ImpactEntity) entityinstance;
							impactInstance.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_()));
						}
						if (entityinstance instanceof ImpactEntity) {
							ImpactEntity impactInstance = (ImpactEntity) entityinstance;
							impactInstance.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) 4);
						}
						if (entityinstance instanceof ImpactEntity) {
							((ImpactEntity) entityinstance).setAnimation("windtrail");
						}
						if (entityinstance instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setTexture((String) (ImpactQuirkReturnProcedure.execute(entity)));
					}
				}
				// The server broadcasts the sound to nearby players, while a client plays it only
				// locally. Volume is 0.1 and pitch is random between 0.4 and 0.6.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, (float) 0.1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, (float) 0.1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
					}
				}
				ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 3, 0, 0);
			}
		} else {
			// Outside fast flight the speed keeps decaying to the minimum, so resuming sprint
			// starts from a lower speed.
			double _setval = Math.max(flySpeed - speedLoss, minSpeed);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
				_vars.FlySpeed = _setval;
				_vars.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player) {
				// May-fly tracks the Flight effect, so removing the effect takes away normal
				// flight. m_6885_ pushes the ability change to the client.
				_player.m_150110_().f_35935_ = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get()));
				_player.m_6885_();
			}
		}
	}
}
