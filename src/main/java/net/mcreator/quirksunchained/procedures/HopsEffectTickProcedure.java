/*
 * Handles the Hops move one call at a time, using the HopAmount player variable as a hop counter.
 * On each call where the caster is on the ground it swings, plays slime-break and crit sounds,
 * spawns a short-lived Impact entity with the "groundimpact" animation, plays "rabbithop",
 * launches the caster with ServerMovementProcedure and adds one to HopAmount, syncing it. Once
 * HopAmount exceeds 3, the next call removes the Hops and MOVE_USED effects, resets the counter to
 * 0 and starts a 30 cooldown instead of hopping. Starting from 0, the counter reads 1, 2, 3, 4
 * after four hops, and the call after the fourth ends the move.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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

public class HopsEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The limit is checked before the ground test, so the move ends on the first call after
		// the counter passes 3, even while airborne.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).HopAmount > 3) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.HOPS_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			{
				// Resetting to 0 and syncing lets the next use of Hops count from the start again.
				double _setval = 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HopAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			CooldownProcedure.execute(world, entity, 30, "Hops");
			// Returning here stops a fifth hop from firing on the same call that ends the move.
			return;
		}
		// While airborne, calls do nothing, so the counter only grows on calls where the caster is
		// grounded.
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
							SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS,
							1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
							SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
							0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// A 15-tick despawn effect keeps the ground impact visual brief.
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					// Pitch is fixed at 0 rather than copied from the caster, so the impact's
					// orientation ignores where the caster looks vertically.
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 0);
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setAnimation("groundimpact");
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityToSpawn);
				}
			}
			AnimationsProcedure.execute(entity, true, false, 0.0, 0.0, "rabbithop");
			// Horizontal velocity keeps two thirds of the current motion and adds the look
			// direction times a scaled factor, while vertical velocity is set to 0.7. For example,
			// with x motion 0.3, look x 1 and a factor of 1.5, the new x motion is 0.2 + 1.5 =
			// 1.7.
			ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() / 1.5 + entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.5, 0.3, 0), 0.7,
					entity.m_20184_().m_7094_() / 1.5 + entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.5, 0.3, 0));
			{
				// The new count is read before ifPresent runs; without the capability the write is
				// skipped, so the counter never advances.
				double _setval = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).HopAmount + 1;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HopAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
