/*
 * Chooses combat moves for an entity, one tick call at a time, while m_5448_ on it as a Mob
 * returns a target. On each such call it points the entity toward the target through m_7618_ and
 * bumps a counter in persistent data. Once the counter reaches 20, it draws a random selector that
 * may run StrikeProcedure, HeavyStrikeProcedure, BarrageProcedure or SpecialProcedure, and sets a
 * matching animation on a CriminalEntity. The last two moves are kept as string tags so that
 * recent moves are refused.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CriminalTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// An entity that is not a Mob, or that has no target, skips everything. The counter
		// therefore neither grows nor resets while the entity is idle.
		if ((entity instanceof Mob _self ? _self.m_5448_() : null) != null) {
			// The target's m_20185_, m_20186_ and m_20189_ values are passed with the EYES anchor
			// on every targeted call, not only on calls where a move fires.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _self ? _self.m_5448_() : null).m_20185_(), (entity instanceof Mob _self ? _self.m_5448_() : null).m_20186_(), (entity instanceof Mob _self ? _self.m_5448_() : null).m_20189_()));
			entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// Only the values 1 to 4 have branches. Any other draw resets nothing, so the
				// counter stays at 20 or more and a new draw happens on the very next call.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				// the previous state moves to SecondLastState before LastState is overwritten
				if (StateSelector == 1) {
					// Strike is refused only when it was the last move, while the other three
					// moves are also refused when they were the move before last. Example: with
					// last Strike and second-last Barrage, selectors 1 and 3 are refused and only
					// 2 or 4 run a move.
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Strike")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Strike"));
						StrikeProcedure.execute(world, x, y, z, entity);
						// The animation is set only on a CriminalEntity. Other Mobs still run the
						// move but get no animation call.
						if (entity instanceof CriminalEntity _datEntS81)
							_datEntS81.setAnimation("strike");
					}
					// The counter is cleared even when the move was refused, so a refused draw
					// still costs a full 20-call wait before the next attempt.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else {
					if (StateSelector == 2) {
						if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("H Strike") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("H Strike")) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							entity.getPersistentData().m_128359_("QuirksEntLastState", ("H Strike"));
							HeavyStrikeProcedure.execute(world, x, y, z, entity);
							if (entity instanceof CriminalEntity _datEntS90)
								_datEntS90.setAnimation("strike");
						}
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					} else {
						if (StateSelector == 3) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Barrage") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Barrage")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("Barrage"));
								// Unlike the other three moves, the barrage receives only the
								// entity, not the world or the position.
								BarrageProcedure.execute(entity);
								if (entity instanceof CriminalEntity _datEntS99)
									_datEntS99.setAnimation("barrage");
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else {
							if (StateSelector == 4) {
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Special") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Special")) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									entity.getPersistentData().m_128359_("QuirksEntLastState", ("Special"));
									SpecialProcedure.execute(world, x, y, z, entity);
									if (entity instanceof CriminalEntity _datEntS108)
										_datEntS108.setAnimation("special");
								}
								entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							}
						}
					}
				}
			}
		}
	}
}
