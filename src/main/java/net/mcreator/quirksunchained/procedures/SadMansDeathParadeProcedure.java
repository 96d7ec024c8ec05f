/*
 * Summons up to five clones of the caster over five runs spaced two ticks apart, after putting a
 * 180-tick cooldown on whichever of four quirk slots holds "Sad Mans". Each run reads the caster's
 * SadMansClone counter from the player-variables capability. Below 5, it raises and syncs the
 * counter and plays the "double" animation locally and on remote clients. On a server it then
 * spawns a tamed clone at the looked-at block, giving it the caster's armor, held items and name,
 * and adds sludge particles. At 5 it shows a refusal message instead; SadMansDiesProcedure lowers
 * the same counter.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class SadMansDeathParadeProcedure {

	/**
	 * A null entity does nothing; world is used for spawning, particles and side checks, while the
	 * ray uses the entity's own level.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_value = 0;
		double y_Plus = 0;
		double z_value = 0;
		double y_value = 0;
		double mult = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		// The else-if chain stops at the first slot holding "Sad Mans", so at most one cooldown is
		// applied: 180 ticks (9 seconds at 20 ticks per second) at amplifier 0, with the ambient
		// and visible flags off. If no slot matches, no cooldown is set but the summoning loop
		// below still runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Sad Mans")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 180, 0, false, false));
				}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Sad Mans")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 180, 0, false, false));
				}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Sad Mans")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 180, 0, false, false));
				}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Sad Mans")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 180, 0, false, false));
				}
		}

		// The anonymous object lets timedLoop reschedule itself through the server work queue;
		// timedLoop(0, 5, 2) runs loop numbers 0 to 4, so five attempts, each 2 ticks after the
		// previous.
		new Object() {
			void timedLoop(int loopNumber, int endNumber, int ticks) {
				// The limit is rechecked on every attempt, so with a counter of 3 at cast time,
				// attempts 1 and 2 spawn clones and attempts 3 to 5 only show the refusal.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SadMansClone < 5) {
					{
						// The new value is read before the update, from the capability or a fresh
						// default; syncPlayerVariables pushes it so clients see the same count.
						double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SadMansClone + 1;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SadMansClone = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The local animation runs only on the client side, for client player entities
					// whose animation layer is registered under player_animation; a missing layer
					// is skipped.
					if ((world.m_5776_()) && (entity instanceof AbstractClientPlayer _abstractPlayer)) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abstractPlayer)
								.get(new ResourceLocation("quirksunchained", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "double"))));
					}
					// tell every remote client to play the animation on this entity
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						// The list is iterated while holding its lock; in-memory connections are
						// skipped, and only still-connected ones get the message, which carries
						// this entity's numeric id.
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("double"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// clone appears at the block the entity looks at, up to 2 blocks away
					if (world instanceof ServerLevel _serverLevel) {
						// The same ray, from the eye position along the view vector scaled by 2,
						// is clipped three times, once per coordinate. When it hits no block
						// outline, the result's block position is the ray's end, so the clone
						// lands 2 blocks ahead in open air.
						Entity entityinstance = QuirksunchainedModEntities.SAD_MANS_CLONE.get()
								.m_262451_(_serverLevel, null, null,
										new BlockPos(
												entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
												entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
												entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
										MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							// nextFloat in [0, 1) times 360 gives the clone a random yaw in [0,
							// 360).
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
							// Taming records the caster as owner, which SadMansDiesProcedure
							// relies on to find whose counter to lower; the two attribute base
							// values then come from DamageReturnHeavyProcedure and
							// ConstantReturnLightProcedure for this caster.
							if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_)
									.m_22100_((DamageReturnHeavyProcedure.execute(world, entity)));
							((LivingEntity) entityinstance).m_21051_(Attributes.f_22276_).m_22100_(ConstantReturnLightProcedure.execute(world, entity));
							{
								// Each of the four blocks copies one armor piece of the caster
								// onto the clone, in the order feet, legs, chest, head. A Player
								// target would get armor inventory slots 0 to 3 in that order, and
								// a non-living caster yields the empty stack.
								Entity _ent = entityinstance;
								if (_ent instanceof Player _player) {
									_player.m_150109_().f_35975_.set(0, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
									_player.m_150109_().m_6596_();
								} else if (_ent instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.FEET, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
								}
							}
							{
								Entity _ent = entityinstance;
								if (_ent instanceof Player _player) {
									_player.m_150109_().f_35975_.set(1, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
									_player.m_150109_().m_6596_();
								} else if (_ent instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.LEGS, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
								}
							}
							{
								Entity _ent = entityinstance;
								if (_ent instanceof Player _player) {
									_player.m_150109_().f_35975_.set(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
									_player.m_150109_().m_6596_();
								} else if (_ent instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.CHEST, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
								}
							}
							{
								Entity _ent = entityinstance;
								if (_ent instanceof Player _player) {
									_player.m_150109_().f_35975_.set(3, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
									_player.m_150109_().m_6596_();
								} else if (_ent instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.HEAD, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
								}
							}
							if (entityinstance instanceof LivingEntity _entity) {
								// The held stack is copied and its count forced to 1, so a caster
								// holding 64 items keeps their stack untouched and the clone holds
								// one; the off hand below follows the same steps.
								ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							if (entityinstance instanceof LivingEntity _entity) {
								ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// Health is set to max health after the max-health attribute was
							// changed above, so the clone starts full at its new maximum rather
							// than at the type default.
							if (entityinstance instanceof LivingEntity _entity)
								_entity.m_21153_((float) (entityinstance instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
							// The clone takes the caster's display name as plain text and is added
							// to the level only after all setup, so it appears fully equipped.
							entityinstance.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
							_serverLevel.m_7967_(entityinstance);
						}
					}
					// Thirty DOUBLE_SLUDGE particles burst one block above the same looked-at
					// block, with spread 0.5, 1, 0.5 and speed 0; this runs even when the spawn
					// returned null.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) QuirksunchainedModParticleTypes.DOUBLE_SLUDGE.get(),
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
										ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
								(1 + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
										ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_())),
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
										ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
								30, 0.5, 1, 0.5, 0);
				} else {
					// The refusal goes to the action bar (overlay flag true) and is sent only from
					// the server side, so it is not shown twice.
					if (entity instanceof Player _player) {
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§8 -You cant have any more clones-"), (true));
					}
				}
				// Rescheduling happens whether or not a clone was made; the queued task calls the
				// next loop number only while endNumber exceeds it plus one, so loop 4 queues a
				// task that does nothing.
				int _tempTick = ticks;
				QuirksunchainedMod.queueServerWork(_tempTick, () -> {
					if (endNumber > loopNumber + 1)
						timedLoop(loopNumber + 1, endNumber, _tempTick);
				});
			}
		}.timedLoop(0, 5, 2);
	}
}
