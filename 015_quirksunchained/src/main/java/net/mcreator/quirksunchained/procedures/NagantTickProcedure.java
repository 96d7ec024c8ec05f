/*
 * Combat logic for a mob, run once per tick. While the mob has a target, it faces the target's
 * position and counts ticks in persistent data. Each time the count reaches 20, it rolls one of
 * three attacks. A two-entry history of recent attacks limits repeats. Before an attack fires,
 * NagantRandomBulletProcedure stores a new bullet type on the entity, and then Shoot, BurstShot or
 * FullAuto runs.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class NagantTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// Non-mob entities and mobs without a target do nothing, and the fight counter keeps its
		// value until the next tick with a target.
		if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
			{
				// A missing key reads as 0, so the first counted tick stores 1.
				double _setval = entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1;
				entity.getPersistentData().m_128347_("QuirksEntFightTime", _setval);
			}
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// Mth.nextInt includes both ends, so StateSelector is 1, 2 or 3 with equal chance.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (StateSelector == 1) {
					// Shoot is blocked only right after another Shoot, while Burst and FullAuto
					// are blocked if they appear in either of the last two entries. The history
					// shifts before the new state is written: with last Burst and second-last
					// Shoot, a FullAuto roll leaves last FullAuto and second-last Burst.
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Shoot")) {
						{
							String _setval = entity.getPersistentData().m_128461_("QuirksEntLastState");
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", _setval);
						}
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Shoot");
						NagantRandomBulletProcedure.execute(entity);
						ShootProcedure.execute(world, x, y, z, entity);
					}
					// The counter resets even when the roll was blocked, so a rejected pick waits
					// another 20 counted ticks before the next roll.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Burst")
							&& !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Burst")) {
						{
							String _setval = entity.getPersistentData().m_128461_("QuirksEntLastState");
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", _setval);
						}
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Burst");
						NagantRandomBulletProcedure.execute(entity);
						BurstShotProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 3) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("FullAuto")
							&& !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("FullAuto")) {
						{
							String _setval = entity.getPersistentData().m_128461_("QuirksEntLastState");
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", _setval);
						}
						entity.getPersistentData().m_128359_("QuirksEntLastState", "FullAuto");
						NagantRandomBulletProcedure.execute(entity);
						FullAutoProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		}
	}
}
