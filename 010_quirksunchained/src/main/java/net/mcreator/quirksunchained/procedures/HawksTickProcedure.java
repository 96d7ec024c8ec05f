/*
 * Each call steers a mob toward its current target and now and then fires a feather move. It faces
 * the target's eye height and counts calls in the persistent tag QuirksEntFightTime, but only
 * while none of three blocking effects is active. Once the count reaches 20, the distance to the
 * target picks the pool: up to 10 rolls one of three close moves, and up to 25 rolls one of two
 * mid-range moves. QuirksEntLastState and QuirksEntSecondLastState keep the last two moves
 * started, so a move that is in either of them is skipped.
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
		if (entity == null) {
			return;
		}
		// Holds the random roll; 0 means no roll has been made on this call.
		double StateSelector = 0;
		// Entities that are not a Mob give a null target, so they never turn, count or attack.
		if (((entity.m_6084_() && (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null))) {
			// The look point is the target's x and z with its y raised by m_20192_, so the head
			// aims at the target's eye level rather than its feet.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20192_(),
							(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20189_()));
			// Any one of MOVE_USED, BLEEDING or MOB_QUIRK_COOLDOWN freezes the counter, so no new
			// move can start while an earlier one or a debuff is running.
			if (!(((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) || (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))
					|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))))) {
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				// The counter is only reset inside a branch that rolled. With a target farther
				// than 25 it keeps growing past 20, and a move rolls on the first call the target
				// comes within 25.
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					if (((((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null) ? entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) : -1) <= 10)) {
						// The roll is 1 to 3, one value for each close-range move below.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (StateSelector == 1) {
							// If the rolled move was one of the last two started, nothing runs.
							// For example, with history FeatherGrab then FeatherRush, rolling 1 or
							// 2 does nothing and only FeatherLift can fire.
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("FeatherGrab") && !(entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("FeatherGrab")) {
								// The history shifts before the move runs, so the move being
								// started becomes the newest entry and the old newest becomes the
								// second.
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "FeatherGrab");
								FeatherGrabProcedure.execute(entity);
							}
							// The reset happens even when the move was skipped, so a blocked roll
							// still costs a full 20-call wait.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("FeatherRush") && !(entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("FeatherRush")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "FeatherRush");
								FeatherRushProcedure.execute(world, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 3) {
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("FeatherLift") && !(entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("FeatherLift")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "FeatherLift");
								FeatherLiftProcedure.execute(world, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if ((((((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null) ? entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) : -1) <= 25))) {
						// Only two mid-range moves exist, and the history holds two. If both are
						// in it, every roll in this band is skipped until a close-range move
						// pushes one of them out.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						if (StateSelector == 1) {
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("FeatherFlick") && !(entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("FeatherFlick")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "FeatherFlick");
								FeatherFlickProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("FeatherSpread") && !(entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("FeatherSpread")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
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
