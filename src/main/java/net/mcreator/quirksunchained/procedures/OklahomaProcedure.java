/*
 * Performs the Oklahoma move in two timed stages. Right away it puts the matching slot on
 * cooldown, starts the "oklahomastart" animation, swings the main hand, plays the charge and sweep
 * sounds, and applies short effects to the user. After 10 ticks of queued server work, it plays an
 * impact sound where the user now stands. It then spawns a short-lived One for All entity set to
 * the user's yaw with scale 3 and the "oklahoma" animation, switches the user to "oklahomaspin",
 * and applies the Oklahoma effect. Animations run directly on a client player, while the server
 * broadcasts a message for them to every connected client.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class OklahomaProcedure {
	/**
	 * x, y, z place only the first two sounds. The delayed stage reads the entity's position again
	 * when it runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The else-if chain puts a 210-tick cooldown on only the first slot holding "Oklahoma". If
		// it is in both Slot1 and Slot3, only slot 1 cools down. If no slot holds it, there is no
		// cooldown but the rest of the move still runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Oklahoma")) {
			// Every effect in this method is added only when the entity's own level is not
			// client-side, so a client-side call applies none of them.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 210, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot2.equals("Oklahoma")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 210, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot3.equals("Oklahoma")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 210, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot4.equals("Oklahoma")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 210, 0, false, false));
		}
		// On the client the player's animation layer is looked up by its registered id. If the
		// player has no such layer, the start animation is skipped.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(
						PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "oklahomastart"))));
			}
		}
		// The server sends the animation name and entity id to each connection passing both
		// checks. The connection list is locked for the whole loop.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> _cnl = _level.m_7654_().m_129919_().m_184193_();
			synchronized (_cnl) {
				for (Connection _cn : _cnl) {
					if (!_cn.m_129537_() && _cn.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("oklahomastart"), entity.m_19879_(), true), _cn,
								NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// The hand swing runs on both sides, with no side check.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The server side plays at the block position of x, y, z, while the client side uses the
		// exact coordinates. Pitch is random between 0.9 and 1.1 and volume is 0.3.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Same pattern with a vanilla sound id and a louder volume of 0.7.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// MOVE_USED lasts 50 ticks. The MobEffects effect at amplifier 4 lasts 10 ticks, which is
		// as long as the delay before the second stage.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 50, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 10, 4, false, false));
		// The task keeps the same world and entity, so the impact sound and the spawn use wherever
		// the entity is 10 ticks later.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")),
							SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// Spawning only happens on a ServerLevel. The result is checked for null before
				// use.
				Entity entityToSpawn = QuirksunchainedModEntities.ONE_FOR_ALL_ENT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// Random starting yaw: a random value from the world's source times 360.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
					if (entityToSpawn instanceof OneForAllEntEntity)
						((OneForAllEntEntity) entityToSpawn).m_20088_().m_135381_(OneForAllEntEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof OneForAllEntEntity)
						((OneForAllEntEntity) entityToSpawn).m_20088_().m_135381_(OneForAllEntEntity.DATA_pitch, (int) (0));
					if (entityToSpawn instanceof OneForAllEntEntity)
						((OneForAllEntEntity) entityToSpawn).m_20088_().m_135381_(OneForAllEntEntity.DATA_scale, (int) (3));
					if (entityToSpawn instanceof OneForAllEntEntity) {
						((OneForAllEntEntity) entityToSpawn).setAnimation("oklahoma");
					}
					// The spawned entity is tied to the user before the level adds it.
					entityToSpawn.m_20329_(entity);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Replaces the start animation with the spin. As before, this happens directly on a
			// client player or by broadcast from the server.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "oklahomaspin"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _cnl = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_cnl) {
					for (Connection _cn : _cnl) {
						if (!_cn.m_129537_() && _cn.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("oklahomaspin"), entity.m_19879_(), true), _cn,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// Both effects last 40 ticks, the same as the spawned entity's despawn effect. The
			// second MobEffects effect drops to amplifier 2.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.OKLAHOMA_EFFECT.get(), 40, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 40, 2, false, false));
		});
	}
}
