/*
 * Runs the Sweep move. It records a cooldown of 60, plays the jetkick animation, swings the arm
 * and adds two 10-tick effects, then plays a sweep sound, hits every qualifying entity around the
 * caster, and spawns a flat impact entity at the caster's position. Unlike the forward strikes,
 * the hit area is centred on the caster itself. Knockback points away from the caster and is
 * scaled by EngineMotionReturnProcedure.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sweep: a sweeping engine kick. Everything around the entity is hurt and knocked outwards, and
 * for the next 10 ticks BoosterSweepTickProcedure carries the entity on along its look direction.
 */
public class BoosterSweepProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 60, "Sweep");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "jetkick");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BOOSTER_SWEEP_EFFECT.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound plays at the passed x, y, z, while the hit area and impact below use
				// the caster's own position.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			// The centre is the caster's position raised by 0.5. The box grows by half of
			// ScalingHitboxProcedure's value for base 5, so a value of 5 reaches 2.5 blocks each
			// way.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 5, 1, 0) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == entity) && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
					// The damage amount comes from DamageReturnMediumProcedure, with the caster as
					// source entity.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) DamageReturnMediumProcedure.execute(world, entity));
					// Motion is replaced by the target's horizontal offset from the caster times
					// 0.5 times EngineMotionReturnProcedure, plus 0.3 upward. A target 2 blocks
					// east with a return value of 1 gets an x motion of 1.0. A target on the
					// caster's exact x and z gets no horizontal push.
					entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - entity.m_20185_()) * 0.5 * EngineMotionReturnProcedure.execute(entity), 0.3,
							(entityiterator.m_20189_() - entity.m_20189_()) * 0.5 * EngineMotionReturnProcedure.execute(entity)));
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The impact spawns at the caster's position, as a block position.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (0));
				// The scale is ScalingSizeProcedure's value for base 3, cast to int.
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 3, 1, 0)));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.setAnimation("groundimpactflat");
				// The texture comes from EngineImpactReturnProcedure for the caster.
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.setTexture(EngineImpactReturnProcedure.execute(entity));
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
