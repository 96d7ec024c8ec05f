/*
 * Runs the slot check procedures that apply to one entity, choosing them from its player
 * variables. The combat check runs first for every non-null entity. Next comes at most one sword
 * or gun style check, then separate checks for worn items and for each quirk that
 * SlotsQuirkCheckProcedure reports. Player variables are re-read from the capability on each test,
 * falling back to a fresh default PlayerVariables when the capability is absent. Several checks
 * can fire in one call, and they fire in the order written.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AllSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability to read, so the method returns before any check runs.
		if (entity == null)
			return;
		CombatSlotCheckProcedure.execute(world, x, y, z, entity);
		// Style comparisons are exact and case-sensitive. These four form an else-if chain, so a
		// Style of "Flowing Sword" runs only the water check, and a Style matching none of them
		// runs none of the four.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style.equals("Firey Sword")) {
			FlameBreathingSlotCheckProcedure.execute(world, x, y, z, entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Style.equals("Flowing Sword")) {
			WaterBreathSlotCheckProcedure.execute(world, x, y, z, entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Style.equals("Sparking Sword")) {
			LightningBreathSlotCheckProcedure.execute(world, x, y, z, entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Style.equals("Gunhead")) {
			GunheadSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// Compares the item held in the WearableChest variable with the registered tech rings
		// item. From here on each check is a separate if, so any number of them can run in one
		// call.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).WearableChest
				.m_41720_() == QuirksunchainedModItems.TECH_RINGS.get()) {
			TenRingsSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// The binding cloth check runs for the worn head item or for the "Binding Cloth" style,
		// and it runs only once even when both are true.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).WearableHead
				.m_41720_() == QuirksunchainedModItems.BINDING_CLOTH.get()
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
						.Style.equals("Binding Cloth")) {
			BindingClothSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// Each quirk name is passed exactly as written to SlotsQuirkCheckProcedure, and its
		// boolean result decides whether that quirk's check runs.
		if (SlotsQuirkCheckProcedure.execute(entity, "Explosion")) {
			ExplosionSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Stress")) {
			StressSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// Gearshift's check also runs whenever the Quirk variable equals "One for All", whatever
		// SlotsQuirkCheckProcedure returns for "Gearshift".
		if (SlotsQuirkCheckProcedure.execute(entity, "Gearshift") || entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("One for All")) {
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
	}
}
