/*
 * Cycles an entity through gears 0 to 4, which are kept as Gear in the QuirksunchainedModVariables
 * player capability, and each call moves one step with wraparound at both ends. execute first
 * plays the gearchange animation, a main-hand swing and a sound. Then one branch of an else-if
 * chain runs, picked by the current Gear and by m_6144_(). That branch sets the new Gear, messages
 * a Player, places attribute modifiers that all share one UUID, and moves ExtraDamage so it keeps
 * matching the damage modifier's amount. An upshift into gear 2, 3 or 4 needs Level 10, 20 or 30,
 * and the wrap from 0 down to 4 also needs 30. When a shift is refused, only the animation and
 * sound happen.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so all gear state lives in the capability and in the entity's attribute
 * modifiers, and repeated calls share nothing through this class.
 */
public class GearShiftProcedure {
	/**
	 * world and x, y, z are used only to play the sound. entity supplies the capability, the
	 * attributes and the m_6144_() flag, and that flag picks the shift direction.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any animation, sound or state change.
		if (entity == null)
			return;
		// Runs on every non-null call, before any gear or Level check, so the animation, swing and
		// sound also occur when no gear changes.
		AnimationsProcedure.execute(entity, false, false, 0, 0, "gearchange");
		// Only a LivingEntity swings. The gear branches below cast to LivingEntity without this
		// check.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// A LevelAccessor that is not a Level gets no sound. In both branches the sound event is
		// fetched from ForgeRegistries.SOUND_EVENTS by the quirksunchained:gearshift id, at volume
		// 0.2 and with a pitch from Mth.m_216263_ on a fresh RandomSource with bounds 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// With m_5776_() false, m_5594_ is called with a null first argument at the block
				// position built from x, y, z.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:gearshift")), SoundSource.PLAYERS, 0.2f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				// With m_5776_() true, m_7785_ plays at the raw x, y, z with the same volume and
				// pitch bounds and false as its last argument.
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:gearshift")),
						SoundSource.PLAYERS, 0.2f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Sneaking shifts one gear down, otherwise one gear up; higher gears need a minimum level
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 0) {
			// Gear 0 branch. When m_6144_() is false it goes to gear 1 with no Level check. When
			// it is true it wraps to gear 4, but only at Level 30 or more; below 30 nothing
			// changes. If Gear holds any value other than 0, 1, 2, 3 or 4, no branch of the chain
			// matches and only the animation and sound above happen.
			if (!entity.m_6144_()) {
				{
					// Gear reads fall back to a fresh PlayerVariables when the capability is
					// absent, and writes go through ifPresent. Without the capability, Gear and
					// ExtraDamage therefore stay unchanged, while the attribute steps of whatever
					// branch matched still run.
					double _setval = 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						// syncPlayerVariables runs inside each write lambda, so a successful shift
						// syncs twice, once after Gear and once after ExtraDamage.
						capability.syncPlayerVariables(entity);
					});
				}
				// The message goes only to a Player whose level's m_5776_() is false, with true as
				// the second argument. Other living entities shift without a message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§b Gear: First"), (true));
				// Gear 1 values are speed 0.1, swim 1, step 1 and damage 3. Each is added through
				// m_22125_ only when m_22109_ returns false for a freshly built modifier with the
				// shared UUID. Every modifier in this method uses that one UUID and differs only
				// by attribute, name and amount. The unchecked cast requires entity to be a
				// LivingEntity once a branch runs, or a ClassCastException is thrown.
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.1, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22125_(
							new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.1, AttributeModifier.Operation.ADDITION));
				}
				// Swim amount equals the gear number: 1 here, then 2, 3 and 4 in the higher gears.
				if (!(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 1, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22125_(
							new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 1, AttributeModifier.Operation.ADDITION));
				}
				// Step gets 1 here and on the wrap to gear 4. Shifts between nonzero gears never
				// touch this attribute, and only shifts down to gear 0 pass its UUID to m_22127_.
				if (!(((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftStep", 1, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22125_(
							new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftStep", 1, AttributeModifier.Operation.ADDITION));
				}
				// Damage amount is the gear plus 2, so 3 here. This matches the ExtraDamage
				// increase just below.
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 3, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(
							new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 3, AttributeModifier.Operation.ADDITION));
				}
				{
					// The value is read before ifPresent because the lambda needs an effectively
					// final local. Entering gear 1 from 0 adds 3, so ExtraDamage 0 becomes 3.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + 3;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
				{
					// Wrap from gear 0 down to 4. No m_22127_ calls come before these adds, so
					// this branch relies on the m_22109_ checks alone.
					double _setval = 4;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§b Gear: Fourth"), (true));
				// Gear 4 values are speed 0.4, swim 4, step 1 and damage 6. These follow the
				// pattern of 0.1 times the gear for speed and the gear plus 2 for damage.
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.4, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22125_(
							new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.4, AttributeModifier.Operation.ADDITION));
				}
				if (!(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 4, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22125_(
							new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 4, AttributeModifier.Operation.ADDITION));
				}
				// Step gets the same 1 that gear 1 adds. This is the only path into gear 4 that
				// adds step.
				if (!(((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftStep", 1, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22125_(
							new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftStep", 1, AttributeModifier.Operation.ADDITION));
				}
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 6, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(
							new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 6, AttributeModifier.Operation.ADDITION));
				}
				{
					// Adds 6 at once, reaching gear 4's full offset. The 4→0 branch later takes
					// away exactly this 6.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + 6;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 1) {
			// Gear 1 branch. When m_6144_() is false it moves up to gear 2 only at Level 10 or
			// more; at Level 9 or below nothing changes. When it is true it drops to gear 0 with
			// no Level check.
			if (!entity.m_6144_()) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 10) {
					{
						// Gear 2 is stored first. The unnumbered m_22127_ calls that follow pass
						// the shared UUID on speed, swim and damage only, before the new amounts
						// are checked and added.
						double _setval = 2;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gear = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§b Gear: Second"), (true));
					((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
							.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
					((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
					// Gear 2 amounts are speed 0.2 and swim 2. Step is not touched here, so
					// whatever gear 1 placed on it is left as is.
					if (!(((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.2, AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22279_)
								.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.2,
										AttributeModifier.Operation.ADDITION));
					}
					if (!(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
							.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 2, AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
								.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 2,
										AttributeModifier.Operation.ADDITION));
					}
					// Damage 4 is gear 2 plus 2, matching the offset reached just below.
					if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 4, AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22281_)
								.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 4,
										AttributeModifier.Operation.ADDITION));
					}
					{
						// Adds 1, moving the offset from gear 1's 3 to gear 2's 4. Example:
						// ExtraDamage 3 becomes 4.
						double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + 1;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ExtraDamage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// Downshift from 1 to gear 0. All four attributes, step included, get m_22127_
					// with the shared UUID, and nothing is added back.
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The None message is shared with the 4→0 wrap, the only other way into gear 0.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§b Gear: None"), (true));
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				{
					// Subtracts 3, cancelling the +3 from entering gear 1. A 0→1→0 round trip
					// therefore returns ExtraDamage to its start, for example 2 to 5 and back to
					// 2.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 3;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 2) {
			// Gear 2 branch. When m_6144_() is false it moves up to gear 3 only at Level 20 or
			// more; below that nothing changes. When it is true it drops to gear 1 with no Level
			// check.
			if (!entity.m_6144_()) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
					{
						// As in the 1→2 step, only speed, swim and damage get m_22127_ before the
						// gear 3 amounts go on, and step is not touched.
						double _setval = 3;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gear = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§b Gear: Third"), (true));
					((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
							.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
					((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
					// Gear 3 amounts are speed 0.3, swim 3 and damage 5.
					if (!(((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.3, AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22279_)
								.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.3,
										AttributeModifier.Operation.ADDITION));
					}
					if (!(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
							.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 3, AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
								.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 3,
										AttributeModifier.Operation.ADDITION));
					}
					if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 5, AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22281_)
								.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 5,
										AttributeModifier.Operation.ADDITION));
					}
					{
						// Adds 1, moving the offset from 4 to 5.
						double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + 1;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ExtraDamage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// Downshift from 2 to 1. Step is neither passed to m_22127_ nor added again,
					// unlike the 1→0 downshift.
					double _setval = 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The message is sent before the attribute steps, and the same order holds in
				// every branch.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§b Gear: First"), (true));
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				// These are gear 1's values, identical to those installed on the upward 0→1 step.
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.1, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.1,
									AttributeModifier.Operation.ADDITION));
				}
				if (!(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 1, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
							.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 1,
									AttributeModifier.Operation.ADDITION));
				}
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 3, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 3,
									AttributeModifier.Operation.ADDITION));
				}
				{
					// −1 moves the offset from 4 back to gear 1's 3.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 3) {
			// Gear 3 branch. When m_6144_() is false it moves up to gear 4 only at Level 30 or
			// more, the same threshold as the 0→4 wrap. When it is true it drops to gear 2.
			if (!entity.m_6144_()) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
					{
						// Unlike the 0→4 wrap, this upshift does not add a step modifier, so step
						// depends on what the earlier shifts placed there.
						double _setval = 4;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gear = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§b Gear: Fourth"), (true));
					((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
							.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
					((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
					// Gear 4 amounts are speed 0.4, swim 4 and damage 6, the same as the wrap from
					// gear 0 places.
					if (!(((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.4, AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22279_)
								.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.4,
										AttributeModifier.Operation.ADDITION));
					}
					if (!(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
							.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 4, AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
								.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 4,
										AttributeModifier.Operation.ADDITION));
					}
					if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 6, AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22281_)
								.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 6,
										AttributeModifier.Operation.ADDITION));
					}
					{
						// Adds 1, moving the offset from 5 to 6. This is the 6 that the 4→0 branch
						// subtracts. Example: 0→1→2→3→4 adds 3+1+1+1 = 6, the same total as the
						// direct 0→4 wrap.
						double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + 1;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ExtraDamage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// Downshift from 3 to 2, with no Level check. Speed, swim and damage get
					// m_22127_ first, then receive gear 2's amounts.
					double _setval = 2;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§b Gear: Second"), (true));
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				// Gear 2 amounts are 0.2, 2 and 4, identical to those the 1→2 upshift adds.
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.2, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.2,
									AttributeModifier.Operation.ADDITION));
				}
				if (!(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 2, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
							.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 2,
									AttributeModifier.Operation.ADDITION));
				}
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 4, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 4,
									AttributeModifier.Operation.ADDITION));
				}
				{
					// Subtracts 1, moving the offset from 5 to 4. Example: ExtraDamage 5 becomes
					// 4.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 4) {
			// Gear 4 branch. When m_6144_() is false it wraps to gear 0 with no Level check. When
			// it is true it drops to gear 3.
			if (!entity.m_6144_()) {
				{
					// As in the 1→0 downshift, all four attributes, step included, get m_22127_
					// with the shared UUID, and none are added back.
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§b Gear: None"), (true));
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				{
					// Subtracts 6, gear 4's whole offset. Whether gear 4 was reached in one wrap
					// or in four upshifts, ExtraDamage returns to its gear 0 value, for example 6
					// back to 0.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 6;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Downshift from 4 to 3. Speed, swim and damage get m_22127_ first, then
					// receive gear 3's amounts, and step is not touched.
					double _setval = 3;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§b Gear: Third"), (true));
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22127_(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"));
				// Gear 3 amounts are 0.3, 3 and 5, identical to those the 2→3 upshift adds.
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.3, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSpeed", 0.3,
									AttributeModifier.Operation.ADDITION));
				}
				if (!(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 3, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
							.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftSwim", 3,
									AttributeModifier.Operation.ADDITION));
				}
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22109_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 5, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22125_(new AttributeModifier(UUID.fromString("2f63f078-f260-46b4-af56-92cef5e043ed"), "GearshiftDamage", 5,
									AttributeModifier.Operation.ADDITION));
				}
				{
					// Subtracts 1, moving the offset from 6 to 5. Example: ExtraDamage 6 becomes
					// 5.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
