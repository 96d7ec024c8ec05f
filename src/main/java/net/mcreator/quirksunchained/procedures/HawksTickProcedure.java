/*
 * Runs a mob's combat decisions for one call. The mob turns to face its target's eyes. Unless a
 * blocking effect is active, it adds one to a fight timer kept in persistent data. After 20
 * counted calls it chooses a random feather move suited to its distance from the target. The
 * persistent keys QuirksEntLastState and QuirksEntSecondLastState hold the last two moves, so the
 * same move cannot repeat within two picks.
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
		double StateSelector = 0;
		// m_6084_ is the alive check, and a non-Mob entity has no target here, so it does nothing.
		if (entity.m_6084_() && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// The look point is the target's position with its eye height added to Y, so the mob
			// aims at head level, not at the feet.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_()
									+ (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20192_(),
							(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_()));
			// Any of these effects pauses the timer without resetting it. STEAL_E blocks only at
			// amplifier exactly 2, and its absence yields 0, which does not block.
			if (!((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
					|| (entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))
					|| (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))
					|| (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get())
							? _livEnt.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_()
							: 0) == 2)) {
				// The counter starts at 0 for a new mob because CompoundTag.getDouble returns 0
				// for a missing key.
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				// Beyond 25 blocks neither branch runs and the timer keeps climbing, so the first
				// counted call back within range attacks at once.
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					if (((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null) != null
							? entity.m_20270_(entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null)
							: -1) <= 10) {
						// Mth.nextInt is inclusive at both ends, so 1, 2 and 3 are equally likely.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (StateSelector == 1) {
							// If the roll hits a move used in either of the last two states,
							// nothing is cast but the timer still resets. With history FeatherGrab
							// then FeatherRush, only a roll of 3 acts, and the other rolls waste
							// 20 counts.
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FeatherGrab")
									|| entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FeatherGrab"))) {
								// Shifts history before recording: the old last state becomes the
								// second-last.
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("FeatherGrab"));
								FeatherGrabProcedure.execute(entity);
							}
							// The reset sits outside the inner if, so it also happens on a skipped
							// repeat.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FeatherRush")
									|| entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FeatherRush"))) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("FeatherRush"));
								FeatherRushProcedure.execute(world, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 3) {
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FeatherLift")
									|| entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FeatherLift"))) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("FeatherLift"));
								FeatherLiftProcedure.execute(world, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null
							? entity.m_20270_(entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null)
							: -1) <= 25) {
						// Reached only when the distance is above 10 and at most 25. There are two
						// ranged choices, and both ranges share one history, so close moves also
						// crowd this list.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						if (StateSelector == 1) {
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FeatherFlick")
									|| entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FeatherFlick"))) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("FeatherFlick"));
								FeatherFlickProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FeatherSpread")
									|| entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FeatherSpread"))) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("FeatherSpread"));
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
