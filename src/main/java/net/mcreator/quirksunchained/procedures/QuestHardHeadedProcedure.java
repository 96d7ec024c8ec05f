/*
 * Starts the "Hard Headed" quest: five kills of the quirksunchained:hard_head entity type for 150
 * XP, with any quirk allowed.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

public class QuestHardHeadedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		QuestStartProcedure.execute(entity, 5, 150, "None", "Kill 5 Hard Heads", "Hard Headed", "None", "None", "quirksunchained:hard_head", "None", "None");
	}
}
