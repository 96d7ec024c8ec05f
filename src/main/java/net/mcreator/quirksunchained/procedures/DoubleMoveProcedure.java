/*
 * Handles the "Double" ability. While CloneAmount is below 2, it puts a short cooldown on the slot
 * holding "Double" and raises CloneAmount by one, syncing it. It then plays the "double" animation
 * and a slime sound, and spawns sludge particles and a CLONE entity where a ClipContext trace from
 * the entity ends. The clone copies the caster's armour, held items and name, and takes attribute
 * values from DamageReturnMediumProcedure. At the limit it sets a longer cooldown instead and
 * shows a message. Cooldown and count state live in the shared player-variables capability.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DoubleMoveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The gate allows two clones: CloneAmount 0 becomes 1, and 1 becomes 2. At 2 the else
		// branch runs, so a third press only sets a cooldown.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CloneAmount < 2) {
			// The else-if chain gives the cooldown only to the first of Slot1 to Slot4 that holds
			// "Double". If none does, no cooldown is set but the clone is still made. The duration
			// is 10 ticks, with amplifier 0 and both flags false.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Double")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 10, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Double")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 10, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Double")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 10, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Double")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 10, 0, false, false));
			}
			{
				// The new count is read before the lambda and written inside ifPresent. An entity
				// without the capability is never updated. syncPlayerVariables pushes the change
				// at once.
				final double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CloneAmount + 1;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CloneAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// On the client side, the "double" keyframe animation is put on the player's
			// "player_animation" layer. The null check skips players for whom that layer was never
			// registered.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animationLayer != null) {
					animationLayer.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "double"))));
				}
			}
			{
				// The server sends the animation to clients itself. It locks the server's
				// connection list while iterating so the list cannot change mid-loop.
				if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _server) {
					var _list = _server.m_7654_().m_129919_().m_184193_();
					synchronized (_list) {
						for (var _conn : _list) {
							// Only connections that pass both checks get the message, which
							// carries the animation name and the caster's id from m_19879_.
							if (!_conn.m_129537_() && _conn.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("double"), entity.m_19879_(), true), _conn,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// Both sides play block.slime_block.break, at volume 1 and pitch 1 in NEUTRAL. The
			// server uses m_5594_ with a null player and the client uses m_7785_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Each coordinate repeats the same ClipContext trace, with OUTLINE blocks and no
			// fluids, excluding the caster. Nothing changes between the calls, so the three
			// results share one hit block. The particles go one block above that block, with a
			// count of 30.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.DOUBLE_SLUDGE.get()),
						(entity.m_9236_().m_45547_(
								new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123341_(),
						(entity.m_9236_().m_45547_(
								new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123342_() + 1,
						(entity.m_9236_().m_45547_(
								new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123343_(),
						30, 0.5, 1, 0.5, 0);
			// The clone spawns at the same traced block position, without the +1 used for the
			// particles, as MOB_SUMMONED.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.CLONE.get().m_262451_(_level, null, null,
						new BlockPos((entity.m_9236_().m_45547_(
								new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
												.m_82425_().m_123341_(),
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
												.m_82425_().m_123342_(),
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
												.m_82425_().m_123343_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				// The spawn call can return null, and then no setup or add follows.
				if (entityToSpawn != null) {
					// The rotation is the level random's m_188501_ value times 360F.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// A tamable clone gets a player caster as owner. Both attributes then get
					// their base from separate calls to DamageReturnMediumProcedure.execute. The
					// casts assume the clone is a LivingEntity.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
							.m_22100_((DamageReturnMediumProcedure.execute(world, entity)));
					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_)
							.m_22100_((DamageReturnMediumProcedure.execute(world, entity)));
					// Armour is copied slot by slot. A player clone takes feet, legs, chest and
					// head at armour indices 0 to 3. Any other living clone receives them through
					// m_8061_ with the matching EquipmentSlot. The stacks are passed as returned
					// by m_6844_.
					if (entityToSpawn instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						_player.m_150109_().m_6596_();
					} else if (entityToSpawn instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
					if (entityToSpawn instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
						_player.m_150109_().m_6596_();
					} else if (entityToSpawn instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
					if (entityToSpawn instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						_player.m_150109_().m_6596_();
					} else if (entityToSpawn instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
					if (entityToSpawn instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						_player.m_150109_().m_6596_();
					} else if (entityToSpawn instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
					// The main-hand stack goes through m_41777_ and m_41764_(1) before it is
					// placed, unlike the armour stacks.
					if (entityToSpawn instanceof LivingEntity _livingEntity) {
						ItemStack _setstack = (ItemStack) ((entity instanceof LivingEntity _entGetWeapon ? _entGetWeapon.m_21205_() : ItemStack.f_41583_).m_41777_());
						_setstack.m_41764_(1);
						_livingEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_livingEntity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// The off-hand stack is handled in the same way as the main hand, then placed
					// with OFF_HAND.
					if (entityToSpawn instanceof LivingEntity _livingEntity) {
						ItemStack _setstack = (ItemStack) ((entity instanceof LivingEntity _entGetWeapon ? _entGetWeapon.m_21206_() : ItemStack.f_41583_).m_41777_());
						_setstack.m_41764_(1);
						_livingEntity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_livingEntity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// Health is set to the clone's own m_21233_ value.
					if (entityToSpawn instanceof LivingEntity _entity) {
						_entity.m_21153_(entityToSpawn instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
					}
					// The clone's name component is built from the caster's m_5446_ string.
					entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString()) + ""));
					// The entity is added to the level only after all setup above is done.
					_level.m_7967_(entityToSpawn);
				}
			}
		} else {
			// At the clone limit the same slot chain sets a 150-tick cooldown instead of 10.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Double")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 150, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Double")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 150, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Double")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 150, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Double")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 150, 0, false, false));
			}
			// The limit message goes to players only, on the server side, with the second argument
			// true.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§8 -You cant have any more clones-"), true);
		}
	}
}
