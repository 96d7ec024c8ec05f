/*
 * Carries out the Full Force attack. It puts the ability on a 200 cooldown, applies a 10-tick
 * STOP_EFFECT to the user, plays the fullforce animation and an explosion sound. Then, on a
 * ServerLevel only, it spawns an AirCannonEntity 1.5 above the user and aims it with the user's
 * yaw and pitch. The spawned entity gets its owner, scale and movement flag as synced data, and
 * one attribute base value from ConstantReturnMediumProcedure. FullForceEndProcedure switches such
 * an entity's animation to wavehit.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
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

public class FullForceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double lookdist = 0;
		// The cooldown is set first, as 200 under the "Full Force" name, so it applies even when
		// no cannon spawns.
		CooldownProcedure.execute(world, entity, 200, "Full Force");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 10, 0, false, false));
		AnimationsProcedure.execute(entity, true, false, 0, 0, "fullforce");
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Both sides of the m_5776_ split play the same explosion sound at volume 1, with
				// a high pitch between 1.9 and 2.1.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The cannon spawns at the user's position plus 1.5 on y, not at the passed x, y, z,
			// and then gets a random yaw.
			Entity entityToSpawn = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// ENT_DESPAWN_EFFECT runs 70 ticks at amplifier 1 and FULL_FORCE_EFFECT runs 60
				// ticks, so the full-force effect ends 10 ticks before the despawn effect.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 70, 1, false, false));
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FULL_FORCE_EFFECT.get(), 60, 0, false, false));
				// The int cast truncates yaw and pitch to whole degrees; a user yaw of -45.7, for
				// example, is stored as -45.
				if (entityToSpawn instanceof AirCannonEntity) {
					((AirCannonEntity) entityToSpawn).m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
				}
				if (entityToSpawn instanceof AirCannonEntity) {
					((AirCannonEntity) entityToSpawn).m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) (entity.m_146909_()));
				}
				if (entityToSpawn instanceof AirCannonEntity) {
					((AirCannonEntity) entityToSpawn).m_20088_().m_135381_(AirCannonEntity.DATA_Scale, (int) (2));
				}
				// The owner field holds the user's m_20149_ value.
				if (entityToSpawn instanceof AirCannonEntity) {
					((AirCannonEntity) entityToSpawn).m_20088_().m_135381_(AirCannonEntity.DATA_owner, entity.m_20149_());
				}
				if (entityToSpawn instanceof AirCannonEntity) {
					((AirCannonEntity) entityToSpawn).m_20088_().m_135381_(AirCannonEntity.DATA_canmove, true);
				}
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
						.m_22100_(ConstantReturnMediumProcedure.execute(world, entity));
				// The wave animation is set before m_7967_ adds the entity to the level.
				if (entityToSpawn instanceof AirCannonEntity) {
					((AirCannonEntity) entityToSpawn).setAnimation("wave");
				}
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
