/*
 * Declares a no-argument execute method whose body performs no action.
 */
package net.mcreator.quirksunchained.procedures;

public class UnitedStatesProcedure {

	public static void execute() {
	}
}
