/*
 * Declares an execute method with no parameters and an empty body.
 */
package net.mcreator.quirksunchained.procedures;

public class RavineProcedure {
	public static void execute() {
	}
}
