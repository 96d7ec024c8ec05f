/*
 * Picks a slash name string for an entity. It first checks the item of the stack m_21206_ returns,
 * then the entity's stored quirk variables. The item checks run in a fixed chain and the first
 * match wins, so a listed held item always outranks any quirk. Only when no listed item matches
 * are the quirk checks read, again first match wins, with "slash" as the final fallback. Nothing
 * is kept between calls, and each quirk test reads the capability again.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SlashColourSetOffhandProcedure {
	public static String execute(Entity entity) {
		// A null entity gets an empty string instead of any slash name.
		if (entity == null)
			return "";
		// An entity that is not a LivingEntity is compared using the static ItemStack.f_41583_
		// instead. The chain still runs for it and, unless that stack's item is one listed, it
		// falls through to the quirk checks.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
				.m_41720_() == QuirksunchainedModItems.FLAME_KATANA.get()) {
			return "fireslash";
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
				.m_41720_() == QuirksunchainedModItems.WATER_KATANA.get()) {
			return "waterslash";
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
				.m_41720_() == QuirksunchainedModItems.THUNDER_KATANA.get()) {
			return "thunderslash";
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
				.m_41720_() == QuirksunchainedModItems.STAINS_SWORD.get()) {
			// STAINS_SWORD shares "stainslash" with the Bloodcurdle quirk below. FLAME_KATANA
			// shares its result with Hellflame, and HAWKS_KATANA with Fierce Wings, so callers
			// cannot tell item from quirk by the result.
			return "stainslash";
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
				.m_41720_() == QuirksunchainedModItems.YORU.get()) {
			return "yoruslash";
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
				.m_41720_() == QuirksunchainedModItems.WIND_KATANA.get()) {
			return "windslash";
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
				.m_41720_() == QuirksunchainedModItems.HAWKS_KATANA.get()) {
			return "hawksslash";
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
				.m_41720_() == QuirksunchainedModItems.ACE.get()) {
			return "aceslash";
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
				.m_41720_() == QuirksunchainedModItems.INK_KATANA.get()) {
			return "inkslash";
		} else {
			// Each quirk test matches when Quirk equals the name itself, or when Quirk is "Copy"
			// and CopyActiveQuirk holds that name. A missing capability falls back to a newly
			// built PlayerVariables, whose default fields then decide. Example: Quirk "Copy" with
			// CopyActiveQuirk "Air Cannon" fails this test and returns "aircannonslash" at the
			// next one.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
					.equals("Hellflame"))
					|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
							.equals("Copy"))
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
									.equals("Hellflame")))) {
				return "fireslash";
			} else {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
						.equals("Air Cannon"))
						|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
								.equals("Copy"))
								&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
										.equals("Air Cannon")))) {
					return "aircannonslash";
				} else {
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
							.equals("Bloodcurdle"))
							|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
									.equals("Copy"))
									&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
											.equals("Bloodcurdle")))) {
						return "stainslash";
					} else {
						if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
								.equals("Fierce Wings"))
								|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
										.equals("Copy"))
										&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
												.equals("Fierce Wings")))) {
							return "hawksslash";
						} else {
							// Reached when no listed item is held and neither Quirk nor a copied
							// quirk matches one of the four names. One example is Quirk "Copy"
							// with CopyActiveQuirk "Copy".
							return "slash";
						}
					}
				}
			}
		}
	}
}
