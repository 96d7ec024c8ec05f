/*
 * Gives a student a random quirk from RandomQuirkProcedure. It stores the name in DATA_Quirk and
 * sets a texture derived from it. A roll of "Electric Eel" leaves the student unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class StudentRandomQuirkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		String randQuirk = "";
		randQuirk = RandomQuirkProcedure.execute(world, entity);
		if (!randQuirk.equals("Electric Eel")) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, randQuirk);
			// The name is lowercased with spaces removed, and the path prefix and ".png" are
			// stripped again. "Air Cannon" thus becomes "uamobaircannon".
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.setTexture(("quirksunchained:textures/uamob" + randQuirk.replaceAll(" ", "").toLowerCase() + ".png").replaceAll("quirksunchained:textures/", "").replaceAll(".png", ""));
		}
	}
}
