/*
 * Runs the Crescent move for an entity: it starts the cooldown of the ability slot holding
 * "Crescent", plays the crescent player animation, sends a message so clients play it too, and
 * applies two short effects. The capability's Slot1 to Slot4 strings decide which cooldown effect
 * is used. The animation has two arms. When world.m_5776_() is true and the entity is an
 * AbstractClientPlayer, the local animation layer is set. When it is false and world is a
 * ServerLevel, a QuirksunchainedModAnimationMessage goes out instead. Each effect is gated
 * separately on the entity's own level.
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
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class CrescentAirProcedure {
	/**
	 * Needs a non-null entity and returns at once on null; the world only steers the animation
	 * arms, while effects follow the entity's own level.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4, and the chain stops at the first "Crescent" match. If
		// the name sits in two slots, only the lower slot gets its cooldown. With no match no
		// cooldown is set, yet the animation and the two effects still run. A missing capability
		// falls back to a fresh PlayerVariables at each test.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Crescent")) {
			// The cooldown lasts 165 ticks at amplifier 0. Effects are only built when the entity
			// is a LivingEntity whose level's m_5776_() returns false.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 165, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Crescent")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 165, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Crescent")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 165, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Crescent")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 165, 0, false, false));
		}
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			// When no layer is stored under quirksunchained:player_animation for this player,
			// nothing plays.
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "crescent"))));
			}
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			// Holding the list's monitor stops code that also synchronizes on it from changing the
			// list mid-loop. Each connection passing both checks gets a message carrying
			// "crescent", the entity's m_19879_() value and true.
			synchronized (connections) {
				for (Connection con : connections) {
					if (!con.m_129537_() && con.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("crescent"), entity.m_19879_(), true), con,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Both effects last 25 ticks, far shorter than the 165-tick cooldown.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CRESCENT_AIR_EFFECT.get(), 25, 0, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 25, 0, false, false));
	}
}
