/*
 * Performs a mob dash: it plays the dash animation, pushes the entity along its look vector and,
 * on the server, spawns an Impact entity set up from the dasher's rotation and size. The impact's
 * yaw, pitch, scale, animation and texture are written to its synced data, and it gets a 15 tick
 * despawn effect, before it is added to the level.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;

public class MobDashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, false, false, 0, 0, "dash");
		// Passes the unit look vector as the movement, vertical part included.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 1, entity.m_20154_().f_82480_ * 1, entity.m_20154_().f_82481_ * 1);
		// Since cos(yaw + 90°) is -sin(yaw) and sin(yaw + 90°) is cos(yaw), the x and z offsets
		// follow the entity's horizontal facing, scaled by the hitbox factor. The y comes from the
		// block found by a ray cast from the eyes along the view vector over that same distance.
		if (world instanceof ServerLevel _level) {
			// Impact effect beside the entity, at the height of the block it is looking at
			Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
							* ScalingHitboxProcedure.execute(entity, 2, 1, 0),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
							entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
									* ScalingHitboxProcedure.execute(entity, 2, 1, 0)),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				{
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityinstance instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				// Pitch is shifted by 90, so its range of -90 to 90 becomes 0 to 180. Both angles
				// are cut to whole degrees.
				if (entityinstance instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				if (entityinstance instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				if (entityinstance instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setAnimation("impactwind");
				if (entityinstance instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityinstance);
			}
		}
	}
}
