/*
 * Starts the Rose Field move for an entity. First it puts a 220-tick cooldown effect on the first
 * of the four ability slots that holds "Rose Field". Then it gives the entity the Rose Field and
 * move-used effects for 80 ticks each. Last, on a server level, it spawns a wave-motion entity
 * four blocks above the entity. That entity shows the "flower" animation and texture and carries a
 * despawn effect of the same 80 ticks. Every effect is added only when the entity is living and
 * its level is not client-side.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.WaveMotionEntity;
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

public class RoseFieldProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The slots are checked in order 1 to 4 with else-if, so only the first slot that matches
		// gets a cooldown. If "Rose Field" sits in slots 2 and 3, only the slot 2 cooldown is
		// applied. If no slot matches, no cooldown is set, but the effects and spawn below still
		// run. When the capability is absent, a fresh default PlayerVariables is compared instead.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Rose Field")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) 220, (int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Rose Field")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) 220, (int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Rose Field")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) 220, (int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Rose Field")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) 220, (int) 0, (boolean) false, (boolean) false));
		}
		// Durations are in ticks: 80 ticks is 4 seconds at the standard 20 ticks per second, and
		// the 220-tick cooldown is 11 seconds. Amplifier 0 with both flags false gives a level-one
		// effect that is not ambient and shows no particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ROSE_FIELD_EFFECT.get(), (int) 80, (int) 0, (boolean) false, (boolean) false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), (int) 80, (int) 0, (boolean) false, (boolean) false));
		if (world instanceof ServerLevel _level) {
			// The entity's exact position is raised by 4 on y and turned into a block position.
			// Both null arguments mean no item or player context is passed to the spawn, and the
			// two false flags leave the spawn position unadjusted.
			Entity entityToSpawn = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 4), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// A random body yaw in [0, 360) is set on the spawned entity itself. The heading
				// the wave uses is sent separately through DATA_yaw below.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 80, (int) 0, (boolean) false, (boolean) false));
				// The float yaw is cast to int, which truncates toward zero: a yaw of -45.7 is
				// stored as -45.
				if (entityToSpawn instanceof WaveMotionEntity _datEntI)
					_datEntI.m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof WaveMotionEntity _datEntI)
					_datEntI.m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, (int) (0));
				if (entityToSpawn instanceof WaveMotionEntity _datEntI)
					_datEntI.m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, (int) (5));
				if (entityToSpawn instanceof WaveMotionEntity animatable)
					animatable.setAnimation("flower");
				if (entityToSpawn instanceof WaveMotionEntity animatable)
					animatable.setTexture("wavemotionflower");
				// The entity is added to the world only after its data, animation and texture are
				// set, so it enters the world fully configured.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
