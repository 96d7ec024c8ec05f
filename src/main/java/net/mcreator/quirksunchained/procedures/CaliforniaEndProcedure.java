/*
 * Finishes the California move: it swings the caster's main hand, adds a 10-tick stop effect, and
 * plays an impact sound and an explosion sound. On the server, it also spawns a One For All entity
 * above the caster. Helper procedures, each taking the caster, supply the entity's scale, its base
 * attack damage and a stored radius. The caster's UUID is stored as the entity's owner.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CaliforniaEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 10, 0, false, false));
		// Both sounds play for nearby players on the server, or only locally on the client. Their
		// volumes are 0.3 and 0.7, with a random pitch between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.7,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.7,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spawn block holds a point 1.5 above the caster. For example, a caster at y 64.2
			// gives 65.7, which floors to block y 65. Creation can return null, and then nothing
			// is spawned.
			Entity entityToSpawn = QuirksunchainedModEntities.ONE_FOR_ALL_ENT.get()
					.m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// The despawn and fly effects both last 40 ticks, two seconds.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CALIFORNIA_FLY_EFFECT.get(), 40, 0, false, false));
				// Yaw follows the caster's yaw truncated to an int. Pitch is fixed at 90, and
				// scale is OFAImpactScaleProcedure's result truncated to an int.
				if (entityToSpawn instanceof OneForAllEntEntity animatable)
					animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof OneForAllEntEntity animatable)
					animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_pitch, 90);
				if (entityToSpawn instanceof OneForAllEntEntity animatable)
					animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_scale, (int) OFAImpactScaleProcedure.execute(entity));
				if (entityToSpawn instanceof OneForAllEntEntity animatable)
					animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_owner, entity.m_20149_());
				// After the owner UUID and canmove are set, base attack damage is set to
				// ConstantReturnLightProcedure's value for this world and caster. The persistent
				// TexasRadius value is set to OFAImpactHitboxProcedure's result. All of this
				// happens before the entity is added to the level.
				if (entityToSpawn instanceof OneForAllEntEntity animatable)
					animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_canmove, true);
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_).m_22100_(ConstantReturnLightProcedure.execute(world, entity));
				entityToSpawn.getPersistentData().m_128347_("TexasRadius", OFAImpactHitboxProcedure.execute(entity));
				if (entityToSpawn instanceof OneForAllEntEntity entityToPlayAnimationOn)
					entityToPlayAnimationOn.setAnimation("california");
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
