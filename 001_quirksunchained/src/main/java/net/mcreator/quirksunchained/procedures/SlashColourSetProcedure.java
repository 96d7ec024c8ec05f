/*
 * Chooses a slash name for an entity through three tiers checked in order: an effect tier, an item
 * tier on the stack m_21205_ returns, and a quirk tier. Having RED_SPEAR_EFFECT overrides the
 * other two tiers and picks among three names, depending on a Steel quirk and on m_6060_. Without
 * the effect, the item and quirk chains give the same names as SlashColourSetOffhandProcedure but
 * read a different held stack. Keeping the two files' results aligned means editing both chains
 * together.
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
		// The effect test needs a LivingEntity. Any other entity skips straight to the item tier,
		// where it is compared using ItemStack.f_41583_.
		if (entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
			// This test is negated. Only a Steel holder for whom m_6060_ is also true fails it and
			// gets "steelfireslash"; a Steel holder means Quirk "Steel", or Quirk "Copy" with
			// CopyActiveQuirk "Steel". Every other entity with the effect enters the branch below.
			if (!((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
					.equals("Steel")) || (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
							.equals("Steel")) && ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
									.equals("Copy"))))
					&& entity.m_6060_())) {
				// The Steel test is repeated to separate the two remaining cases. Example: Quirk
				// "Steel" with m_6060_ false gives "steelslash". Quirk "Copy" with CopyActiveQuirk
				// "Hellflame" gives "hardenslash" whatever m_6060_ returns.
				if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
						.equals("Steel"))
						|| ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
								.equals("Steel"))
								&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
										.equals("Copy")))))) {
					return "steelslash";
				} else {
					return "hardenslash";
				}
			} else {
				return "steelfireslash";
			}
		} else {
			// In the item tier the first listed item found wins and the quirk tier is never read,
			// so a held katana outranks the entity's quirk.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
					.m_41720_() == QuirksunchainedModItems.FLAME_KATANA.get()) {
				return "fireslash";
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
					.m_41720_() == QuirksunchainedModItems.WATER_KATANA.get()) {
				return "waterslash";
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
					.m_41720_() == QuirksunchainedModItems.THUNDER_KATANA.get()) {
				return "thunderslash";
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
					.m_41720_() == QuirksunchainedModItems.STAINS_SWORD.get()) {
				return "stainslash";
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
					.m_41720_() == QuirksunchainedModItems.YORU.get()) {
				return "yoruslash";
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
					.m_41720_() == QuirksunchainedModItems.WIND_KATANA.get()) {
				return "windslash";
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
					.m_41720_() == QuirksunchainedModItems.HAWKS_KATANA.get()) {
				return "hawksslash";
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
					.m_41720_() == QuirksunchainedModItems.ACE.get()) {
				return "aceslash";
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
					.m_41720_() == QuirksunchainedModItems.INK_KATANA.get()) {
				return "inkslash";
			} else {
				// In the quirk tier each name matches on Quirk itself, or on CopyActiveQuirk when
				// Quirk is "Copy". The operands come in a different order from the offhand
				// procedure, but && and || give the same result. A missing capability falls back
				// to a new PlayerVariables whose defaults decide.
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
						.equals("Hellflame"))
						|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
								.equals("Hellflame"))
								&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
										.equals("Copy")))) {
					// Hellflame gives the same "fireslash" as FLAME_KATANA, so the result alone
					// does not show which source matched.
					return "fireslash";
				} else {
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
							.equals("Air Cannon"))
							|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
									.equals("Air Cannon"))
									&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
											.equals("Copy")))) {
						return "aircannonslash";
					} else {
						if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
								.equals("Bloodcurdle"))
								|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
										.equals("Bloodcurdle"))
										&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
												.equals("Copy")))) {
							return "stainslash";
						} else {
							if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
									.equals("Fierce Wings"))
									|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
											.equals("Fierce Wings"))
											&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
													.equals("Copy")))) {
								return "hawksslash";
							} else {
								// Fallback when no effect, listed item or quirk name matched.
								return "slash";
							}
						}
					}
				}
			}
		}
	}
}
