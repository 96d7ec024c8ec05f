/*
 * Picks the name of the impact effect for an entity from its quirks, such as "fximpactsteel", or
 * "fximpact" when no branch returns. An entity without All for One goes down a fixed list of
 * quirks and gets the first one that QuirkCheckProcedure reports it has, so list order settles any
 * entity with several quirks. An All for One holder instead matches a single chosen name: its
 * AfoImpactColour, or its QuirkUsed when AfoImpactColour is "Per Quirk". The slot procedures that
 * write QuirkUsed feed that second path.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ImpactQuirkReturnProcedure {
	public static String execute(Entity entity) {
		// A null entity gets the empty string, not the "fximpact" default.
		if (entity == null)
			return "";
		boolean afoCheck = false;
		String quirkUsed = "";
		afoCheck = QuirkCheckProcedure.execute(entity, "All for One");
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so the fields
		// read come from its defaults. Example: AfoImpactColour "Frost" gives quirkUsed "Frost",
		// while "Per Quirk" with QuirkUsed "Ignition" gives "Ignition".
		quirkUsed = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoImpactColour
				.equals("Per Quirk")
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoImpactColour;
		// Every branch has the same two halves: a non-All for One entity that has the quirk, or an
		// All for One holder whose quirkUsed equals that name. An All for One holder never matches
		// just by owning the quirk.
		if ((QuirkCheckProcedure.execute(entity, "Steel") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Steel"))) {
			// Steel returns the fire variant only while entity.m_20094_() is above zero.
			if (entity.m_20094_() > 0) {
				return "fximpactsteelfire";
			} else {
				return "fximpactsteel";
			}
		} else if ((QuirkCheckProcedure.execute(entity, "Hardening") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Hardening"))) {
			return "fximpactharden";
		} else if ((QuirkCheckProcedure.execute(entity, "Air Cannon") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Air Cannon"))) {
			return "fximpactair";
		} else if ((QuirkCheckProcedure.execute(entity, "Rabbit") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Rabbit"))) {
			return "fximpactluna";
		} else if ((QuirkCheckProcedure.execute(entity, "Wave Motion") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Wave Motion"))) {
			return "fximpactwave";
		} else if ((QuirkCheckProcedure.execute(entity, "Gearshift") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Gearshift"))) {
			return "fximpactgear";
		} else if (((QuirkCheckProcedure.execute(entity, "One for All") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 100)
				|| entity instanceof AllMightEntity) && afoCheck == false || (afoCheck == true && quirkUsed.equals("One for All"))) {
			// By operator precedence the condition reads ((One for All with FullCowl at least 100)
			// or an AllMightEntity) and not All for One, or else All for One with quirkUsed "One
			// for All". One for All with FullCowl 99 falls through to the later quirks.
			return "fximpactofa";
		} else if ((QuirkCheckProcedure.execute(entity, "Hellflame") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Hellflame"))) {
			return "fximpacthellflame";
		} else if ((QuirkCheckProcedure.execute(entity, "Frost") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Frost"))) {
			return "fximpactfrost";
		} else if ((QuirkCheckProcedure.execute(entity, "Ignition") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Ignition"))) {
			return "fximpactignition";
		} else if ((QuirkCheckProcedure.execute(entity, "Rifle") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Rifle"))) {
			return "fximpactrifle";
		} else if ((QuirkCheckProcedure.execute(entity, "Stress") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Stress"))) {
			return "fximpactstress";
		} else if ((QuirkCheckProcedure.execute(entity, "Frog") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Frog"))) {
			return "fximpactfrog";
		} else if ((QuirkCheckProcedure.execute(entity, "Hair Raiser") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Hair Raiser"))) {
			return "fximpacthairraiser";
		} else if ((QuirkCheckProcedure.execute(entity, "Engine") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Engine"))) {
			// Engine returns only when RECIPRO_EFFECT is active or the Engine flag is set, and it
			// checks recipro first. With neither, this else-if branch has already been taken, so
			// Explosion and the later quirks are not tried and the method ends with "fximpact".
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get())) {
				return "fximpactrecipro";
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
				return "fximpactengine";
			}
		} else if ((QuirkCheckProcedure.execute(entity, "Explosion") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Explosion"))) {
			return "fximpactexplosion";
		} else if ((QuirkCheckProcedure.execute(entity, "Decay") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Decay"))) {
			return "fximpactdecay";
		} else if ((QuirkCheckProcedure.execute(entity, "Float") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Float"))) {
			return "fximpactfloat";
		} else if ((QuirkCheckProcedure.execute(entity, "Gigantification") && afoCheck == false) || (afoCheck == true && quirkUsed.equals("Gigantification"))) {
			return "fximpactgigantification";
		}
		// Reached when nothing matched, for example an All for One holder whose quirkUsed is
		// "Jet", which has no branch.
		return "fximpact";
	}
}
