/*
 * Stores the player's Selected string in Slot2 of the player-variables capability, then searches
 * the other seven slot fields in a fixed order and resets the first match to "Empty". The cooldown
 * test picks one of three outcomes: a plain copy, a reset of Slot2 when Selected is already
 * "Empty", or a refusal that returns before any field changes. Every read fetches the capability
 * again and falls back to a fresh PlayerVariables when it is absent. Every write goes through
 * ifPresent and is followed by syncPlayerVariables, so an entity without the capability receives
 * no writes.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Handles a press on slot 2. It copies the player's Selected value into Slot2 unless the slot 2
 * cooldown refuses it. When it copies, it then clears one other slot that holds the same value.
 */
public class SlotPress2Procedure {

    /**
     * Takes any Entity; one that is not a LivingEntity can never pass the cooldown test below, so
     * it always takes the plain copy path.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // When m_21023_ reports COOLDOWN_EFFECT_SLOT_2, the press may only empty Slot2; filling it
        // with a real selection is refused for as long as the cooldown lasts.
        if (((entity instanceof LivingEntity _livEnt22
                && _livEnt22.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get())))) {
            // The comparison is an exact, case-sensitive String.equals against "Empty", so any
            // other spelling counts as a real selection and is refused under cooldown.
            if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
                    .equals("Empty")) {
                {
                    String _setval = "Empty";
                    // Under cooldown with Selected "Empty", Slot2 becomes "Empty" and control
                    // falls through to the search below, which finds the first slot already
                    // holding "Empty" and writes "Empty" into it again, so no other slot visibly
                    // changes.
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Slot2 = _setval;
                        // A sync follows each single field write, so a press that also clears
                        // another slot syncs twice.
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                // The message also needs a Player whose m_9236_().m_5776_() is false; for any
                // other entity the refusal is silent.
                if (((entity instanceof LivingEntity _livEnt58
                        && _livEnt58.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()))
                        && (entity instanceof Player _player && !_player.m_9236_().m_5776_())))
                    ((Player) entity).m_5661_(Component.m_237113_(("\u00A7cCooldown Slot 2!")), (false));
                // The return sits outside the message condition, so every refused press stops
                // here: Slot2 keeps its old value and the search below never runs.
                return;
            }
        } else {
            {
                // Selected is read into _setval before the write, so the lambda stores that
                // string; with Selected "X" and Slot2 "Y", Slot2 becomes "X".
                String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected;
                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.Slot2 = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // Clear the first other slot that holds the same selection
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
                .equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)) {
            {
                // Slot1 is tested first, and Slot2 is never tested, so the value just stored there
                // is not cleared by its own press.
                String _setval = "Empty";
                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.Slot1 = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else {
            // Reached only when Slot1 differs, and each further test sits in the previous else, so
            // at most one other slot is cleared per press. With Selected "X", Slot1 "Y", Slot3 "X"
            // and AltSlot2 "X", Slot3 is reset and AltSlot2 keeps "X".
            if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
                    .equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3)) {
                {
                    String _setval = "Empty";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Slot3 = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                // The search order is Slot1, Slot3, Slot4, then AltSlot1 to AltSlot4; when the
                // value appears twice, the earlier slot in that order is the one cleared.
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
                    // The AltSlot fields use the same equals test, so a selection moved into Slot2
                    // is also taken out of the alternate row when no main slot held it first.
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
                                // Last candidate; when nothing matches, Slot2 is the only field
                                // written by this press.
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
