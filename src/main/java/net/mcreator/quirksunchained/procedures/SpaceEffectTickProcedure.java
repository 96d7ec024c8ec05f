/*
 * Performs no work: execute takes no arguments and its body is empty.
 */
package net.mcreator.quirksunchained.procedures;

public class SpaceEffectTickProcedure {
	public static void execute() {
	}
}
