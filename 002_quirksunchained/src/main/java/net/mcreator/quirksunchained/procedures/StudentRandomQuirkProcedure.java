/*
 * Gives a student mob one of 18 quirks at random. It writes a quirk name into the entity's synced
 * DATA_Quirk value, and for some choices it also swaps the texture. Entities that are not
 * StudentEntity pass through unchanged, because every write sits behind an instanceof check.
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
		// Mth.nextInt includes both bounds, so each value from 1 to 18 is equally likely and
		// exactly one branch below runs. A fresh RandomSource is made on every call rather than
		// using the level's random.
		RandNum = Mth.nextInt(RandomSource.create(), 1, 18);
		if (RandNum == 1) {
			// Quirks with a matching skin set both the name and a texture key. Branches that only
			// set the name leave whatever texture the student already had.
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Hellflame"));
			if (entity instanceof StudentEntity _ent)
				_ent.setTexture("uamobhellflame");
		} else if (RandNum == 2) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Rabbit"));
			if (entity instanceof StudentEntity _ent)
				_ent.setTexture("uamobrabbit");
		} else if (RandNum == 3) {
			// There is no setTexture call here, so a student that rolls Muscle Augmentation keeps
			// its current look. The same holds for Engine, Wave Motion and rolls 9 through 18.
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Muscle Augmentation"));
		} else if (RandNum == 4) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Bloodcurdle"));
			if (entity instanceof StudentEntity _ent)
				_ent.setTexture("uamobblood");
		} else if (RandNum == 5) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Engine"));
		} else if (RandNum == 6) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Air Cannon"));
			// The texture key for Air Cannon does not follow the quirk's name, so pair textures
			// with quirks by reading these branches rather than by their names.
			if (entity instanceof StudentEntity _ent)
				_ent.setTexture("uamobbignews");
		} else if (RandNum == 7) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Wave Motion"));
		} else if (RandNum == 8) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Binging Ball"));
			if (entity instanceof StudentEntity _ent)
				_ent.setTexture("uamobbinging");
		} else if (RandNum == 9) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Decay"));
		} else if (RandNum == 10) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Hardening"));
		} else if (RandNum == 11) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Steel"));
		} else if (RandNum == 12) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("One for All"));
		} else if (RandNum == 13) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Permeation"));
		} else if (RandNum == 14) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Repulsion Rings"));
		} else if (RandNum == 15) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Gale Gale"));
		} else if (RandNum == 16) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Big Fist"));
		} else if (RandNum == 17) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Frost"));
		} else if (RandNum == 18) {
			if (entity instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Ignition"));
		}
	}
}
