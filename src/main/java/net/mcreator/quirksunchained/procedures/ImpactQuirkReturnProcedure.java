/*
 * Picks the texture name for an impact visual from the entity's quirk or, for several named entity
 * classes, from the class itself. The branches are tested in order and the first match wins, so an
 * entity with two matching quirks gets the earlier one. Anything unmatched, including an Engine
 * user that meets neither Engine condition, gets the plain "fximpact" name.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.entity.MirkoEntity;
import net.mcreator.quirksunchained.entity.NagantEntity;
import net.mcreator.quirksunchained.entity.NejireEntity;
import net.mcreator.quirksunchained.entity.ReDestroEntity;
import net.mcreator.quirksunchained.entity.TsuyuEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ImpactQuirkReturnProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string rather than a texture name.
		if (entity == null)
			return "";
		if (QuirkCheckProcedure.execute(entity, "Steel")) {
			// Remaining fire ticks above zero, meaning a burning Steel user, switch to the fire
			// variant.
			if (entity.m_20094_() > 0)
				return "fximpactsteelfire";
			return "fximpactsteel";
		} else if (QuirkCheckProcedure.execute(entity, "Hardening")) {
			return "fximpactharden";
		} else if (QuirkCheckProcedure.execute(entity, "Air Cannon")) {
			return "fximpactair";
		} else if (QuirkCheckProcedure.execute(entity, "Rabbit") || entity instanceof MirkoEntity) {
			return "fximpactluna";
		} else if (QuirkCheckProcedure.execute(entity, "Wave Motion") || entity instanceof NejireEntity) {
			return "fximpactwave";
		} else if (QuirkCheckProcedure.execute(entity, "Gearshift") || entity instanceof KudoEntity) {
			return "fximpactgear";
		} else if (QuirkCheckProcedure.execute(entity, "One for All")
				&& (entity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 100
				|| entity instanceof AllMightEntity) {
			return "fximpactofa";
		} else if (QuirkCheckProcedure.execute(entity, "Hellflame")) {
			return "fximpacthellflame";
		} else if (QuirkCheckProcedure.execute(entity, "Frost")
				&& entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(QuirksunchainedModMobEffects.FROST_FORM.get())) {
			return "fximpactfrost";
		} else if (QuirkCheckProcedure.execute(entity, "Ignition")) {
			return "fximpactignition";
		} else if (QuirkCheckProcedure.execute(entity, "Rifle") || entity instanceof NagantEntity) {
			return "fximpactrifle";
		} else if (QuirkCheckProcedure.execute(entity, "Stress") || entity instanceof ReDestroEntity) {
			return "fximpactstress";
		} else if (QuirkCheckProcedure.execute(entity, "Frog") || entity instanceof TsuyuEntity) {
			return "fximpactfrog";
		} else if (QuirkCheckProcedure.execute(entity, "Hair Raiser")) {
			return "fximpacthairraiser";
		} else if (QuirkCheckProcedure.execute(entity, "Engine")) {
			// The recipro effect takes priority over the Engine flag; if neither holds, this
			// branch returns nothing and execution reaches the default below.
			if (entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()))
				return "fximpactrecipro";
			else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine == true)
				return "fximpactengine";
		} else if (QuirkCheckProcedure.execute(entity, "Explosion")) {
			return "fximpactexplosion";
		} else if (QuirkCheckProcedure.execute(entity, "Decay")) {
			return "fximpactdecay";
		} else if (QuirkCheckProcedure.execute(entity, "Float")) {
			return "fximpactfloat";
		} else if (QuirkCheckProcedure.execute(entity, "Gigantification")) {
			return "fximpactgigantification";
		}
		return "fximpact";
	}
}
