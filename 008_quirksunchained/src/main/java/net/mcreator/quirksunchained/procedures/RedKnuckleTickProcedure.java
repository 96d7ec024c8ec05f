/*
 * Handles an entity during the red knuckle fall: it plays the "redknucklefall" animation on every
 * call, and only when m_20096_ is true does it clear RED_KNUCKLE_EFFECT and MOVE_USED and, on a
 * server level, summon a HardenEntEntity slam effect at the entity's block position. Whatever the
 * branch, it then rewrites the entity's motion and zeroes f_19789_, so both run on every call.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.HardenEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class RedKnuckleTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, false, false, 0, 0, "redknucklefall");
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.RED_KNUCKLE_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			if (world instanceof ServerLevel _level) {
				// created without being added; it is added to the level once set up
				Entity entityToSpawn = QuirksunchainedModEntities.HARDEN_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				// The spawn call can return null, in which case nothing is configured or added to
				// the level.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 50, 0, false, false));
					if (entityToSpawn instanceof HardenEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HardenEntEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof HardenEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HardenEntEntity.DATA_pitch, 0);
					if (entityToSpawn instanceof HardenEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HardenEntEntity.DATA_scale, 2);
					if (entityToSpawn instanceof HardenEntEntity _datEntL)
						_datEntL.setAnimation("slam");
					// If the capability is absent, a fresh PlayerVariables is used instead; only
					// an exact, case-sensitive "Steel" selects the steelvfx texture, and anything
					// else gets hardenvfx.
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed).equals("Steel")) {
						if (entityToSpawn instanceof HardenEntEntity animatable)
							animatable.setTexture("steelvfx");
					} else {
						if (entityToSpawn instanceof HardenEntEntity animatable)
							animatable.setTexture("hardenvfx");
					}
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The first and third components are set to 0 and the second is multiplied by 1.3 on each
		// call, so -0.5 becomes -0.65 and then about -0.845 over two calls.
		entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_() * 1.3, 0));
		entity.f_19789_ = (float) 0;
	}
}
