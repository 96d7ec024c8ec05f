/*
 * Ends Moon Dash by starting a cooldown of 40, keyed by the name "Moon Dash".
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MoonlightDashEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 40, "Moon Dash");
	}
}
