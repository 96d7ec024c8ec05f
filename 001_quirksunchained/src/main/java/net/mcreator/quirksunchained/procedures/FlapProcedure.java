/*
 * Performs a Flap move: it starts a cooldown, plays a sweep sound, emits particles, pushes the
 * entity and applies two effects. The cooldown effect is tied to the slot that holds "Flap". Slots
 * are checked in order 1 to 4 and only the first match gets the cooldown. When no slot holds
 * "Flap", no cooldown is applied, but the sound, particles, push and effects still happen. Each
 * effect is added only to a LivingEntity and only when its level's m_5776_ check is false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FlapProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each cooldown lasts 40 ticks at amplifier 0, with the two false flags passed to
		// MobEffectInstance, and targets the effect matching that slot number.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Flap")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 40, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Flap")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 40, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Flap")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 40, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Flap")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 40, 0, false, false));
		}
		// The m_5776_ result picks which of two sound calls plays "entity.player.attack.sweep".
		// Both use volume 1 and pitch 1.5, and non-Level accessors get no sound.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1.5f);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
						SoundSource.NEUTRAL, 1, 1.5f, false);
			}
		}
		// Only a ServerLevel emits particles: five of the vanilla type, then one FEATHER, each at
		// (x, y, z) with zero offsets and 0.1 speed.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 5, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.FEATHER.get(), x, y, z, 1, 0, 0, 0, 0.1);
		// Scales each component of the entity's m_20154_ vector by 1.3 before passing it to
		// m_5997_; for example, (0, 1, 0) becomes a push of (0, 1.3, 0).
		entity.m_5997_(entity.m_20154_().f_82479_ * 1.3, entity.m_20154_().f_82480_ * 1.3, entity.m_20154_().f_82481_ * 1.3);
		// NO_FALL is given a duration of -1 rather than a tick count.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		// WIND_TRAIL_EFFECT lasts 20 ticks, half the slot cooldown.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.WIND_TRAIL_EFFECT.get(), 20, 0, false, false));
	}
}
