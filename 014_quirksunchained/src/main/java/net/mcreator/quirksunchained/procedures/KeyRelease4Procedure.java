/*
 * Checks the Slot4 field of the entity's player-variables capability and maps known names to
 * actions. "Howitzer", "Ball Ride" and "Decay Rush" each choose an effect for m_21195_. While
 * m_21023_ reports the charge effect, "Destruction" hands that effect to m_21195_ and may invoke
 * MassDestructionProcedure, and "Copy Toggle" combined with the "Copy" quirk invokes
 * HardenReleaseProcedure. The world and coordinates are only relayed to those calls.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KeyRelease4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// orElse substitutes a new PlayerVariables when the capability is missing, so the checks
		// read its fields. Each comparison repeats the lookup, and at most one branch of this
		// else-if chain executes.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Howitzer")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ball Ride")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get());
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Decay Rush")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get());
		}
		// Requires a LivingEntity, a true m_21023_ result for the charge effect, and Slot4 equal
		// to "Destruction".
		if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Destruction")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
			// Read after the m_21195_ call; a ChargeAmount of 5 leads to MassDestructionProcedure,
			// while 1 or 6 leave the block without it.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount == 5) {
				MassDestructionProcedure.execute(world, x, y, z, entity);
			}
		}
		// Four conditions gate HardenReleaseProcedure: charge effect present, Slot4 "Copy Toggle",
		// CopyActiveQuirk "Hardening" and Quirk "Copy". After any failure, && skips the remaining
		// capability reads.
		if (entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Copy Toggle")
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Hardening")
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) {
			HardenReleaseProcedure.execute(world, x, y, z, entity);
		}
		// Only CopyActiveQuirk differs from the previous guard, here "Steel"; it ends in the same
		// HardenReleaseProcedure call.
		if (entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Copy Toggle")
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel")
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) {
			HardenReleaseProcedure.execute(world, x, y, z, entity);
		}
	}
}
