/*
 * Runs the Phantom Dodge move for an entity whose quirk data shows Permeation, either as its own
 * Quirk or as a Copy user's CopyActiveQuirk; any other entity gets a red action-bar message. It
 * puts a 200-tick cooldown effect on the first of Slot1 to Slot4 that holds "Phant Dodge". It then
 * applies MobEffects.f_19597_, PHANTOM_DODGE_EFFECT and MOVE_USED for 20 ticks each and shows
 * "-Counter-". Finally it starts the "phantdodgestart" animation: locally when the world is client
 * side, or through a packet to each open connection when it is server side.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class PhantomDodgeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Uses the same Permeation test as the dive move, with a new PlayerVariables standing in
		// when the capability is missing.
		if (!(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Permeation")
				|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")
						&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Permeation")))) {
			if (entity instanceof Player player && !player.m_9236_().m_5776_())
				player.m_5661_(Component.m_237113_("\u00A74-Needs Permeation Active-"), true);
		} else {
			// The slots are tested in order, so only the first one holding "Phant Dodge" gets a
			// cooldown. If no slot matches, no cooldown is applied, but the effects and animation
			// below still run.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Phant Dodge")) {
				if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 200, 0, false, false));
			} else {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)
						.equals("Phant Dodge")) {
					if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 200, 0, false, false));
				} else {
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3)
							.equals("Phant Dodge")) {
						if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
							livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 200, 0, false, false));
					} else {
						if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4)
								.equals("Phant Dodge")) {
							if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
								livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 200, 0, false, false));
						}
					}
				}
			}
			// At 20 ticks per second, 20 ticks is one second; amplifier 4 is effect level 5.
			if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
				livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false));
			if (entity instanceof Player player && !player.m_9236_().m_5776_())
				player.m_5661_(Component.m_237113_("\u00A7b-Counter-"), true);
			// On the client, SetupAnimationsProcedure starts the animation directly on this
			// entity, cast to Player.
			if (world.m_5776_() == true) {
				SetupAnimationsProcedure.setAnimationClientside(((Player) entity), "phantdodgestart", true);
			}
			// On the server, the animation is sent as a packet instead of being set locally. The
			// connection list is iterated while holding its own lock.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel) {
				List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						// Connections where m_129537_ is true or m_129536_ is false are skipped.
						if (connection.m_129537_() || !connection.m_129536_())
							continue;
						// Each packet carries the animation name, the entity's m_19879_ id and
						// true, and goes to every remaining connection.
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
								Component.m_237113_("phantdodgestart"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// PHANTOM_DODGE_EFFECT uses amplifier 1 and MOVE_USED amplifier 0, both lasting the
			// same 20 ticks as the f_19597_ effect above.
			if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
				livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get(), 20, 1, false, false));
			if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
				livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		}
	}
}
