/*
 * Starts the Giant Muscle move for a caster. It records a 250-tick cooldown, plays the
 * giantsmuscle animation, a main-hand swing and a critical-hit sound, then gives the caster three
 * short effects on the server side. On a server level it also spawns a MUSCLE_VFX entity at the
 * caster's block and sets its angles, scale, owner and fist animation. That entity then rides the
 * caster before it is added to the world.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.MuscleVFXEntity;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GiantsMuscleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is registered first, under the move's key string, and CooldownProcedure
		// receives 250 unchanged.
		CooldownProcedure.execute(world, entity, 250, "Giant Muscle");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "giantsmuscle");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// On the server the sound goes to nearby players with no one excluded, while the client
		// branch only plays it locally; each call draws a fresh pitch between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Each effect is added only when the caster's level is server side. All three last 25
		// ticks, so the buff, the MOVE_USED marker at amplifier 1 and the vanilla effect at
		// amplifier 3 run out on the same tick.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GIANTS_MUSCLE_EFFECT.get(), 25, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 25, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 3, false, false));
		if (world instanceof ServerLevel _level) {
			// The visual is placed at the block containing the caster's feet, and when the entity
			// type returns null none of the setup below runs.
			Entity entityToSpawn = QuirksunchainedModEntities.MUSCLE_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The spawned entity's own yaw is randomised from the level's random source, from
				// 0 up to 360 degrees.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);

				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 45, 0, false, false));
				// The caster's yaw and pitch are cast to int, which drops fractions: a yaw of 45.7
				// is stored as 45 and a pitch of -12.9 as -12.
				if (entityToSpawn instanceof MuscleVFXEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(MuscleVFXEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof MuscleVFXEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(MuscleVFXEntity.DATA_pitch, (int) entity.m_146909_());

				if (entityToSpawn instanceof MuscleVFXEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(MuscleVFXEntity.DATA_scale, (int) 6);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GIANTS_MUSCLE_EFFECT.get(), 20, 1, false, false));
				// The owner is stored as the caster's UUID in string form.
				if (entityToSpawn instanceof MuscleVFXEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(MuscleVFXEntity.DATA_owner, entity.m_20149_());
				if (entityToSpawn instanceof MuscleVFXEntity _datEntSetS)
					_datEntSetS.setAnimation("fist");
				// Riding and adding to the level come last, after every data value and the
				// animation have been set on the visual.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
