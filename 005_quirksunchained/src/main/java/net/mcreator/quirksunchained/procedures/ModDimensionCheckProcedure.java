/*
 * Returns true only when the level is the Overworld, the QUIRKS_MOB_SPAWN game rule is on, and the
 * sky is visible from the given position. A WorldGenLevel is resolved through its underlying
 * level, and any other accessor is treated as the Overworld.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class ModDimensionCheckProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (((world instanceof Level _lvl ? _lvl.m_46472_() : (world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_)) == Level.f_46428_
				&& world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.QUIRKS_MOB_SPAWN))
				&& world.m_46861_(BlockPos.m_274561_(x, y, z)) == true) {
			return true;
		}
		return false;
	}
}
