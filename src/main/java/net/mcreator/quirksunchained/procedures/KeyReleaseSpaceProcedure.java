/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.quirksunchained.procedures;

public class KeyReleaseSpaceProcedure {
	public static void execute() {
	}
}
