/*
 * Runs one combat step for a student mob. It acts only when the mob and the entity its m_5448_
 * returns are both alive. Then it faces that entity and either holds back under a status effect or
 * picks an attack from the quirk name in the StudentEntity's DATA_Quirk. The names "Air Cannon",
 * "Binging Ball" and "Rabbit" go to their own procedures, and any other name falls back to
 * MobBasicCombatProcedure. Each call that reaches the quirk branch first adds one to
 * QuirksEntFightTime in persistent data.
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
		// The null check on the first m_5448_ call covers the later calls in this block, which use
		// the result directly. An entity that is not a Mob gives null, so nothing happens.
		if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null && entity.m_6084_())
				&& ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null)).m_6084_()) {
			// The aim point is that entity's x and z, with its y raised by m_20192_. This entity's
			// EYES anchor is turned toward it.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20192_(),
					(entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20189_()));
			// Any one of MOVE_USED, BLEEDING or MOB_QUIRK_COOLDOWN keeps the mob out of the quirk
			// branch, and the fight counter does not rise.
			if (((entity instanceof LivingEntity _livEntity17 && _livEntity17.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
					|| (entity instanceof LivingEntity _livEntity20 && _livEntity20.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))
					|| (entity instanceof LivingEntity _livEntity23 && _livEntity23.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get())))) {
				// Only MOB_QUIRK_COOLDOWN on its own still leads to an attack, and that attack is
				// basic combat. If MOVE_USED or BLEEDING is also present, the mob does nothing
				// this call.
				if ((entity instanceof LivingEntity _livEntity35 && _livEntity35.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))) {
					if (!(entity instanceof LivingEntity _livEntity41 && _livEntity41.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
						if (!(entity instanceof LivingEntity _livEntity45 && _livEntity45.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))) {
							MobBasicCombatProcedure.execute(world, x, y, z, entity);
						}
					}
				}
			} else {
				{
					// Reads QuirksEntFightTime, adds one and writes it back under the same key
					// before the attack is chosen.
					double _setval = (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1);
					entity.getPersistentData().m_128347_("QuirksEntFightTime", _setval);
				}
				// An entity that is not a StudentEntity compares as the empty string, matches no
				// name and lands in basic combat. Names must match exactly, including case and
				// spaces.
				if ((entity instanceof StudentEntity _datEntS ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals("Air Cannon")) {
					StudentAirCannonProcedure.execute(world, x, y, z, entity);
				} else if ((entity instanceof StudentEntity _datEntS ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals("Binging Ball")) {
					StudentBingingBallProcedure.execute(world, x, y, z, entity);
				} else if ((entity instanceof StudentEntity _datEntS ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals("Rabbit")) {
					StudentRabbitProcedure.execute(world, x, y, z, entity);
				} else {
					MobBasicCombatProcedure.execute(world, x, y, z, entity);
				}
			}
		}
	}
}
