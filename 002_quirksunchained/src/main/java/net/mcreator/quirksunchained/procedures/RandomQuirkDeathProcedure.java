/*
 * Rerolls and optionally resets a player's quirk progression whenever they respawn after a death.
 * Forge delivers each PlayerRespawnEvent to onPlayerRespawned, which passes the event, the
 * player's level and the End-exit flag to the private execute. The public overload reaches the
 * same logic with a null event. When the QUIRK_ON_DEATH game rule is on, RandomQuirkProcedure
 * picks a new quirk first. Then, when MHA_LEVEL_RESET is on, Level, XP and the eight slot strings
 * in the player capability are reset.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomQuirkDeathProcedure {
	/**
	 * The class-level EventBusSubscriber annotation registers this handler, so it needs no manual
	 * registration. The end-conquered flag is passed on so that leaving the End is not treated as
	 * a death.
	 */
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.isEndConquered());
	}

	/**
	 * Entry point for callers that have no event; it runs exactly the same checks as the event
	 * path.
	 */
	public static void execute(LevelAccessor world, Entity entity, boolean endconquered) {
		execute(null, world, entity, endconquered);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean endconquered) {
		if (entity == null)
			return;
		// Respawns after conquering the End skip everything, so only real deaths reroll or reset.
		if (!endconquered) {
			if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.QUIRK_ON_DEATH))
				RandomQuirkProcedure.execute(world, entity);
			// The reset runs after the reroll, so with both rules on the player gets a new quirk
			// and also starts again at Level 1 with 0 XP.
			if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_LEVEL_RESET)) {
				{
					double _setval = 1;
					// ifPresent leaves entities without the capability unchanged. Each field is
					// set in its own block and synced right away, so a full reset syncs ten times.
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.XP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The four AltSlot and four Slot fields all receive the same literal text,
					// Empty.
					String _setval = ("Empty");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AltSlot1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ("Empty");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AltSlot2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ("Empty");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AltSlot3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ("Empty");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AltSlot4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ("Empty");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ("Empty");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ("Empty");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ("Empty");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
