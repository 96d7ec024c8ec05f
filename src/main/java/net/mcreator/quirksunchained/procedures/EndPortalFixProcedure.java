/*
 * Restores quirk state when a player respawns, reacting to Forge's respawn event. A respawn after
 * leaving the End reapplies each form effect whose stored stage counter is at least 1, for players
 * who pass the quirk check for Hardening, Steel, One for All or Muscle Augmentation. Any other
 * respawn, when the stolen-quirk entry contains "Death" and the game rule is on, gives the quirk
 * back, clears the stolen entry, applies the level penalty and resets XP. All of this state lives
 * in the player-variables capability, and each write is synced right after it is made.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class's static handler on Forge's event bus.
 */
@Mod.EventBusSubscriber
public class EndPortalFixProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Passes the entity's own level as the world and the event's end-conquered flag, which
		// decides the branch taken below.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.isEndConquered());
	}

	/**
	 * Public entry point for callers that have no event; it forwards a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity, boolean endconquered) {
		execute(null, world, entity, endconquered);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean endconquered) {
		if (entity == null)
			return;
		if (endconquered) {
			// Passing any one of the four quirk checks is enough, and each effect below then
			// depends only on its own counter.
			if (QuirkCheckProcedure.execute(entity, "Hardening") || QuirkCheckProcedure.execute(entity, "Steel") || QuirkCheckProcedure.execute(entity, "One for All")
					|| QuirkCheckProcedure.execute(entity, "Muscle Augmentation")) {
				// Reads fall back to a fresh PlayerVariables when the capability is absent, so a
				// missing capability is judged by that object's values.
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage) >= 1) {
					// The negated check on the entity's own level means the effect is added on one
					// side only.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HARDEN_EFFECT.get(), -1, 0, false, false));
				}
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get(), -1, 0, false, false));
				}
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage) >= 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_FORM_EFFECT.get(), -1, 0, false, false));
				}
			}
		} else {
			// Both conditions must hold: the stolen entry contains Death and the boolean game rule
			// is enabled.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StolenQuirk.contains("Death")
					&& world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_AFO_UNTIL_DEATH_STEAL)) {
				{
					// Quirk must be written before StolenQuirk is cleared, because its value is
					// built from StolenQuirk. Every occurrence of Death is removed, so FireDeath
					// becomes Fire.
					String _setval = ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StolenQuirk)
							.replace("Death", "");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Writes go through ifPresent, so nothing is stored when the capability is
					// absent.
					String _setval = "";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.StolenQuirk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Quirk is read after the write above, so the message names the restored quirk.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk + "Regained")),
							(false));
				{
					// The level drops by the penalty game rule but never goes below 1. Level 5
					// with a penalty of 3 gives 2, and Level 2 with a penalty of 3 gives max(-1,
					// 1) = 1.
					double _setval = Math.max(
							((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level)
									- world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.MHA_AFO_STOLEN_QUIRK_DEATH_LEVEL_PENALTY),
							1);
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// XP is reset to 0 no matter how far the level dropped.
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.XP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
