/*
 * Runs a two-stage attack for the given caster. First it starts a cooldown of 210 under the key
 * "Oklahoma", plays the start animation, and swings the main arm. It also plays a charge sound and
 * a sweep sound at x, y, z, and applies a short move-used mark and a strong slowdown. Ten ticks
 * later a queued task applies the main effects and plays an impact sound at the caster's position
 * at that moment. That task then spawns a display entity that rides the caster and switches to the
 * spin animation.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class OklahomaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null caster does nothing: no cooldown, sound or effect is applied.
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 210, "Oklahoma");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "oklahomastart");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// On the server the sound is broadcast from the block position with a null player, so
		// nearby players hear it. On the client it is played only locally. Each call draws a fresh
		// pitch between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")),
						SoundSource.PLAYERS, 0.3F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.7F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
						SoundSource.PLAYERS, 0.7F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Effects are added only on the server side. Move-used lasts 50 ticks at amplifier 1,
		// which is level 2. The two false flags mean not ambient and no particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 50, 1, false, false));
		// Slowness at amplifier 4 (level 5) lasts 10 ticks, so it runs out just as the queued
		// stage below begins and applies its own weaker slowness.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
		// The task runs 10 ticks later and captures entity and world. Positions inside it are read
		// from the caster when it runs, not from x, y, z, so the impact lands where the caster is
		// by then.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.OKLAHOMA_EFFECT.get(), 40, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 41, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 2, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3F,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")),
							SoundSource.PLAYERS, 0.3F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The entity is created without being added to the level yet, so its rotation,
				// data and riding can be set first. A null result skips the whole spawn block.
				Entity entityToSpawn = QuirksunchainedModEntities.ONE_FOR_ALL_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The random yaw is a float in [0, 1) times 360 degrees; for example 0.25
					// gives 90.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// The despawn effect lasts 40 ticks, the same length as the Oklahoma effect
					// given to the caster.
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
					if (entityToSpawn instanceof OneForAllEntEntity animatable)
						animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof OneForAllEntEntity animatable)
						animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_pitch, (int) (0));
					if (entityToSpawn instanceof OneForAllEntEntity animatable)
						animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_scale, (int) (3));
					if (entityToSpawn instanceof OneForAllEntEntity animatable)
						animatable.setAnimation("oklahoma");
					// The entity is mounted on the caster before it is added to the level, so it
					// enters the world already riding.
					entityToSpawn.m_20329_(entity);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Switches the caster from the start animation to the spin once the delayed stage
			// fires.
			AnimationsProcedure.execute(entity, false, false, 0, 0, "oklahomaspin");
		});
	}
}
