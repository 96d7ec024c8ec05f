/*
 * Starts or keeps up a ghostly hug move on an entity, choosing the path by whether it already has
 * the NO_FALL effect. If it does, GHOSTLY_HUG_EFFECT and MOVE_USED are renewed for just 1 tick
 * each. If it does not, the "ghosthugstart" animation is played, and both effects are applied for
 * 20 ticks. The animation is set directly through setAnimationClientside when world.m_5776_() is
 * true; otherwise, on a ServerLevel, it is sent as a packet to the connections. Effects are added
 * only when the entity's level gives false for m_5776_.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class GhostlyHugProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// NO_FALL selects the branch: with it present, only the short 1-tick effects are applied
		// and no animation is sent.
		if (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(QuirksunchainedModMobEffects.NO_FALL.get())) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GHOSTLY_HUG_EFFECT.get(), 1, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 1, 0, false, false));
		} else {
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "ghosthugstart", true);
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// Send the animation to every connected remote client
				List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
				// Iteration holds the list's own monitor, so other code that locks the same list
				// cannot change it during the loop.
				synchronized (_connections) {
					Iterator<Connection> _iterator = _connections.iterator();
					while (_iterator.hasNext()) {
						Connection _connection = _iterator.next();
						// A connection gets the packet only when m_129537_ is false and m_129536_
						// is true; the message carries the animation name, the entity's m_19879_
						// id and the flag true.
						if (!_connection.m_129537_() && _connection.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("ghosthugstart"), entity.m_19879_(), true),
									_connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// This start path lasts 20 ticks, against the 1 tick applied in the NO_FALL path.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GHOSTLY_HUG_EFFECT.get(), 20, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		}
	}
}
