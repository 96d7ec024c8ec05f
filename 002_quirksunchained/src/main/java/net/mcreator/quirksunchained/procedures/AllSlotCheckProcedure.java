/*
 * Runs the slot-check procedures that apply to one entity, always starting with the combat check
 * and then choosing further checks from the entity's player-variables capability. Each test
 * re-reads that capability and falls back to a new default PlayerVariables when it is absent, so
 * an entity without it is tested against default values. A style string selects at most one style
 * check. Worn items select equipment checks, and every quirk name accepted by
 * SlotsQuirkCheckProcedure adds its own check. Several checks can run in one call, always in the
 * written order, and each receives the same world, coordinates and entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AllSlotCheckProcedure {
	/**
	 * Returns nothing; any effect comes from the called procedures, and a null entity returns
	 * before any of them runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Runs before every other check for any non-null entity, whatever its style or quirks.
		CombatSlotCheckProcedure.execute(world, x, y, z, entity);
		// The four style tests form an else-if chain, so at most one style check runs. Matching is
		// exact and case-sensitive: "Firey Sword" runs only the flame check, and a style not
		// listed here runs none of the four.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Firey Sword")) {
			FlameBreathingSlotCheckProcedure.execute(world, x, y, z, entity);
		} else {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Flowing Sword")) {
				WaterBreathSlotCheckProcedure.execute(world, x, y, z, entity);
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Sparking Sword")) {
					LightningBreathSlotCheckProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Gunhead")) {
					GunheadSlotCheckProcedure.execute(world, x, y, z, entity);
				}
			}
		}
		// Independent of the style chain, so this can run in addition to a style check. The chest
		// value is compared by identity with the registered item.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).WearableChest.m_41720_() == QuirksunchainedModItems.TECH_RINGS
						.get()) {
			TenRingsSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// Either condition is enough. A Style of "Binding Cloth" matches none of the four styles
		// above, so in that case this is the only style-driven check.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).WearableHead.m_41720_() == QuirksunchainedModItems.BINDING_CLOTH
						.get())
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Binding Cloth"))) {
			BindingClothSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// From here each quirk name is tested on its own rather than in an else chain, so an
		// entity that passes several names gets several checks in the order listed.
		if (SlotsQuirkCheckProcedure.execute(entity, "Explosion")) {
			ExplosionSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Stress")) {
			StressSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// Also runs when the Quirk field is "One for All", even if the Gearshift name fails. The
		// One for All check further down still depends only on SlotsQuirkCheckProcedure accepting
		// that name.
		if (SlotsQuirkCheckProcedure.execute(entity, "Gearshift")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")) {
			GearshiftSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Frog")) {
			FrogSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Rifle")) {
			RifleSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Fierce Wings")) {
			FierceWingsSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Hellflame")) {
			HellflameSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Rabbit")) {
			RabbitSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Bloodcurdle")) {
			BloodcurdleSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Engine")) {
			EngineSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Air Cannon")) {
			AirCannonSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Wave Motion")) {
			WaveMotionSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// The name is passed exactly as written; a different spelling would not reach this check.
		if (SlotsQuirkCheckProcedure.execute(entity, "Binging Ball")) {
			BingingBallSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Decay")) {
			DecaySlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Copy")) {
			CopySlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Hardening")) {
			HardeningSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Steel")) {
			SteelSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "One for All")) {
			OFASlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Muscle Augmentation")) {
			MuscleAugSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Permeation")) {
			PermeationSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Repulsion Rings")) {
			RepulsionRingsSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Gale Gale")) {
			GaleGaleSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "New Order")) {
			NewOrderSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Big Fist")) {
			BigFistSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Frost")) {
			FrostSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// Last check in the sequence; no check runs after it.
		if (SlotsQuirkCheckProcedure.execute(entity, "Ignition")) {
			IgnitionSlotCheckProcedure.execute(world, x, y, z, entity);
		}
	}
}
