/*
 * Always returns false; it takes no input and touches no state.
 */
package net.mcreator.quirksunchained.procedures;

public class ReturnFalseProcedure {
	public static boolean execute() {
		return false;
	}
}
