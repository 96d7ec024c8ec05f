/*
 * Provides a static execute method that takes no arguments and does nothing.
 */
package net.mcreator.quirksunchained.procedures;

public class AirBarrierProcedure {
	public static void execute() {
	}
}
