/*
 * Tick hook whose execute takes no arguments and has no effect.
 */
package net.mcreator.quirksunchained.procedures;

public class SunDeathEntTickProcedure {
	public static void execute() {
	}
}
