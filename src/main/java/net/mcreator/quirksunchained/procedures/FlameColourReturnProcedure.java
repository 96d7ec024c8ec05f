/*
 * Builds a flame key by prefixing "fxflame" to a colour, so "black" gives "fxflameblack"; null
 * gives an empty string.
 */
package net.mcreator.quirksunchained.procedures;

public class FlameColourReturnProcedure {
	public static String execute(String colour) {
		if (colour == null)
			return "";
		return (new java.lang.StringBuilder("fxflame").append(colour).toString());
	}
}
