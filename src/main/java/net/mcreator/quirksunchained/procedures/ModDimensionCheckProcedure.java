/*
 * Reports whether the value from m_46472_ is Level.f_46428_ and the QUIRKS_MOB_SPAWN game rule
 * passes m_46207_.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class ModDimensionCheckProcedure {
	public static boolean execute(LevelAccessor world) {
		// A world that is neither a Level nor a WorldGenLevel falls back to Level.f_46428_, so for
		// it only the game rule decides.
		if ((world instanceof Level _lvl0 ? _lvl0.m_46472_() : world instanceof WorldGenLevel _wgl1 ? _wgl1.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_ && world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.QUIRKS_MOB_SPAWN)) {
			return true;
		}
		return false;
	}
}
