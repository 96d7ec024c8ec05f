/*
 * Runs one tick of the Red Knuckle move for an entity. It puts a 110-tick cooldown on the first
 * ability slot that holds "Red Knuckle". It plays the redknucklefall animation directly on a
 * client player and broadcasts it from the server. Once m_20096_ reports true, it removes the
 * move's two effects and spawns a HardenEntEntity slam visual at the entity's block. Every call
 * ends by dropping horizontal motion and scaling vertical motion, whether the entity has landed or
 * not.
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
import net.mcreator.quirksunchained.entity.HardenEntEntity;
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

public class RedKnuckleTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4 through an else chain, so only the first slot holding
		// "Red Knuckle" gets a cooldown. With the name in both slot 1 and slot 3, only
		// COOLDOWN_EFFECT_SLOT_1 is applied. Each test fetches the capability again and falls back
		// to a fresh PlayerVariables when the capability is absent.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Red Knuckle")) {
			{
				Entity _ent = entity;
				// The effect is added only when the entity's level fails m_5776_, the same check
				// that gates the client-player branch below. 110 ticks is 5.5 seconds at 20 ticks
				// per second.
				if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 110, 0, false, false));
			}
		} else {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Red Knuckle")) {
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 110, 0, false, false));
				}
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Red Knuckle")) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 110, 0, false, false));
					}
				} else {
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Red Knuckle")) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 110, 0, false, false));
						}
					}
				}
			}
		}
		// Plays the animation on the player's layer registered as
		// quirksunchained:player_animation. If no layer is registered under that key, nothing
		// plays.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animationContainer != null)
				animationContainer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "redknucklefall"))));
		}
		// The server sends the animation name, the entity id and a true flag, so receiving clients
		// can play the animation on this entity.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
			// send the animation to every remote client connection
			List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
			// The connection list is iterated under its own lock. Only connections that fail
			// m_129537_ and pass m_129536_ receive the packet.
			synchronized (connections) {
				for (Iterator<Connection> it = connections.iterator(); it.hasNext();) {
					Connection targetPlayer = it.next();
					if (!targetPlayer.m_129537_() && targetPlayer.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("redknucklefall"), entity.m_19879_(), true),
								targetPlayer, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Once m_20096_ is true, RED_KNUCKLE_EFFECT and MOVE_USED are removed before the slam
		// visual is created.
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.RED_KNUCKLE_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			if (world instanceof ServerLevel _level) {
				// The spawn call can return null, which skips all setup. On success, every field
				// is set before m_7967_ adds the entity to the level.
				Entity entityToSpawn = QuirksunchainedModEntities.HARDEN_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The visual's own m_146922_ angle is random, from 0 up to 360 times the
					// m_188501_ value. DATA_yaw instead stores the caster's m_146908_ cast to int,
					// so 45.7 becomes 45 and -45.7 becomes -45.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// ENT_DESPAWN_EFFECT lasts 50 ticks, which is 2.5 seconds.
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 50, 0, false, false));
					if (entityToSpawn instanceof HardenEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HardenEntEntity.DATA_yaw, (int) ((double) entity.m_146908_()));
					// Pitch is fixed at 0 and scale at 2 for every slam visual.
					if (entityToSpawn instanceof HardenEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HardenEntEntity.DATA_pitch, (int) 0);
					if (entityToSpawn instanceof HardenEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HardenEntEntity.DATA_scale, (int) ((double) 2));
					if (entityToSpawn instanceof HardenEntEntity _datEntSetS)
						_datEntSetS.setAnimation("slam");
					// The steelvfx texture is chosen when the quirk is "Steel", or when it is
					// "Copy" with "Steel" as the active copied quirk. Copy with any other copied
					// quirk, and any other quirk, gets hardenvfx.
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
							.equals("Steel")
							|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
									.equals("Steel")
									&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
											.equals("Copy"))) {
						if (entityToSpawn instanceof HardenEntEntity _datEntSetS)
							_datEntSetS.setTexture("steelvfx");
					} else {
						if (entityToSpawn instanceof HardenEntEntity _datEntSetS)
							_datEntSetS.setTexture("hardenvfx");
					}
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// Runs on every call, landed or not. x and z are set to 0 and y is multiplied by 1.3, so a
		// y speed of -0.5 becomes -0.65.
		entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_() * 1.3, 0));
		{
			Entity _ent = entity;
			// f_19789_ is reset to 0 on every call.
			_ent.f_19789_ = (float) 0;
		}
	}
}
