/*
 * Gives certain mobs a fixed alternate texture. Student mobs change only when their DATA_Quirk is
 * "Rabbit", while Mirko, Hawks and Nagant mobs change unconditionally. Every other entity is left
 * as it is.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.HawksEntity;
import net.mcreator.quirksunchained.entity.MirkoEntity;
import net.mcreator.quirksunchained.entity.NagantEntity;
import net.mcreator.quirksunchained.entity.StudentEntity;
import net.minecraft.world.entity.Entity;

public class AfoMobMutationRemoveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A Student whose quirk is not "Rabbit" skips this branch and changes only if it also
		// matches a later type.
		if (entity instanceof StudentEntity
				&& ((entity instanceof StudentEntity _datEntI ? _datEntI.getEntityData().get(StudentEntity.DATA_Quirk) : "")).equals("Rabbit")) {
			// The repeated instanceof only binds a typed variable, because the outer test already
			// guarantees the match.
			if (entity instanceof StudentEntity animatable)
				animatable.setTexture("uamobrabbitstolen");
		} else if (entity instanceof MirkoEntity) {
			if (entity instanceof MirkoEntity animatable)
				animatable.setTexture("mirkomobstolen");
		} else if (entity instanceof HawksEntity) {
			if (entity instanceof HawksEntity animatable)
				animatable.setTexture("hawkswingless");
		} else if (entity instanceof NagantEntity) {
			if (entity instanceof NagantEntity animatable)
				animatable.setTexture("ladynagantstolen");
		}
	}
}
