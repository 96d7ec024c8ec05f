/*
 * Starts Jet Flurry. It sets a 230 cooldown, plays the jetboosthold animation, spawns a
 * short-lived impact visual at the user's feet and swings the main hand. It then plays an
 * explosion sound and gives the user JET_FLURRY_E and MOVE_USED for 10 ticks each. The cooldown
 * and animation calls run before any side check.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class JetFlurryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 230, "Jet Flurry");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "jetboosthold");
		if (world instanceof ServerLevel _level) {
			// The spawn point comes from the entity's own coordinates, not from the x, y, z
			// parameters.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity ancestor)
					ancestor.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof ImpactEntity ancestor)
					ancestor.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) entity.m_146909_());
				if (entityToSpawn instanceof ImpactEntity ancestor)
					ancestor.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 3, 1, 0));
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setAnimation("windtrailpoof");
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityToSpawn);
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Full volume. On the server the sound is sent to nearby players, and on the client it
		// plays locally with distance delay off.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3), false);
			}
		}
		// Only the server adds the effects. JET_FLURRY_E gets amplifier 1 and MOVE_USED amplifier
		// 0, both for 10 ticks.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.JET_FLURRY_E.get(), 10, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
	}
}
