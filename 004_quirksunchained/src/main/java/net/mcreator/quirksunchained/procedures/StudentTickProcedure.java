/*
 * Drives a student's combat each time it is called. When the mob has a living target, it turns to
 * face the target's eyes and then waits, falls back to basic melee, or runs the special attack for
 * its quirk. Status effects gate that choice. On the attack path, the QuirksEntFightTime counter
 * in persistent data rises by one per call, and quirk procedures such as StudentRabbitProcedure
 * read that counter to pace their moves.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class StudentTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// The target is read here again without another null check, relying on the test just
			// above.
			if (entity.m_6084_() && (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_6084_()) {
				// The look point is the target's x and z with y raised by its eye height, so the
				// head tracks the target's eyes rather than its feet.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_()
										+ (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20192_(),
								(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()) : false)
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()) : false))
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()) : false))) {
					// Effects are checked in priority order. MOVE_USED or BLEEDING means no
					// action, and basic combat runs only when MOB_QUIRK_COOLDOWN is present
					// without the other two; for example, cooldown plus bleeding gives no action
					// on this call.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()) : false)) {

					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()) : false)) {

					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()) : false)) {
						MobBasicCombatProcedure.execute(world, x, y, z, entity);
					}
				} else {
					{
						// The counter rises only when none of the three effects is active, so a
						// cooldown pauses the pacing of quirk moves.
						entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
					}
					// Prefixing an empty string turns the data value into text, and non-student
					// entities yield an empty string, so they match no quirk and drop to basic
					// combat.
					if (("" + (entity instanceof StudentEntity _datEntS ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "")).equals("Air Cannon")) {
						StudentAirCannonProcedure.execute(world, x, y, z, entity);
					} else if (("" + (entity instanceof StudentEntity _datEntS ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "")).equals("Binging Ball")) {
						StudentBingingBallProcedure.execute(world, x, y, z, entity);
					} else if (("" + (entity instanceof StudentEntity _datEntS ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "")).equals("Rabbit")) {
						StudentRabbitProcedure.execute(world, x, y, z, entity);
					} else {
						// Every other quirk, such as Hardening or Steel, fights with the basic
						// combat routine.
						MobBasicCombatProcedure.execute(world, x, y, z, entity);
					}
				}
			}
		}
	}
}
