/*
 * Declares a no-argument execute method whose empty body does nothing.
 */
package net.mcreator.quirksunchained.procedures;

public class DelayProcedure {
	public static void execute() {
	}
}
