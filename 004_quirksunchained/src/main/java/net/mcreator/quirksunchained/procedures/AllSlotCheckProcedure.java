/*
 * Runs every slot-check routine that applies to the entity's current abilities. All choices come
 * from the player variables capability, and a fresh PlayerVariables with default values is used
 * when the entity lacks it. The combat check always runs first, then at most one check picked by
 * the Style string, then checks for worn items, then a list of independent quirk checks each gated
 * by SlotsQuirkCheckProcedure. The groups after the style chain are separate ifs, so several can
 * run in one call, and BindingClothSlotCheckProcedure runs twice when the style is Binding Cloth
 * and the head slot holds BINDING_CLOTH.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// IMPORTANT
// All funtions with slots need cooldown and fuctoon procedures put here otherwise they never trigger

public class AllSlotCheckProcedure {
	/**
	 * The world and coordinates are only passed on unchanged to each check called here. Every
	 * decision is made from the entity's capability data and its slots.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
        // This runs before and apart from any style test, so every non-null entity gets the combat
        // slot check.
        CombatSlotCheckProcedure.execute(world, x, y, z, entity);
        // Style is compared by exact, case-sensitive string match. A Style value that matches none
        // of the five names skips this whole chain.
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Firey Sword")) {
			FlameBreathingSlotCheckProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Flowing Sword")) {
			WaterBreathSlotCheckProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Sparking Sword")) {
			LightningBreathSlotCheckProcedure.execute(world, x, y, z, entity);
		}else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Binding Cloth")) {
			BindingClothSlotCheckProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Gunhead")) {
			GunheadSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// Compares the item in the WearableChest stack with the registered TECH_RINGS item by
		// identity, so only that exact item triggers the rings check.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WearableChest.m_41720_() ==QuirksunchainedModItems.TECH_RINGS.get()) {
			TenRingsSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WearableHead.m_41720_() ==QuirksunchainedModItems.BINDING_CLOTH.get()) {
			BindingClothSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// From here on each quirk is tested on its own, so an entity whose slots hold several
		// quirks gets every matching check in this same call.
		if (SlotsQuirkCheckProcedure.execute(entity, "Explosion")) {
			ExplosionSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Stress")) {
			StressSlotCheckProcedure.execute(world, x, y, z, entity);
		}
		// Gearshift also runs for a One for All user, because Quirk is read directly here without
		// going through SlotsQuirkCheckProcedure. The One for All check further down does use it.
		if (SlotsQuirkCheckProcedure.execute(entity, "Gearshift")||(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")) {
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
