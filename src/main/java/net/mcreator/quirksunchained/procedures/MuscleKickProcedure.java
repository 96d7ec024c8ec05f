/*
 * Performs a kick for any non-null entity with no precondition. The first slot holding "Muscle
 * Kick" gets a 145-tick cooldown, and the "musclekickstart" animation is started locally or
 * broadcast to clients. Particles and a crit sound are produced at (x, y, z), and the entity is
 * pushed along its look direction. MOVE_USED is added at once, while MUSCLE_KICK_EFFECT follows
 * through queued work with delay 5. Slot strings come from PLAYER_VARIABLES_CAPABILITY, defaulting
 * to a fresh PlayerVariables.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class MuscleKickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked 1 to 4; only the first exact match for "Muscle Kick" gets a cooldown,
		// and with no match the kick still runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Muscle Kick")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 145, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Muscle Kick")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 145, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Muscle Kick")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 145, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Muscle Kick")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 145, 0, false, false));
		}
		if (world.m_5776_()) {
			// The cast requires entity to be a Player whenever this branch runs.
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "musclekickstart", true);
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			// broadcast the animation to every connected client
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				Iterator<Connection> iterator = connections.iterator();
				while (iterator.hasNext()) {
					Connection connection = iterator.next();
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("musclekickstart"), entity.m_19879_(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Two particle bursts, only on a ServerLevel: one particle with speed 0, then ten with
		// zero spread and speed 0.2.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 0, 0, 0, 0.2);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The sound uses m_5594_ with a null player on the server and m_7785_ on the client, pitch
		// bounded by 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			// Horizontal velocity is the look vector scaled by 1.3, while vertical is fixed at 0.4
			// whatever the pitch; e.g. look (0.6, 0, 0.8) gives (0.78, 0.4, 1.04).
			Entity _ent = entity;
			_ent.m_20256_(new Vec3((_ent.m_20154_().f_82479_ * 1.3), 0.4, (_ent.m_20154_().f_82481_ * 1.3)));
		}
		// MOVE_USED is added at amplifier 1 for 15 ticks, only where m_5776_() is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 1, false, false));
		// MUSCLE_KICK_EFFECT (10 ticks) starts only when this queued work runs, after the push has
		// already been applied.
		QuirksunchainedMod.queueServerWork(5, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_KICK_EFFECT.get(), 10, 0, false, false));
		});
	}
}
