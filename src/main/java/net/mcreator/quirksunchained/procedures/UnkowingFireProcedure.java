/*
 * Runs the flame attack when the entity holds a sword or axe. It plays the generic explosion sound
 * at the given position, spawns particles on a server level, grants a 10-tick effect, and puts a
 * cooldown on one ability slot. A null entity, or one holding neither weapon, does nothing. Slot
 * values come from the player-variables capability. An entity without that capability gets a fresh
 * default PlayerVariables for each slot check.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Starts the flame attack only while a sword or axe is held in either hand.
 */
public class UnkowingFireProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each hand is read only through LivingEntity. A non-living entity falls back to the empty
		// stack, whose item is neither a sword nor an axe, so it never passes this test.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem)
				|| (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem)
				|| (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41720_() instanceof AxeItem)
				|| (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof AxeItem)) {
			if (world instanceof Level _level) {
				// This is the same client-side test used for the effects below. The server branch
				// broadcasts the sound with no source player, and the other branch plays it only
				// locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Five particles are spawned with zero spread and zero speed, so they all appear at
			// the exact point. On a client level no particles are spawned here.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0, 0, 0, 0);
			// The effect lasts 10 ticks, which is the window for the per-tick procedure.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.UNKOWING_FIRE_EFFECT.get(), 10, 0, false, false));
			// Slots are checked in order and the first slot equal to "Unknowing" gets the cooldown.
			// Only that one slot gets the 80-tick cooldown.
			if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1))
					.equals("Unknowing")) {
				// The cooldown is 80 ticks, applied on the server only.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 80, 0, false, false));
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2))
					.equals("Unknowing")) {
				// This is reached only when Slot1 did not match, so at most one cooldown is set
				// even if several slots hold the same ability.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 80, 0, false, false));
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3))
					.equals("Unknowing")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 80, 0, false, false));
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4))
					.equals("Unknowing")) {
				// If no slot holds "Unknowing", the sound, particles and effect still happen, but
				// no cooldown is applied.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 80, 0, false, false));
			}
		}
	}
}
