/*
 * Starts the Revenge move: it puts a cooldown on the first ability slot holding "Revenge", gives
 * the entity the stress revenge effect, and plays the shulker shooting sound at the given
 * position. Slots are checked in order from 1 to 4, and only the first match gets a cooldown. With
 * no match, the effect and sound still happen. Effects are added only on the server side of the
 * entity's level.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class StressRevengeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each slot test reads the capability again; without it a fresh default variables object
		// is compared instead.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Revenge")) {
			// 120 ticks is six seconds at 20 ticks per second; amplifier 0 is level one, and both
			// flags false mean no ambient marker and no particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) 120,
								(int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Revenge")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) 120,
								(int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Revenge")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) 120,
								(int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Revenge")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) 120,
								(int) 0, (boolean) false, (boolean) false));
		}
		// Added after the cooldown step whether or not any slot matched; 20 ticks lasts one
		// second.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.STRESS_REVENGE_EFFECT.get(), (int) 20,
					(int) 0, (boolean) false, (boolean) false));
		// A server-side level and a client-side level use different sound calls; both play the
		// sound in the neutral category at volume 1 and pitch 1.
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
	}
}
