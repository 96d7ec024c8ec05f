/*
 * Picks a copied quirk from the entity name stored in its persistent data under CopyEntName, and
 * records that choice on the entity. The one static method tests the name against a fixed list of
 * lowercase keys, in order, and the first key found anywhere in the name decides the quirk text.
 * That text is written to CopyActiveQuirk in the player variables capability and synced, then the
 * CopiedQuirk flag is set with m_128379_. A name holding nagant, or ingenium or iida, falls into a
 * catch-all branch, and a name that matches no key leaves both values untouched.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Has no fields. Every input and output lives in the entity's persistent data or its capability,
 * so two calls interact only through those stores.
 */
public class CopyEntQuirkSetProcedure {

    /**
     * CopyEntName is read again for each test, so it must already be stored on the entity before
     * this runs. Each test calls replaceAll(key, "∅") and compares the result with the unchanged
     * name, and the two differ only when the key occurs. The keys hold only lowercase letters and
     * underscores, so the regex matches them literally and case-sensitively: "Bakugo" does not
     * match bakugo.
     */
    public static void execute(Entity entity) {
        // A null entity returns before any data is read, so nothing is written.
        if (entity == null)
            return;
        // A name changed by replaceAll contains the matched key, so the matching quirk is copied
        if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("bakugo", "\u2205")
                .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
            {
                // The quirk text is held in a local so the lambda below captures a fixed value.
                // Every branch repeats this pattern with its own text.
                String _setval = "Explosion";
                // ifPresent runs the update only when the entity carries the player variables
                // capability. Without it, CopyActiveQuirk stays unset, yet the CopiedQuirk flag
                // below is still written.
                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.CopyActiveQuirk = _setval;
                            // The sync is called after the assignment, so it runs with the new
                            // quirk already in the capability.
                            capability.syncPlayerVariables(entity);
                        });
            }
            // The flag is written after the capability update in every branch that picks a quirk,
            // whether or not the capability was present.
            entity.getPersistentData().m_128379_("CopiedQuirk", true);
        } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("re_destro", "\u2205")
                .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
            {
                // This is reached only when bakugo is absent, so a name holding both bakugo and
                // re_destro yields Explosion. An earlier key always wins.
                String _setval = "Stress";
                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.CopyActiveQuirk = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
            entity.getPersistentData().m_128379_("CopiedQuirk", true);
        } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("kudo", "\u2205")
                .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
            {
                // kudo is matched as a substring anywhere in the name. Any name containing those
                // four letters gets Gearshift once bakugo and re_destro are absent.
                String _setval = "Gearshift";
                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.CopyActiveQuirk = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
            entity.getPersistentData().m_128379_("CopiedQuirk", true);
        } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("tsuyu", "\u2205")
                .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
            {
                // tsuyu is the last key tested before the nagant split. A name matching none of
                // these four keys moves on to the nagant test.
                String _setval = "Frog";
                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.CopyActiveQuirk = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
            entity.getPersistentData().m_128379_("CopiedQuirk", true);
        } else if (entity.getPersistentData().m_128461_("CopyEntName").replaceAll("lady_nagant", "\u2205")
                .equals(entity.getPersistentData().m_128461_("CopyEntName"))

                && entity.getPersistentData().m_128461_("CopyEntName").replaceAll("nagant", "\u2205")
                        .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
            // This block is entered only when the name contains neither lady_nagant nor nagant,
            // because both replaceAll results equal the name. A name holding nagant skips straight
            // to the Rifle branch at the end. Inside, hawks, endeavor, mirko, twice and stain are
            // tried in that order.
            if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("hawks", "\u2205")
                    .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                {
                    String _setval = "Fierce Wings";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.CopyActiveQuirk = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                entity.getPersistentData().m_128379_("CopiedQuirk", true);
            } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("endeavor", "\u2205")
                    .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                {
                    // endeavor is tested after hawks, so a name holding both gives Fierce Wings.
                    String _setval = "Hellflame";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.CopyActiveQuirk = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                entity.getPersistentData().m_128379_("CopiedQuirk", true);
            } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("mirko", "\u2205")
                    .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                {
                    String _setval = "Rabbit";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.CopyActiveQuirk = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                entity.getPersistentData().m_128379_("CopiedQuirk", true);
            } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("twice", "\u2205")
                    .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                {
                    String _setval = "Double";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.CopyActiveQuirk = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                entity.getPersistentData().m_128379_("CopiedQuirk", true);
            } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("stain", "\u2205")
                    .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                {
                    // stain is matched as a substring, so a longer name such as "stained" also
                    // gives Bloodcurdle when no earlier key matched.
                    String _setval = "Bloodcurdle";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.CopyActiveQuirk = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                entity.getPersistentData().m_128379_("CopiedQuirk", true);
            } else if (entity.getPersistentData().m_128461_("CopyEntName").replaceAll("ingenium", "\u2205")
                    .equals(entity.getPersistentData().m_128461_("CopyEntName"))

                    && entity.getPersistentData().m_128461_("CopyEntName").replaceAll("iida", "\u2205")
                            .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                // This is reached when the name holds none of the earlier keys and neither
                // ingenium nor iida. A name holding either of those goes to the Engine branch
                // instead. The keys here run air_jet, nejire, tamashiro, shigaraki, monoma,
                // kirishima, testutetsu.
                if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("air_jet", "\u2205")
                        .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                    {
                        String _setval = "Air Cannon";
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.CopyActiveQuirk = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    entity.getPersistentData().m_128379_("CopiedQuirk", true);
                } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("nejire", "\u2205")
                        .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                    {
                        String _setval = "Wave Motion";
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.CopyActiveQuirk = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    entity.getPersistentData().m_128379_("CopiedQuirk", true);
                } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("tamashiro", "\u2205")
                        .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                    {
                        String _setval = "Binging Ball";
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.CopyActiveQuirk = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    entity.getPersistentData().m_128379_("CopiedQuirk", true);
                } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("shigaraki", "\u2205")
                        .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                    {
                        // shigaraki is tried only after air_jet, nejire and tamashiro all fail. A
                        // name holding both nejire and shigaraki therefore gets Wave Motion.
                        String _setval = "Decay";
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.CopyActiveQuirk = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    entity.getPersistentData().m_128379_("CopiedQuirk", true);
                } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("monoma", "\u2205")
                        .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                    {
                        String _setval = "Copy";
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.CopyActiveQuirk = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    entity.getPersistentData().m_128379_("CopiedQuirk", true);
                } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("kirishima", "\u2205")
                        .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                    {
                        // Example: the name "kirishima" holds none of the keys from bakugo to
                        // stain, no nagant, ingenium or iida, and none of air_jet to monoma. It
                        // therefore reaches this branch and gets Hardening.
                        String _setval = "Hardening";
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.CopyActiveQuirk = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    entity.getPersistentData().m_128379_("CopiedQuirk", true);
                } else if (!entity.getPersistentData().m_128461_("CopyEntName").replaceAll("testutetsu", "\u2205")
                        .equals(entity.getPersistentData().m_128461_("CopyEntName"))) {
                    {
                        // This is the last key of the chain, and the chain has no else. An
                        // unmatched name such as "villain", or an empty name, writes neither
                        // CopyActiveQuirk nor CopiedQuirk, so any earlier values remain.
                        String _setval = "Steel";
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.CopyActiveQuirk = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    entity.getPersistentData().m_128379_("CopiedQuirk", true);
                }
            } else {
                {
                    // This is reached when the name contains ingenium or iida and none of bakugo,
                    // re_destro, kudo, tsuyu, nagant, hawks, endeavor, mirko, twice or stain. For
                    // example, "tenya_iida" gives Engine, while "stain_iida" has already given
                    // Bloodcurdle.
                    String _setval = "Engine";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.CopyActiveQuirk = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                entity.getPersistentData().m_128379_("CopiedQuirk", true);
            }
        } else {
            {
                // This is reached when the name contains nagant, lady_nagant included, and none of
                // the first four keys. For example, "lady_nagant" gives Rifle without trying any
                // later key, while "kudo_nagant" has already given Gearshift.
                String _setval = "Rifle";
                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.CopyActiveQuirk = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
            entity.getPersistentData().m_128379_("CopiedQuirk", true);
        }
    }
}
