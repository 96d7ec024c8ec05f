/*
 * Returns true when the world's dimension key equals Level.f_46428_. An accessor that is neither a
 * Level nor a WorldGenLevel defaults to that key and so also returns true.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class ModDimensionCheckProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((world instanceof Level _lvl1 ? _lvl1.m_46472_()
				: world instanceof WorldGenLevel _wgl1 ? _wgl1.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_) {
			return true;
		}
		return false;
	}
}
