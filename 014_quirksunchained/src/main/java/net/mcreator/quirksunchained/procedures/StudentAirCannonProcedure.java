/*
 * Chooses an attack for a mob from the distance between the given position and its target, gated
 * by the persistent QuirksEntFightTime value. Within 4 blocks it randomly picks blast or disperse,
 * from there up to 10 it uses bounce, and beyond 10 it does nothing. Once the timer reaches 20 in
 * either range, it is reset to 0 whether or not a move actually ran.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class StudentAirCannonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// The entity must be a Mob with a target, since the target's coordinates are read three
		// times to build the distance.
		if (new Vec3(x, y, z).m_82554_(
				new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_())) <= 4) {
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// Draws 1 or 2 inclusive, giving an even split between the two close-range moves.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				if (StateSelector == 1) {
					// A draw equal to QuirksEntLastState is skipped, yet the timer is still zeroed
					// afterwards, so a repeat draw costs a full wait; with last state Blast and a
					// draw of 1, nothing runs and the timer goes to 0.
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Blast")) {
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Blast");
						AirBlastProcedure.execute(world, x, y, z, entity);
						if (entity instanceof StudentEntity) {
							((StudentEntity) entity).setAnimation("airblast");
						}
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Disperse")) {
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Disperse");
						DisperseProcedure.execute(world, x, y, z, entity);
						if (entity instanceof StudentEntity) {
							((StudentEntity) entity).setAnimation("disperse");
						}
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		} else if (new Vec3(x, y, z).m_82554_(
				new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_())) <= 10) {
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// Bounce always fires at mid range and overwrites the last state, so neither close
				// move is blocked on the next close-range draw.
				entity.getPersistentData().m_128359_("QuirksEntLastState", "Bounce");
				AirBounceProcedure.execute(world, x, y, z, entity);
				if (entity instanceof StudentEntity) {
					((StudentEntity) entity).setAnimation("exdash");
				}
				entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
			}
		}
	}
}
