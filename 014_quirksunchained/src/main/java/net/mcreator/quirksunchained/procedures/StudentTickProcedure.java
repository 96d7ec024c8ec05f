/*
 * Drives a StudentEntity's combat on each call. When m_6084_ holds and the m_5448_ result is not
 * null, it points the entity with m_7618_ and the EYES anchor at that entity's x, its y plus
 * m_20192_, and its z. It then adds 1 to "QuirksEntFightTime" and passes the same arguments to the
 * procedure chosen by the DATA_Quirk string. The quirk procedures compare that count with 20 and
 * reset it, so the count here is their shared cooldown.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class StudentTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// Both conditions must hold, otherwise nothing changes and the count stays frozen.
		if (entity.m_6084_() && (entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_()
									+ (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20192_(),
							(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()));
			// The count rises by 1 on every qualifying call, even for quirks that have no branch
			// below.
			entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
			// An entity that is not a StudentEntity compares as "", which matches none of the
			// three names, so it only turns and counts.
			if ((entity instanceof StudentEntity animatable ? animatable.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals("Air Cannon")) {
				StudentAirCannonProcedure.execute(world, x, y, z, entity);
			} else if ((entity instanceof StudentEntity animatable ? animatable.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals("Binging Ball")) {
				StudentBingingBallProcedure.execute(world, x, y, z, entity);
			} else if ((entity instanceof StudentEntity animatable ? animatable.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals("Rabbit")) {
				StudentRabbitProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
