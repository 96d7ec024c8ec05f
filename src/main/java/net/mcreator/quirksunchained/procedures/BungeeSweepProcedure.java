/*
 * Provides a no-argument static execute entry point whose body performs no action.
 */
package net.mcreator.quirksunchained.procedures;

public class BungeeSweepProcedure {
	public static void execute() {
	}
}
