/*
 * Runs a melee routine for a mob that is passing the m_6084_ check and has a target, as long as it
 * has neither the MOVE_USED nor the BLEEDING effect. Each call adds 1 to QuirksEntFightTime in
 * persistent data. Once the count reaches 10, the distance to the target picks the action: up to 5
 * rolls between StrikeProcedure and BarrageProcedure, and up to 15 runs MobDashProcedure.
 * QuirksEntLastState and QuirksEntSecondLastState hold the last two actions and limit repeats.
 * After an action the count restarts from a random value, so the gaps between actions vary.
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

public class MobBasicCombatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Set only inside the distance-5 branch; elsewhere it stays 0 and is never read.
		double StateSelector = 0;
		if (entity.m_6084_() && (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null) {
			if (!(entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
				if (!(entity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))) {
					// The entity aims at the target's eye height only when f_19797_ is a multiple
					// of 10 (for example 0, 10 or 20), not on every call.
					if ((entity.f_19797_ % 10) == 0) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20192_(),
								(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20189_()));
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
					// The count is compared with 10 after the increment, so a count reset to -5
					// needs 15 more calls before the next action.
					if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 10) {
						// Without a target the distance falls back to -1, but the outer check
						// already requires a target. Beyond 15 no branch runs and the count keeps
						// rising, so the mob acts on the first call after it comes back in range.
						if (((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null
								? (float) entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)
								: -1) <= 5) {
							{
								RandomSource _rng = RandomSource.m_216327_();
								// Rolls 1 or 2, and each branch below handles one value.
								StateSelector = Mth.m_216271_(_rng, 1, 2);
							}
							if ((StateSelector) == 1) {
								// The count is reset before the repeat check, so a rejected Strike
								// still costs a full wait of 10 calls.
								entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								// Strike is refused only when it was the last action, so Strike,
								// Dash, Strike is allowed.
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Strike")) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
									entity.getPersistentData().m_128359_("QuirksEntLastState", "Strike");
									StrikeProcedure.execute(world, x, y, z, entity);
									{
										RandomSource _rng = RandomSource.m_216327_();
										// A value from -5 to 5 replaces the 0. For example, -5
										// gives 15 calls until the next threshold and 5 gives only
										// 5.
										entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(_rng, -5, 5));
									}
								}
							} else if ((StateSelector) == 2) {
								entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								// Barrage is refused if either of the last two actions was
								// Barrage, so two other actions must come between two Barrages.
								if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Barrage"))
										&& !(entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Barrage"))) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
									entity.getPersistentData().m_128359_("QuirksEntLastState", "Barrage");
									BarrageProcedure.execute(entity);
									{
										RandomSource _rng = RandomSource.m_216327_();
										entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(_rng, -5, 5));
									}
								}
							}
						} else if (((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null
								? (float) entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)
								: -1) <= 15) {
							// Dash has no repeat check, so a mob held in the 5 to 15 band can dash
							// again and again.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							// The history is shifted before the new state is written; doing it the
							// other way round would copy "Dash" into both keys.
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Dash");
							MobDashProcedure.execute(world, x, y, z, entity);
							{
								RandomSource _rng = RandomSource.m_216327_();
								// The reset to -15 to -5 means the next action comes after 15 to
								// 25 calls, a longer pause than after Strike or Barrage.
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(_rng, -15, -5));
							}
						}
					}
				}
			}
		}
	}
}
