/*
 * Its execute method takes no arguments and has an empty body, so calling it does nothing.
 */
package net.mcreator.quirksunchained.procedures;

public class SwipingClawsProcedure {
	public static void execute() {
	}
}
