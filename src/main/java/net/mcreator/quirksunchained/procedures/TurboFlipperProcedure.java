/*
 * Performs the Turbo Flip move. It starts the cooldown for the slot holding Turbo Flip and removes
 * any LunaEntity in the entity's m_20197_ list. It then spawns a new LunaEntity above the entity
 * and launches the entity forward and up. The new LunaEntity gets its yaw, pitch, scale, animation
 * and a texture chosen from the entity's state, and only then does m_20329_ link it to the entity
 * before it is added to the level. Animation, effects and sounds follow the same client and server
 * split as TexasProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.LunaEntity;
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

public class TurboFlipperProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked from 1 to 4, and only the first slot holding Turbo Flip gets a
		// 130-tick cooldown. When no slot matches, the move still runs without a cooldown.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
				.equals("Turbo Flip")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 130, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)
				.equals("Turbo Flip")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 130, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3)
				.equals("Turbo Flip")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 130, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4)
				.equals("Turbo Flip")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 130, 0, false, false));
		}
		// Iterating over a copy of the list means the loop is unaffected if m_146870_ changes the
		// source list while an old LunaEntity is removed.
		for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
			if (entityiterator instanceof LunaEntity && !entityiterator.m_9236_().m_5776_())
				entityiterator.m_146870_();
		}
		// Spawning happens only in a ServerLevel. The block position is built from m_20185_, from
		// m_20186_ plus 1.5, and from m_20189_.
		if (world instanceof ServerLevel _level) {
			Entity entityinstance = QuirksunchainedModEntities.LUNA.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			// If the spawn call returns null, all setup is skipped and no LunaEntity appears.
			if (entityinstance != null) {
				// The spawned entity's own rotation is random: a value from m_188501_ scaled by
				// 360. DATA_yaw below instead copies the entity's m_146908_ value truncated to an
				// int, so 123.8 becomes 123.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 30, 0, false, false));
				if (entityinstance instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_yaw, (int) (entity.m_146908_()));
				// DATA_pitch is fixed at 0 and DATA_Scale at 1 for this move.
				if (entityinstance instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_pitch, 0);
				if (entityinstance instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_Scale, 1);
				if (entityinstance instanceof LunaEntity animatable)
					animatable.setAnimation("flipper");
				entityinstance.m_20329_(entity);
				// Texture priority: RECIPRO_EFFECT on the entity gives reciproring, otherwise the
				// capability's Engine flag gives enginering, and otherwise the texture is plain
				// ring.
				if (entity instanceof LivingEntity _livEnt23 && (_livEnt23.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()))) {
					if (entityinstance instanceof LunaEntity animatable)
						animatable.setTexture("reciproring");
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
					if (entityinstance instanceof LunaEntity animatable)
						animatable.setTexture("enginering");
				} else {
					if (entityinstance instanceof LunaEntity animatable)
						animatable.setTexture("ring");
				}
				// The LunaEntity is added to the level only after its data, its texture and the
				// m_20329_ link are all set.
				_level.m_7967_(entityinstance);
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		{
			// On the client, the turboflipper animation is set on the player_animation layer if
			// the player has one. Otherwise this step is skipped.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "turboflipper"))));
				}
			}
		}
		// On the server, the animation name and entity id go to each connection that passes both
		// checks, and the list's monitor is held during the loop.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			List<Connection> srvConnections = srvLvl_.m_7654_().m_129919_().m_184193_();
			synchronized (srvConnections) {
				for (Connection _connection : srvConnections) {
					if (!_connection.m_129537_() && _connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("turboflipper"), entity.m_19879_(), true),
								_connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Horizontal velocity adds 1.3 times the x and z of the m_20154_ vector to the current
		// motion. Vertical velocity is replaced by 0.7 rather than added to. For example, motion
		// (0.2, -0.5, 0) with vector (1, 0, 0) gives (1.5, 0.7, 0).
		entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * (1.3))), 0.7, (entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * (1.3)))));
		// TURBO_FLIPPER_EFFECT and MOVE_USED each last 20 ticks at amplifier 0.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.TURBO_FLIPPER_EFFECT.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		// Two sounds play at x, y, z at volumes 0.5 and 1, each with a pitch drawn between 0.9 and
		// 1.1. For each sound, m_5776_ picks either the server call or the client call.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
	}
}
