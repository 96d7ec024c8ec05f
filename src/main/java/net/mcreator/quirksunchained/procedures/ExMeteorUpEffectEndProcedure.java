/*
 * Moves from the rising phase to the dive by granting EX_METEOR_EFFECT for 5 ticks. This is the
 * same effect that ExMeteorEffectTickProcedure keeps renewing, and it is added here with no slot
 * check. The procedure then marks the spot with an explosion-style particle burst and sound.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ExMeteorUpEffectEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double explozX = 0;
		double explozY = 0;
		double explozZ = 0;
		// Five ticks is short: the effect lapses unless something renews it, as the tick procedure
		// does each time it runs.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.EX_METEOR_EFFECT.get(), 5, 0, false, false));
		explozX = x;
		explozY = y;
		explozZ = z;
		// These particle calls need a ServerLevel and use the passed coordinates unchanged. They
		// use explosion-specific particle types that the launch in ExMeteorProcedure does not.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, explozX, explozY, explozZ, 5, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_FLAME_PARTICLE.get()), explozX, explozY, explozZ, 10, 0.0, 0.0, 0.0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_PARTICLE.get()), explozX, explozY, explozZ, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE.get()), explozX, explozY, explozZ, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, explozX, explozY, explozZ, 1, 0, 0, 0, 0);
		// The sound path mirrors ExMeteorProcedure: broadcast at the block position on the server,
		// or played locally at the exact point on a client.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
