/*
 * Ends the Arctic Crash move: it starts a 120 cooldown under that name, plays the end animation, a
 * hand swing and a glass-break sound, and briefly applies the Arctic Crash effect. It then stores
 * three values in the player variables, a frost distance, a frost size taken from the current
 * charge, and the entity's yaw. Each value is written and synced on its own.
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
		CooldownProcedure.execute(world, entity, 120, "Arctic Crash");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "arcticcrashend");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// On the server the sound is played with no source player, so nearby clients hear
				// it; on the client it is played locally only. Volume is 0.7 and pitch is a fresh
				// random value between 0.9 and 1.1 on each call.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 0.7F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 0.7F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Five ticks at amplifier 0, with the ambient and visible flags off, so the effect is
		// short and shows no particles; it is added only on the server side.
		if (entity instanceof LivingEntity _livEnt)
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ARCTIC_CRASH_EFFECT.get(), 5, 0, false, false));
		{
			final double _setval = 2;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FrostDistance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The stored charge is clamped to at least 1, so a charge of 0.4 gives a size of 1
			// while a charge of 3 keeps 3. It is read before anything in this method changes
			// ChargeAmount.
			final double _setval = Math.max((((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount), 1);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FrostSize = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Yaw at the moment the move ends, saved so later code can use the facing direction
			// the move had.
			final double _setval = entity.m_146908_();
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PhantMenaceX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
