/*
 * Cycles a per-entity StressForm value around the ring none, Light, Medium, Full. It steps forward
 * when m_6144_() is false and backward when it is true, so Full wraps to none and none wraps to
 * Full. Entering Full needs Level 40 or more, and stepping from Light to Medium needs Level 20 or
 * more; when such a gate fails, the call changes nothing. Each transition writes StressForm
 * through the player-variables capability, shows players a status line, may dispatch a scale
 * command with the entity as source, replaces the StressDamage and StressDefense modifiers on
 * attributes f_22281_ and f_22284_, and moves ExtraDamage by the change in the StressDamage
 * amount. ExtraDamage only ever moves by deltas, so it stays aligned with the form only if every
 * change of StressForm goes through this method.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Holds only the static execute entry point and keeps no state of its own; all state lives in the
 * capability fields and the entity's attributes.
 */
public class StressFormProcedure {
    /**
     * Reads StressForm, picks a branch by its value, and inside that branch picks a transition by
     * m_6144_() and, for upward steps into Medium or Full, by Level. A StressForm other than none,
     * empty, Light, Medium or Full matches no branch, and the call then does nothing. Every
     * capability read uses orElse with a fresh PlayerVariables, so reads succeed without the
     * capability, but every write goes through ifPresent and is skipped when the capability is
     * absent. The attribute steps cast to LivingEntity, so callers must pass a living entity.
     */
    public static void execute(Entity entity) {
        // A null entity returns before any capability read.
        if (entity == null)
            return;
        // The empty string is handled exactly like none, so an unset form enters the ring at the
        // same point as an explicit none.
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("none")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("")) {
            // From none, m_6144_() true jumps straight to Full, while false steps to Light.
            if (entity.m_6144_()) {
                // Below Level 40 this branch does nothing; for example, Level 39 with m_6144_()
                // true leaves the form at none and every value untouched.
                if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 40) {
                    {
                        // This is the only path into Full that skips Light and Medium, so it
                        // applies the whole Full package at once: the form, scale 2.5, and the
                        // largest modifier amounts.
                        String _setval = "Full";
                        // The write and its syncPlayerVariables call sit inside ifPresent, so no
                        // sync happens when the capability is missing; each field write in this
                        // method gets its own sync.
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.StressForm = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    // The status line goes only to Player entities and only when
                    // m_9236_().m_5776_() is false, the same check that guards the command
                    // dispatch below. It is sent before the scale and attribute steps.
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("§5Stress Level: Full"), true);
                    {
                        // The command source is built from the entity itself: its position,
                        // rotation, level, name and display name, with permission level 4.
                        Entity _ent = entity;
                        // Dispatch also needs a non-null m_20194_(). When that is null or
                        // m_5776_() is true, the scale command is skipped, but the form, modifiers
                        // and ExtraDamage below still change.
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_().m_230957_(
                                    new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                            _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    "scale set 2.5");
                    }
                    {
                        // scale delay set 0 is sent right after the scale value. Only the none to
                        // Full and Light to Medium transitions send it.
                        Entity _ent = entity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_().m_230957_(
                                    new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                            _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    "scale delay set 0");
                    }
                    // The none branches make no m_22127_ call before adding, because none is only
                    // reached through branches that call m_22127_ with this shared UUID. m_22125_
                    // runs only when m_22109_ returns false for the freshly built modifier
                    // carrying the Full amount 7.
                    if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(
                            new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 7, AttributeModifier.Operation.ADDITION))))
                        ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(
                                new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 7, AttributeModifier.Operation.ADDITION));
                    // StressDefense on f_22284_ grows with the tier like StressDamage does: 5, 10
                    // and 20 for Light, Medium and Full, against 1, 3 and 7 for damage.
                    if (!(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(
                            new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 20, AttributeModifier.Operation.ADDITION))))
                        ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22125_(
                                new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 20, AttributeModifier.Operation.ADDITION));
                    {
                        // ExtraDamage tracks the StressDamage amount. It rises by 7 here because
                        // none carries no amount, for example from 0 to 7, and the Full to none
                        // branch subtracts the same 7.
                        double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
                                + 7;
                        // The sum is computed before ifPresent, so the lambda only stores it; with
                        // no capability, the computed value is discarded.
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.ExtraDamage = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            } else {
                {
                    // none to Light has no level gate and sends no scale command. Light to none
                    // sends no scale command either, while Medium to Light sets scale 1.
                    String _setval = "Light";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.StressForm = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§5Stress Level: Light"), true);
                // As in the Full entry from none, no m_22127_ call comes first; the add through
                // m_22125_ happens only if m_22109_ returns false for a modifier carrying the
                // Light amount 1.
                if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
                        .m_22109_(new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 1, AttributeModifier.Operation.ADDITION))))
                    ((LivingEntity) entity).m_21051_(Attributes.f_22281_)
                            .m_22125_(new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 1, AttributeModifier.Operation.ADDITION));
                if (!(((LivingEntity) entity).m_21051_(Attributes.f_22284_)
                        .m_22109_(new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 5, AttributeModifier.Operation.ADDITION))))
                    ((LivingEntity) entity).m_21051_(Attributes.f_22284_)
                            .m_22125_(new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 5, AttributeModifier.Operation.ADDITION));
                {
                    // The +1 matches StressDamage 1, so ExtraDamage 0 becomes 1; the Light to none
                    // branch undoes it with -1.
                    double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
                            + 1;
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.ExtraDamage = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Light")) {
            // Backward from Light goes to none, with no level check.
            if (entity.m_6144_()) {
                {
                    String _setval = "none";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.StressForm = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                // After the status line, both attributes get m_22127_ with the shared UUID, and
                // nothing is added, since none carries no Stress amounts.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§5Stress Level: None"), true);
                ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                {
                    // The -1 reverses the +1 of none to Light, for example taking 1 back to 0.
                    double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
                            - 1;
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.ExtraDamage = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                // Light to Medium needs Level 20 or more; at Level 19 with m_6144_() false the
                // call leaves everything at Light.
                if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
                    {
                        // Medium is reached forward only from Light under the Level 20 gate; from
                        // Full it is reached backward with no level check.
                        String _setval = "Medium";
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.StressForm = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("§5Stress Level: Medium"), true);
                    {
                        // scale set 1.5 is the Medium scale, between the 1 used for Light and none
                        // and the 2.5 used for Full.
                        Entity _ent = entity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_().m_230957_(
                                    new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                            _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    "scale set 1.5");
                    }
                    {
                        Entity _ent = entity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_().m_230957_(
                                    new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                            _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    "scale delay set 0");
                    }
                    ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                    ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                    // The m_22127_ calls just above run first with the shared UUID, and only then
                    // are the Medium amounts 3 and 10 offered through the m_22109_ check and
                    // m_22125_.
                    if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(
                            new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 3, AttributeModifier.Operation.ADDITION))))
                        ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(
                                new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 3, AttributeModifier.Operation.ADDITION));
                    if (!(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(
                            new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 10, AttributeModifier.Operation.ADDITION))))
                        ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22125_(
                                new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 10, AttributeModifier.Operation.ADDITION));
                    {
                        // The +2 is the gap between Light's 1 and Medium's 3, so ExtraDamage 1
                        // becomes 3.
                        double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
                                + 2;
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.ExtraDamage = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Medium")) {
            // Backward from Medium goes to Light: scale set 1, then a swap to the Light amounts 1
            // and 5.
            if (entity.m_6144_()) {
                {
                    String _setval = "Light";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.StressForm = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§5Stress Level: Light"), true);
                {
                    // Light gets scale 1 here, the same value none gets when leaving Full. No
                    // scale delay command follows.
                    Entity _ent = entity;
                    if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(
                                new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                        _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                "scale set 1");
                }
                ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                // m_22127_ has just run for both attributes, so the m_22109_ checks here see the
                // Light modifiers being offered after Medium's are cleared.
                if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(
                        new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 1, AttributeModifier.Operation.ADDITION))))
                    ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(
                            new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 1, AttributeModifier.Operation.ADDITION));
                if (!(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(
                        new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 5, AttributeModifier.Operation.ADDITION))))
                    ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22125_(
                            new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 5, AttributeModifier.Operation.ADDITION));
                {
                    // The -2 undoes the +2 of Light to Medium, for example taking 3 back to 1.
                    double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
                            - 2;
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.ExtraDamage = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                // Medium to Full needs Level 40 or more, the same gate as none to Full; below it
                // the call changes nothing and the form stays Medium.
                if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 40) {
                    {
                        String _setval = "Full";
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.StressForm = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("§5Stress Level: Full"), true);
                    {
                        // Only scale set 2.5 is sent here; unlike none to Full, no scale delay
                        // command follows.
                        Entity _ent = entity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_().m_230957_(
                                    new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                            _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    "scale set 2.5");
                    }
                    ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                    ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                    // Medium's amounts were cleared by m_22127_ just above; now Full's 7 and 20
                    // are offered.
                    if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(
                            new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 7, AttributeModifier.Operation.ADDITION))))
                        ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(
                                new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 7, AttributeModifier.Operation.ADDITION));
                    if (!(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(
                            new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 20, AttributeModifier.Operation.ADDITION))))
                        ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22125_(
                                new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 20, AttributeModifier.Operation.ADDITION));
                    {
                        // Adds 4 on the Medium to Full step, taking the Medium total of 3 to 7.
                        double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
                                + 4;
                        entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.ExtraDamage = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Full")) {
            // Full drops to Medium when m_6144_() is true. This branch sets the form, scale and
            // modifiers, and takes ExtraDamage from the Full total back to the Medium total.
            if (entity.m_6144_()) {
                {
                    String _setval = "Medium";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.StressForm = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§5Stress Level: Medium"), true);
                {
                    // scale set 1.5 takes the entity from Full's 2.5 back to the Medium scale.
                    // This backward step has no level check.
                    Entity _ent = entity;
                    if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(
                                new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                        _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                "scale set 1.5");
                }
                ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                // As in the other tier changes, m_22127_ clears first and the Medium amounts 3 and
                // 10 are then offered through m_22109_ and m_22125_.
                if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(
                        new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 3, AttributeModifier.Operation.ADDITION))))
                    ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(
                            new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage", 3, AttributeModifier.Operation.ADDITION));
                if (!(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(
                        new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 10, AttributeModifier.Operation.ADDITION))))
                    ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22125_(
                            new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense", 10, AttributeModifier.Operation.ADDITION));
                {
                    // Reverses the +4 of the Medium to Full step, e.g. 7 back to 3.
                    double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
                            - 4;
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.ExtraDamage = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                {
                    // Forward from Full wraps to none with no level check, closing the ring.
                    String _setval = "none";
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.StressForm = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§5Stress Level: None"), true);
                {
                    // scale set 1 here restores the same scale Light uses, while Light to none
                    // sends no scale command at all.
                    Entity _ent = entity;
                    if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(
                                new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                        _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                "scale set 1");
                }
                ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
                {
                    // The -7 removes the whole Full amount at once, for example taking 7 back to
                    // 0. It matches both the +7 of none to Full and the stepped sum of +1, +2 and
                    // +4 through Light and Medium.
                    double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
                            - 7;
                    // As elsewhere, the new value is stored only when the capability is present; a
                    // missing capability leaves ExtraDamage unchanged even though the modifiers
                    // above were still removed.
                    entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.ExtraDamage = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        }
    }
}
