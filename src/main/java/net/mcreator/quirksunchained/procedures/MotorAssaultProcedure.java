/*
 * Performs a motor assault in three queued stages. First come an immediate backward hop, an
 * explosion sound and particles. After a delay of 5 it switches to the running animation and sets
 * STOP_EFFECT, and after a delay of 10 it grants MOTOR_EFFECT. The "Motor" cooldown of 120 and a
 * 35-tick MOVE_USED are set up front. Both queued lambdas keep references to the same entity and
 * world.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MotorAssaultProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is applied before any animation, effect or motion.
		CooldownProcedure.execute(world, entity, 120, "Motor");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		AnimationsProcedure.execute(entity, false, false, 0, 0, "backjump");
		// At 35 ticks, MOVE_USED outlasts both queued delays of 5 and 10.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 35, 0, false, false));
		// KudoEntity instances get setAnimation directly, in addition to AnimationsProcedure.
		if (entity instanceof KudoEntity entityToAnimate)
			entityToAnimate.setAnimation("backjump");
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0, 0, 0, 0);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1,
						1);
			} else {
				_level.m_7785_(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL,
						1, 1, false);
			}
		}
		// Reverses the horizontal look direction at 0.7 strength and sets vertical motion to 0.5,
		// so a look of (1, 0, 0) gives velocity (-0.7, 0.5, 0); the look's vertical part is
		// ignored.
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * -0.7, 0.5, entity.m_20154_().f_82481_ * -0.7));
		// The sound and particles here use the entity's position when the task runs, not the x, y,
		// z it started from.
		QuirksunchainedMod.queueServerWork(5, () -> {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "motorrun");
			if (entity instanceof KudoEntity entityToAnimate)
				entityToAnimate.setAnimation("motorrun");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL,
							1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL,
							1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0, 0, 0, 0.1);
			// STOP_EFFECT lasts 5, and 5 + 5 = 10 matches the delay of the next queued task.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
		});
		QuirksunchainedMod.queueServerWork(10, () -> {
			// Grants MOTOR_EFFECT for 20 ticks, only when m_5776_() is false for the entity's
			// level.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOTOR_EFFECT.get(), 20, 0, false, false));
		});
	}
}
