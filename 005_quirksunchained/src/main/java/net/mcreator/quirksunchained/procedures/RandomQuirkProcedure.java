/*
 * Gives an entity one of nineteen fixed quirk names at random, stores it in the entity's
 * player-variables capability, syncs it, and then tells a player which quirk they got. A single
 * random integer selects one branch of an if/else chain. Every branch writes the same field and
 * makes the same sync call; only the string differs. The chat message is built afterwards by
 * reading the capability again, so it reports whatever value the capability holds once the chosen
 * branch has run.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Stateless holder for the static procedure; nothing is kept between calls.
 */
public class RandomQuirkProcedure {
	/**
	 * A null entity makes this return before any number is drawn, so no quirk is assigned and no
	 * message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		// Draws a whole number from 1 to 19 inclusive, one per branch below, so every draw matches
		// exactly one quirk; for example, a draw of 7 selects "Hellflame". The value is held in a
		// double but still compares exactly against the integer literals. To add a quirk, widen
		// this upper bound and add a branch together, or the new branch is never reached.
		RandNum = Mth.m_216271_(RandomSource.m_216327_(),1, 19);
		if (RandNum == 1) {
			{
				final String _setval = "Explosion";
				// ifPresent runs the lambda only when the entity carries the capability; without
				// it the quirk is left unchanged and nothing is synced. The value goes through the
				// effectively final _setval because a lambda cannot capture a reassigned local.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					// The sync comes after the write so that the new quirk is what gets pushed;
					// calling it first would send the old value.
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 2) {
			{
				final String _setval = "Stress";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 3) {
			{
				final String _setval = "Gearshift";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 4) {
			{
				final String _setval = "Frog";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 5) {
			{
				final String _setval = "Rifle";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 6) {
			{
				final String _setval = "Fierce Wings";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 7) {
			{
				final String _setval = "Hellflame";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 8) {
			{
				final String _setval = "Rabbit";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 9) {
			{
				final String _setval = "Double";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 10) {
			{
				final String _setval = "Bloodcurdle";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 11) {
			{
				final String _setval = "Engine";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 12) {
			{
				final String _setval = "Air Cannon";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 13) {
			{
				final String _setval = "Wave Motion";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 14) {
			{
				final String _setval = "Binging Ball";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 15) {
			{
				final String _setval = "Decay";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 16) {
			{
				final String _setval = "Copy";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 17) {
			{
				final String _setval = "Hardening";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 18) {
			{
				final String _setval = "Steel";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 19) {
			{
				// Last branch, reached only by the top draw of 19; there is no final else, but the
				// draw range leaves no unmatched value.
				final String _setval = "One for All";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The message goes only to players, and only when the tested level flag is false. It reads
		// Quirk back from the capability and falls back to a freshly built PlayerVariables when
		// the capability is absent, so an entity without the capability sees that fallback
		// object's Quirk in the text.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_("New Quirk! "
							+ entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk),
					(true));
	}
}
