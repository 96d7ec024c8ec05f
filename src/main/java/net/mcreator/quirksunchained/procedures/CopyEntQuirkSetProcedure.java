/*
 * Maps an entity name to the quirk a copy ability would take from it. It returns Quirkless when
 * nothing matches, or when the entity's STEAL_E effect has amplifier 2. Each keyword is tested in
 * turn and the first hit decides.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CopyEntQuirkSetProcedure {
	public static String execute(Entity entity, String entityname) {
		if (entity == null || entityname == null)
			return "";
		double EcopyCooldown = 0;
		String CopyEquirk = "";
		// The amplifier of the STEAL_E effect, or 0 when the effect is absent. The second
		// instanceof runs only after the first has confirmed a LivingEntity with the effect, so
		// its null branch is not reached.
		EcopyCooldown = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get()) : false)
				? (entity instanceof LivingEntity _entGetEffect ? _entGetEffect.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()) : null).m_19564_()
				: 0;
		CopyEquirk = "Quirkless";
		if (EcopyCooldown != 2) {
			// If replaceAll changes the string, the keyword occurs somewhere in the name, matched
			// case-sensitively. None of the keywords contain regex metacharacters, so each is
			// taken literally.
			if (!entityname.replaceAll("bakugo", "∅").equals(entityname)) {
				CopyEquirk = "Explosion";
			} else if (!entityname.replaceAll("re_destro", "∅").equals(entityname)) {
				CopyEquirk = "Stress";
			} else if (!entityname.replaceAll("kudo", "∅").equals(entityname)) {
				CopyEquirk = "Gearshift";
			} else if (!entityname.replaceAll("tsuyu", "∅").equals(entityname)) {
				CopyEquirk = "Frog";
			} else if (!entityname.replaceAll("nagant", "∅").equals(entityname)) {
				CopyEquirk = "Rifle";
			} else if (!entityname.replaceAll("hawks", "∅").equals(entityname)) {
				CopyEquirk = "Fierce Wings";
			} else if (!entityname.replaceAll("endeavor", "∅").equals(entityname)) {
				CopyEquirk = "Hellflame";
			} else if (!entityname.replaceAll("mirko", "∅").equals(entityname)) {
				CopyEquirk = "Rabbit";
			} else if (!entityname.replaceAll("stain", "∅").equals(entityname)) {
				CopyEquirk = "Bloodcurdle";
			} else if (!entityname.replaceAll("ingenium", "∅").equals(entityname) || !entityname.replaceAll("iida", "∅").equals(entityname)) {
				CopyEquirk = "Engine";
			} else if (!entityname.replaceAll("nejire", "∅").equals(entityname)) {
				CopyEquirk = "Wave Motion";
			} else if (!entityname.replaceAll("tamashiro", "∅").equals(entityname)) {
				CopyEquirk = "Binging Ball";
			} else if (!entityname.replaceAll("shigaraki", "∅").equals(entityname)) {
				CopyEquirk = "Decay";
			} else if (!entityname.replaceAll("monoma", "∅").equals(entityname)) {
				CopyEquirk = "Copy";
			} else if (!entityname.replaceAll("kirishima", "∅").equals(entityname)) {
				CopyEquirk = "Hardening";
			} else if (!entityname.replaceAll("testutetsu", "∅").equals(entityname)) {
				CopyEquirk = "Steel";
			} else if (!entityname.replaceAll("deku", "∅").equals(entityname) || !entityname.replaceAll("all_might", "∅").equals(entityname)) {
				CopyEquirk = "One for All";
			} else if (!entityname.replaceAll("muscular", "∅").equals(entityname)) {
				CopyEquirk = "Muscle Augmentation";
			} else if (!entityname.replaceAll("lemillion", "∅").equals(entityname)) {
				CopyEquirk = "Permeation";
			} else if (!entityname.replaceAll("air_jet", "∅").equals(entityname)) {
				CopyEquirk = "Air Cannon";
			} else if (!entityname.replaceAll("gran_torino", "∅").equals(entityname)) {
				CopyEquirk = "Jet";
			}
		}
		return CopyEquirk;
	}
}
