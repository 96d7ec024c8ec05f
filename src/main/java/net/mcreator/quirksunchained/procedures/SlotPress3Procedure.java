/*
 * Stores the player's Selected string in Slot3 of the player-variables capability and, unless the
 * slot 3 cooldown refuses the press, resets the first other slot holding the same string to
 * "Empty". It follows the same three outcomes as the other slot procedures: a plain copy, a forced
 * reset when Selected is already "Empty", or an early return with an optional chat message. Each
 * read of a field calls getCapability again and uses a fresh PlayerVariables if the capability is
 * missing. Each write is applied through ifPresent with an immediate syncPlayerVariables, so a
 * missing capability means nothing is stored.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Handles a press on slot 3. It stores Selected into Slot3 unless the slot 3 cooldown refuses it.
 * Unless refused, it then empties one other slot that holds the same value.
 */
public class SlotPress3Procedure {

    /**
     * Works on any Entity; only a LivingEntity can carry the cooldown, and only a Player can be
     * told about a refusal.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // With COOLDOWN_EFFECT_SLOT_3 reported by m_21023_, the slot can still be emptied but not
        // given a new selection.
        if (((entity instanceof LivingEntity _livEnt22
                && _livEnt22.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get())))) {
            // Exact String.equals with "Empty": the one selection value that bypasses the
            // cooldown.
            if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
                    .equals("Empty")) {
                {
                    String _setval = "Empty";
                    // Under cooldown with an empty selection, Slot3 is set to "Empty" and the
                    // search below still runs; it rewrites "Empty" into the first slot that
                    // already holds it, so no other value changes.
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Slot3 = _setval;
                        // Syncing after each single write means a press that also clears a
                        // duplicate sends two syncs.
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                // Besides the cooldown, the message needs a Player with m_9236_().m_5776_() false;
                // other entities get no feedback.
                if (((entity instanceof LivingEntity _livEnt58
                        && _livEnt58.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()))
                        && (entity instanceof Player _player && !_player.m_9236_().m_5776_())))
                    ((Player) entity).m_5661_(Component.m_237113_(("\u00A7cCooldown Slot 3!")), (false));
                // The return happens whether or not the message was sent, so a refused press
                // leaves Slot3 and every other slot untouched.
                return;
            }
        } else {
            {
                // The selection is read into _setval first and then stored; with Selected "Z" and
                // Slot3 "Empty", Slot3 becomes "Z".
                String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected;
                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.Slot3 = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // Clear the first other slot that holds the same selection
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
                .equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)) {
            {
                // Here the search starts with Slot2 rather than Slot1, and Slot3 is never
                // compared, so the value just written stays in place.
                String _setval = "Empty";
                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.Slot2 = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else {
            // Each test is nested in the previous else, so only the first match is cleared. With
            // Selected "Z", Slot2 "Z" and Slot1 "Z", Slot2 becomes "Empty" and Slot1 keeps "Z".
            if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
                    .equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)) {
                {
                    String _setval = "Empty";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Slot1 = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                // The full order is Slot2, Slot1, Slot4, then AltSlot1 to AltSlot4; a duplicate
                // placed later in that order survives when an earlier one matched.
                if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
                        .equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4)) {
                    {
                        String _setval = "Empty";
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Slot4 = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else {
                    // The alternate slots are searched with the same equals test, so a selection
                    // moved into Slot3 leaves the alternate row if no main slot matched first.
                    if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
                            .equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot1)) {
                        {
                            String _setval = "Empty";
                            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.AltSlot1 = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                    } else {
                        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
                                .equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot2)) {
                            {
                                String _setval = "Empty";
                                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.AltSlot2 = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                        } else {
                            if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
                                    .equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot3)) {
                                {
                                    String _setval = "Empty";
                                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                        capability.AltSlot3 = _setval;
                                        capability.syncPlayerVariables(entity);
                                    });
                                }
                            } else {
                                // Final candidate; if nothing matches, Slot3 is the only field
                                // this press wrote.
                                if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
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
                    }
                }
            }
        }
    }
}
