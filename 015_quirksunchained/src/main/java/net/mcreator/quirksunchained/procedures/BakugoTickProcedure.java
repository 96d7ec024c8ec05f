/*
 * Runs one combat step for a Bakugo mob each time it is called. While the Mob's m_5448_ result is
 * non-null, the entity turns toward it and a fight counter in BakugoMobEntity's entity data goes
 * up by one. Once that counter reaches 20, a random number from 0 to 8 picks an attack procedure,
 * and the counter is reset to 0 whether or not the attack runs. The attack is skipped if it
 * matches the recent state history. DATA_LastState and DATA_SecondLastState form a two-slot
 * history that persists across calls, so the order of the writes in each branch matters.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.BakugoMobEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class BakugoTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the rolled branch number. It stays 0 on calls that do not roll, and the int roll
		// is widened to double for the comparisons with whole-number literals below.
		double StateSelector = 0;
		// Non-Mob entities, and Mobs whose m_5448_ is null, do nothing at all. The counter only
		// advances while that value is present.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			{
				Entity _ent = entity;
				// Points the EYES anchor at the x, y and z of the m_5448_ entity. Each coordinate
				// calls m_5448_ again, which the enclosing check has just shown to be non-null.
				_ent.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20189_()));
			}
			// Adds one to DATA_FightTime per call. For an entity that is not a BakugoMobEntity,
			// the write is skipped.
			if (entity instanceof BakugoMobEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BakugoMobEntity.DATA_FightTime, (entity instanceof BakugoMobEntity _datEntI ? _datEntI.m_20088_().m_135370_(BakugoMobEntity.DATA_FightTime).intValue() : 0) + 1);
			// An entity that is not a BakugoMobEntity reads as 0 here, so it never reaches 20 and
			// never attacks. For a Bakugo entity starting at 0, the 20th call with m_5448_ present
			// is the first to roll.
			if ((entity instanceof BakugoMobEntity _datEntI ? _datEntI.m_20088_().m_135370_(BakugoMobEntity.DATA_FightTime).intValue() : 0) >= 20) {
				// Mth.m_216271_ returns a value from 0 to 8 inclusive, giving nine equally likely
				// outcomes per roll. Every branch resets DATA_FightTime, so attack attempts are at
				// least 20 calls apart.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
				if (StateSelector == 0) {
					// Explode is refused only when it is the last state. It does not consult
					// DATA_SecondLastState, so it can run again after just one other attack.
					if (!((entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : "").equals("Explode"))) {
						// Shifts the history before recording the new state. The old last state
						// must be copied into DATA_SecondLastState first, otherwise it would be
						// overwritten by the next write and lost.
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_SecondLastState, (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : ""));
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_LastState, "Explode");
						ExplodeProcedure.execute(world, x, y, z, entity);
					}
					// The reset also happens when the attack was refused for repeating, so a
					// refused roll still costs a full 20-call wait.
					if (entity instanceof BakugoMobEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BakugoMobEntity.DATA_FightTime, 0);
				} else if (StateSelector == 1) {
					// Ex Dash, like Explode, checks only the last state, not the second-last one.
					if (!((entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : "").equals("Ex Dash"))) {
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_SecondLastState, (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : ""));
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_LastState, "Ex Dash");
						ExDashProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof BakugoMobEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BakugoMobEntity.DATA_FightTime, 0);
				} else if (StateSelector == 2) {
					// From here on, each attack is refused if it matches either remembered state.
					// For example, with DATA_LastState Landmine and DATA_SecondLastState Ex Pult,
					// a roll of 2 is refused. After one more attack such as Howitzer runs, the
					// history becomes Landmine then Howitzer, and Ex Pult can run again.
					if (!((entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : "").equals("Ex Pult")
							|| (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_SecondLastState) : "").equals("Ex Pult"))) {
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_SecondLastState, (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : ""));
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_LastState, "Ex Pult");
						ExPultProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof BakugoMobEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BakugoMobEntity.DATA_FightTime, 0);
				} else if (StateSelector == 3) {
					// Rolls of 3 and 4 both reach this same Ex Bounce check and
					// BouncingBettyProcedure call, so Ex Bounce covers two of the nine outcomes.
					// BouncingBettyProcedure receives only the entity, not the world or
					// coordinates.
					if (!((entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : "").equals("Ex Bounce")
							|| (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_SecondLastState) : "").equals("Ex Bounce"))) {
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_SecondLastState, (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : ""));
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_LastState, "Ex Bounce");
						BouncingBettyProcedure.execute(entity);
					}
					if (entity instanceof BakugoMobEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BakugoMobEntity.DATA_FightTime, 0);
				} else if (StateSelector == 4) {
					if (!((entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : "").equals("Ex Bounce")
							|| (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_SecondLastState) : "").equals("Ex Bounce"))) {
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_SecondLastState, (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : ""));
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_LastState, "Ex Bounce");
						BouncingBettyProcedure.execute(entity);
					}
					if (entity instanceof BakugoMobEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BakugoMobEntity.DATA_FightTime, 0);
				} else if (StateSelector == 5) {
					// Landmine follows the same two-slot history check as the branches above.
					if (!((entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : "").equals("Landmine")
							|| (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_SecondLastState) : "").equals("Landmine"))) {
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_SecondLastState, (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : ""));
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_LastState, "Landmine");
						// Receives the same world and coordinates this method was given, as do the
						// other attack calls that take a world.
						LandmineBlastProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof BakugoMobEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BakugoMobEntity.DATA_FightTime, 0);
				} else if (StateSelector == 6) {
					// Howitzer is refused while it is either the last or second-last state.
					if (!((entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : "").equals("Howitzer")
							|| (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_SecondLastState) : "").equals("Howitzer"))) {
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_SecondLastState, (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : ""));
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_LastState, "Howitzer");
						HowitzerImpactProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof BakugoMobEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BakugoMobEntity.DATA_FightTime, 0);
				} else if (StateSelector == 7) {
					if (!((entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : "").equals("Ex Cluster")
							|| (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_SecondLastState) : "").equals("Ex Cluster"))) {
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_SecondLastState, (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : ""));
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_LastState, "Ex Cluster");
						ClusterExplodeProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof BakugoMobEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BakugoMobEntity.DATA_FightTime, 0);
				} else if (StateSelector == 8) {
					// This is the final branch. The roll cannot exceed 8, so every roll lands in
					// one of these branches and resets the counter.
					if (!((entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : "").equals("Ex Meteor")
							|| (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_SecondLastState) : "").equals("Ex Meteor"))) {
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_SecondLastState, (entity instanceof BakugoMobEntity _datEntS ? _datEntS.m_20088_().m_135370_(BakugoMobEntity.DATA_LastState) : ""));
						if (entity instanceof BakugoMobEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BakugoMobEntity.DATA_LastState, "Ex Meteor");
						ExMeteorProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof BakugoMobEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BakugoMobEntity.DATA_FightTime, 0);
				}
			}
		}
	}
}
