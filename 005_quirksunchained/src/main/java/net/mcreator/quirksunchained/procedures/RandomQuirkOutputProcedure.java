/*
 * Implements a command action that gives each entity named by the command's "player" argument a
 * randomly chosen quirk and announces it. For every such entity a fresh number from 1 to 19 is
 * drawn and mapped through an if-else chain to one of nineteen quirk names. That name is written
 * into the entity's player-variables capability and synced. Afterwards the stored name is read
 * back and shown to the target when it is a Player. The names match the three groups
 * QuirkTypeReturnProcedure classifies, so the type label it reports for a target can change with
 * each run of this command.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RandomQuirkOutputProcedure {
    /**
     * The entity parameter is only checked for null; the quirks go to the entities resolved from
     * the command's "player" argument, not to this entity.
     */
    public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null)
            return;
        // Held as a double though it only ever holds whole numbers; the == comparisons against int
        // literals below still match because 1 through 19 are exact in double.
        double RandNum = 0;
        {
            try {
                // Resolving the "player" argument can throw CommandSyntaxException; when it does,
                // the exception is caught below before the loop starts, so no target is changed
                // and no message is shown.
                for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
                    // A new draw is made per target, so two targets in one command can get
                    // different quirks. The chain below maps 1 through 19 to one name each, giving
                    // every quirk a 1 in 19 chance; for example, a draw of 13 sets "Wave Motion".
                    RandNum = Mth.m_216271_(RandomSource.m_216327_(), 1, 19);
                    // Every branch differs only in the name assigned; the inner block gives each
                    // _setval its own scope, and it has to be effectively final to be captured by
                    // the lambda.
                    if (RandNum == 1) {
                        {
                            String _setval = "Explosion";
                            // ifPresent writes only when the capability exists, so an entity
                            // without it is left untouched by whichever branch runs.
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                // The sync call sits inside the lambda, so it runs only when the
                                // write actually happened, right after the new name is stored.
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 2) {
                        {
                            String _setval = "Stress";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 3) {
                        {
                            String _setval = "Gearshift";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 4) {
                        {
                            String _setval = "Frog";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 5) {
                        {
                            String _setval = "Rifle";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 6) {
                        {
                            String _setval = "Fierce Wings";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 7) {
                        {
                            String _setval = "Hellflame";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 8) {
                        {
                            String _setval = "Rabbit";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 9) {
                        {
                            String _setval = "Double";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 10) {
                        {
                            String _setval = "Bloodcurdle";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 11) {
                        {
                            String _setval = "Engine";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 12) {
                        {
                            String _setval = "Air Cannon";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 13) {
                        {
                            String _setval = "Wave Motion";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 14) {
                        {
                            String _setval = "Binging Ball";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 15) {
                        {
                            String _setval = "Decay";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 16) {
                        {
                            String _setval = "Copy";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 17) {
                        {
                            String _setval = "Hardening";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 18) {
                        {
                            String _setval = "Steel";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    } else if (RandNum == 19) {
                        {
                            // 19 is the upper bound of the draw, so this is the last reachable
                            // branch; adding a quirk means raising that bound, adding a branch,
                            // and placing the name in a QuirkTypeReturnProcedure group, or that
                            // procedure will label it None.
                            String _setval = "One for All";
                            entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.Quirk = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    }
                    // Only Player targets get the message, and only when the check on the player's
                    // level returns false; the second argument true is passed with the message.
                    // The text reads the quirk back through the capability rather than reusing the
                    // drawn name, so a target lacking the capability shows the default
                    // PlayerVariables value instead.
                    if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
    					_player.m_5661_(Component.m_237113_(("New Quirk! " + (entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)), true);
                }
            } catch (CommandSyntaxException e) {
                // The failure is only printed; the exception does not propagate, and the method
                // returns normally with no target changed.
                e.printStackTrace();
            }
        }
    }
}
