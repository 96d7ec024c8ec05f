/*
 * Rotates a player's copied quirks. CopyActiveQuirk is the quirk in use, CopyQuirk2 and CopyQuirk3
 * hold the others, and CopyCycle (0, 1 or 2) records how far the rotation has gone. Each step
 * swaps two of these fields, using the CopySaveQuirk key in the entity's persistent data as the
 * temporary holder, then syncs the change and tells the player the new active quirk. Level 30
 * unlocks the swap with CopyQuirk2 and level 50 the third position, and a full cycle returns every
 * field to where it started.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CopyCycleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Cycling needs level 30 and is blocked only while all four phantom effects are active at once
		if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30)
				|| ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get()))
						&& entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get())
						&& entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(QuirksunchainedModMobEffects.PHANTOM_KNEE_EFFECT.get())
						&& entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(QuirksunchainedModMobEffects.PHASE_RUSH_EFFECT.get()))) {
			return;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
			{
				// Step 0 to 1: with Active=A and Quirk2=B, the swap below leaves Active=B and
				// Quirk2=A. Any CopyCycle value other than 0, 1 or 2 matches no branch, so the
				// call changes nothing.
				double _setval = 1;
				// Writes go through ifPresent, so an entity without the capability keeps its
				// values even though the reads fall back to defaults. Each field write syncs on
				// its own.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CopyCycle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The old active quirk must be stashed before CopyActiveQuirk is overwritten on the
			// next step, or it would be lost instead of moving into CopyQuirk2.
			entity.getPersistentData().m_128359_("CopySaveQuirk", (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk);
			{
				String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CopyActiveQuirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reading the stash back here completes the swap.
				String _setval = entity.getPersistentData().m_128461_("CopySaveQuirk");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CopyQuirk2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only Player entities get the message. It reads CopyActiveQuirk after the swap, so it
			// names the quirk just switched to.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"§eQuirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk),
						true);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
			// At level 50 or above, step 1 goes on to 2 by swapping Active and Quirk3: Active=B,
			// Quirk2=A, Quirk3=C becomes Active=C, Quirk3=B.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50) {
				{
					// CopyCycle is stored as a double and compared exactly with 0, 1 and 2.
					double _setval = 2;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyCycle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This uses the same stash-then-read pattern as step 0, here moving the old active
				// quirk into CopyQuirk3.
				entity.getPersistentData().m_128359_("CopySaveQuirk", (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk);
				{
					String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyActiveQuirk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = entity.getPersistentData().m_128461_("CopySaveQuirk");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyQuirk3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player
							.m_5661_(Component.m_237113_("§eQuirk: "
									+ (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk),
									true);
			} else {
				{
					// Below level 50 the rotation has only two positions, so step 1 returns to 0
					// by swapping Active and Quirk2 back: Active=B, Quirk2=A becomes Active=A,
					// Quirk2=B.
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyCycle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128359_("CopySaveQuirk", (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk);
				{
					String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyActiveQuirk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = entity.getPersistentData().m_128461_("CopySaveQuirk");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyQuirk2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player
							.m_5661_(Component.m_237113_("§eQuirk: "
									+ (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk),
									true);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 2) {
			{
				// Step 2 to 0 needs two swaps to restore the starting order. From Active=C,
				// Quirk2=A, Quirk3=B, swapping Active with Quirk2 gives Active=A and Quirk2=C.
				double _setval = 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CopyCycle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128359_("CopySaveQuirk", (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk);
			{
				String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CopyActiveQuirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = entity.getPersistentData().m_128461_("CopySaveQuirk");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CopyQuirk2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message is sent after the first swap, which already sets the final active quirk;
			// the second swap only touches Quirk2 and Quirk3.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("§eQuirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk),
						true);
			// The stash is reused for the second swap: Quirk3=B moves into Quirk2 and Quirk2=C
			// into Quirk3, leaving Active=A, Quirk2=B, Quirk3=C again.
			entity.getPersistentData().m_128359_("CopySaveQuirk", (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3);
			{
				String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CopyQuirk3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = entity.getPersistentData().m_128461_("CopySaveQuirk");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CopyQuirk2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
