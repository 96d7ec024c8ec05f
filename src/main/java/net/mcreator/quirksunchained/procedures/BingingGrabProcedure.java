/*
 * Runs one use of the Binging Grab ability. The caster swings, and a BINGING_BALL is built 1.5
 * above the caster with two 40-tick effects and the caster's yaw, pitch and owner string in its
 * data; then a crit sound plays. A per-player counter, BingingGrabUses, flips between 0 and 1 on
 * each call. Its value picks a right or left grab animation, which is played directly on a client
 * or sent as a message from a server, and it also picks a slot cooldown of 40 or 120 ticks. Two
 * quick grabs are therefore followed by a longer wait.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class BingingGrabProcedure {
	/**
	 * x, y and z place only the sound; the ball's position is taken from the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof ServerLevel _level) {
			// The ball sits at the caster's coordinates, snapped to a block position and raised by
			// 1.5. Unlike the pet, it gets no offset for facing.
			Entity entityToSpawn = ((EntityType<?>) QuirksunchainedModEntities.BINGING_BALL.get()).m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The ball's own yaw is random across a full turn, but the caster's real facing is
				// stored separately in DATA_yaw below.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				// Both effects last 40 ticks (2 seconds) at amplifier 0 and are hidden. Each is
				// added only when the ball's m_5776_ check is false.
				if (entityToSpawn instanceof LivingEntity _livingEntity) {
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 40, (int) 0, (boolean) false, (boolean) false));
				}
				if (entityToSpawn instanceof LivingEntity _livingEntity) {
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.BINGING_GRAB_EFFECT.get(), (int) 40, (int) 0, (boolean) false, (boolean) false));
				}
				// Yaw and pitch are cast to int, so fractions are cut toward zero: a yaw of 91.7
				// is stored as 91, and a pitch of -10.4 as -10.
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_yaw, (int) entity.m_146908_());
				}
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_pitch, (int) entity.m_146909_());
				}
				// Scale always starts at 1 here.
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_scale, (int) (1));
				}
				if (entityToSpawn instanceof BingingBallEntity _datEntSetS) {
					// DATA_owner holds the caster's m_20149_ string, which links the ball back to
					// the caster.
					_datEntSetS.m_20088_().m_135381_(BingingBallEntity.DATA_owner, entity.m_20149_());
				}
				if (entityToSpawn instanceof BingingBallEntity _datEntSetL) {
					_datEntSetL.m_20088_().m_135381_(BingingBallEntity.DATA_canmove, true);
				}
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_).m_22100_(ConstantReturnLightProcedure.execute(world, entity));
				// The ball is added only after all its data values and its attribute from
				// ConstantReturnLightProcedure are set.
				_level.m_7967_(entityToSpawn);
			}
		}
		// The sound block matches the pet's: the same crit sound, volume 1 and a pitch between 0.4
		// and 0.6, played by whichever branch applies.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
			}
		}
		// Alternates between a right-hand and a left-hand grab on each use
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingGrabUses == 0) {
			{
				// The counter is written through ifPresent, so if the capability is missing
				// nothing is stored and no sync is sent. The else-if below was decided by the
				// value read before this write, so setting 1 here does not also run the left-grab
				// branch.
				double _setval = 1;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BingingGrabUses = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// On a client the animation is set on the caster's own layer registered as
			// player_animation. If that layer is missing, nothing plays.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					final ResourceLocation animationId = new ResourceLocation("quirksunchained", "player_animation");
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(animationId);
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "binggrabright"))));
				}
			}
			// On a server, a message carrying "binggrabright", the caster's m_19879_ value and
			// true is sent to each connection that passes both checks.
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					// The connection list is walked while holding its monitor.
					synchronized (connections) {
						for (Connection c : connections) {
							if (!c.m_129537_() && c.m_129536_())
								QuirksunchainedMod.PACKET_HANDLER.sendTo(

										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("binggrabright"), entity.m_19879_(), true),

										c, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// A right grab gives a 40-tick (2 second) cooldown to the first slot, checked 1 to 4,
			// that holds "Binging Grab". A caster without it in any slot gets no cooldown.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Binging Grab")) {
				if (entity instanceof LivingEntity _livingEntity) {
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) 40, (int) 0, (boolean) false, (boolean) false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Binging Grab")) {
				if (entity instanceof LivingEntity _livingEntity) {
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) 40, (int) 0, (boolean) false, (boolean) false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Binging Grab")) {
				if (entity instanceof LivingEntity _livingEntity) {
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) 40, (int) 0, (boolean) false, (boolean) false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Binging Grab")) {
				if (entity instanceof LivingEntity _livingEntity) {
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) 40, (int) 0, (boolean) false, (boolean) false));
				}
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingGrabUses == 1) {
			{
				// Setting the counter back to 0 makes the next call take the right-grab branch
				// again. If BingingGrabUses holds any value other than 0 or 1, neither branch
				// runs: there is no toggle, animation or cooldown, though the ball and sound above
				// still happen.
				double _setval = 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BingingGrabUses = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The left-grab path mirrors the right one and differs only in the animation name,
			// "binggrableft", and the cooldown length.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					final ResourceLocation animationId = new ResourceLocation("quirksunchained", "player_animation");
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(animationId);
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "binggrableft"))));
				}
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection c : connections) {
							if (!c.m_129537_() && c.m_129536_())
								QuirksunchainedMod.PACKET_HANDLER.sendTo(

										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("binggrableft"), entity.m_19879_(), true),

										c, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// The left grab's cooldown is 120 ticks, three times the right grab's. Starting from
			// 0, the first use waits 2 seconds, the second waits 6 seconds, and then the cycle
			// repeats.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Binging Grab")) {
				if (entity instanceof LivingEntity _livingEntity) {
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) 120, (int) 0, (boolean) false, (boolean) false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Binging Grab")) {
				if (entity instanceof LivingEntity _livingEntity) {
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) 120, (int) 0, (boolean) false, (boolean) false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Binging Grab")) {
				if (entity instanceof LivingEntity _livingEntity) {
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) 120, (int) 0, (boolean) false, (boolean) false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Binging Grab")) {
				if (entity instanceof LivingEntity _livingEntity) {
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) 120, (int) 0, (boolean) false, (boolean) false));
				}
			}
		}
	}
}
