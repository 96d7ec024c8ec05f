/*
 * Defines an execute entry point whose body is empty, so calling it does nothing.
 */
package net.mcreator.quirksunchained.procedures;

public class WeightlessProcedure {
	public static void execute() {
	}
}
