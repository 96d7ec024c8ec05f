/*
 * Exposes a no-argument execute method whose body performs no action.
 */
package net.mcreator.quirksunchained.procedures;

public class TongueSlapProcedure {
	public static void execute() {
	}
}
