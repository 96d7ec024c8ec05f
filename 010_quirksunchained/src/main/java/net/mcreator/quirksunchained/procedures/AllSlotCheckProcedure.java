/*
 * Runs every handler that applies to the pressed slot key for one entity. It first clears the
 * stored charge amount, then always runs the combat handler, then at most one sword-style handler
 * picked by the Style string. After that it runs the handlers tied to equipped chest and head
 * items, and finally every quirk handler whose quirk the entity has according to
 * SlotsQuirkCheckProcedure. Every handler gets the same world, position, entity and slotpressed
 * values, so each one decides for itself whether the key means anything to it.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AllSlotCheckProcedure {

	/**
	 * The coordinates and slotpressed are only passed through to the handlers; this method reads
	 * nothing from them itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null slot key or entity ends the call before any state changes, so ChargeAmount keeps
		// its old value.
		if (entity == null || slotpressed == null)
			return;
		{
			// ChargeAmount is zeroed and synced before any handler runs, so every handler below
			// sees 0 rather than a charge left from an earlier move; if the entity has no
			// variables capability, ifPresent skips the write entirely.
			final double _setval = 0;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeAmount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs on every slot press, whatever style or quirk the entity has.
		CombatSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		// Style is compared by exact, case-sensitive match, and only the first matching branch
		// runs, so these four style handlers exclude each other. When the capability is missing,
		// orElse supplies a freshly built PlayerVariables, so the style read comes from its
		// default fields.
		if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Firey Sword")) {
			FlameBreathingSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		} else if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Flowing Sword")) {
			WaterBreathSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		} else if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Sparking Sword")) {
			LightningBreathSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		} else if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Gunhead")) {
			GunheadSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		// Checked separately from the style chain, so a styled entity wearing this chest item runs
		// both handlers. The item is compared by identity against the registered item.
		if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WearableChest.m_41720_() == QuirksunchainedModItems.TECH_RINGS.get()) {
			TenRingsSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		// Either condition alone is enough: wearing the head item with any style, or having the
		// Binding Cloth style with any head item.
		if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WearableHead.m_41720_() == QuirksunchainedModItems.BINDING_CLOTH.get()
				|| ((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Binding Cloth")) {
			BindingClothSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		// Each quirk below is an independent if rather than an else-if chain, so an entity holding
		// several quirks gets every matching handler, in the order written here.
		if (SlotsQuirkCheckProcedure.execute(entity, "Explosion")) {
			ExplosionSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Stress")) {
			StressSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		// One for All also triggers the Gearshift handler here, and again triggers its own handler
		// further down, so an entity with that quirk runs both handlers for the same key.
		if (SlotsQuirkCheckProcedure.execute(entity, "Gearshift") || SlotsQuirkCheckProcedure.execute(entity, "One for All")) {
			GearshiftSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Frog")) {
			FrogSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Rifle")) {
			RifleSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Fierce Wings")) {
			FierceWingsSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Hellflame")) {
			HellflameSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Rabbit")) {
			RabbitSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Bloodcurdle")) {
			BloodcurdleSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Engine")) {
			EngineSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Air Cannon")) {
			AirCannonSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Wave Motion")) {
			WaveMotionSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Binging Ball")) {
			BingingBallSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Decay")) {
			DecaySlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Copy")) {
			CopySlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Hardening")) {
			HardeningSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Steel")) {
			SteelSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		// Second handler reached by One for All; it runs after Gearshift's handler and every
		// handler in between has already seen this key press.
		if (SlotsQuirkCheckProcedure.execute(entity, "One for All")) {
			OFASlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Muscle Augmentation")) {
			MuscleAugSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Permeation")) {
			PermeationSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "New Order")) {
			NewOrderSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Repulsion Rings")) {
			RepulsionRingsSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Gale Gale")) {
			GaleGaleSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Big Fist")) {
			BigFistSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Frost")) {
			FrostSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Ignition")) {
			IgnitionSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Jet")) {
			JetSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Hair Raiser")) {
			HairRaiserSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Electric Eel")) {
			ElectricEelSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Float")) {
			FloatSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Master Beast")) {
			MasterBeastSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Gigantification")) {
			// Last check in the chain; a quirk name not listed in this method gets no slot
			// handling at all.
			GigantificationSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
	}
}
