/*
 * Exposes a no-argument execute method whose body performs no action.
 */
package net.mcreator.quirksunchained.procedures;

public class TongueEntSpawnProcedure {
	public static void execute() {
	}
}
