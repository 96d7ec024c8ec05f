/*
 * Runs the Giants Arc move for an entity. It starts the cooldown effect of the ability slot that
 * holds "Giants Arc", then branches on entity.m_20096_(). When that is true, it plays the
 * "giantsarc" animation, sets the entity's m_20256_ vector to (0, 1, 0), and queues a task that
 * runs the slash, zeroes that vector and applies NO_FALL. Otherwise, the slash runs at once with a
 * (0, 0.5, 0) vector. The slash itself is done by GiantsArcSlashProcedure in both branches.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class GiantsArcProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked in order 1 to 4, and only the first match gets a cooldown, so a move
		// held in two slots cools only the lower one. If no slot reads "Giants Arc", the move
		// still runs with no cooldown. 210 ticks is 10.5 seconds at 20 ticks per second.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Giants Arc")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 210, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Giants Arc")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 210, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Giants Arc")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 210, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Giants Arc")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 210, 0, false, false));
		}
		if (entity.m_20096_()) {
			// Exactly one of these two tests passes for a given world: the m_5776_() side calls
			// setAnimationClientside directly, and the other side broadcasts.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "giantsarc", true);
			if (!world.m_5776_()) {
				// broadcast the animation to every connected client
				if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// Every connection that passes both checks gets the same message, which names
					// the animation and carries the entity's m_19879_() id.
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_())
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("giantsarc"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			MobAnimationProcedure.execute(entity, "giantsarc");
			// MOVE_USED lasts 5 ticks, the same delay given to queueServerWork below.
			entity.m_20256_(new Vec3(0, 1, 0));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, (int) 0, false, false));
			// The lambda captures world and entity and runs later, so the slash uses the entity's
			// state at that later time, not at the moment of the call.
			QuirksunchainedMod.queueServerWork(5, () -> {
				GiantsArcSlashProcedure.execute(world, entity);
				entity.m_20256_(new Vec3(0, 0, 0));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, (int) 0, false, false));
			});
		} else {
			// When m_20096_() is false, there is no animation, delay or NO_FALL; the slash fires
			// immediately with a smaller (0, 0.5, 0) vector.
			GiantsArcSlashProcedure.execute(world, entity);
			entity.m_20256_(new Vec3(0, 0.5, 0));
		}
	}
}
