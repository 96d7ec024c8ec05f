/*
 * Gives a student entity a random quirk. It draws a whole number from 1 to 12 and stores the
 * matching quirk name in the entity's DATA_Quirk data. For five of the twelve quirks it also
 * switches the entity's texture.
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
		// The chain below covers every value from 1 to 12 with its own branch, so each quirk has
		// one of twelve outcomes.
		RandNum = Mth.m_216271_(RandomSource.m_216327_(), 1, 12);
		if (RandNum == 1) {
			// Any entity that is not a StudentEntity passes through every branch unchanged.
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Hellflame"));
			if (entity instanceof StudentEntity animatable)
				animatable.setTexture("uamobhellflame");
		} else if (RandNum == 2) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Rabbit"));
			if (entity instanceof StudentEntity animatable)
				animatable.setTexture("uamobrabbit");
		} else if (RandNum == 3) {
			// Quirks with no setTexture call keep whatever texture the entity already has.
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Double"));
		} else if (RandNum == 4) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Bloodcurdle"));
			if (entity instanceof StudentEntity animatable)
				animatable.setTexture("uamobblood");
		} else if (RandNum == 5) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Engine"));
		} else if (RandNum == 6) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Air Cannon"));
			if (entity instanceof StudentEntity animatable)
				animatable.setTexture("uamobbignews");
		} else if (RandNum == 7) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Wave Motion"));
		} else if (RandNum == 8) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Binging Ball"));
			if (entity instanceof StudentEntity animatable)
				animatable.setTexture("uamobbinging");
		} else if (RandNum == 9) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Decay"));
		} else if (RandNum == 10) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Hardening"));
		} else if (RandNum == 11) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("Steel"));
		} else if (RandNum == 12) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(StudentEntity.DATA_Quirk, ("One for All"));
		}
	}
}
