/*
 * Picks a mob's next attack each call. While the mob passes m_6084_ and has a target, it faces
 * that target. When none of the MOVE_USED, BLEEDING or MOB_QUIRK_COOLDOWN effects is present, it
 * counts calls in persistent data. Every 20 counted calls it rolls a move based on target
 * distance: one of three feather moves up to distance 10, or one of two up to 25. The names of the
 * last two moves run are kept in persistent data and block repeats; they and the counter are the
 * only state carried between calls.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HawksTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the rolled move number, which is compared against 1 to 3 below.
		double StateSelector = 0;
		if (entity.m_6084_() && (entity instanceof Mob _entH ? _entH.m_5448_() : null) != null) {
			// Aims the EYES anchor at a point built from the target's m_20185_, m_20186_ plus
			// m_20192_, and m_20189_.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _entH ? _entH.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _entH ? _entH.m_5448_() : null).m_20186_() + (entity instanceof Mob _entH ? _entH.m_5448_() : null).m_20192_(),
							(entity instanceof Mob _entH ? _entH.m_5448_() : null).m_20189_()));
			// Any one of the three effects pauses the count without resetting it, so counting
			// resumes where it stopped once all three are gone.
			if ((!(entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) && (!(entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))) && (!(entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get())))) {
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				// Once the count reaches 20 a move is attempted. If the target is beyond 25, no
				// branch runs and the count keeps rising, so a move is tried on the first call
				// after the target comes back in range.
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					// The −1 fallback only applies when there is no target, which the outer check
					// already rules out.
					if (((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _ent ? _ent.m_5448_() : null) : -1) <= 10) {
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (StateSelector == 1) {
							// A move runs only if it is neither of the last two moves. At close
							// range this locks into a cycle: after FeatherGrab then FeatherRush
							// only FeatherLift can run, then only FeatherGrab, and so on.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FeatherGrab") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FeatherGrab")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								// The old LastState moves here before LastState takes the new name,
								// so the check above rejects either of the last two moves.
								entity.getPersistentData().m_128359_("QuirksEntLastState", "FeatherGrab");
								FeatherGrabProcedure.execute(entity);
							}
							// The count resets even when the move was rejected, so a blocked roll
							// costs a full 20-call wait.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FeatherRush") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FeatherRush")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "FeatherRush");
								FeatherRushProcedure.execute(entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 3) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FeatherLift") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FeatherLift")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "FeatherLift");
								FeatherLiftProcedure.execute(entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _ent ? _ent.m_5448_() : null) : -1) <= 25) {
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						if (StateSelector == 1) {
							// The history is shared with the close-range moves. If the last two
							// were FeatherFlick and FeatherSpread, neither can run here until a
							// close-range move enters the history.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FeatherFlick") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FeatherFlick")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "FeatherFlick");
								// Unlike the close-range moves, these two receive the world and
								// position passed to this method.
								FeatherFlickProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FeatherSpread") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FeatherSpread")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "FeatherSpread");
								FeatherSpreadProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					}
				}
			}
		}
	}
}
