/*
 * On the server only, gives an entity a random quirk from the shared RandomQuirk list, skipping
 * names in BannedQuirks. The pick is written into the entity's player-variables capability and
 * synced. A player is then shown the stored value in the action bar.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RandomQuirkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		double QuirkAmount = 0;
		double MiniQuirkAmount = 0;
		if (!world.isClientSide()) {
			// Mth.nextInt includes both ends, so the index runs from 0 to size - 1. With an empty
			// list the bounds collapse to 0, and the containsAll check below is true for an empty
			// list, so the method returns before any get.
			RandNum = Mth.nextInt(RandomSource.create(), 0, (QuirksunchainedModVariables.RandomQuirk.size()) - 1);
			// Rerolls until a pick is not banned. If every entry is banned, no quirk is given.
			if (QuirksunchainedModVariables.BannedQuirks.containsAll(QuirksunchainedModVariables.RandomQuirk))
				return;
			// The loop leaves through the break once an unbanned pick is stored. The
			// Integer.MAX_VALUE bound only caps it.
			for (int index0 = 0; index0 < Integer.MAX_VALUE; index0++) {
				if (QuirksunchainedModVariables.BannedQuirks.contains(QuirksunchainedModVariables.RandomQuirk.get((int) RandNum))) {
					RandNum = Mth.nextInt(RandomSource.create(), 0, (QuirksunchainedModVariables.RandomQuirk.size()) - 1);
				} else {
					// The suffix is dropped only when the name contains " Mini" and the
					// MHA_MINI_QUIRKS rule is true. Otherwise the full name, suffix included, is
					// stored.
					if (("" + QuirksunchainedModVariables.RandomQuirk.get((int) RandNum)).contains(" Mini") && world.getLevelData().getGameRules().getBoolean(QuirksunchainedModGameRules.MHA_MINI_QUIRKS)) {
						{
							String _setval = (String) ("" + QuirksunchainedModVariables.RandomQuirk.get((int) RandNum)).replace(" Mini", "");
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Quirk = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							String _setval = ("" + QuirksunchainedModVariables.RandomQuirk.get((int) RandNum));
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Quirk = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					break;
				}
			}
			// The message reads the quirk back from the capability, not from the local pick. If
			// the capability is absent, it falls back to the Quirk of a fresh PlayerVariables.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("New Quirk! " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk), true);
		}
	}
}
