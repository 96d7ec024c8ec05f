/*
 * Triggers the Rose Field move for a caster. It starts the move's cooldown and gives the caster
 * two 80-tick effects. On a server level it also spawns a flower-styled wave-motion entity four
 * blocks above the caster. That entity carries a despawn effect of the same 80 ticks. Its synced
 * yaw, pitch, scale, animation and texture are all set before it is added to the level, so it
 * enters the world already configured.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class RoseFieldProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The cooldown of 220 starts first and runs even when the level is not a server level and
		// nothing gets spawned.
		CooldownProcedure.execute(entity, 220, "Rose Field");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ROSE_FIELD_EFFECT.get(), 80, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 80, 0, false, false));
		if (world instanceof ServerLevel _level) {
			// This only creates the entity. It does not appear in the world until the level adds
			// it at the end of this block.
			Entity entityToSpawn = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 4, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 80, 0, false, false));
				if (entityToSpawn instanceof WaveMotionEntity _datEntL0)
					_datEntL0.m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, ((int) entity.m_146908_()));
				if (entityToSpawn instanceof WaveMotionEntity _datEntL1)
					_datEntL1.m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, (0));
				if (entityToSpawn instanceof WaveMotionEntity _datEntL2)
					_datEntL2.m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, (5));
				if (entityToSpawn instanceof WaveMotionEntity _datEntSetL)
					_datEntSetL.setAnimation("flower");
				if (entityToSpawn instanceof WaveMotionEntity animatable)
					animatable.setTexture("wavemotionflower");
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
