/*
 * Runs the Dance move for an entity. It puts the first matching ability slot on cooldown, plays a
 * "dance" animation on the client and tells every client to play it, and launches the entity
 * upward and along its look direction. Ten ticks later the mod's server work queue marks the
 * entity with the dance and move-used effects and attaches a slash entity that rides it. Effects
 * are only added on the logical server, and the delayed work captures the same world and entity.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class BloodlustedDanceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order from 1 to 4, and only the first slot holding "Dance" gets its
		// 120-tick cooldown. If no slot matches, no cooldown is applied but the rest of the move
		// still runs. A missing capability falls back to a fresh default PlayerVariables.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Dance")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 120, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Dance")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 120, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Dance")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 120, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Dance")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 120, 0, false, false));
		}
		// On the client, this swaps the player's quirksunchained:player_animation layer to the
		// dance keyframe animation. If that layer is missing, the swap is skipped.
		if (world.m_5776_()) {
			if ((entity instanceof AbstractClientPlayer player)) {
				ModifierLayer<IAnimation> animationContainer = ((ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation")));
				if (animationContainer != null)
					animationContainer.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "dance"))));
			}
		}
		// On the server, the animation message with the user's entity id goes to each connection
		// that passes both state checks, so other clients play it as well. The loop holds the
		// list's lock so the list cannot change during iteration.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (_connections) {
				for (Connection _connection : _connections) {
					if (!_connection.m_129537_() && _connection.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER
								.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("dance"), entity.m_19879_(), true), _connection,
										NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// Current horizontal velocity is kept and 0.7 of the look vector is added to it, but
		// vertical velocity is replaced with 1. For example, standing still and looking along +x
		// gives (0.7, 1, 0).
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.7, 1, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.7));
		// This 10-tick move-used effect covers the gap until the queued work below re-applies it
		// with no expiry.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		// Runs 10 ticks later, about when the short move-used effect above runs out.
		QuirksunchainedMod.queueServerWork(10, () -> {
			// A duration of -1 makes both effects infinite, so they do not expire on their own.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DANCE_EFFECT.get(), -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			if (world instanceof ServerLevel _level) {
				// The slash is created 1.5 blocks above the user's feet, with the coordinates
				// rounded to a block position. A null result skips everything below.
				Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					// Gives the slash a random yaw from 0 up to, but not including, 360 degrees.
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					// The 20-tick despawn effect only applies if the slash is a living entity on
					// the server.
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if (entityinstance instanceof SlashEntity animatable)
						animatable.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityinstance instanceof SlashEntity animatable)
						animatable.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (180));
					// Scale is 2 while the user has the indomitable will effect, and 1 otherwise.
					if (entityinstance instanceof SlashEntity animatable)
						animatable.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) (entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? 2 : 1));
					if (entityinstance instanceof SlashEntity animatable)
						animatable.setAnimation("piercedown");
					if (entityinstance instanceof SlashEntity animatable)
						animatable.setTexture("stainpierce");
					// The slash rides the user so it follows their movement
					entityinstance.m_20329_(entity);
					_level.m_7967_(entityinstance);
				}
			}
		});
	}
}
