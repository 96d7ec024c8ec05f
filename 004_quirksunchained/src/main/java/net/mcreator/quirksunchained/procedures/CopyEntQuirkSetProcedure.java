/*
 * Maps an entity name to a quirk name by checking, in a fixed order, whether the name contains one
 * of a set of lowercase keywords. The first keyword found decides the result; "None" is returned
 * when no keyword matches, and an empty string when the name is null.
 */
package net.mcreator.quirksunchained.procedures;

public class CopyEntQuirkSetProcedure {
	public static String execute(String entityname) {
		if (entityname == null)
			return "";
		// Replacing every occurrence with ∅ changes the string only if the keyword occurs, so each
		// test is a case-sensitive substring check; none of the keywords contains a regex
		// metacharacter. Order matters: a name containing both "deku" and "bakugo" returns
		// "Explosion".
		if (!entityname.replaceAll("bakugo", "∅").equals(entityname)) {
			return "Explosion";
		} else if (!entityname.replaceAll("re_destro", "∅").equals(entityname)) {
			return "Stress";
		} else if (!entityname.replaceAll("kudo", "∅").equals(entityname)) {
			return "Gearshift";
		} else if (!entityname.replaceAll("tsuyu", "∅").equals(entityname)) {
			return "Frog";
		} else if (!entityname.replaceAll("nagant", "∅").equals(entityname)) {
			return "Rifle";
		} else if (!entityname.replaceAll("hawks", "∅").equals(entityname)) {
			return "Fierce Wings";
		} else if (!entityname.replaceAll("endeavor", "∅").equals(entityname)) {
			return "Hellflame";
		} else if (!entityname.replaceAll("mirko", "∅").equals(entityname)) {
			return "Rabbit";
		} else if (!entityname.replaceAll("stain", "∅").equals(entityname)) {
			return "Bloodcurdle";
		} else if (!entityname.replaceAll("ingenium", "∅").equals(entityname) || !entityname.replaceAll("iida", "∅").equals(entityname)) {
			return "Engine";
		} else if (!entityname.replaceAll("nejire", "∅").equals(entityname)) {
			return "Wave Motion";
		} else if (!entityname.replaceAll("tamashiro", "∅").equals(entityname)) {
			return "Binging Ball";
		} else if (!entityname.replaceAll("shigaraki", "∅").equals(entityname)) {
			return "Decay";
		} else if (!entityname.replaceAll("monoma", "∅").equals(entityname)) {
			return "Copy";
		} else if (!entityname.replaceAll("kirishima", "∅").equals(entityname)) {
			return "Hardening";
		} else if (!entityname.replaceAll("testutetsu", "∅").equals(entityname)) {
			return "Steel";
		} else if (!entityname.replaceAll("deku", "∅").equals(entityname)) {
			return "One for All";
		} else if (!entityname.replaceAll("muscular", "∅").equals(entityname)) {
			return "Muscle Augmentation";
		} else if (!entityname.replaceAll("lemillion", "∅").equals(entityname)) {
			return "Permeation";
		} else {
			// Reached by any name that contains none of the keywords, including an empty name.
			return "None";
		}
	}
}
