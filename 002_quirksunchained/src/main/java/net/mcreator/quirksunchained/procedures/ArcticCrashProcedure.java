/*
 * Starts the Arctic Crash ability for a caster. It sets a 120 cooldown under the label "Arctic
 * Crash", plays the "arcticcrashend" animation and a glass-break sound, and gives the caster a
 * 5-tick ARCTIC_CRASH_EFFECT. It then seeds the three capability fields that
 * ArcticCrashTickProcedure reads to place frost: FrostDistance, FrostSize and the heading
 * PhantMenaceX, calling syncPlayerVariables after each write.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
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

public class ArcticCrashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity, 120, "Arctic Crash");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "arcticcrashend");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// The branch depends on m_5776_: one side calls m_5594_ with a null first argument and
			// a BlockPos, the other calls m_7785_ with raw coordinates, and both use volume 0.7
			// with a pitch from Mth.m_216263_ over 0.9 to 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
						SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
						SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ARCTIC_CRASH_EFFECT.get(), 5, 0, false, false));
		}
		{
			// Resetting FrostDistance to 2 makes the tick procedure's first frost land 2 blocks
			// from the caster before the distance starts growing.
			double _setval = 2;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FrostDistance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// ChargeAmount is floored at 1, so a charge of 0.4 gives FrostSize 1 and a charge of 3
			// gives 3. If the capability is absent the value comes from a fresh PlayerVariables,
			// but ifPresent then writes nothing.
			double _setval = Math.max(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount), 1);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FrostSize = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The tick procedure reads PhantMenaceX as degrees plus 90 and never updates it, so
			// the value captured here fixes the direction of the whole frost line.
			double _setval = entity.m_146908_();
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PhantMenaceX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
