/*
 * Keeps a text list of passive quirk names in the "AfoPassives" string tag of the AllforOneQuirks
 * item stack in the player variables. An empty stack is first replaced with a QUIRKLESS_ESSENCE
 * stack so the tag has a real item to sit on. Every entry ends with ", ", including the last one.
 * With remove set, a listed name is cut out; when adding, the name is appended only if it is not
 * already listed. "Quirkless" is never written.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class AllforOnePassiveAddProcedure {
	public static void execute(Entity entity, boolean remove, String quirk) {
		if (entity == null || quirk == null)
			return;
		// The stack counts as empty when its item equals the item of ItemStack's empty constant.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41720_() == (ItemStack.f_41583_).m_41720_()) {
			ItemStack _setval = new ItemStack(QuirksunchainedModItems.QUIRKLESS_ESSENCE.get());
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// A copy of the new stack is stored, and the variables are synced right after the
				// swap.
				capability.AllforOneQuirks = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// "Quirkless" leaves the list untouched in both add and remove mode.
		if (!quirk.equals("Quirkless")) {
			if (remove && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_().m_128461_("AfoPassives")
					.contains(quirk + ", ")) {
				{
					CompoundTag _nbtTag = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_();
					// Example: "Frog, Rifle, " with quirk "Rifle" becomes "Frog, " by deleting
					// "Rifle, ".
					_nbtTag.m_128359_("AfoPassives", ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks
							.m_41784_().m_128461_("AfoPassives").replace(quirk + ", ", "")));
				}
			} else if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_().m_128461_("AfoPassives")
					.contains(quirk + ", ")) {
				{
					CompoundTag _nbtTag = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_();
					// Example: "Frog, " with quirk "Rifle" becomes "Frog, Rifle, ". The contains
					// test above keeps the name from being added twice.
					_nbtTag.m_128359_("AfoPassives",
							((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_().m_128461_("AfoPassives")
									+ quirk + ", "));
				}
			}
		}
	}
}
