/*
 * Runs one step of a multi-hop ability. Each step applies a slot cooldown, refreshes HOPS_EFFECT
 * and, when the entity is on the ground, launches it forward and upward. Hops are counted in the
 * persistent double "QuirksFrogHopAmount", and the count rises only when a hop is launched, so
 * calls made in the air change only the effects.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HopsEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first slot holding "Hops" gets the 40-tick cooldown, because slot 1 is tested
		// first. If "Hops" sits in both slot 1 and slot 3, only COOLDOWN_EFFECT_SLOT_1 starts. The
		// cooldown is applied again on every call, not just the first one.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Hops")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 40, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Hops")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 40, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Hops")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 40, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Hops")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 40, 0, false, false));
		}
		// HOPS_EFFECT is refreshed at 5 ticks before the counter test, so when the count has
		// reached 3 the removal below still runs afterwards and no effect is left behind.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HOPS_EFFECT.get(), 5, 0, false, false));
		// Reaching 3 removes the effect and resets the counter, and that call launches no hop.
		if (entity.getPersistentData().m_128459_("QuirksFrogHopAmount") >= 3) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.HOPS_EFFECT.get());
			entity.getPersistentData().m_128347_("QuirksFrogHopAmount", 0);
			return;
		}
		// Three grounded calls move the count 0→1→2→3, and the next call then takes the early
		// return above. The particle is spawned only on a ServerLevel. The m_5776_ branch sends
		// the sound through m_5594_ with a null player argument, or else through m_7785_.
		if (entity.m_20096_()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuirksunchainedModParticleTypes.PUNCH_PARTICLE.get(), x, (y), z, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Horizontal speed is twice the look vector's x and z, and vertical speed is fixed at
			// 0.7. For a look vector of (1, 0, 0), the velocity is (2, 0.7, 0).
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2), 0.7, (entity.m_20154_().f_82481_ * 2)));
			entity.getPersistentData().m_128347_("QuirksFrogHopAmount", (entity.getPersistentData().m_128459_("QuirksFrogHopAmount") + 1));
		}
	}
}
