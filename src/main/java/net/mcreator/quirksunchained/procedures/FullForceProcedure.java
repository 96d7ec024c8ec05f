/*
 * Casts the Full Force ability. It starts a 200-tick cooldown on the first slot named Full Force,
 * swings the caster's arm, applies a 10-tick stop effect, plays the fullforce animation locally
 * and on remote clients, and sounds an explosion. On the server it then spawns a scale-2 air
 * cannon above the caster. The cannon is aimed with the caster's yaw and pitch, tagged with the
 * caster's UUID as owner, marked able to move, and given a base attack damage from
 * ConstantReturnMediumProcedure. The cannon also carries a 60-tick full force effect and a 70-tick
 * despawn effect.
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
import net.mcreator.quirksunchained.entity.AirCannonEntity;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class FullForceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double lookdist = 0;
		// Only the earliest slot holding Full Force cools down; if the ability sits in two slots,
		// the later one is never reached.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
				.equals("Full Force")) {
			if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
				((LivingEntity) entity).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 200, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)
				.equals("Full Force")) {
			if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
				((LivingEntity) entity).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 200, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3)
				.equals("Full Force")) {
			if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
				((LivingEntity) entity).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 200, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4)
				.equals("Full Force")) {
			if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
				((LivingEntity) entity).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 200, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The stop effect is added only on the logical server, after the arm swing that runs on
		// both sides.
		if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
			((LivingEntity) entity).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.STOP_EFFECT.get()), 10, 0, false, false));
		// On the client, a player with a registered player_animation layer starts the fullforce
		// animation immediately.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "fullforce"))));
			}
		}
		{
			// tell every remote client to play the animation on this entity
			if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _server) {
				// While holding the lock on the server's connection list, each connected,
				// non-memory connection is sent the fullforce message with the caster's entity id.
				List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("fullforce"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound is placed at x, y, z rather than at the caster. Its pitch is between
				// 1.9 and 2.1, and the server broadcasts it while a client plays it only locally.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spawn point is the block holding a point 1.5 above the caster's position, so a
			// caster at y 64.0 spawns the cannon in block y 65.
			Entity entityinstance = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// The random body yaw is set separately from the synced yaw and pitch, which hold
				// the caster's rotation truncated to ints; a pitch of 12.9 is stored as 12.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityinstance instanceof LivingEntity && !entityinstance.m_9236_().m_5776_())
					((LivingEntity) entityinstance).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()), 70, 0, false, false));
				if (entityinstance instanceof LivingEntity && !entityinstance.m_9236_().m_5776_())
					((LivingEntity) entityinstance).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.FULL_FORCE_EFFECT.get()), 60, 0, false, false));
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, 2);
				// The owner is stored as the caster's UUID string. Setting canmove true exempts
				// the cannon from the motion reset in EntDespawnTickProcedure. After that, the
				// cannon's base attack damage is set from ConstantReturnMediumProcedure.
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_owner, entity.m_20149_());
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_canmove, true);
				((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_).m_22100_(ConstantReturnMediumProcedure.execute(world, entity));
				if (entityinstance instanceof AirCannonEntity _ent)
					_ent.setAnimation("wavealt");
				// The cannon joins the world only after its effects, synced data, damage and
				// wavealt animation are in place.
				_level.m_7967_(entityinstance);
			}
		}
	}
}
