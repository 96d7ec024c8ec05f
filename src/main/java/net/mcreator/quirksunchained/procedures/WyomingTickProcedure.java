/*
 * Drives the "wyomingfall" move while the entity has the Wyoming effect at amplifier 1. Each call
 * clears fall distance, adds downward push while Float is active, and keeps a cooldown effect on
 * the slot holding "Wyoming". It plays the animation on the client, sends it to remote clients
 * from the server, and spawns particles. On landing it applies GO_BEYOND, then removes Wyoming and
 * MOVE_USED, so later calls fail the first check and stop.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class WyomingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The amplifier is read only when the entity has Wyoming; otherwise 0 is used. So only
		// amplifier exactly 1 enters the block, not 0 or 2.
		if ((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(QuirksunchainedModMobEffects.WYOMING_EFFECT.get())
				? _livEnt25.m_21124_(QuirksunchainedModMobEffects.WYOMING_EFFECT.get()).m_19564_()
				: 0) == 1) {
			// Resetting accumulated fall distance on every call means the descent builds up none
			// by the time the entity lands.
			entity.f_19789_ = 0;
			if (entity instanceof LivingEntity _entGetArmor20 && _entGetArmor20.m_21023_(QuirksunchainedModMobEffects.FLOAT_EFFECT.get())) {
				// With Float active, -0.3 is added to vertical motion on each call, pulling the
				// entity down faster.
				entity.m_5997_(0, -0.3, 0);
			}
			// Slots are checked in order 1 to 4, and only the first one holding "Wyoming" gets a
			// cooldown. That is 110 ticks at amplifier 0 with the ambient and visible flags off.
			// Re-applying it on every call keeps the timer near 110 until landing, after which it
			// counts down.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
					.equals("Wyoming")) {
				{
					Entity _ent = entity;
					// Effects are only added on the server side of the level; a client-side call
					// skips this.
					if (_ent instanceof LivingEntity _livingEntity21 && !_livingEntity21.m_9236_().m_5776_())
						_livingEntity21.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 110, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
					.equals("Wyoming")) {
				{
					Entity _ent22 = entity;
					if (_ent22 instanceof LivingEntity _livingEntity22 && !_livingEntity22.m_9236_().m_5776_())
						_livingEntity22.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 110, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
					.equals("Wyoming")) {
				{
					Entity _ent23 = entity;
					if (_ent23 instanceof LivingEntity _livingEntity23 && !_livingEntity23.m_9236_().m_5776_())
						_livingEntity23.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 110, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
					.equals("Wyoming")) {
				{
					Entity _ent24 = entity;
					if (_ent24 instanceof LivingEntity _livingEntity24 && !_livingEntity24.m_9236_().m_5776_())
						_livingEntity24.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 110, 0, false, false));
				}
			}
			// On the client the animation is started directly for the local player.
			if (world.m_5776_() && entity instanceof Player _clientPlayer)
				SetupAnimationsProcedure.setAnimationClientside(_clientPlayer, "wyomingfall", true);
			// On the server the connection list is locked while walking it. In-memory connections
			// and ones no longer connected are skipped; every other receives the animation message
			// with the entity's id.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_conns) {
					// send the animation to every connected remote client
					for (Connection _packetListener : _conns) {
						if (!_packetListener.m_129537_() && _packetListener.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("wyomingfall"), entity.m_19879_(), true),
									_packetListener, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			MobAnimationProcedure.execute(entity, "wyomingfall");
			// Server only: two particles at the given position, with zero spread and speed 0.1.
			if (world instanceof ServerLevel _serverWorld)
				_serverWorld.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0, 0, 0, 0.1);
			// Landing ends the move. GO_BEYOND lasts one tick, and removing Wyoming keeps later
			// calls from passing the amplifier check.
			if (entity.m_20096_()) {
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _livingEntity48 && !_livingEntity48.m_9236_().m_5776_())
						_livingEntity48.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 1, 0, false, false));
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.WYOMING_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		}
	}
}
