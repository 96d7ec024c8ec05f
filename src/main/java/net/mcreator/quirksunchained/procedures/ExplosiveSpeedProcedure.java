/*
 * Runs a dash move in four stages: feedback at (x, y, z), then timed effects, then the capability
 * flag, and finally the launch. The sound takes a world-wide playback path on the server and a
 * local one on the client. Particles are only sent from a ServerLevel, and the effects are only
 * added on the server. A client-side call therefore plays the local sound, sets ElytraOn where the
 * capability exists, and passes the launch on to ServerMovementProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ex Speed: a blast at (x, y, z) launches the entity along its look direction and keeps it gliding
 * while EX_SPEED_EFFECT lasts. ExSpeedEffectEndProcedure starts the cooldown and turns ElytraOn off
 * when the effect ends.
 */
public class ExplosiveSpeedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Swings the main hand on either side, before any of the side checks below.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Ten flame particles scatter outward at speed 0.1, while the two single particles after
		// them stay in place with no spread.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_FLAME_PARTICLE.get()), x, y, z, 10, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE.get()), x, y, z, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 1, 0, 0, 0, 0);
		// 60 ticks is three seconds of flight; MOVE_USED lasts as long, so no other move starts
		// mid-flight.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.EX_SPEED_EFFECT.get(), 60, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 60, 0, false, false));
		{
			boolean _setval = true;
			// If the entity has no player-variable capability, nothing is written. Otherwise the
			// new ElytraOn value is synced straight after it is set.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ElytraOn = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The launch vector is the look vector scaled by 2.5 with 0.5 added upward. Looking level
		// along +z gives (0, 0.5, 2.5), and looking straight down gives (0, -2.0, 0).
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 2.5, entity.m_20154_().f_82480_ * 2.5 + 0.5, entity.m_20154_().f_82481_ * 2.5);
	}
}
