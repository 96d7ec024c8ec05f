/*
 * Starts the Nimbus Drift move. It swings the caster's main arm, plays an air sound at x, y, z,
 * and gives the caster the drift effect and a move-used mark for 15 ticks each. On the server it
 * spawns an impact visual at the caster playing the "windtrailpoof" animation. The drift effect's
 * remaining duration is what NimbusDriftTickProcedure reads to time its trails.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class NimbusDriftProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")),
						SoundSource.PLAYERS, 0.3F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")),
						SoundSource.PLAYERS, 0.3F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Both effects last 15 ticks at amplifier 0. They are added only on the server and show no
		// particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NIMBUS_DRIFT_E.get(), 15, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
		if (world instanceof ServerLevel _level) {
			// The visual is created but not yet in the level. If creation fails the method
			// returns, and nothing after that would have run anyway.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn == null)
				return;
			entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			// The despawn effect lasts 15 ticks, the same as the drift effect.
			if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
			if (entityToSpawn instanceof ImpactEntity animatable)
				animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
			if (entityToSpawn instanceof ImpactEntity animatable)
				animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_()));
			if (entityToSpawn instanceof ImpactEntity animatable)
				animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 3, 1, 0)));
			if (entityToSpawn instanceof ImpactEntity animatable)
				animatable.setAnimation("windtrailpoof");
			if (entityToSpawn instanceof ImpactEntity animatable)
				animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
			_level.m_7967_(entityToSpawn);
		}
	}
}
