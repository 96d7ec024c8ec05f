/*
 * Gives a student a random quirk. A value from 1 to 13 is drawn and mapped to a quirk name, which
 * is written into the entity's DATA_Quirk slot, and some quirks also get a matching texture.
 * StudentTickProcedure compares these quirk strings by exact text, so a spelling change on either
 * side stops that quirk's special attack from being chosen.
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
		// A new random source is created on each call, and the bounds 1 and 13 line up with the
		// thirteen branches below, one quirk per value.
		RandNum = Mth.m_216271_(RandomSource.m_216327_(), 1, 13);
		// Each branch checks for StudentEntity on its own, so any other entity passes the null
		// check but is left unchanged.
		if (RandNum == 1) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Hellflame");
			if (entity instanceof StudentEntity _datEntSetJS)
				_datEntSetJS.setTexture("uamobhellflame");
		} else if (RandNum == 2) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Rabbit");
			if (entity instanceof StudentEntity _datEntSetJS)
				_datEntSetJS.setTexture("uamobrabbit");
		} else if (RandNum == 3) {
			// Quirks 3, 5, 7 and 9 to 13 set no texture, so the student keeps whatever texture it
			// already had.
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Muscle Augmentation");
		} else if (RandNum == 4) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Bloodcurdle");
			if (entity instanceof StudentEntity _datEntSetJS)
				_datEntSetJS.setTexture("uamobblood");
		} else if (RandNum == 5) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Engine");
		} else if (RandNum == 6) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Air Cannon");
			if (entity instanceof StudentEntity _datEntSetJS)
				_datEntSetJS.setTexture("uamobbignews");
		} else if (RandNum == 7) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Wave Motion");
		} else if (RandNum == 8) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Binging Ball");
			if (entity instanceof StudentEntity _datEntSetJS)
				_datEntSetJS.setTexture("uamobbinging");
		} else if (RandNum == 9) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Decay");
		} else if (RandNum == 10) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Hardening");
		} else if (RandNum == 11) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Steel");
		} else if (RandNum == 12) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "One for All");
		} else if (RandNum == 13) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Permeation");
		}
	}
}
