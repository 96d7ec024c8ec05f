/*
 * Ends the motor move at the given point. It plays the end animation and two sounds, then hits
 * living entities in a scaled box around the point, nearest first, with light damage and a push
 * along the user's look direction. After that it puts STOP_EFFECT on the user and spawns a "slam"
 * ImpactEntity a short distance ahead of the user. The user, pets tamed by the user and entity
 * types in quirks_ent_tag are never hit.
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MotorEffectEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, false, false, 0, 0, "motorend");
		if (entity instanceof LivingEntity _ent)
			_ent.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// The first branch plays the sound at a block position with no excluded player, and
			// the other plays it locally. Each call draws a fresh pitch between 0.9 and 1.1, so
			// the two sounds below vary independently.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
						SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")),
						SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box grows from a single point by half of ScalingHitboxProcedure(entity, 4, 1.5,
			// 0). If that returns 4, it reaches 2 blocks each way, which makes a 4x4x4 cube.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 4, 1.5, 0) / 2),
					e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
						}
					}.compareDistOf(x, y, z)).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator != entity && entityiterator instanceof LivingEntity)) {
					// This empty branch is how tamed pets are skipped. The ternary yields false
					// whenever either side isn't tamable or living, so those entities go on to the
					// tag check.
					if ((entityiterator instanceof TamableAnimal _tamIsTaming5 && entity instanceof LivingEntity _livEnt5 ? _tamIsTaming5.m_21830_(_livEnt5) : false)) {
					} else {
						if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// The damage is attributed to the user as the causing entity, and its
							// amount comes from DamageReturnLightProcedure.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnLightProcedure.execute(world, entity));
							// All three look components are scaled by the same
							// ScalingSizeProcedure(entity, 2, 0.5, 0) factor, so the push keeps
							// the look's vertical tilt. With a factor of 2 and a level look, the
							// push is (2*lookX, 0, 2*lookZ).
							ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 2, 0.5, 0),
									entity.m_20154_().f_82480_ * ScalingSizeProcedure.execute(entity, 2, 0.5, 0),
									entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 2, 0.5, 0));
						}
					}
				}
			}
		}
		// STOP_EFFECT lasts 5 ticks at amplifier 0 and is applied only when the user's level is
		// not client-side.
		if (entity instanceof LivingEntity _ent && !_ent.m_9236_().m_5776_())
			_ent.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), (int) 5, 0, false, false));
		if (world instanceof ServerLevel _level) {
			// The horizontal offset uses cos and sin of yaw+90°. That equals the facing direction:
			// at yaw 0, cos(90°)=0 and sin(90°)=1, so the position moves d blocks along +Z, where
			// d is ScalingHitboxProcedure(entity, 2, 1, 0). The Y comes from a block ray of the
			// same length cast from the eye along the look vector. Its hit position's block Y is
			// used, so the effect sits on the struck surface.
			Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0),
							entity.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_((entity.m_20252_(1)).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123342_(),
							entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0)),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// This random yaw only sets the entity's own rotation. The angles used for display
				// are written into DATA_yaw and DATA_pitch below.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
				if (entityinstance instanceof LivingEntity _ent && !_ent.m_9236_().m_5776_())
					_ent.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 15, 0, false, false));
				if (entityinstance instanceof ImpactEntity)
					((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityinstance instanceof ImpactEntity)
					((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				if (entityinstance instanceof ImpactEntity)
					((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				if (entityinstance instanceof ImpactEntity)
					((ImpactEntity) entityinstance).setAnimation("slam");
				if (entityinstance instanceof ImpactEntity _datEntI)
					_datEntI.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
				// The entity is added to the level only after all its data, animation and texture
				// are set.
				_level.m_7967_(entityinstance);
			}
		}
	}
}
