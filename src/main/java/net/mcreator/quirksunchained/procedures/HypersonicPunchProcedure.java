/*
 * Provides a no-argument execute method with an empty body.
 */
package net.mcreator.quirksunchained.procedures;

public class HypersonicPunchProcedure {
	public static void execute() {
	}
}
