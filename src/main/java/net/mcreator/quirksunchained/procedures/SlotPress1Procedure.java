/*
 * Handles a press on slot 1: it writes the PlayerVariables field Selected into Slot1, then clears
 * one other slot holding the same value, so a pick moves into Slot1 out of its old slot. While
 * COOLDOWN_EFFECT_SLOT_1 is active, only "Empty" may be written. Any other Selected value is
 * refused, a player gets a message when m_5776_ is false, and nothing else changes. Each write
 * goes through ifPresent and is followed by syncPlayerVariables.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SlotPress1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Clearing is still allowed during the cooldown: with Selected "Empty", Slot1 is set to
		// "Empty" and the clearing chain below still runs.
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()))) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals("Empty")) {
				{
					String _setval = "Empty";
					// ifPresent writes only when the capability exists, while reads fall back to a
					// new PlayerVariables. An entity without the capability therefore reads
					// defaults and has nothing written.
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot1 = _setval;
						// Each field write syncs on its own, so a press that sets Slot1 and clears
						// another slot syncs twice.
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// The effect test repeats the outer one and is always true here. Whether the
				// message appears depends only on the entity being a Player and on m_5776_ of its
				// m_9236_() being false.
				if ((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get())) && entity instanceof Player _player) {
					if (!_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cCooldown Slot 1!"), false);
				}
				return;
			}
		} else {
			{
				// Without the cooldown, Selected is copied as it is, including "Empty", with no
				// check that it differs from the current Slot1.
				String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This runs unless the cooldown refused the press, so a refused press clears no other
		// slot. The else-if chain clears only the first match, in the order
		// Slot2, Slot3, Slot4, then AltSlot1 to AltSlot4. Slot1 is not checked, so the value just
		// written stays. For example, with Selected "X", Slot3 "X" and no cooldown, Slot1 becomes
		// "X" and Slot3 becomes "Empty".
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)) {
			{
				// If Selected is "Empty" and Slot2 already is "Empty", this write changes nothing
				// but still syncs. It also ends the chain, so later slots are not looked at.
				String _setval = "Empty";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3)) {
			{
				// Only the first matching slot is cleared: if Slot3 and AltSlot2 both held "X"
				// before the press, choosing "X" clears Slot3 and leaves AltSlot2 as "X".
				String _setval = "Empty";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4)) {
			{
				String _setval = "Empty";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot1)) {
			{
				String _setval = "Empty";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AltSlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot2)) {
			{
				String _setval = "Empty";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AltSlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot3)) {
			{
				String _setval = "Empty";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AltSlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot4)) {
			{
				String _setval = "Empty";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AltSlot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
