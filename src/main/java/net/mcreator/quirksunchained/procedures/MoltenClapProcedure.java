/*
 * Exposes a no-argument execute method whose body does nothing when called.
 */
package net.mcreator.quirksunchained.procedures;

public class MoltenClapProcedure {
	public static void execute() {
	}
}
