/*
 * Gives a respawning player a new quirk and resets their level, XP and quirk slots in the
 * player-variables capability, but only when the matching game rules are on. The event handler and
 * the public execute overload both pass their arguments to the private execute, which does all of
 * the work. Each field is set on the capability and synced to the player right after it is set.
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

/**
 * Registered on the Forge event bus, so the static handler below runs on every player respawn
 * event.
 */
@Mod.EventBusSubscriber
public class RandomQuirkDeathProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Passes the world taken from the entity and the end-conquered flag; callers using the
		// public overload get null in place of the event.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.isEndConquered());
	}

	public static void execute(LevelAccessor world, Entity entity, boolean endconquered) {
		execute(null, world, entity, endconquered);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean endconquered) {
		if (entity == null)
			return;
		// A respawn after leaving the End through its exit portal is not a death, so the quirk and
		// progress stay untouched then.
		if (endconquered == false) {
			if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.QUIRK_ON_DEATH)) {
				{
					// The new quirk is computed before the capability is looked up; if the entity
					// has no player-variables capability, the value is simply dropped.
					String _setval = RandomQuirkProcedure.execute(world, entity);
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_LEVEL_RESET)) {
				{
					// Level restarts at 1, while XP below restarts at 0.
					double _setval = 1;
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
					// The eight slot blocks from here on all repeat one pattern: set one field to
					// "Empty", then sync, so a full reset syncs ten times.
					String _setval = "Empty";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AltSlot1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "Empty";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AltSlot2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "Empty";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AltSlot3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "Empty";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AltSlot4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "Empty";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "Empty";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "Empty";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Slot4 is the last field reset; nothing else on the capability is changed
					// here.
					String _setval = "Empty";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
