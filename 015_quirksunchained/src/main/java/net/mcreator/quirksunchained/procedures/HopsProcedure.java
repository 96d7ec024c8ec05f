/*
 * Handles one use of the "Hops" ability, working from the per-entity variables in
 * PLAYER_VARIABLES_CAPABILITY. When m_6144_ is true, the call only flips the LongHop flag and
 * reports the new mode; otherwise it fires a hop in the mode the flag selects. In long mode the
 * entity is launched along its m_20154_ vector, but only while m_20096_ holds. In the other mode
 * it gets a short HOPS_EFFECT. Both firing paths put a cooldown on the first slot holding "Hops"
 * and spawn one punch particle.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HopsProcedure {
	/**
	 * Only the branches below change state, and each reads the capability again rather than
	 * caching it. If the entity has no such capability, orElse reads from a new PlayerVariables
	 * object, and the ifPresent writes do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Toggle branch. When m_6144_ is true nothing is launched, no cooldown is set and no
		// effect is added; only the mode changes.
		if (entity.m_6144_()) {
			if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).LongHop)) {
				{
					// Each write is followed by syncPlayerVariables, so the changed flag is passed
					// on beyond this object right away.
					boolean _setval = true;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LongHop = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					// The mode text is only sent for a Player, and only where m_9236_().m_5776_()
					// is false, so the message appears once instead of once per side.
					if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7aHops Mode: Long")), (true));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).LongHop)) {
				{
					// The else-if tests the same flag again. With a missing capability both tests
					// read the fallback object and the flag stays as it was.
					boolean _setval = false;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LongHop = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7aHops Mode: Many")), (true));
				}
			}
		} else {
			// Long-hop branch. Unlike the other branch, it does nothing at all unless m_20096_ is
			// true, so no cooldown or launch happens when that check fails.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).LongHop)) {
				if (entity.m_20096_()) {
					// The slots are checked in order 1 to 4 and only the first match gets a
					// 40-tick cooldown at amplifier 0. If no slot holds "Hops", the launch still
					// goes ahead with no cooldown.
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Hops"))) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), (int) 40, (int) 0, (false), (false)));
						}
					} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Hops"))) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), (int) 40, (int) 0, (false), (false)));
						}
					} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Hops"))) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), (int) 40, (int) 0, (false), (false)));
						}
					} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Hops"))) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), (int) 40, (int) 0, (false), (false)));
						}
					}
					// This replaces the current motion instead of adding to it: each component of
					// m_20154_ is doubled, for example (0.5, -0.2, 0.8) becomes (1.0, -0.4, 1.6).
					entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2), (entity.m_20154_().f_82480_ * 2), (entity.m_20154_().f_82481_ * 2)));
					// One particle at the given position with zero spread and speed. Only a
					// ServerLevel spawns it.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.PUNCH_PARTICLE.get()), x, y, z, 1, 0, 0, 0, 0);
					// The sound uses m_5594_ with a null first argument where m_5776_ is false,
					// and m_7785_ otherwise, both at volume 1 and pitch 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
				}
			} else {
				// Short-hop branch. There is no m_20096_ check and no change to motion here; the
				// same first-match slot cooldown of 40 ticks applies.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Hops"))) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), (int) 40, (int) 0, (false), (false)));
					}
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Hops"))) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), (int) 40, (int) 0, (false), (false)));
					}
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Hops"))) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), (int) 40, (int) 0, (false), (false)));
					}
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Hops"))) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), (int) 40, (int) 0, (false), (false)));
					}
				}
				{
					// HOPS_EFFECT lasts only 5 ticks at amplifier 0, and is added after the
					// cooldown, whichever slot matched.
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.HOPS_EFFECT.get()), (int) 5, (int) 0, (false), (false)));
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.PUNCH_PARTICLE.get()), x, y, z, 1, 0, 0, 0, 0);
			}
		}
	}
}
