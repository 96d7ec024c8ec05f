/*
 * Adds 28 fixed quirk names, in this order, to the shared RandomQuirk holder in
 * QuirksunchainedModVariables, one add call per name.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;

public class RandomQuirkArrayAddProcedure {
	public static void execute() {
		// Entries are plain strings that other procedures compare with exact equals, so spelling,
		// spacing and case here must match theirs, for example "Copy" in QuirkCheckProcedure.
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
		QuirksunchainedModVariables.RandomQuirk.add("Rabbit");
		QuirksunchainedModVariables.RandomQuirk.add("Bloodcurdle");
		QuirksunchainedModVariables.RandomQuirk.add("Engine");
		QuirksunchainedModVariables.RandomQuirk.add("Air Cannon");
		QuirksunchainedModVariables.RandomQuirk.add("Wave Motion");
		QuirksunchainedModVariables.RandomQuirk.add("Binging Ball");
		QuirksunchainedModVariables.RandomQuirk.add("Decay");
		// This is the same "Copy" string QuirkCheckProcedure tests before it lets a holder match
		// its CopyActiveQuirk.
		QuirksunchainedModVariables.RandomQuirk.add("Copy");
		QuirksunchainedModVariables.RandomQuirk.add("Hardening");
		QuirksunchainedModVariables.RandomQuirk.add("Steel");
		QuirksunchainedModVariables.RandomQuirk.add("One for All");
		QuirksunchainedModVariables.RandomQuirk.add("Muscle Augmentation");
		QuirksunchainedModVariables.RandomQuirk.add("Permeation");
		QuirksunchainedModVariables.RandomQuirk.add("New Order");
	}
}
