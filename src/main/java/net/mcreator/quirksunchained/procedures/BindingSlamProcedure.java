/*
 * Supplies the no-argument handler that the cloth slot check calls for the Bind Slam move.
 */
package net.mcreator.quirksunchained.procedures;

public class BindingSlamProcedure {
	public static void execute() {
	}
}
