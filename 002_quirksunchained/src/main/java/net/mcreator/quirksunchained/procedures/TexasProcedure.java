/*
 * Performs the Texas move. It starts a 140 cooldown under the Texas key, swings the main arm and
 * plays the texas animation. It then applies short status effects to the user and plays a charge
 * sound and a crit sound at the given position.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TexasProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity, 140, "Texas");
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.swing(InteractionHand.MAIN_HAND, true);
		AnimationsProcedure.execute(entity, true, false, 0, 0, "texas");
		// Effects are only added on the server. Durations are in ticks, so Texas and Move Used
		// last 10 ticks and Go Beyond outlasts them by one tick.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.TEXAS_EFFECT.get(), (int) 10, 0, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), (int) 11, 0, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), (int) 10, 0, false, false));
		// Amplifier 4 gives Slowness V for 20 ticks, which is twice as long as the move effects.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 4, false, false));
		// Stop is applied only while the user is airborne, so a use on the ground skips it.
		if (!entity.onGround()) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), (int) 10, 0, false, false));
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// A null player argument sends the sound to every nearby listener, including the
				// user, while the client branch plays it only locally. Pitch is randomized between
				// 0.9 and 1.1 for each sound.
				_level.playSound(null, BlockPos.containing(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
			}
		}
		// This uses the vanilla crit sound ID at volume 0.7, louder than the 0.3 charge sound.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
			}
		}
	}
}
