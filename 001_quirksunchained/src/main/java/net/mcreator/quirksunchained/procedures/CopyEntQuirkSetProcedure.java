/*
 * Maps an entity name to a quirk name by testing for known substrings in a fixed order and
 * returning the label of the first one found. Matching is case-sensitive. A name with no match
 * gives "None", and a null name gives an empty string.
 */
package net.mcreator.quirksunchained.procedures;

public class CopyEntQuirkSetProcedure {
	public static String execute(String entityname) {
		if (entityname == null)
			return "";
		// Each test replaces every occurrence of the pattern with one character, and the result
		// differs from the input only when the pattern occurs. This works as a contains check, and
		// because the patterns hold only letters and underscores, the regex matches them
		// literally.
		if (!entityname.replaceAll("bakugo", "\u2205")
				.equals(entityname)) {
			// Order decides overlaps: "bakugo_vs_deku" returns "Explosion" because this test runs
			// before the deku one.
			return "Explosion";
		} else if (!entityname.replaceAll("re_destro", "\u2205")
				.equals(entityname)) {
			return "Stress";
		} else if (!entityname.replaceAll("kudo", "\u2205")
				.equals(entityname)) {
			return "Gearshift";
		} else if (!entityname.replaceAll("tsuyu", "\u2205")
				.equals(entityname)) {
			return "Frog";
		} else if (!entityname.replaceAll("nagant", "\u2205")
				.equals(entityname)) {
			return "Rifle";
		} else if (!entityname.replaceAll("hawks", "\u2205")
				.equals(entityname)) {
			return "Fierce Wings";
		} else if (!entityname.replaceAll("endeavor", "\u2205")
				.equals(entityname)) {
			return "Hellflame";
		} else if (!entityname.replaceAll("mirko", "\u2205")
				.equals(entityname)) {
			return "Rabbit";
		} else if (!entityname.replaceAll("stain", "\u2205")
				.equals(entityname)) {
			return "Bloodcurdle";
		} else if (!entityname.replaceAll("ingenium", "\u2205")
				.equals(entityname)
				|| !entityname.replaceAll("iida", "\u2205")
						.equals(entityname)) {
			// Here two different substrings, joined by OR, give the same label.
			return "Engine";
		} else if (!entityname.replaceAll("nejire", "\u2205")
				.equals(entityname)) {
			return "Wave Motion";
		} else if (!entityname.replaceAll("tamashiro", "\u2205")
				.equals(entityname)) {
			return "Binging Ball";
		} else if (!entityname.replaceAll("shigaraki", "\u2205")
				.equals(entityname)) {
			return "Decay";
		} else if (!entityname.replaceAll("monoma", "\u2205")
				.equals(entityname)) {
			return "Copy";
		} else if (!entityname.replaceAll("kirishima", "\u2205")
				.equals(entityname)) {
			return "Hardening";
		} else if (!entityname.replaceAll("testutetsu", "\u2205")
				.equals(entityname)) {
			return "Steel";
		} else if (!entityname.replaceAll("deku", "\u2205")
				.equals(entityname)
				|| !entityname.replaceAll("all_might", "\u2205")
						.equals(entityname)) {
			return "One for All";
		} else if (!entityname.replaceAll("muscular", "\u2205")
				.equals(entityname)) {
			return "Muscle Augmentation";
		} else if (!entityname.replaceAll("lemillion", "\u2205")
				.equals(entityname)) {
			return "Permeation";
		} else if (!entityname.replaceAll("air_jet", "\u2205")
				.equals(entityname)) {
			return "Air Cannon";
		}
		return "None";
	}
}
