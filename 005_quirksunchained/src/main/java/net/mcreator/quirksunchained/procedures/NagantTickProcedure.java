/*
 * Runs a mob's per-tick attack choice. With a live Mob target, the entity faces the target and,
 * unless MOVE_USED is active, counts ticks in the persistent key QuirksEntFightTime; once the
 * count reaches 20 it picks an attack by distance. Two persistent strings, QuirksEntLastState and
 * QuirksEntSecondLastState, form a two-step history that blocks repeats. A chosen attack moves the
 * last state into second-last, records itself, calls its procedure and, for NagantEntity, sets an
 * animation.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.NagantEntity;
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
		// A dead entity or one with no Mob target does nothing, and its counter does not advance.
		if (entity.isAlive() && (entity instanceof Mob _mobTmd1 ? _mobTmd1.getTarget() : null) != null) {
			entity.lookAt(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobCmd1 ? _mobCmd1.getTarget() : null).getX(), (entity instanceof Mob _mobCmd2 ? _mobCmd2.getTarget() : null).getY(),
							(entity instanceof Mob _mobCmd3 ? _mobCmd3.getTarget() : null).getZ()));
			if (!((entity instanceof LivingEntity _livEnt18 && _livEnt18.hasEffect(QuirksunchainedModMobEffects.MOVE_USED.get())))) {
				// A missing key reads as 0, so the first counted tick stores 1.
				entity.getPersistentData().putDouble("QuirksEntFightTime", (entity.getPersistentData().getDouble("QuirksEntFightTime") + 1));
				if (entity.getPersistentData().getDouble("QuirksEntFightTime") >= 20) {
					// Distance bands are tested in order: up to 3 blocks, then up to 10, then up
					// to 25.
					if (((entity instanceof Mob _mobEnt24
							? _mobEnt24.getTarget()
							: null) != null ? entity.distanceTo(entity instanceof Mob _mobEnt17 ? _mobEnt17.getTarget() : null) : -1) <= 3) {
						// Burst is skipped if either of the last two states was Burst, so it fires
						// at most once in any three recorded attacks.
						if (!entity.getPersistentData().getString("QuirksEntLastState").equals("Burst")
								&& !entity.getPersistentData().getString("QuirksEntSecondLastState").equals("Burst")) {
							entity.getPersistentData().putString("QuirksEntSecondLastState", entity.getPersistentData().getString("QuirksEntLastState"));
							entity.getPersistentData().putString("QuirksEntLastState", "Burst");
							BurstShotProcedure.execute(world, x, y, z, entity);
							if (entity instanceof NagantEntity) {
								((NagantEntity) entity).setAnimation("flipshot");
							}
						}
						// The counter resets even when the repeat rule skipped the attack.
						// Example: with last state Burst and the target 2 blocks away, nothing
						// fires and another 20 ticks must pass.
						entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
					} else if (((entity instanceof Mob _mobEnt17
							? _mobEnt17.getTarget()
							: null) != null ? entity.distanceTo(entity instanceof Mob _mobEnt18 ? _mobEnt18.getTarget() : null) : -1) <= 10) {
						// A new RandomSource is created on each call, and Mth.nextInt includes
						// both bounds, so 1 and 2 are equally likely.
						StateSelector = Mth.nextInt(RandomSource.create(), 1, 2);
						if (StateSelector == 1) {
							// In this band, Shoot is blocked only by the last state, so it can
							// follow a Shoot from two attacks back.
							if (!entity.getPersistentData().getString("QuirksEntLastState").equals("Shoot")) {
								entity.getPersistentData().putString("QuirksEntSecondLastState", entity.getPersistentData().getString("QuirksEntLastState"));
								entity.getPersistentData().putString("QuirksEntLastState", "Shoot");
								ShootProcedure.execute(world, x, y, z, entity);
								if (entity instanceof NagantEntity) {
									((NagantEntity) entity).setAnimation("shoot");
								}
							}
							entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							// Full Auto, like Burst, is blocked if it appears in either history
							// slot.
							if (!entity.getPersistentData().getString("QuirksEntLastState").equals("Full Auto")
									&& !entity.getPersistentData().getString("QuirksEntSecondLastState").equals("Full Auto")) {
								entity.getPersistentData().putString("QuirksEntSecondLastState", entity.getPersistentData().getString("QuirksEntLastState"));
								entity.getPersistentData().putString("QuirksEntLastState", "Full Auto");
								FullAutoProcedure.execute(world, x, y, z, entity);
								if (entity instanceof NagantEntity) {
									((NagantEntity) entity).setAnimation("shootlong");
								}
							}
							entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _mobEnt44
							? _mobEnt44.getTarget()
							: null) != null ? entity.distanceTo(entity instanceof Mob _mobEnt45 ? _mobEnt45.getTarget() : null) : -1) <= 25) {
						// Past 10 blocks, Shoot is blocked by both history slots, unlike the
						// closer band.
						if (!entity.getPersistentData().getString("QuirksEntLastState").equals("Shoot")
								&& !entity.getPersistentData().getString("QuirksEntSecondLastState").equals("Shoot")) {
							entity.getPersistentData().putString("QuirksEntSecondLastState", entity.getPersistentData().getString("QuirksEntLastState"));
							entity.getPersistentData().putString("QuirksEntLastState", "Shoot");
							ShootProcedure.execute(world, x, y, z, entity);
							if (entity instanceof NagantEntity) {
								((NagantEntity) entity).setAnimation("shoot");
							}
						}
						// The counter resets only inside a band. Beyond 25 blocks it keeps
						// climbing past 20, so an attack is tried on the first tick the target
						// comes within range.
						entity.getPersistentData().putDouble("QuirksEntFightTime", 0);
					}
				}
			}
		}
	}
}
