/*
 * Gives a StudentEntity one of eleven quirk names at random by writing it to the DATA_Quirk entry
 * of its m_20088_ data, and for four of the names also sets a matching texture. In
 * StudentTickProcedure only "Air Cannon", "Binging Ball" and "Rabbit" lead to a combat procedure;
 * the other names are stored but select nothing there. If the entity is not a StudentEntity, the
 * call changes nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class StudentRandomQuirkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		// Random Number 1 - 11
		RandNum = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
		// Each of the eleven possible draws matches exactly one branch below, so a StudentEntity
		// always gets a quirk written.
		if (RandNum == 1) {
			// Hellflame
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Hellflame");
			// The texture is set after the quirk entry. Branches without a setTexture call leave
			// the entity's current texture unchanged.
			if (entity instanceof StudentEntity animatable)
				animatable.setTexture("uamobhellflame");
		} else if (RandNum == 2) {
			// Rabbit
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Rabbit");
			// The "Rabbit" name written here is the exact string StudentTickProcedure compares
			// against when it routes to StudentRabbitProcedure.
			if (entity instanceof StudentEntity animatable)
				animatable.setTexture("uamobrabbit");
		} else if (RandNum == 3) {
			// Double
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Double");
		} else if (RandNum == 4) {
			// Bloodcurdle
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Bloodcurdle");
		} else if (RandNum == 5) {
			// Engine
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Engine");
		} else if (RandNum == 6) {
			// Air Cannon
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Air Cannon");
			// Air Cannon uses the "uamobbignews" texture rather than one named after the quirk.
			if (entity instanceof StudentEntity animatable)
				animatable.setTexture("uamobbignews");
		} else if (RandNum == 7) {
			// Wave Motion
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Wave Motion");
		} else if (RandNum == 8) {
			// Binging Ball
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Binging Ball");
			// The "Binging Ball" name, space included, must match StudentTickProcedure's
			// comparison, or StudentBingingBallProcedure is never reached.
			if (entity instanceof StudentEntity animatable)
				animatable.setTexture("uamobbinging");
		} else if (RandNum == 9) {
			// Decay
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Decay");
		} else if (RandNum == 10) {
			// Hardening
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Hardening");
		} else if (RandNum == 11) {
			// Steel
			if (entity instanceof StudentEntity animatable)
				animatable.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Steel");
		}
	}
}
