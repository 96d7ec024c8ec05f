/*
 * Chooses the string key of a slash attack from the entity's state and returns it, and a null
 * entity gets an empty string. The checks form one ordered chain and the first match wins:
 * RED_SPEAR_EFFECT comes first, then the held item, then the quirk stored in PlayerVariables, with
 * "slash" as the fallback. A quirk counts as held either directly in Quirk or through
 * CopyActiveQuirk when Quirk is "Copy". Several branches share a key, for example FLAME_KATANA and
 * the Hellflame quirk both give "fireslash".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SlashColourSetProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Any entity with RED_SPEAR_EFFECT gets one of the three spear keys here, whatever it
		// holds and whatever its quirk. A non-living entity skips to the item checks.
		if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get()))) {
			// Each capability read falls back to a new PlayerVariables when the entity has none,
			// so such an entity is judged on that object's default fields. Steel counts when Quirk
			// is "Steel", or when Quirk is "Copy" and CopyActiveQuirk is "Steel". With
			// CopyActiveQuirk "Steel" but Quirk "Hellflame", the copy case fails and the test is
			// false.
			if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel"))
					|| ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel"))
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))))
					&& entity.m_6060_()) {
				return "steelfireslash";
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel"))
					|| ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel"))
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))))) {
				// This is the same Steel test as above without the m_6060_ requirement, so a Steel
				// holder with m_6060_ false lands here.
				return "steelslash";
			} else {
				// Red spear without Steel, by either route, gives "hardenslash".
				return "hardenslash";
			}
		} else if ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.FLAME_KATANA.get()) {
			return "fireslash";
		} else if ((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.WATER_KATANA.get()) {
			return "waterslash";
		} else if ((entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.THUNDER_KATANA.get()) {
			return "thunderslash";
		} else if ((entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.STAINS_SWORD.get()) {
			return "stainslash";
		} else if ((entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.YORU.get()) {
			return "yoruslash";
		} else if ((entity instanceof LivingEntity _livEnt47 ? _livEnt47.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.WIND_KATANA.get()) {
			return "windslash";
		} else if ((entity instanceof LivingEntity _livEnt53 ? _livEnt53.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.HAWKS_KATANA.get()
				|| (entity instanceof LivingEntity _livEnt58 ? _livEnt58.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.FIERCE_WINGS_SWORD.get()) {
			return "hawksslash";
		} else if ((entity instanceof LivingEntity _livEnt63 ? _livEnt63.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.ACE.get()) {
			return "aceslash";
		} else if ((entity instanceof LivingEntity _livEnt69 ? _livEnt69.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.INK_KATANA.get()) {
			return "inkslash";
		} else if ((entity instanceof LivingEntity _livEnt75 ? _livEnt75.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.HAIR_SWORD.get()) {
			return "fxslashhair";
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame"))
				|| ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Hellflame"))
						&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))))) {
			return "fireslash";
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Air Cannon"))
				|| ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Air Cannon"))
						&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))))) {
			return "aircannonslash";
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Bloodcurdle"))
				|| ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Bloodcurdle"))
						&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))))) {
			return "stainslash";
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Fierce Wings"))
				|| ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Fierce Wings"))
						&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))))) {
			return "hawksslash";
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Frost"))
				|| ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Frost"))
						&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))))
				&& (entity instanceof LivingEntity _livEnt86 && _livEnt86.m_21023_(QuirksunchainedModMobEffects.FROST_FORM.get()))) {
			return "frostslash";
		} else {
			return "slash";
		}
	}
}
