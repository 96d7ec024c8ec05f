/*
 * Picks one of twelve quirk names at random, stores it as the entity's quirk in the
 * player-variables capability, syncs that capability, and then shows the result to a player. The
 * announcement does not reuse the chosen string: it reads the quirk back from the capability, so
 * it reports whatever is actually stored.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RandomQuirkProcedure {

	/**
	 * A null entity returns at once, so nothing is rolled, stored or shown.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double randNum = 0;
		// The result is compared against 1 through 12, one branch per value, so each quirk has an
		// equal 1-in-12 share; for example a roll of 6 stores "Fierce Wings".
		randNum = Mth.m_216271_(RandomSource.m_216327_(), (int) (1), (int) (12));
		if (randNum == 1) {
			{
				String _setval = ("Explosion");
				// ifPresent skips the write when the entity has no such capability, leaving its
				// old quirk in place; the sync runs inside the lambda so the new value is pushed
				// right after it is set.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 2) {
			{
				String _setval = ("Stress");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 3) {
			{
				String _setval = ("Gearshift");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 4) {
			{
				String _setval = ("Frog");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 5) {
			{
				String _setval = ("Rifle");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 6) {
			{
				String _setval = ("Fierce Wings");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 7) {
			{
				String _setval = ("Hellflame");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 8) {
			{
				String _setval = ("Rabbit");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 9) {
			{
				String _setval = ("Double");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 10) {
			{
				String _setval = ("Bloodcurdle");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 11) {
			{
				String _setval = ("Engine");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (randNum == 12) {
			{
				String _setval = ("Air Cannon");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Only players get a message, and only when their level is not client side, so it is sent
		// once from the server side.
		if (entity instanceof Player _player) {
			// If the capability is missing, the orElse fallback supplies a fresh PlayerVariables,
			// so the message shows that default quirk rather than failing; the true argument asks
			// for the overlay (action bar) form of the message.
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("New Quirk! " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk), true);
		}
	}
}
