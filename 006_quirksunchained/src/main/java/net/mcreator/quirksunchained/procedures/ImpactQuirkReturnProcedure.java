/*
 * Picks the name of an impact effect for an entity from its quirk, checked in a fixed order, and
 * falls back to "impact". Several branches also match a specific entity class, so those mobs get
 * the same effect without a quirk check. The first matching branch wins, so an entity passing
 * several checks gets the earliest result.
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
		if (entity == null)
			return "";
		if (QuirkCheckProcedure.execute(entity, "Steel")) {
			// Steel splits on whether m_20094_ is above zero.
			if (entity.m_20094_() > 0) {
				return "steelfireimpact";
			} else {
				return "steelimpact";
			}
		} else if (QuirkCheckProcedure.execute(entity, "Hardening")) {
			return "hardenimpact";
		} else if (QuirkCheckProcedure.execute(entity, "Air Cannon")) {
			return "airimpact";
		} else if (QuirkCheckProcedure.execute(entity, "Rabbit") || entity instanceof MirkoEntity) {
			return "lunaimpact";
		} else if (QuirkCheckProcedure.execute(entity, "Wave Motion") || entity instanceof NejireEntity) {
			return "waveimpact";
		} else if (QuirkCheckProcedure.execute(entity, "Gearshift") || entity instanceof KudoEntity) {
			return "gearimpact";
		} else if (QuirkCheckProcedure.execute(entity, "One for All") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 100
				|| entity instanceof AllMightEntity) {
			return "ofa100impact";
		} else if (QuirkCheckProcedure.execute(entity, "Hellflame")) {
			return "hellflameimpact";
		} else if (QuirkCheckProcedure.execute(entity, "Frost") && (entity instanceof LivingEntity _livEnt47 && _livEnt47.m_21023_(QuirksunchainedModMobEffects.FROST_FORM.get()))) {
			return "frostimpact";
		} else if (QuirkCheckProcedure.execute(entity, "Ignition")) {
			return "ignitionimpact";
		} else if (QuirkCheckProcedure.execute(entity, "Rifle") || entity instanceof NagantEntity) {
			return "fximpactrifle";
		} else if (QuirkCheckProcedure.execute(entity, "Stress") || entity instanceof ReDestroEntity) {
			return "fximpactstress";
		} else if (QuirkCheckProcedure.execute(entity, "Frog") || entity instanceof TsuyuEntity) {
			return "fximpactfrog";
		} else if (QuirkCheckProcedure.execute(entity, "Hair Raiser")) {
			return "fximpacthairraiser";
		} else if (QuirkCheckProcedure.execute(entity, "Engine")) {
			// An Engine user with neither RECIPRO_EFFECT nor the Engine flag returns nothing here
			// and drops to the final "impact". The Explosion and Decay checks are else branches,
			// so they are skipped.
			if (entity instanceof LivingEntity _livEnt75 && _livEnt75.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get())) {
				return "reciproimpact";
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
				return "engineimpact";
			}
		} else if (QuirkCheckProcedure.execute(entity, "Explosion")) {
			return "fximpactexplosion";
		} else if (QuirkCheckProcedure.execute(entity, "Decay")) {
			return "fximpactdecay";
		}
		return "impact";
	}
}
