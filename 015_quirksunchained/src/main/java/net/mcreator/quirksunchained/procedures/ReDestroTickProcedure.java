/*
 * Chooses and launches one attack for an entity on each call while the mob has a non-null m_5448_
 * result. While that result exists, the entity faces it and DATA_FightTIme counts up; once the
 * count reaches 20, a draw from 0 to 6 maps to one of seven Stress attack procedures.
 * DATA_LastState and DATA_SecondLastState hold the names of the two latest attacks and are used to
 * refuse repeats. Every drawn branch resets the counter to 0, whether or not its attack ran. The
 * caller's world and x, y, z go unchanged to whichever attack procedure runs.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ReDestroEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ReDestroTickProcedure {
	/**
	 * A null entity returns at once. For an entity that is not a Mob, the m_5448_ check yields
	 * null, so the whole body is skipped. The DATA_ reads and writes only take effect on a
	 * ReDestroEntity; otherwise 0 or an empty string is used.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// The look point is built from the three coordinates of the non-null entity just
			// checked, so the mob turns to face it on every call while it has one.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
			// The counter grows by one for each call that has a target, so with 20 as the
			// threshold the first pick happens on the 20th such call. Calls without a target leave
			// the count where it is rather than clearing it.
			if (entity instanceof ReDestroEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ReDestroEntity.DATA_FightTIme, ((entity instanceof ReDestroEntity _datEntI ? _datEntI.m_20088_().m_135370_(ReDestroEntity.DATA_FightTIme) : 0) + 1));
			if ((entity instanceof ReDestroEntity _datEntI ? _datEntI.m_20088_().m_135370_(ReDestroEntity.DATA_FightTIme) : 0) >= 20) {
				// pick a random attack, skipping ones used recently
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 0, 6);
				// Each branch follows the same pattern: if the attack's name matches neither
				// recorded state, the old last name moves into DATA_SecondLastState, the new name
				// becomes DATA_LastState, and the attack runs. Example: with SecondLastState
				// Pummel and LastState Slam, a draw of 0 is refused, while a draw of 3 leaves
				// SecondLastState Slam and LastState Ground.
				if (StateSelector == 0) {
					if (!(entity instanceof ReDestroEntity _datEntS ? _datEntS.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : "").equals("Pummel") && !(entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_SecondLastState) : "").equals("Pummel")) {
						// DATA_LastState must be read here before the next write overwrites it;
						// reversing these two writes would copy the new name into both keys.
						if (entity instanceof ReDestroEntity _datEntSetF)
							_datEntSetF.m_20088_().m_135381_(ReDestroEntity.DATA_SecondLastState, (entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : ""));
						if (entity instanceof ReDestroEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ReDestroEntity.DATA_LastState, "Pummel");
						// The attack procedure runs after both history keys are updated, so if it
						// reads DATA_LastState it finds its own name there.
						StressStrikeProcedure.execute(world, x, y, z, entity);
					}
					// This reset sits outside the repeat check, so a refused draw still sends the
					// counter back to 0, and the next attempt needs another 20 calls with a
					// target.
					if (entity instanceof ReDestroEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ReDestroEntity.DATA_FightTIme, 0);
				} else if (StateSelector == 1) {
					// Dash is compared with DATA_LastState only, so it can come back after a
					// single other attack, as in Dash, Slam, Dash. The other six attacks need two
					// different attacks in between.
					if (!(entity instanceof ReDestroEntity _datEntS ? _datEntS.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : "").equals("Dash")) {
						if (entity instanceof ReDestroEntity _datEntSetF)
							_datEntSetF.m_20088_().m_135381_(ReDestroEntity.DATA_SecondLastState, (entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : ""));
						if (entity instanceof ReDestroEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ReDestroEntity.DATA_LastState, "Dash");
						StressDashProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof ReDestroEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ReDestroEntity.DATA_FightTIme, 0);
				} else if (StateSelector == 2) {
					if (!(entity instanceof ReDestroEntity _datEntS ? _datEntS.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : "").equals("Slam") && !(entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_SecondLastState) : "").equals("Slam")) {
						if (entity instanceof ReDestroEntity _datEntSetF)
							_datEntSetF.m_20088_().m_135381_(ReDestroEntity.DATA_SecondLastState, (entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : ""));
						if (entity instanceof ReDestroEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ReDestroEntity.DATA_LastState, "Slam");
						StressSlamProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof ReDestroEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ReDestroEntity.DATA_FightTIme, 0);
				} else if (StateSelector == 3) {
					if (!(entity instanceof ReDestroEntity _datEntS ? _datEntS.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : "").equals("Ground") && !(entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_SecondLastState) : "").equals("Ground")) {
						if (entity instanceof ReDestroEntity _datEntSetF)
							_datEntSetF.m_20088_().m_135381_(ReDestroEntity.DATA_SecondLastState, (entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : ""));
						if (entity instanceof ReDestroEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ReDestroEntity.DATA_LastState, "Ground");
						StressGroundProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof ReDestroEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ReDestroEntity.DATA_FightTIme, 0);
				} else if (StateSelector == 4) {
					if (!(entity instanceof ReDestroEntity _datEntS ? _datEntS.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : "").equals("Burden") && !(entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_SecondLastState) : "").equals("Burden")) {
						if (entity instanceof ReDestroEntity _datEntSetF)
							_datEntSetF.m_20088_().m_135381_(ReDestroEntity.DATA_SecondLastState, (entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : ""));
						if (entity instanceof ReDestroEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ReDestroEntity.DATA_LastState, "Burden");
						StressBurdenProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof ReDestroEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ReDestroEntity.DATA_FightTIme, 0);
				} else if (StateSelector == 5) {
					if (!(entity instanceof ReDestroEntity _datEntS ? _datEntS.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : "").equals("Revenge") && !(entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_SecondLastState) : "").equals("Revenge")) {
						if (entity instanceof ReDestroEntity _datEntSetF)
							_datEntSetF.m_20088_().m_135381_(ReDestroEntity.DATA_SecondLastState, (entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : ""));
						if (entity instanceof ReDestroEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ReDestroEntity.DATA_LastState, "Revenge");
						StressRevengeProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof ReDestroEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ReDestroEntity.DATA_FightTIme, 0);
				} else if (StateSelector == 6) {
					if (!(entity instanceof ReDestroEntity _datEntS ? _datEntS.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : "").equals("Fist") && !(entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_SecondLastState) : "").equals("Fist")) {
						if (entity instanceof ReDestroEntity _datEntSetF)
							_datEntSetF.m_20088_().m_135381_(ReDestroEntity.DATA_SecondLastState, (entity instanceof ReDestroEntity _datEntF ? _datEntF.m_20088_().m_135370_(ReDestroEntity.DATA_LastState) : ""));
						if (entity instanceof ReDestroEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ReDestroEntity.DATA_LastState, "Fist");
						StressFistProcedure.execute(world, x, y, z, entity);
					}
					if (entity instanceof ReDestroEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ReDestroEntity.DATA_FightTIme, 0);
				}
			}
		}
	}
}
