/*
 * Runs a ranged routine for a mob that is passing the m_6084_ check and has a target. Each call it
 * turns toward the target's eye height, then either hands over to MobBasicCombatProcedure or picks
 * a gun attack. If MOVE_USED, BLEEDING or MOB_QUIRK_COOLDOWN is present, or STEAL_E has amplifier
 * 2, gun attacks are skipped. Otherwise QuirksEntFightTime counts up to 20, and distance chooses
 * Burst (up to 3), a random Shoot or Full Auto (up to 10), or Shoot (up to 25). It shares the
 * fight counter and the two state keys with the melee routine.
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

public class NagantTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		if (entity.m_6084_() && (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null) {
			// Unlike the melee routine, which aims only on every tenth f_19797_, this aims on
			// every call.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20192_(),
					(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20189_()));
			// Any one of the four conditions keeps the gun attacks from running. STEAL_E's
			// amplifier is read only when the effect is present, otherwise 0 is used, and only an
			// amplifier of exactly 2 matches.
			if ((entity instanceof LivingEntity _livingEntity12 && _livingEntity12.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
					|| (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))
					|| (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))
					|| ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_() : 0) == 2)) {
				// Melee runs only when MOB_QUIRK_COOLDOWN is present and neither MOVE_USED nor
				// BLEEDING is. With only STEAL_E at 2, this call does nothing.
				if (!(entity instanceof LivingEntity _livingEntity49 && _livingEntity49.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
					if (!(entity instanceof LivingEntity _livingEntity50 && _livingEntity50.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))) {
						if (entity instanceof LivingEntity _livingEntity51 && _livingEntity51.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get())) {
							MobBasicCombatProcedure.execute(world, x, y, z, entity);
						}
					}
				}
			} else {
				// This is the same key the melee routine sets. If melee reset it to -15, it takes
				// 35 calls here to reach 20.
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					// Beyond 25 no branch runs and the count keeps climbing, so an attack fires on
					// the first call after the target is back within 25.
					if (((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null
							? (float) entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)
							: -1) <= 3) {
						// Burst is refused if either of the last two actions was Burst.
						if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Burst")
								&& !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Burst")) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Burst");
							BurstShotProcedure.execute(world, x, y, z, entity);
						}
						// The reset to 0 happens whether or not the attack ran, and it is not
						// randomised, so gun attempts come every 20 calls.
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					} else if (((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null
							? (float) entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)
							: -1) <= 10) {
						{
							RandomSource _rng = RandomSource.m_216327_();
							// Rolls 1 or 2, and each branch below handles one value.
							StateSelector = Mth.m_216271_(_rng, 1, 2);
						}
						if ((StateSelector) == 1) {
							// At mid range Shoot is refused only if it was the last action.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Shoot")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Shoot");
								ShootProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if ((StateSelector) == 2) {
							// Full Auto is refused if either of the last two actions was Full
							// Auto.
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Full Auto"))
									&& !(entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Full Auto"))) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Full Auto");
								FullAutoProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null
							? (float) entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)
							: -1) <= 25) {
						// At long range Shoot is refused if either of the last two actions was
						// Shoot, which is stricter than the mid-range check.
						if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Shoot")
								&& !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Shoot")) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Shoot");
							ShootProcedure.execute(world, x, y, z, entity);
						}
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					}
				}
			}
		}
	}
}
