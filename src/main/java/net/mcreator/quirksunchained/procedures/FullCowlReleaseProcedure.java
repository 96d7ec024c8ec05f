/*
 * Turns the charge in ChargeAmount into FullCowl, clears OfaGlow and removes CHARGE_EFFECT. If
 * FullCowl is at least 1, it also plays the fullcowl animation and cowl sound, applies
 * FULL_COWL_EFFECT with no end and shows the percent on the action bar. Each capability write
 * syncs on its own. The check reads FullCowl back after it was written, so it sees the rounded
 * value.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Releasing the Full Cowl charge: the charged percent, rounded to a whole number, becomes FullCowl
 * and the cowl is put on with FULL_COWL_EFFECT, whose start procedure sets the strength and speed
 * for that percent. A release below 1% puts nothing on.
 */
public class FullCowlReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// The "##" format rounds ChargeAmount to a whole number using half-even rounding; e.g.
			// 37.5 gives 38 and 36.5 gives 36. The string is parsed back to a double, and if
			// parsing fails the result is 0.
			double _setval = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FullCowl = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.OfaGlow = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The charge effect is removed whether or not the cowl goes on below.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
		// A charge that rounds below 1, e.g. 0.5 to 0, stops here with OfaGlow already cleared and
		// the charge effect already removed.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 1) {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "fullcowl");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// A duration of -1 keeps the effect on until something removes it.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get(), -1, 0, false, false));
			// Shown on the action bar (the second argument is true) with the same rounding; e.g.
			// FullCowl 38 shows as "Full Cowl: 38%".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7aFull Cowl: " + new DecimalFormat("##")
						.format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) + "%")), true);
		}
	}
}
