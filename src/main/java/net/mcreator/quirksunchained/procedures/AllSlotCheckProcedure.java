/*
 * Routes one ability-slot key press to every handler that applies to the entity. First it sets the
 * player's ChargeAmount to zero and syncs it. Then it always calls the combat handler, then at
 * most one handler chosen by the Style string, then handlers chosen by worn items, and last one
 * handler for each quirk that SlotsQuirkCheckProcedure reports. Each handler gets the same world,
 * position, entity and slotpressed, so each one decides whether the pressed slot concerns it.
 * Handlers run in the order written, and several can run for a single press.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AllSlotCheckProcedure {
	/**
	 * Returns at once and does nothing when entity or slotpressed is null, because every later
	 * step reads both.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
			return;
		{
			// The reset comes before any handler is called, so a handler that reads ChargeAmount
			// during this press sees 0 and not a charge left from an earlier ability. If the
			// entity has no player-variables capability, ifPresent skips both the write and the
			// sync.
			double _setval = 0;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeAmount = _setval;
				// The sync runs inside the same lambda as the write, so it is only sent when the
				// value was actually stored.
				capability.syncPlayerVariables(entity);
			});
		}
		// The combat handler runs on every press, whatever the style, wearables or quirks, and it
		// runs before all of them.
		CombatSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		// The style checks form one if/else-if chain, so at most one style handler runs. For
		// example, Style "Flowing Sword" calls only WaterBreathSlotCheckProcedure. When the
		// capability is absent, orElse supplies a new PlayerVariables, so the comparison reads
		// that object's default Style.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style
				.equals("Firey Sword")) {
			FlameBreathingSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style
				.equals("Flowing Sword")) {
			WaterBreathSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style
				.equals("Sparking Sword")) {
			LightningBreathSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style
				.equals("Gunhead")) {
			GunheadSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		// This wearable check compares the item that m_41720_ returns for the stored WearableChest
		// stack with the registered item. It is separate from the style chain, so a style handler
		// and a wearable handler can both run on one press.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WearableChest
				.m_41720_() == QuirksunchainedModItems.TECH_RINGS.get()) {
			TenRingsSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		// Either condition is enough: BINDING_CLOTH in WearableHead or Style "Binding Cloth". When
		// both are true, the short-circuit OR still calls the handler only once.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.WearableHead.m_41720_() == QuirksunchainedModItems.BINDING_CLOTH.get()
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style
						.equals("Binding Cloth")) {
			BindingClothSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		// Each quirk test below is its own if and not an else-if. An entity that holds several
		// quirks therefore has every matching handler called for the same press, in the order
		// listed.
		if (SlotsQuirkCheckProcedure.execute(entity, "Explosion")) {
			ExplosionSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Stress")) {
			StressSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		// A "One for All" holder also passes this test. For that quirk,
		// GearshiftSlotCheckProcedure runs here and OFASlotCheckProcedure runs further down, in
		// that order.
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
			GigantificationSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "All for One")) {
			AllforOneSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		if (SlotsQuirkCheckProcedure.execute(entity, "Creation")) {
			CreationSlotCheckProcedure.execute(world, x, y, z, entity, slotpressed);
		}
		// Double has no slot-check procedure, so the slot name is matched here directly. "Double"
		// calls DoubleMoveProcedure, and "Death Army" calls SadMansDeathParadeProcedure with only
		// world and entity. Any other slot name does nothing for this quirk.
		if (SlotsQuirkCheckProcedure.execute(entity, "Double")) {
			if (slotpressed.equals("Double"))
				DoubleMoveProcedure.execute(world, x, y, z, entity);
			else if (slotpressed.equals("Death Army"))
				SadMansDeathParadeProcedure.execute(world, entity);
		}
	}
}
