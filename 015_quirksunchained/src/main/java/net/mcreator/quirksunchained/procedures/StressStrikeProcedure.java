/*
 * Starts the Pummel strike: it puts a cooldown on the first ability slot holding "Pummel", swings
 * the main hand, plays the shulker shooting sound at the given position, and then gives the stress
 * pummel and NO_FALL effects. Slots are checked in order from 1 to 4, and only the first match is
 * put on cooldown. The swing, sound and effects happen even when no slot matches. The swing runs
 * on either side, but effects are added only on the server side.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class StressStrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Without the capability each slot test compares against a fresh default variables object.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Pummel")) {
			// 130 ticks is 6.5 seconds at 20 ticks per second, ten ticks longer than the Revenge
			// cooldown.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) 130,
								(int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Pummel")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) 130,
								(int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Pummel")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) 130,
								(int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Pummel")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) 130,
								(int) 0, (boolean) false, (boolean) false));
		}
		// Not limited to one side, so the swing also starts when this runs on a client.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Server-side and client-side levels take different sound calls; both use the neutral
		// category at volume 1 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// 10 ticks is half a second, with amplifier 0 and no ambient marker or particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.STRESS_PUMMEL_EFFECT.get(), (int) 10,
					(int) 0, (boolean) false, (boolean) false));
		// 5 ticks is a quarter second, so this effect ends before the pummel effect does.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.NO_FALL.get(), (int) 5, (int) 0,
					(boolean) false, (boolean) false));
	}
}
