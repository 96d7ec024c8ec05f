/*
 * Runs the Hammer move in two stages. Right away it sets a 160 cooldown, swings the main hand,
 * plays an explosion sound and particles at (x, y, z), starts the hammerstart animation and throws
 * the caster forward and up. A block queued through queueServerWork with 15 then swaps the short
 * MOVE_USED for effects with no timed end. The two stages share only the entity captured by the
 * lambda, so the queued effects apply to whatever state that entity has when the block runs.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HammerTimeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 160, "Hammer");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The server call passes a null player, so the sound goes to everyone nearby. The client
		// branch plays it locally only. Pitch is drawn from 1.9 to 2.1 in both branches.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
						1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
			}
		}
		// Particles are sent only from a ServerLevel: 20 of them with zero spread and speed 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 20, 0, 0, 0, 0.1);
		AnimationsProcedure.execute(entity, false, false, 0, 0, "hammerstart");
		// The new velocity keeps the current x and z motion, adds 1.5 times the x and z of the
		// m_20154_ vector, and sets a fixed 1.7 upward. For example, a resting caster whose vector
		// is (1, 0, 0) gets (1.5, 1.7, 0).
		ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 1.5), 1.7, entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 1.5));
		// MOVE_USED lasts 15 ticks, the same number passed to queueServerWork, so the queued block
		// reapplies it as this copy runs out.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
		// STOP_EFFECT lasts 5 ticks, while the other three get -1, the vanilla marker for an
		// effect with no timed end. Those three therefore stay until something removes them.
		QuirksunchainedMod.queueServerWork(15, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SPIKE_HAMMER_EFFECT.get(), -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.AIR_SPIKE_EFFECT.get(), -1, 0, false, false));
		});
	}
}
