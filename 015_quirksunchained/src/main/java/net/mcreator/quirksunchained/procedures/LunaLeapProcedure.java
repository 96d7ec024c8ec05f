/*
 * Launches the entity along its m_20154_ vector when m_20096_ is true, after starting the cooldown
 * for whichever ability slot holds "Luna Leap". It then plays a crit sound and starts the "jump"
 * animation: directly on an AbstractClientPlayer on one side, or by a message to the client
 * connections on the other. Next it spawns particles, sets the new velocity and queues a short
 * NO_FALL effect. Nothing happens when the entity is null or m_20096_ is false.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LunaLeapProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity _enti = null;
		if (entity.m_20096_()) {
			// Slots are tested in order 1 to 4, so only the first slot holding "Luna Leap" gets a
			// cooldown. Without the capability, a fresh PlayerVariables is read instead. The
			// cooldown lasts 20 ticks at amplifier 0, with the ambient and visible flags off.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Luna Leap")) {
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 20, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Luna Leap")) {
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 20, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Luna Leap")) {
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 20, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Luna Leap")) {
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 20, 0, false, false));
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Both branches play the same crit sound at volume 1 and pitch 1.5. When
					// m_5776_ is false it is m_5594_ with a null player at the block position.
					// Otherwise it is m_7785_ at the raw coordinates.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1, 1.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1, 1.5f, false);
				}
			}
			// Only an AbstractClientPlayer has its animation layer looked up here. The layer
			// registered under quirksunchained:player_animation may be absent, hence the null
			// check before setting the keyframe animation.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "jump"))));
					}
				}
			}
			// When the entity is a Player, a SetupAnimationsProcedure message naming "jump" and
			// carrying the entity's m_19879_ id is sent to each connection that passes the
			// m_129537_/m_129536_ test. The connection list is iterated while holding its own
			// lock.
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_connections) {
						for (Iterator<Connection> iterator = _connections.iterator(); iterator.hasNext();) {
							Connection _conn = iterator.next();
							if (!_conn.m_129537_() && _conn.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("jump"), entity.m_19879_(), true), _conn,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// Twenty particles at the given coordinates, with zero spread and speed 0.1, spawned
			// only on a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, x, y, z, (int) 20, 0, 0, 0, 0.1);
			{
				// Each component of m_20154_ is scaled by 2.3 and the result replaces the
				// velocity. For example, (0, 0.5, 0.8) becomes (0, 1.15, 1.84).
				Vec3 _vec3 = new Vec3(entity.m_20154_().f_82479_ * 2.3, entity.m_20154_().f_82480_ * 2.3, entity.m_20154_().f_82481_ * 2.3);
				entity.m_20256_(_vec3);
			}
			// The 5-tick NO_FALL effect is handed to queueServerWork with a delay argument of 1
			// instead of being applied at once. The lambda captures the same entity reference.
			QuirksunchainedMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 5, 0, false, false));
			});
		}
	}
}
