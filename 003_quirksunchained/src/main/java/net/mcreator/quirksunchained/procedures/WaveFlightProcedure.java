/*
 * Empty procedure: execute takes no arguments and performs no action.
 */
package net.mcreator.quirksunchained.procedures;

public class WaveFlightProcedure {
	public static void execute() {
	}
}
