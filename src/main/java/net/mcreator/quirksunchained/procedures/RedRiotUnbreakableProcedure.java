/*
 * Activates a hardening move only when the entity passes the m_20096_ check and its RedRiot charge
 * exactly equals its quirk's threshold. On success it plays the "redriot" animation both locally
 * and on every client, spawns particles, launches the entity, and applies two timed effects. On
 * failure a player gets one of three status messages. All values come from the player-variables
 * capability, with a fresh PlayerVariables used when the capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class RedRiotUnbreakableProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If this check fails, only the '-Must be on ground-' message is produced and no charge
		// check runs.
		if (entity.m_20096_()) {
			// The threshold is 15 for Steel users and 20 for everyone else; Quirk "Copy" with
			// CopyActiveQuirk "Steel" makes the ternary test false and picks 15. RedRiot must
			// equal the threshold exactly, so both 14 and 21 fail. HardeningStage 5.0 blocks
			// activation even at full charge.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).RedRiot
					== ((!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Steel"))
							&& (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("Steel"))
									|| !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")))) ? 20
							: 15))
					&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).HardeningStage == 5.0)) {
				// The local animation is set only for an AbstractClientPlayer that already has the
				// 'player_animation' layer; a missing layer skips it silently.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer) {
						ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) entity)
								.get(new ResourceLocation("quirksunchained", "player_animation"));
						if (modifierLayer != null)
							modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "redriot"))));
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel) {
						// Each connection where m_129537_() is false and m_129536_() is true
						// receives the 'redriot' message with this entity's id, so other clients
						// animate it too.
						List<Connection> cs = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
						// Tell every connected client to play the animation on this entity
						synchronized (cs) {
							for (Connection c : cs) {
								if (!c.m_129537_() && c.m_129536_())
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("redriot"), entity.m_19879_(), true), c, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 0, 0, 0, 0.1);
				// The new velocity keeps 80% of the horizontal parts of the m_20154_ vector and
				// forces an upward 0.4; for example, (0, 0, 1) gives (0, 0.4, 0.8).
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.8, 0.4, entity.m_20154_().f_82481_ * 0.8));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 42, 0, false, false));
				// RED_RIOT_EFFECT starts 2 ticks later and lasts 40, so it ends about 42 ticks
				// after activation, together with the 42-tick MOVE_USED.
				QuirksunchainedMod.queueServerWork(2, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_RIOT_EFFECT.get(), 40, 0, false, false));
				});
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).HardeningStage == 5.0)) {
				// A stage of 5.0 lands here even at full charge, since it fails the first branch.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Already Active-"), true);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Must have full charge-"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Must be on ground-"), true);
		}
	}
}
