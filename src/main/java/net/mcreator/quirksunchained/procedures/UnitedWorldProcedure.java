/*
 * An empty procedure: calling execute does nothing and returns at once.
 */
package net.mcreator.quirksunchained.procedures;

public class UnitedWorldProcedure {

	public static void execute() {
	}
}
