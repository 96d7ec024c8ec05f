/*
 * Runs once per tick while riding the ball. It spawns drip particles and a quiet crit sound, and
 * raises the stored BallRideSpeed. It plays the "ballride" animation locally on the client and
 * broadcasts it to clients from the server. It then sets the entity's velocity from the m_20154_
 * vector scaled by that speed. Because the speed grows each call, repeated ticks accelerate the
 * ride up to a fixed cap.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class BallRideTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.f_19789_ = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BING_DRIP.get()), x, y, z, 2, 0, 0, 0, 0.1);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The server plays the sound with a null first argument, while the client plays it
				// locally. Both use volume 0.2 and a random pitch between 0.4 and 0.6.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.2f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.2f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
			}
		}
		{
			// Speed grows by 0.02 per call and is capped at 1.5. Starting from 0 it reaches the
			// cap after 75 calls, and 1.49 becomes 1.5 rather than 1.51.
			double _setval = Math.min((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).BallRideSpeed + 0.02, 1.5);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BallRideSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (world.m_5776_()) {
			// On the client the entity is cast straight to Player to start "ballride" locally.
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "ballride", true);
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level1) {
			{
				// Every connection passing both checks is sent the "ballride" message with this
				// entity's m_19879_ id. The loop holds the list's monitor so the list is not
				// changed while it is walked.
				List<Connection> _allconnections = _level1.m_7654_().m_129919_().m_184193_();
				synchronized (_allconnections) {
					Iterator<Connection> _iter = _allconnections.iterator();
					while (_iter.hasNext()) {
						Connection _con = _iter.next();
						if (!_con.m_129537_() && _con.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("ballride"), entity.m_19879_(), true), _con,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// The velocity is each component of m_20154_ multiplied by BallRideSpeed, read after the
		// update above, so when the capability exists this tick's increase already applies. For
		// example, a vector of (0, 0, 1) at speed 0.5 gives (0, 0, 0.5).
		entity.m_20256_(new Vec3(
				entity.m_20154_().f_82479_ * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BallRideSpeed,
				entity.m_20154_().f_82480_ * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BallRideSpeed,
				entity.m_20154_().f_82481_ * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BallRideSpeed));
	}
}
