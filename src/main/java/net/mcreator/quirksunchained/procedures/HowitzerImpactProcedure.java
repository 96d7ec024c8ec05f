/*
 * Runs a "Howitzer" impact at the given position: a hand call on the entity, an explosion sound,
 * five particle bursts, then a 20-tick HOWITZER_IMPACT_EFFECT. It also sets ElytraOn to true.
 * Every step uses the same x, y, z, and the effect and flag are applied to the passed entity.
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

public class HowitzerImpactProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The expos values start at zero and are just copies of x, y and z by the time any
		// particle is spawned.
		double exposX = 0;
		double exposY = 0;
		double exposZ = 0;
		// Only a LivingEntity gets this call, made with MAIN_HAND and true.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The sound goes through m_5594_ where m_5776_ is false and through m_7785_ otherwise, so
		// only one of them runs for each call.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1, (float) 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
		exposX = x;
		exposY = y;
		exposZ = z;
		// Particle counts are 5, 10, 1, 1 and 1, all with zero spread. Only
		// EXPLOSION_FLAME_PARTICLE has a speed, 0.1. Nothing is spawned unless the world is a
		// ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, exposX, exposY, exposZ, 5, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_FLAME_PARTICLE.get()), exposX, exposY, exposZ, 10, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_PARTICLE.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		{
			Entity _ent = entity;
			// The effect is added only where m_5776_ is false and only to a LivingEntity. It lasts
			// 20 ticks at amplifier 0 and has both flags false.
			if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get()), (int) 20, (int) 0, (false), (false)));
		}
		{
			// This runs on either side and for any entity that has the capability, whether or not
			// the effect above was added.
			boolean _setval = true;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ElytraOn = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
