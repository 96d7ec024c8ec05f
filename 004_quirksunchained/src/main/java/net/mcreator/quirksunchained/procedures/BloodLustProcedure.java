/*
 * Activates the Blood Lust form for a living entity unless it already has the Indomitable Will
 * effect, in which case a player only gets a message. Otherwise it puts a cooldown on whichever of
 * the four ability slots holds "Blood Lust" and applies two short effects. It then plays a
 * repeated sweep cue, starts the "bloodlust" animation and queues two tasks: the Blood Lust effect
 * after 5 ticks, and a burst of sounds, particles and a spawned ground entity after 10 ticks. The
 * queued tasks go through QuirksunchainedMod.queueServerWork and capture world and entity, so they
 * act on the entity's state when they fire.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class BloodLustProcedure {
	/**
	 * Does nothing for a null entity. The world argument serves both for the side checks and as
	 * the source of sounds, particles and the spawned entity, so each step decides for itself
	 * whether it acts on the side this runs on.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities skip this check and go straight to activation. An entity holding the
		// Indomitable Will effect gets no cooldown, effects or animation, and only a player is
		// shown the reason.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) : false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Can only have one form active"), true);
		} else {
			// Slots are tested in order 1 to 4, and only the first one holding exactly "Blood
			// Lust" gets a 600-tick cooldown (30 seconds at 20 ticks per second). If no slot
			// matches, activation continues with no cooldown. The capability is looked up again
			// for each test, and a missing capability falls back to a new default PlayerVariables.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Blood Lust")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 600, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Blood Lust")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 600, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Blood Lust")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 600, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Blood Lust")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 600, 0, false, false));
			}
			// Both 15-tick effects are applied at once, before any queued task runs, so they cover
			// the first 15 ticks of the activation.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 15, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
			// Plays the sweep sound and particles twice, two ticks apart
			new Object() {
				// Each pass plays the cue and then queues itself again after the given number of
				// ticks. With timedLoop(0, 2, 2), the pass with current 0 queues current 1, and
				// the task queued by that pass finds 2 > 2 false and stops.
				void timedLoop(int current, int total, int ticks) {
					if (world instanceof Level _level) {
						// One side plays the sound at the entity's block position and the other at
						// its exact coordinates. Both use volume 0.5 and a pitch from
						// Mth.m_216271_ over 0 and 1.
						if (!_level.m_5776_()) {
							_level.m_5594_(
									null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("entity.player.attack.sweep")),
									SoundSource.PLAYERS, 0.5F, Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS,
									0.5F, Mth.m_216271_(RandomSource.m_216327_(), 0, 1), false);
						}
					}
					// Particles are spawned only through a ServerLevel: 5 at the entity's position
					// with zero spread and speed 0.1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123783_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0, 0, 0, 0.1);
					final int tick2 = ticks;
					QuirksunchainedMod.queueServerWork(tick2, () -> {
						if (total > current + 1)
							timedLoop(current + 1, total, tick2);
					});
				}
			}.timedLoop(0, 2, 2);
			// This branch casts entity to Player without a check, so it requires the caller to be
			// a player.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "bloodlust", true);
			// Send the animation to every connected remote client
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				// Holding the list's monitor keeps any other code that synchronizes on the same
				// list from changing it during the iteration.
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						// Each message carries the name "bloodlust", the value of
						// entity.m_19879_() and true, which are the same arguments the local
						// setAnimationClientside call uses.
						if (!connection.m_129537_() && connection.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("bloodlust"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// After 5 ticks the Blood Lust effect is applied for 400 ticks (20 seconds), by which
			// time the 15-tick effects above are already running.
			QuirksunchainedMod.queueServerWork(5, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get(), 400, 0, false, false));
			});
			// After 10 ticks a slime-break sound at volume 2 and an explosion sound at volume 1
			// play where the entity is at that moment, not where it activated.
			QuirksunchainedMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 2,
								Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
								SoundSource.PLAYERS, 2, Mth.m_216271_(RandomSource.m_216327_(), 0, 1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
								Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
								SoundSource.PLAYERS, 1, Mth.m_216271_(RandomSource.m_216327_(), 0, 1), false);
					}
				}
				// Two particle bursts follow: 5 with no spread at the entity's position, and 20
				// one block higher with a vertical spread of 1 and speed 0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 20, 0, 1, 0, 0.1);
				if (world instanceof ServerLevel _level) {
					// The ground entity is created at the entity's block position with
					// MobSpawnType.MOB_SUMMONED and null for the other two arguments. If creation
					// yields null, nothing is configured or added.
					Entity _ent = ((EntityType<?>) QuirksunchainedModEntities.GROUND.get()).m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (_ent != null) {
						// The rotation is the level random's float scaled by 360F, so 0.25 gives
						// 90 degrees.
						_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
						// A 20-tick ENT_DESPAWN_EFFECT is attached when the spawned entity is
						// living.
						if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						// The caster's rotation is truncated to an int for DATA_yaw, so 135.8
						// becomes 135, while pitch is fixed at 0 and scale at 1.
						if (_ent instanceof GroundEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_yaw, (int) entity.m_146908_());
						if (_ent instanceof GroundEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_pitch, (int) 0);
						if (_ent instanceof GroundEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_Scale, (int) 1);
						// All data and the "expand" animation are set before the entity is added
						// to the level, so it enters the world already configured.
						if (_ent instanceof GroundEntity _datEntSetS)
							_datEntSetS.setAnimation("expand");
						_level.m_7967_(_ent);
					}
				}
			});
		}
	}
}
