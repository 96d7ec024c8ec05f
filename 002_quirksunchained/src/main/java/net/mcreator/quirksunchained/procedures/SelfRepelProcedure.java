/*
 * Starts the Self Repel move. The caster swings its main hand and receives two effects that never
 * time out. On a server level it also gets a repulsion visual entity, which copies the caster's
 * yaw and pitch and rides the caster. SelfRepelEndProcedure later finds that visual among the
 * caster's passengers and discards it, so the riding link ties the two procedures together.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.RepulsionVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class SelfRepelProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.SELF_REPEL_EFFECT.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.REPULSION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntL0)
					_datEntL0.m_20088_().m_135381_(RepulsionVfxEntity.DATA_yaw, ((int) entity.m_146908_()));
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntL1)
					_datEntL1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_pitch, ((int) entity.m_146909_()));
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntL2)
					_datEntL2.m_20088_().m_135381_(RepulsionVfxEntity.DATA_scale, (1));
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntSetL)
					_datEntSetL.setAnimation("repelflight");
				// Mounting is set up before the entity is added, so it enters the level already
				// riding the caster.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
