/*
 * Runs each tick for an entity under the motor effect: it starts the "motorrun" animation, drives
 * the entity along m_20154_() scaled by its Gear value, and ends the effect when it touches
 * another living entity. The animation is set locally when world.m_5776_() is true, and otherwise
 * sent as a QuirksunchainedModAnimationMessage to each open connection. Gear is read from
 * PLAYER_VARIABLES_CAPABILITY, with a fresh PlayerVariables used when the capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class MotorEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			// On this branch the entity must be a Player, because the cast is unchecked.
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "motorrun", true);
		}

		// Send the animation to every connected client
		if ((!world.m_5776_()) && entity instanceof Player && world instanceof ServerLevel _sl) {
			List<Connection> _plQueue = _sl.m_7654_().m_129919_().m_184193_();
			// The loop holds the list's own monitor while iterating, so it stays consistent with
			// other code that locks the same list.
			synchronized (_plQueue) {
				for (Iterator<Connection> iterator = _plQueue.iterator(); iterator.hasNext();) {
					Connection player = iterator.next();
					if (!player.m_129537_() && player.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("motorrun"), entity.m_19879_(), true),
								player, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}

		// The new velocity takes its x and z from m_20154_() times max(Gear, floor) and keeps its
		// y from m_20184_(). ServerPlayer is itself a Player, so every player gets the 0.7 floor
		// and all other entities get 1.5. For example, a player with Gear 2 gets a factor of 2,
		// and a player with Gear 0.3 gets 0.7.
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * Math.max(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Gear, (entity instanceof ServerPlayer) || (entity instanceof Player) ? 0.7 : 1.5),
				entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_ * Math.max(
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Gear,
						(entity instanceof ServerPlayer) || (entity instanceof Player) ? 0.7 : 1.5)));

		final Vec3 _center = new Vec3(x, y, z);
		// The box is a zero-size box at (x, y, z) grown by 2 on every side. Sorting by m_20238_ to
		// the centre only changes the order, because every match is checked.
		List<Entity> _entfound = world
				.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		// Touching any other living entity that is not an owned pet or quirk entity ends the effect
		for (Entity entityiterator : _entfound) {
			// The entity lies inside its own box and has to be skipped, or the effect would end on
			// the first tick.
			if (!(entityiterator == entity)) {
				if ((entityiterator instanceof LivingEntity)
						&& !((entityiterator instanceof TamableAnimal _tamIsTameBy && entity instanceof LivingEntity _livEnt) ? _tamIsTameBy.m_21830_(_livEnt) : false)
						&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21195_(QuirksunchainedModMobEffects.MOTOR_EFFECT.get());
					}
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
					}
				}
			}
		}
	}
}
