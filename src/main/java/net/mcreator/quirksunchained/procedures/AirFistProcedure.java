/*
 * Declares a static execute method that takes no arguments and has an empty body.
 */
package net.mcreator.quirksunchained.procedures;

public class AirFistProcedure {
	public static void execute() {
	}
}
