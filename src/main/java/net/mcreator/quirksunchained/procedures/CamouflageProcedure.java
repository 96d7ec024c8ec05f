/*
 * Activates camouflage for an entity. It puts the matching ability slot on cooldown, swings the
 * main hand and plays a slime-block break sound at the given position. It then applies the
 * camouflage effect for 100 ticks and flags the entity as truly invisible. Players keep that flag
 * in the synced player-variables capability, while other entities keep it as a persistent-data
 * boolean.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CamouflageProcedure
{
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
			return;
		// Slots are checked in order from 1 to 4, and only the first one holding Camouflage gets a
		// 160-tick cooldown effect for that slot. If no slot holds it, no cooldown is applied, but
		// everything after this chain still runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Camouflage"))
		{
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 160, 0, (false), (false)));
		}
		else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Camouflage"))
		{
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 160, 0, (false), (false)));
		}
		else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Camouflage"))
		{
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 160, 0, (false), (false)));
		}
		else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Camouflage"))
		{
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 160, 0, (false), (false)));
		}
		// Unlike the effects, the hand swing is not limited by the m_5776_ check.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level)
		{
			// When m_5776_ is false, m_5594_ plays the sound with a null player. Otherwise m_7785_
			// plays it at the same point. Both use volume 1 and pitch 1.
			if (!_level.m_5776_())
			{
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, 1,
						1);
			}
			else
			{
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// At 20 ticks per second, the camouflage effect lasts 5 seconds and ends before the
		// 8-second slot cooldown does.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CAMOUFLAGE_EFFECT.get(), 100, 0, (false), (false)));
		// ServerPlayer is itself a Player, so this branch covers every player. TrueInvis is
		// written only through ifPresent.
		if ((entity instanceof Player) || (entity instanceof ServerPlayer))
		{
			{
				final boolean _setval = true;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TrueInvis = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		else
		{
			{
				Entity _ent = entity;
				// Non-player entities keep the flag in their own persistent data under
				// QuirksTrueInvisMob instead of in the capability.
				_ent.getPersistentData().m_128379_("QuirksTrueInvisMob", true);
			}
		}
	}
}
