/*
 * Runs the Air Bounce movement ability. It starts a 40-tick cooldown on the first matching slot
 * and plays the exdash animation locally and, by packet, on all clients. It plays the same
 * high-pitched explosion sound and spawns a brief air cannon visual set to its bounce animation.
 * The caster is then pushed along its look direction on top of its current motion, a puff of
 * particles marks the spot, and NO_FALL is applied. No other entity is hit or damaged.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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

public class AirBounceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first slot holding "Air Bounce" gets the cooldown: 40 ticks, or 2 seconds. If
		// no slot matches, the bounce still runs with no cooldown.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Air Bounce")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 40, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Air Bounce")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 40, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Air Bounce")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 40, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Air Bounce")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 40, 0, false, false));
		}
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "exdash"))));
				}
			}
		}
		// The server broadcasts exdash for the caster's entity id to every connection that passes
		// both checks; only player casters are broadcast.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _players) {
			List<Connection> connections = _players.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("exdash"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The pitch is random between 1.9 and 2.1. The server branch plays to nearby
				// players, and the client branch plays only locally.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The visual is placed 1.5 blocks above the caster and snapped to a block.
			Entity entityToSpawn = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, false, false));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
				// The pitch is fixed at 0 whatever the caster's view; only the yaw follows the
				// caster, truncated to whole degrees.
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) (0));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, 1);
				if (entityToSpawn instanceof AirCannonEntity _animatable)
					_animatable.setAnimation("bounce");
				_level.m_7967_(entityToSpawn);
			}
		}
		// The look vector scaled by 1.5 is added to the current velocity. For example, a caster
		// falling at (0, -0.5, 0) while looking due east at (1, 0, 0) ends with (1.5, -0.5, 0).
		entity.m_20256_(
				new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1.5), (entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 1.5), (entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1.5)));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 15, 0, 0, 0, 0.1);
		// NO_FALL is given a duration of -1 rather than a tick count like the other effects here.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
	}
}
