/*
 * Writes a quest definition into the NBT of the Quests item stack held in the entity's player
 * variables. QuestEntKillProcedure later reads these keys on each death to count kills and pay the
 * XP reward. The stack is created first if it is empty. Then the kill count is reset and each
 * supplied field is stored in a fixed order.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class QuestStartProcedure {
	/**
	 * Writes a quest onto the player's Quests stack. A string of "None" or a number of 0 leaves
	 * that key untouched, so values from an earlier quest stay unless overwritten; QuirkKill, which
	 * the kill check compares with "None", is always written. Any null argument aborts before
	 * anything is written.
	 */
	public static void execute(Entity entity, double targetAmount, double xpReward, String itemReward, String questGoalName, String questName, String quirkKill, String targetName, String targetRegistry, String targetTag, String targetUUID) {
		if (entity == null || itemReward == null || questGoalName == null || questName == null || quirkKill == null || targetName == null || targetRegistry == null || targetTag == null || targetUUID == null)
			return;
		String quirkOutput = "";
		ItemStack questData = ItemStack.f_41583_;
		// An empty Quests stack has no tag to hold quest data, so a fresh essence item stack is
		// put in place and synced; this happens only when the capability is present.
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quests).m_41720_() == ItemStack.f_41583_.m_41720_())) {
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quests = new ItemStack(QuirksunchainedModItems.QUIRKLESS_ESSENCE.get()).m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// When the capability is absent, orElse yields a new PlayerVariables, so this write
			// and every later one land on a throwaway object.
			QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
			// The kill count is reset on every call, even when other fields keep old values, so a
			// restarted quest counts from zero.
			_vars.Quests.m_41784_().m_128347_("QuestKillAmount", 0);
		}
		// Writing a real QuestName is what activates the quest, since the kill handler returns
		// early while it equals "None".
		if (!questName.equals("None")) {
			{
				QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
				_vars.Quests.m_41784_().m_128359_("QuestName", questName);
			}
		}
		if (!questGoalName.equals("None")) {
			{
				QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
				_vars.Quests.m_41784_().m_128359_("QuestGoalName", questGoalName);
			}
		}
		if (!targetName.equals("None")) {
			{
				QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
				_vars.Quests.m_41784_().m_128359_("TargetName", targetName);
			}
		}
		// TargetRegistry, TargetUUID and TargetTag are alternative matches for the kill handler.
		// Passing "None" leaves any earlier value; e.g. QuestHardHeadedProcedure sets only
		// TargetRegistry.
		if (!targetRegistry.equals("None")) {
			{
				QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
				_vars.Quests.m_41784_().m_128359_("TargetRegistry", targetRegistry);
			}
		}
		if (!targetUUID.equals("None")) {
			{
				QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
				_vars.Quests.m_41784_().m_128359_("TargetUUID", targetUUID);
			}
		}
		if (!targetTag.equals("None")) {
			{
				QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
				_vars.Quests.m_41784_().m_128359_("TargetTag", targetTag);
			}
		}
		// A targetAmount of 0 keeps the amount stored by an earlier quest.
		if (targetAmount != 0) {
			{
				QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
				_vars.Quests.m_41784_().m_128347_("TargetAmount", targetAmount);
			}
		}
		{
			QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
			// Writing this key unconditionally means a "None" here clears a quirk restriction left
			// by an earlier quest.
			_vars.Quests.m_41784_().m_128359_("QuirkKill", quirkKill);
		}
		// As with TargetAmount, an xpReward of 0 keeps the earlier reward rather than setting it
		// to zero.
		if (xpReward != 0) {
			{
				QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
				_vars.Quests.m_41784_().m_128347_("XpReward", xpReward);
			}
		}
		if (!itemReward.equals("None")) {
			{
				QuirksunchainedModVariables.PlayerVariables _vars = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
				_vars.Quests.m_41784_().m_128359_("ItemReward", itemReward);
			}
		}
	}
}
