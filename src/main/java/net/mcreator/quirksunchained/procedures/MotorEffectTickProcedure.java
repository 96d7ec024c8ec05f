/*
 * Runs one step of the motor dash. It plays the run animation and drives the user forward along
 * the horizontal look direction while keeping the current vertical motion. If any living entity
 * that can be hit is within 2 blocks, it removes MOTOR_EFFECT and MOVE_USED from the user.
 * Whenever the remaining MOTOR_EFFECT duration is a multiple of 4, or the effect is absent, it
 * spawns a "windtrail" ImpactEntity at the user's feet.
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

public class MotorEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, false, false, 0, 0, "motorrun");
		// X and Z are the look components times ScalingSizeProcedure(entity, 1.8, 0.4, 0). Y is
		// passed through from the current motion, so looking up or down doesn't change vertical
		// speed.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.8, 0.4, 0), (entity.m_20184_().m_7098_()),
				entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.8, 0.4, 0));
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The radius is a fixed 2 and is not scaled, so the contact check always covers a
			// 4x4x4 cube around the point.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
						}
					}.compareDistOf(x, y, z)).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator != entity && entityiterator instanceof LivingEntity)) {
					if ((entityiterator instanceof TamableAnimal _tamIsTaming5 && entity instanceof LivingEntity _livEnt5 ? _tamIsTaming5.m_21830_(_livEnt5) : false)) {
					} else {
						if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// Contact removes both effects. The loop keeps going over the other
							// entities in range, and no damage is dealt here.
							if (entity instanceof LivingEntity _livEntity5)
								_livEntity5.m_21195_(QuirksunchainedModMobEffects.MOTOR_EFFECT.get());
							if (entity instanceof LivingEntity _livEntity6)
								_livEntity6.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
						}
					}
				}
			}
		}
		// This runs after the removal above. An effect that is absent reads as duration 0, and 0 %
		// 4 == 0, so the tick that ends the dash on contact still spawns a trail. With the effect
		// present, a duration of 12 spawns one and 11 does not.
		if (((entity instanceof LivingEntity _livEntity0 && _livEntity0.m_21023_(QuirksunchainedModMobEffects.MOTOR_EFFECT.get())
				? _livEntity0.m_21124_(QuirksunchainedModMobEffects.MOTOR_EFFECT.get()).m_19557_()
				: 0) % 4 == 0)) {
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					// This random yaw only sets the entity's own rotation. The displayed angles
					// come from the user through DATA_yaw and DATA_pitch.
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityinstance instanceof LivingEntity _ent && !_ent.m_9236_().m_5776_())
						_ent.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 15, 0, false, false));
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					// Pitch is copied without the +90 offset that the end slam uses, so the trail
					// follows the user's look.
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) entity.m_146909_());
					// A ScalingSizeProcedure(entity, 4, 1, 0) result is truncated to int, so 3.7
					// becomes 3.
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 4, 1, 0));
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).setAnimation("windtrail");
					if (entityinstance instanceof ImpactEntity _datEntI)
						_datEntI.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
					// The entity is added only after its data, animation and texture are set.
					_level.m_7967_(entityinstance);
				}
			}
		}
	}
}
