/*
 * Drives a mob's close-combat choices on each call, picking one of three moves by distance to its
 * target. While the mob is alive, has a target and has neither MOVE_USED nor BLEEDING, it faces
 * the target and increments a fight timer kept in persistent data. Once the timer reaches 15, a
 * target within 5 blocks gets a random pick of Strike or Barrage, and one within 15 blocks gets
 * SlidingStrike through SpecialProcedure. The last two states chosen are stored beside the timer
 * to limit repeats.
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
		double StateSelector = 0;
		if (entity.isAlive() && (entity instanceof Mob _ment ? _ment.getTarget() : null) != null && !(entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(QuirksunchainedModMobEffects.MOVE_USED.get()) : false) && !(entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(QuirksunchainedModMobEffects.BLEEDING.get()) : false)) {
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ment ? _ment.getTarget() : null).getX(), (entity instanceof Mob _ment ? _ment.getTarget() : null).getY(), (entity instanceof Mob _ment ? _ment.getTarget() : null).getZ()));
			// QuirksEntFightTime counts qualifying calls and starts from 0 when absent, since
			// getDouble returns 0 for a missing key.
			entity.getPersistentData().putDouble("QuirksEntFightTime", (entity.getPersistentData().getDouble("QuirksEntFightTime") + 1));
			if (entity.getPersistentData().getDouble("QuirksEntFightTime") >= 15) {
				// The -1 fallback for a missing target is not reached here because the outer check
				// already required a target.
				if (((entity instanceof Mob _livEnt ? _livEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null) : -1) <= 5) {
					// Mth.nextInt includes both bounds, so 1 and 2 are equally likely.
					StateSelector = Mth.nextInt(RandomSource.create(), 1, 2);
					if (StateSelector == 1) {
						// The timer is zeroed before the repeat check, so a rejected pick waits
						// another 15 calls rather than retrying on the next one.
						entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
						if (!(entity.getPersistentData().getString("QuirksEntLastState").equals("Strike"))) {
							entity.getPersistentData().putString("QuirksEntSecondLastState", (entity.getPersistentData().getString("QuirksEntLastState")));
							entity.getPersistentData().putString("QuirksEntLastState", "Strike");
							StrikeProcedure.execute(world, x, y, z, entity);
							// After a move the timer restarts at a random value from -10 to 10, so
							// the next decision comes 5 to 25 calls later.
							entity.getPersistentData().putDouble("QuirksEntFightTime", Mth.nextInt(RandomSource.create(), -10, 10));
						}
					} else if (StateSelector == 2) {
						entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
						// Barrage is refused if it was either of the last two states, while Strike
						// and SlidingStrike only refuse an immediate repeat.
						if (!((entity.getPersistentData().getString("QuirksEntLastState").equals("Barrage")) || (entity.getPersistentData().getString("QuirksEntSecondLastState").equals("Barrage")))) {
							entity.getPersistentData().putString("QuirksEntSecondLastState", (entity.getPersistentData().getString("QuirksEntLastState")));
							entity.getPersistentData().putString("QuirksEntLastState", "Barrage");
							BarrageProcedure.execute(entity);
							entity.getPersistentData().putDouble("QuirksEntFightTime", Mth.nextInt(RandomSource.create(), -10, 10));
						}
					}
				} else if (((entity instanceof Mob _livEnt ? _livEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null) : -1) <= 15) {
					// Targets between 5 and 15 blocks always try SlidingStrike; past 15 the timer
					// keeps rising and the distance is checked again on each call.
					entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
					if (!(entity.getPersistentData().getString("QuirksEntLastState").equals("SlidingStrike"))) {
						entity.getPersistentData().putString("QuirksEntSecondLastState", (entity.getPersistentData().getString("QuirksEntLastState")));
						entity.getPersistentData().putString("QuirksEntLastState", "SlidingStrike");
						SpecialProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().putDouble("QuirksEntFightTime", Mth.nextInt(RandomSource.create(), -10, 10));
					}
				}
			}
		}
	}
}
