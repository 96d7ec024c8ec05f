/*
 * Boost sets a 40-tick cooldown, plays the dash animation and a shoot sound, and gives
 * ENGINE_BOOST_EFFECT for 20 ticks and MOVE_USED for 5. It then hands a new motion to
 * ServerMovementProcedure and spawns a recoil impact visual at the user's feet. The push strength
 * comes from EngineMotionReturnProcedure, read after both effects are given.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Boost: the leg engines fire and push the entity forward along its look direction. The push is
 * as strong as EngineMotionReturnProcedure says, so it grows with the engines on and with Recipro.
 */
public class EngineBoostProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 40, "Boost");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "dash");
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
						false);
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENGINE_BOOST_EFFECT.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, false, false));
		// The horizontal push is the look's x and z parts times EngineMotionReturnProcedure's
		// value times 1.5. The vertical part is the current vertical motion plus 0.2, so pitch
		// does not aim the boost upward. Example: looking level toward +z with a return of 2 gives
		// (0, vy + 0.2, 3). Looking steeply up shrinks the horizontal look parts, so the push
		// nearly vanishes. The old horizontal motion is not added in.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * EngineMotionReturnProcedure.execute(entity) * 1.5, entity.m_20184_().m_7098_() + 0.2,
				entity.m_20154_().f_82481_ * EngineMotionReturnProcedure.execute(entity) * 1.5);
		if (world instanceof ServerLevel _level) {
			// The visual spawns at the block the user stands in, and its yaw and pitch are copied
			// from the user unchanged.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The spawned entity gets a random yaw; the user's facing goes into the data
				// fields separately.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.setAnimation("recoilback");
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.setTexture(EngineImpactReturnProcedure.execute(entity));
				// The visual is added to the level only after all its data, its animation and its
				// texture are set.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
