/*
 * Acts only when m_5448_ gives a non-null target and m_6084_ holds for both the mob and that
 * target. It first points the mob at the target through m_7618_. Then it either handles blocking
 * status effects, or it increments a fight counter and runs the combat procedure chosen by the
 * DATA_Quirk string.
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
		// The target expression is re-evaluated in each operand. A non-Mob entity yields null, so
		// the first check fails before m_6084_ is ever called on a null target.
		if (((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null ? _mobEntity.m_5448_() : null) != null) && entity.m_6084_() && (entity instanceof Mob _mobEntity2 && _mobEntity2.m_5448_() != null ? _mobEntity2.m_5448_() : null).m_6084_()) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobEntity3 && _mobEntity3.m_5448_() != null ? _mobEntity3.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobEntity4 && _mobEntity4.m_5448_() != null ? _mobEntity4.m_5448_() : null).m_20186_()
									+ (entity instanceof Mob _mobEntity5 && _mobEntity5.m_5448_() != null ? _mobEntity5.m_5448_() : null).m_20192_(),
							(entity instanceof Mob _mobEntity6 && _mobEntity6.m_5448_() != null ? _mobEntity6.m_5448_() : null).m_20189_()));
			// This is the blocking branch: MOVE_USED, BLEEDING or MOB_QUIRK_COOLDOWN is present,
			// or STEAL_E's m_19564_ equals 2. A missing STEAL_E counts as 0, so on its own it
			// never blocks.
			if ((((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) || (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))
					|| (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get())))
					|| ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get())) ? (entity instanceof LivingEntity _entGetL ? _entGetL.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_() : 0) : 0) == 2)) {
				// Basic combat runs here only for MOB_QUIRK_COOLDOWN without MOVE_USED or
				// BLEEDING. For example, STEAL_E at 2 with no cooldown runs no combat procedure
				// this tick.
				if ((entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get())) && (!(entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
						&& !(entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())))) {
					MobBasicCombatProcedure.execute(world, x, y, z, entity);
				}
			} else {
				{
					// QuirksEntFightTime grows by 1 on every unblocked tick and is stored as a
					// double in persistent data.
					final String _tagName = "QuirksEntFightTime";
					final double _tagValue = ((entity.getPersistentData().m_128459_("QuirksEntFightTime")) + 1);
					entity.getPersistentData().m_128347_(_tagName, _tagValue);
				}
				// Exact matches for "Air Cannon", "Binging Ball" and "Rabbit" pick their own
				// procedures. A non-StudentEntity reads as "" and, like any other value, falls
				// through to MobBasicCombatProcedure.
				if ((entity instanceof StudentEntity _dataEntity20 ? _dataEntity20.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals("Air Cannon")) {
					StudentAirCannonProcedure.execute(world, x, y, z, entity);
				} else if ((entity instanceof StudentEntity _dataEntity22 ? _dataEntity22.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals("Binging Ball")) {
					StudentBingingBallProcedure.execute(world, x, y, z, entity);
				} else if ((entity instanceof StudentEntity _dataEntity24 ? _dataEntity24.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals("Rabbit")) {
					StudentRabbitProcedure.execute(world, x, y, z, entity);
				} else {
					MobBasicCombatProcedure.execute(world, x, y, z, entity);
				}
			}
		}
	}
}
