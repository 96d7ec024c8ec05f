/*
 * Drives a mob's fighting on each call. While the mob is alive and has a target, it turns to look
 * at the target and adds one to a fight counter in persistent data. Once the counter reaches 20,
 * it rolls a random attack and runs the strike, heavy strike, barrage, special or clone-double
 * procedure. The last two attacks chosen are kept in persistent data so that repeats can be
 * refused, and the counter is reset after every roll.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CloneTickProcedure
{
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
			return;
		double StateSelector = 0;
		// m_5448_ is read only from a Mob, so any other entity, or a mob without a target, does
		// nothing here. The counter is then kept, not reset, and carries on once a target returns.
		if (entity.m_6084_() && (entity instanceof Mob _mobEntity ? _mobEntity.m_5448_() : null) != null)
		{
			// The look point is the target's position from its three coordinate getters, aimed
			// with the EYES anchor.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEntity ? _mobEntity.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEntity ? _mobEntity.m_5448_() : null).m_20186_(),
					(entity instanceof Mob _mobEntity ? _mobEntity.m_5448_() : null).m_20189_()));
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
			}
			// Every 20 ticks in combat, pick a random attack, skipping recently used ones
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20)
			{
				// The roll is an integer from 1 to 4, or from 1 to 5 when the INFINITE_DOUBLE game
				// rule is on, so the Clone branch can only be reached with that rule.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.INFINITE_DOUBLE) ? 5 : 4);
				if (StateSelector == 1)
				{
					// Strike is refused only when it was the last attack, while each other attack
					// is refused when it was either of the last two.
					if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Strike")))
					{
						{
							Entity _ent = entity;
							// The history shifts here. For example, Last=Heavy and
							// SecondLast=Strike with a roll of 1 becomes Last=Strike and
							// SecondLast=Heavy, and a roll of 2 next time is then refused because
							// Heavy is SecondLast.
							_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128359_("QuirksEntLastState", "Strike");
						}
						// The x, y, z passed on are this call's own arguments, not the target's
						// position.
						StrikeProcedure.execute(world, x, y, z, entity);
					}
					{
						Entity _ent = entity;
						// The counter resets even when the pick was refused, so a refused roll
						// costs another 20 calls with no attack.
						_ent.getPersistentData().m_128347_("QuirksEntFightTime", (0));
					}
				}
				else if (StateSelector == 2)
				{
					if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Heavy")) && !((entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Heavy")))
					{
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128359_("QuirksEntLastState", "Heavy");
						}
						HeavyStrikeProcedure.execute(world, x, y, z, entity);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("QuirksEntFightTime", (0));
					}
				}
				else if (StateSelector == 3)
				{
					if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Barrage")) && !((entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Barrage")))
					{
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128359_("QuirksEntLastState", "Barrage");
						}
						BarrageProcedure.execute(entity);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("QuirksEntFightTime", (0));
					}
				}
				else if (StateSelector == 4)
				{
					if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Special")) && !((entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Special")))
					{
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128359_("QuirksEntLastState", "Special");
						}
						SpecialProcedure.execute(world, x, y, z, entity);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("QuirksEntFightTime", (0));
					}
				}
				else if (StateSelector == 5)
				{
					if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Clone")) && !((entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Clone")))
					{
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128359_("QuirksEntLastState", "Clone");
						}
						CloneDoubleProcedure.execute(world, entity);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("QuirksEntFightTime", (0));
					}
				}
			}
		}
	}
}
