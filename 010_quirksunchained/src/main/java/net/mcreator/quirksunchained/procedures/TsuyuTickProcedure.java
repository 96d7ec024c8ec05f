/*
 * Picks and runs attack moves for a mob that is alive and has a target. Each call turns it toward
 * the target's eyes. While none of the move-used, bleeding or mob-quirk-cooldown effects is on it,
 * the call also counts up a fight timer kept in its persistent data. Once the timer reaches 20,
 * the distance to the target picks a band of moves and a random roll picks one move in that band.
 * The move's procedure runs unless the same name is in either of the two remembered last states.
 * The timer goes back to 0 after any pick, whether or not the move ran, so a blocked roll waits
 * for another 20 counts.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.TsuyuEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TsuyuTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the random roll; it stays 0 when the target is beyond 15 blocks, where no move is
		// chosen.
		double StateSelector = 0;
		if (entity.isAlive() && ((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null)) {
			// Aims at the target's eye level (feet Y plus eye height), so moves that use the look
			// vector, such as the tongue-slap hit ray, point at the target.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX(), (entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + (entity instanceof Mob _mobT ? _mobT.getTarget() : null).getEyeHeight(),
							(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ()));
			// The tongue slap applies the move-used effect for 20 ticks, and that effect halts the
			// timer here, so the timer advances only between moves.
			if (!(((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(QuirksunchainedModMobEffects.MOVE_USED.get()) : false)
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(QuirksunchainedModMobEffects.BLEEDING.get()) : false)
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()) : false)))) {
				// The counter lives in persistent data, so it carries across calls; it keeps
				// growing while the target stays beyond 15 blocks, since no branch below resets it
				// then.
				entity.getPersistentData().putDouble("QuirksEntFightTime", (entity.getPersistentData().getDouble("QuirksEntFightTime") + 1));
				if (entity.getPersistentData().getDouble("QuirksEntFightTime") >= 20) {
					// Bands are checked nearest first: up to 3 blocks gives three close moves,
					// over 3 up to 10 gives two mid-range moves, over 10 up to 15 gives camouflage
					// only.
					if ((((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _mobT ? _mobT.getTarget() : null) : -1)) <= 3) {
						// Both bounds of nextInt are inclusive, so 1, 2 and 3 each select one
						// branch below.
						StateSelector = Mth.nextInt(RandomSource.create(), 1, 3);
						if (StateSelector == 1) {
							// Example: with last state Tongue and second-last Mucus, a roll of 1
							// is skipped, but a roll of 2 runs FrogSlam and shifts the history to
							// FrogSlam, Tongue.
							if (!(entity.getPersistentData().getString("QuirksEntLastState").equals("Tongue")
									|| entity.getPersistentData().getString("QuirksEntSecondLastState").equals("Tongue"))) {
								// The history shifts before the move runs: the old last state
								// becomes second-last, so a move cannot recur until two other
								// moves have run after it.
								entity.getPersistentData().putString("QuirksEntSecondLastState", entity.getPersistentData().getString("QuirksEntLastState"));
								entity.getPersistentData().putString("QuirksEntLastState", "Tongue");
								TongueSlapProcedure.execute(world, x, y, z, entity);
								// Of all the moves here, only the tongue slap also sets an
								// animation directly on a Tsuyu entity.
								if (entity instanceof TsuyuEntity _datEntS)
									_datEntS.setAnimation("tongueslap");
							}
							// The reset happens even when the history check blocked the move.
							entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!(entity.getPersistentData().getString("QuirksEntLastState").equals("FrogSlam")
									|| entity.getPersistentData().getString("QuirksEntSecondLastState").equals("FrogSlam"))) {
								entity.getPersistentData().putString("QuirksEntSecondLastState", entity.getPersistentData().getString("QuirksEntLastState"));
								entity.getPersistentData().putString("QuirksEntLastState", "FrogSlam");
								FrogSlamProcedure.execute(world, entity);
							}
							entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
						} else if (StateSelector == 3) {
							if (!(entity.getPersistentData().getString("QuirksEntLastState").equals("Mucus") || entity.getPersistentData().getString("QuirksEntSecondLastState").equals("Mucus"))) {
								entity.getPersistentData().putString("QuirksEntSecondLastState", entity.getPersistentData().getString("QuirksEntLastState"));
								entity.getPersistentData().putString("QuirksEntLastState", "Mucus");
								MucusFloorProcedure.execute(world, entity);
							}
							entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
						}
					} else if ((((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _mobT ? _mobT.getTarget() : null) : -1)) <= 10) {
						// The mid band rolls between two moves only, with both bounds inclusive.
						StateSelector = Mth.nextInt(RandomSource.create(), 1, 2);
						if (StateSelector == 1) {
							if (!(entity.getPersistentData().getString("QuirksEntLastState").equals("MucusBlast")
									|| entity.getPersistentData().getString("QuirksEntSecondLastState").equals("MucusBlast"))) {
								entity.getPersistentData().putString("QuirksEntSecondLastState", entity.getPersistentData().getString("QuirksEntLastState"));
								entity.getPersistentData().putString("QuirksEntLastState", "MucusBlast");
								MucusBlastProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!(entity.getPersistentData().getString("QuirksEntLastState").equals("Hops") || entity.getPersistentData().getString("QuirksEntSecondLastState").equals("Hops"))) {
								entity.getPersistentData().putString("QuirksEntSecondLastState", entity.getPersistentData().getString("QuirksEntLastState"));
								entity.getPersistentData().putString("QuirksEntLastState", "Hops");
								HopsProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
						}
					} else if ((((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _mobT ? _mobT.getTarget() : null) : -1)) <= 15) {
						// The long band has a single move, so no roll is made; when Camo is in the
						// history nothing runs, but the timer still resets.
						if (!(entity.getPersistentData().getString("QuirksEntLastState").equals("Camo") || entity.getPersistentData().getString("QuirksEntSecondLastState").equals("Camo"))) {
							entity.getPersistentData().putString("QuirksEntSecondLastState", entity.getPersistentData().getString("QuirksEntLastState"));
							entity.getPersistentData().putString("QuirksEntLastState", "Camo");
							CamouflageProcedure.execute(world, x, y, z, entity);
						}
						entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
					}
				}
			}
		}
	}
}
