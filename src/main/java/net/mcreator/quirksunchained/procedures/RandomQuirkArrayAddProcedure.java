/*
 * Fills the shared RandomQuirk collection in QuirksunchainedModVariables with twenty-nine quirk
 * names in a fixed order, using one add call per name.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;

public class RandomQuirkArrayAddProcedure {
	/**
	 * No check is made for names already in RandomQuirk, so calling this more than once gives a
	 * result that depends on how that collection handles repeated adds.
	 */
	public static void execute() {
		QuirksunchainedModVariables.RandomQuirk.add("Repulsion Rings Mini");
		QuirksunchainedModVariables.RandomQuirk.add("Gale Gale Mini");
		QuirksunchainedModVariables.RandomQuirk.add("Big Fist Mini");
		QuirksunchainedModVariables.RandomQuirk.add("Frost Mini");
		QuirksunchainedModVariables.RandomQuirk.add("Ignition Mini");
		QuirksunchainedModVariables.RandomQuirk.add("Jet Mini");
		QuirksunchainedModVariables.RandomQuirk.add("Hair Raiser Mini");
		QuirksunchainedModVariables.RandomQuirk.add("Explosion");
		QuirksunchainedModVariables.RandomQuirk.add("Stress");
		QuirksunchainedModVariables.RandomQuirk.add("Gearshift");
		QuirksunchainedModVariables.RandomQuirk.add("Frog");
		QuirksunchainedModVariables.RandomQuirk.add("Rifle");
		QuirksunchainedModVariables.RandomQuirk.add("Fierce Wings");
		QuirksunchainedModVariables.RandomQuirk.add("Hellflame");
		// These strings must match the ones compared elsewhere exactly: "Rabbit" is the value
		// RabbitSlotCheckProcedure stores in QuirkUsed, and "Steel" is the value
		// RedKnuckleTickProcedure tests for to pick its steelvfx texture.
		QuirksunchainedModVariables.RandomQuirk.add("Rabbit");
		QuirksunchainedModVariables.RandomQuirk.add("Bloodcurdle");
		QuirksunchainedModVariables.RandomQuirk.add("Engine");
		QuirksunchainedModVariables.RandomQuirk.add("Air Cannon");
		QuirksunchainedModVariables.RandomQuirk.add("Wave Motion");
		QuirksunchainedModVariables.RandomQuirk.add("Binging Ball");
		QuirksunchainedModVariables.RandomQuirk.add("Decay");
		QuirksunchainedModVariables.RandomQuirk.add("Copy");
		QuirksunchainedModVariables.RandomQuirk.add("Hardening");
		QuirksunchainedModVariables.RandomQuirk.add("Steel");
		QuirksunchainedModVariables.RandomQuirk.add("One for All");
		QuirksunchainedModVariables.RandomQuirk.add("Muscle Augmentation");
		QuirksunchainedModVariables.RandomQuirk.add("Permeation");
		QuirksunchainedModVariables.RandomQuirk.add("New Order");
		QuirksunchainedModVariables.RandomQuirk.add("All for One");
	}
}
