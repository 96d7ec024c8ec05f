/*
 * Declares an execute with no parameters whose body is empty, so calling it does nothing.
 */
package net.mcreator.quirksunchained.procedures;

public class CanyonCannonProcedure {
	public static void execute() {
	}
}
