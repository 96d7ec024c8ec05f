/*
 * Keeps the quirks held under All for One as a text list in the "AfoList" string tag of the
 * AllforOneQuirks stack, in the same entry format as AfoPassives. If that stack is empty, it is
 * first set to a QUIRKLESS_ESSENCE stack. A name is then deleted when remove is set and it is
 * listed, or appended when it is absent. "Quirkless" is ignored.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class AllforOneQuirkAddProcedure {
	public static void execute(Entity entity, boolean remove, String quirk) {
		if (entity == null || quirk == null)
			return;
		// An empty stack has no item to hold the list, so it is swapped before any tag is read or
		// written.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41720_() == (ItemStack.f_41583_).m_41720_()) {
			ItemStack _setval = new ItemStack(QuirksunchainedModItems.QUIRKLESS_ESSENCE.get());
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AllforOneQuirks = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		if (!quirk.equals("Quirkless")) {
			// Entries are matched as name plus ", ". With "Steal" listed as "Steal, ", a remove of
			// "Steal" finds it.
			if (remove && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_().m_128461_("AfoList")
					.contains(quirk + ", ")) {
				{
					CompoundTag _nbtTag = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_();
					// Example: "Frost, Float, " with quirk "Frost" becomes "Float, ".
					_nbtTag.m_128359_("AfoList", ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_()
							.m_128461_("AfoList").replace(quirk + ", ", "")));
				}
			} else if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_().m_128461_("AfoList")
					.contains(quirk + ", ")) {
				{
					CompoundTag _nbtTag = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_();
					// Example: an empty list with quirk "Frost" becomes "Frost, ". A tag that was
					// never written reads as empty text here.
					_nbtTag.m_128359_("AfoList", ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_()
							.m_128461_("AfoList") + quirk + ", "));
				}
			}
		}
	}
}
