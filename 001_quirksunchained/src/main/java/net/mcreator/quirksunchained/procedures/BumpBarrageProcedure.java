/*
 * Declares an execute method that takes no arguments and does nothing when called.
 */
package net.mcreator.quirksunchained.procedures;

public class BumpBarrageProcedure {

	public static void execute() {
	}

}
