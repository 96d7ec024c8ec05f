package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RandomQuirkProcedure {
	/**
	 * Returns the rolled quirk name, or "" for a null entity or when m_5776_ is true; callers
	 * store the result.
	 */
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		double RandNum = 0;
		double QuirkAmount = 0;
		double MiniQuirkAmount = 0;
		String quirk = "";
		if (!world.m_5776_()) {
			RandNum = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) QuirksunchainedModVariables.RandomQuirk.size() - 1);
			// Re-roll until a quirk that is not banned comes up. If every entry is banned, no quirk
			// is given: the current one is returned and nothing is announced.
			if (QuirksunchainedModVariables.BannedQuirks.containsAll(QuirksunchainedModVariables.RandomQuirk))
				return entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk;
			for (int index0 = 0; index0 < Integer.MAX_VALUE; index0++) {
				// Bans match the full list entry, so "X Mini" and "X" are banned separately.
				if (QuirksunchainedModVariables.BannedQuirks.contains(QuirksunchainedModVariables.RandomQuirk.get((int) RandNum))) {
					RandNum = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) QuirksunchainedModVariables.RandomQuirk.size() - 1);
				} else {
					// With MHA_MINI_QUIRKS on, every " Mini" is removed, e.g. "X Mini" becomes
					// "X"; with it off the suffix stays.
					if ((QuirksunchainedModVariables.RandomQuirk.get((int) RandNum) + "").contains(" Mini") && world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_MINI_QUIRKS)) {
						quirk = ((QuirksunchainedModVariables.RandomQuirk.get((int) RandNum) + "").replace(" Mini", ""));
					} else {
						quirk = (QuirksunchainedModVariables.RandomQuirk.get((int) RandNum) + "");
					}
					break;
				}
			}
		}
		// Delayed one tick so the message shows the Quirk the caller stores after this returns.
		// Without the capability, a new PlayerVariables is read instead.
		QuirksunchainedMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("New Quirk! " + entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk), true);
		});
		return quirk;
	}
}
