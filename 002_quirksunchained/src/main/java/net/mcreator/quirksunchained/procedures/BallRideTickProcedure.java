/*
 * Runs one step of a ball ride for an entity: it emits BING_DRIP particles and a quiet crit sound
 * at the given position, raises the stored BallRideSpeed by a small step up to a cap, plays the
 * "ballride" animation, and sets the entity's motion from the m_20154_ vector scaled by that
 * speed. The speed builds up from call to call because it lives in the shared player-variables
 * capability rather than in a local variable.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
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
				// Both branches pass the same sound, source, volume 0.2 and a pitch drawn between
				// 0.4 and 0.6; m_5776_ decides which level call receives them.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.2F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.2F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
			}
		}
		// Each call adds 0.02 and caps the result at 1.5, so 0.50 becomes 0.52 and 1.49 becomes
		// 1.5, not 1.51; starting from 0 it takes 75 calls to reach the cap.
		double speed = Math.min((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BallRideSpeed + 0.02, 1.5);
		{
			double _setval = speed;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BallRideSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		AnimationsProcedure.execute(entity, true, false, 0, 0, "ballride");
		// The speed is read back from the capability, not taken from the local variable, so an
		// entity without the capability moves at the default PlayerVariables value rather than the
		// value just computed.
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BallRideSpeed, entity.m_20154_().f_82480_ * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BallRideSpeed, entity.m_20154_().f_82481_ * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BallRideSpeed));
	}

}
