/*
 * Defines an entry point that takes no arguments and whose body does nothing when called.
 */
package net.mcreator.quirksunchained.procedures;

public class UnitedFootProcedure {

	public static void execute() {
	}
}
