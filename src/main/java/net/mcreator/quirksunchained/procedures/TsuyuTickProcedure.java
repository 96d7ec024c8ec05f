/*
 * Runs one AI tick for a combat mob that always faces its current target and picks a ranged or
 * melee move every 20 ticks. Certain status effects pause move selection, with a cooldown effect
 * falling back to basic combat instead. Move choice depends on distance to the target and on a
 * random roll. A two-entry history kept in the entity's persistent data stops any move from
 * repeating within two picks. The fight-time counter, last state and second-last state in that
 * data persist between calls, so this method relies on being called once per tick for the same
 * entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.TsuyuEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TsuyuTickProcedure {
	/**
	 * Does nothing for a null entity, a dead entity or one with no target. Everything else,
	 * including the timer, only advances while a target exists.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the random roll; only whole values are ever stored even though the type is double.
		double StateSelector = 0;
		if ((entity.m_6084_() == true) && ((entity instanceof Mob _well2 ? _well2.m_5448_() : null) != null)) {
			// Aims at the target's feet position raised by its eye height, so the mob looks at the
			// target's eyes rather than its feet.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _lookAt3 ? _lookAt3.m_5448_() : null).m_20185_(), (entity instanceof Mob _lookAt4 ? _lookAt4.m_5448_() : null).m_20186_() + (entity instanceof Mob _lookAt5 ? _lookAt5.m_5448_() : null).m_20192_(),
							(entity instanceof Mob _lookAt6 ? _lookAt6.m_5448_() : null).m_20189_()));
			// If the mob has any of the move-used, bleeding or cooldown effects, or a STEAL_E
			// effect at amplifier exactly 2, this tick chooses no new move and the fight timer is
			// not incremented.
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get()))
					: false)
					|| (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21023_((QuirksunchainedModMobEffects.BLEEDING.get())) : false)
					|| (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21023_((QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get())) : false)
					|| (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_((QuirksunchainedModMobEffects.STEAL_E.get()))
							? _livEnt11.m_21124_((QuirksunchainedModMobEffects.STEAL_E.get())).m_19564_()
							: 0) == 2) {
				// Move-used and bleeding leave the mob idle. If only the STEAL_E condition
				// matched, neither branch runs and the mob also idles.
				if ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false)
						|| (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21023_((QuirksunchainedModMobEffects.BLEEDING.get())) : false)) {

				} else if (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21023_((QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get())) : false) {
					// While only the cooldown effect is active, the mob keeps fighting with basic
					// attacks instead of standing still.
					MobBasicCombatProcedure.execute(world, x, y, z, entity);
				}
			} else {
				// Counts ticks spent fighting without a pause effect; the value is stored as a
				// double in persistent data and survives between calls.
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				// After 20 counted ticks a move may be picked. When the target is beyond 15 blocks
				// no branch resets the counter, so it keeps rising and the mob acts on the first
				// tick the target comes back in range.
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					// Distance bands are checked nearest first: up to 3 blocks gives melee moves,
					// up to 10 gives mid-range moves, and up to 15 gives camouflage only.
					if (((entity instanceof Mob _livEnt23 ? _livEnt23.m_5448_() : null) != null ? (float) entity.m_20270_((entity instanceof Mob _livEnt25 ? _livEnt25.m_5448_() : null)) : -1) <= 3) {
						// Both bounds are inclusive, so each of 1, 2 and 3 can come up.
						StateSelector = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (StateSelector == 1) {
							// A move is skipped if it was either of the last two picks. For
							// example, with last = Tongue and second-last = FrogSlam, only a roll
							// of 3 (Mucus) does anything, and the history then becomes Mucus and
							// Tongue.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Tongue") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Tongue")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Tongue");
								TongueSlapProcedure.execute(world, x, y, z, entity);
								if (entity instanceof TsuyuEntity _datEntL)
									_datEntL.setAnimation("tongueslap");
							}
							// The timer resets even when the move was skipped, so a blocked roll
							// costs another 20 ticks before the next attempt.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FrogSlam") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FrogSlam")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "FrogSlam");
								FrogSlamProcedure.execute(world, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 3) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Mucus") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Mucus")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Mucus");
								MucusFloorProcedure.execute(world, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _livEnt72 ? _livEnt72.m_5448_() : null) != null ? (float) entity.m_20270_((entity instanceof Mob _livEnt74 ? _livEnt74.m_5448_() : null)) : -1) <= 10) {
						// Only two choices exist here. If the last two picks were MucusBlast and
						// Hops in either order, both are blocked and this band does nothing until
						// a pick from another band changes the history.
						StateSelector = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						if (StateSelector == 1) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("MucusBlast") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("MucusBlast")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "MucusBlast");
								MucusBlastProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Hops") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Hops")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Hops");
								HopsProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _livEnt164 ? _livEnt164.m_5448_() : null) != null ? (float) entity.m_20270_((entity instanceof Mob _livEnt166 ? _livEnt166.m_5448_() : null)) : -1) <= 15) {
						// With a single option, Camo can run again only after two other moves have
						// been picked since it was last used.
						if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Camo") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Camo")) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Camo");
							CamouflageProcedure.execute(world, x, y, z, entity);
						}
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					}
				}
			}
		}
	}
}
