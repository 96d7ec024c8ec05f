/*
 * Builds the short status text shown at the bottom of the special overlay for an entity's quirk.
 * Each quirk is tested with SpecialOverlayQuirkProcedure in a fixed order. The first check that
 * both matches and has something to show returns; a match whose state is inactive falls through to
 * the checks after it. Values come from the player-variables capability, active effects or the
 * main-hand item, and an empty string means there is nothing to show.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SpecialOverlayBottomProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (SpecialOverlayQuirkProcedure.execute(entity, "Gearshift")) {
			// The "##" pattern prints Gear with no fraction digits and rounds half to even, so 3.0
			// shows as "3" and 2.5 as "2".
			return "Gear: "
					+ new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear);
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Bloodcurdle")) {
			// Reads the BloodcurdleBloody flag from the main-hand item's tag; getOrCreateTag adds
			// an empty tag to a stack that has none. A non-living entity is checked against
			// ItemStack.EMPTY.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("BloodcurdleBloody"))
				return "Bloodied";
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Engine")) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
				// Recipro takes precedence over the plain On label while the engine is running.
				return ((entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get())) ? "Recipro" : "On");
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Copy")) {
			// Returned as is whenever the Copy check passes, so no check below it is reached for
			// that entity.
			return (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk;
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Hardening")) {
			// Stage 0 shows nothing, stages 1 to 4 show Active, and stage 5 or more shows the top
			// label. For example, stage 3 gives "Active" and stage 6 gives "UNBREAKABLE". Steel
			// and Muscle Augmentation below use the same thresholds.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage > 0) {
				return ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 5 ? "UNBREAKABLE" : "Active");
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Steel")) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage > 0) {
				return ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 5 ? "FORGED" : "Active");
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "One for All")) {
			// Text comes from FullCowlReturnProcedure only while OFAToggle is set to One for All.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("One for All")) {
				return FullCowlReturnProcedure.execute(entity);
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Muscle Augmentation")) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage > 0) {
				return ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 5 ? "GOD" : "Active");
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Permeation")) {
			// Permeation and Danger Sense both return ToggleCooldownReturnProcedure's text with no
			// further condition.
			return ToggleCooldownReturnProcedure.execute(entity);
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Danger Sense")) {
			return ToggleCooldownReturnProcedure.execute(entity);
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Float")) {
			if ((entity instanceof LivingEntity livingEntity)
					&& livingEntity.hasEffect(QuirksunchainedModMobEffects.FLIGHT.get())) {
				return "Active";
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Stress")) {
			// The value "none" means no active form; any other StressForm value is shown as is.
			if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("none")) {
				return (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm;
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Frog")) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrogForm) {
				return "Active";
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Rifle")) {
			// Rifle and Big Fist return their stored mode strings with no condition.
			return (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType;
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Hellflame")) {
			// Phoenix wins when both FireBody and PhoenixRobe are set; FireBody alone shows
			// Coating.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FireBody
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe) {
				return (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe ? "Phoenix" : "Coating";
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Wave Motion")) {
			if ((entity instanceof LivingEntity livingEntity)
					&& livingEntity.hasEffect(QuirksunchainedModMobEffects.FLIGHT.get())) {
				return "Active";
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Big Fist")) {
			return (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BigFistMode;
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Frost")) {
			if ((entity instanceof LivingEntity livingEntity)
					&& livingEntity.hasEffect(QuirksunchainedModMobEffects.FROST_FORM.get())) {
				return "Active";
			}
		}
		if (SpecialOverlayQuirkProcedure.execute(entity, "Ignition")) {
			if ((entity instanceof LivingEntity livingEntity)
					&& livingEntity.hasEffect(QuirksunchainedModMobEffects.FLAMING_ROCK_FORM.get())) {
				return "Ignited";
			}
		}
		// Reached when no quirk check matched or every match was inactive.
		return "";
	}
}
