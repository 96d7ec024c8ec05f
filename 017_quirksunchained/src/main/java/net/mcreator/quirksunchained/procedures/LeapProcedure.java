/*
 * Launches a player who uses the Leap ability: it checks the power gate, puts the matching ability
 * slot on cooldown, plays a release animation and two sounds, adds a velocity boost scaled by
 * ChargeAmount, spawns a configured PoofEntity and finally queues a NO_FALL effect. Every stat is
 * read afresh from the player-variables capability, with a new default PlayerVariables when the
 * capability is absent. The animation is set locally where world.m_5776_() is true and broadcast
 * as packets from a ServerLevel otherwise, so the same call does its work on either side.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LeapProcedure {
	/**
	 * The gate value is GoBeyond when it is at least 20, else FullCowl, so the leap proceeds when
	 * either stat reaches 20 or entity.m_20096_() is true; for example GoBeyond 10 with FullCowl
	 * 25 gives 25 and passes, while 10 and 15 give 15 and, without m_20096_(), nothing happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// leaping mid-air needs at least 20 power; on the ground it always works
		if (!(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 20
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) < 20)
				|| entity.m_20096_()) {
			// Slots are tested 1 to 4 and only the first one holding "Leap" gets its own cooldown
			// effect for 15 ticks; when no slot holds it, no cooldown is applied. Each slot string
			// must be non-null because equals is called on it.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Leap")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 15, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Leap")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 15, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Leap")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 15, 0, false, false));
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Leap")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 15, 0, false, false));
				}
			}
			// The 100 variant plays only when the chosen value is exactly 100: GoBeyond 50 with
			// FullCowl 100 picks leaprelease100, but GoBeyond 120 yields 120 and falls to the
			// plain leaprelease animation.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100
					? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
					: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) == 100) {
				// Sets the animation directly on the local player's player_animation layer; if
				// that layer is not registered for the player, nothing plays here.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "leaprelease100"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					// broadcast the animation to every connected client
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// Iterates while holding the connection list's monitor, so code that also
					// synchronizes on it cannot change the list mid-walk.
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							// Sends only to connections where m_129537_() is false and m_129536_()
							// is true; the message carries the animation name, the leaping
							// entity's id from m_19879_() and the flag true.
							if (!(connection.m_129537_() || !connection.m_129536_())) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("leaprelease100"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else {
				// Same local-play and broadcast pattern as above, using leaprelease instead.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "leaprelease"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					// broadcast the animation to every connected client
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!(connection.m_129537_() || !connection.m_129536_())) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("leaprelease"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// A one-tick GO_BEYOND_EFFECT is applied only where m_5776_() is false on the entity's
			// level.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 1, 0, false, false));
			// The main-hand swing runs on both sides, unlike the effects.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Each sound is played with m_5594_ and a null player where m_5776_() is false,
			// otherwise with m_7785_ at the coordinates; pitch is drawn between 0.9 and 1.1 from a
			// new RandomSource per call.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The explosion sound is layered on the impact sound at the same spot, at volume 0.7
			// against 0.3.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
							0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Existing velocity is divided by 1.5 and the m_20154_() vector is added scaled by
			// ChargeAmount, with only half of it vertically: velocity (0, 0, 0.3), vector (0, 0.5,
			// 0.5) and ChargeAmount 2 give (0, 0.5, 1.2).
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 1.5 + entity.m_20154_().f_82479_
					* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount,
					entity.m_20184_().m_7098_() / 1.5 + entity.m_20154_().f_82480_
							* ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount / 2),
					entity.m_20184_().m_7094_() / 1.5 + entity.m_20154_().f_82481_ * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
			if (world instanceof ServerLevel _serverLevel) {
				// The puff is spawned only in a ServerLevel, at the leaping entity's block
				// position; a null result from m_262451_ skips all setup.
				Entity entityinstance = QuirksunchainedModEntities.POOF.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					// Its yaw is set to a random value times 360, and it gets a 25-tick
					// ENT_DESPAWN_EFFECT.
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
					// Pitch is stored as 0 when entity.m_20096_() is true, otherwise the entity's
					// m_146909_() plus 90, cast to int so fractions drop.
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (entity.m_20096_() ? 0 : entity.m_146909_() + 90));
					// Scale is ChargeAmount truncated to an int, so 2.7 is stored as 2 and 0.5 as
					// 0.
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale,
								(int) ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
					if (entityinstance instanceof PoofEntity animatable)
						animatable.setAnimation("poofgroundsmall");
					if (entityinstance instanceof PoofEntity animatable)
						animatable.setTexture("poof");
					// Added to the level only after its data, animation and texture are set.
					_serverLevel.m_7967_(entityinstance);
				}
			}
			// NO_FALL with duration -1 is applied through queued server work with delay 1 rather
			// than at once, and again only where m_5776_() is false.
			QuirksunchainedMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			});
		}
	}
}
