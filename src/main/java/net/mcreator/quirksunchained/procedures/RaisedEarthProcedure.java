/*
 * Declares an execute method with no parameters and an empty body.
 */
package net.mcreator.quirksunchained.procedures;

public class RaisedEarthProcedure {
	public static void execute() {
	}
}
