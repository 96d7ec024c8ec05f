/*
 * Drives one tick of the Carolina dash. It zeroes f_19789_, keeps the carolina animation playing
 * and pushes the entity along its look vector, scaled by ScalingSizeProcedure. Touching an
 * eligible living entity nearby removes CAROLINA_EFFECT and MOVE_USED from the user, which ends
 * the dash. A windtrail ImpactEntity is spawned when the remaining effect duration is a multiple
 * of 4, copying the user's rotation, scale and texture.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CarolinaTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}
		entity.f_19789_ = (float) 0;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "carolina");
		// Velocity is replaced, not added to. Each look component gets the same factor, so a look
		// of (0, 0, 1) with a factor of 1.4 gives (0, 0, 1.4).
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.4, 0.5, 0), entity.m_20154_().f_82480_ * ScalingSizeProcedure.execute(entity, 1.4, 0.5, 0), entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.4, 0.5, 0)));
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box reaches 2 blocks (4 / 2d) each way from the entity's position, and matches
			// are sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the user itself, non-living entities, tamables whose m_21830_ check
				// against the user passes, and entity types in quirks_ent_tag.
				if ((entityiterator != entity && entityiterator instanceof LivingEntity) && !((entityiterator instanceof TamableAnimal _tamIsTam && entity instanceof LivingEntity _livEnt && _tamIsTam.m_21830_(_livEnt)) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// A hit cancels the dash by removing both effects from the user; nothing is
					// done to the target here.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.CAROLINA_EFFECT.get());
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
			}
		}
		// Without CAROLINA_EFFECT the duration reads as 0, and 0 % 4 == 0, so a trail still spawns
		// on a tick after the effect is gone. Durations of 20 and 16 spawn a trail, but 19 does
		// not.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.CAROLINA_EFFECT.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.CAROLINA_EFFECT.get()).m_19557_() : 0) % 4 == 0 && world instanceof ServerLevel _level) {
			Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityinstance instanceof ImpactEntity) {
					// Rotation and scale are stored as ints, so a yaw of 45.7 becomes 45 and a
					// scale of 1.8 becomes 1.
					entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
				}
				if (entityinstance instanceof ImpactEntity) {
					entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_()));
				}
				if (entityinstance instanceof ImpactEntity) {
					entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
				}
				if (entityinstance instanceof ImpactEntity _datEntSetStr)
					_datEntSetStr.setAnimation("windtrail");
				if (entityinstance instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityinstance);
			}
		}
	}
}
