/*
 * Triggers the Indomitable move. It starts that move's slot cooldown, clears blood lust, attaches
 * a short-lived crimson aura entity to the user and plays a "willstart" animation. It then grants
 * the Indomitable Will effect for 400 ticks after a 45-tick delay. Effects, spawning and packets
 * run only on the server, while the client sets its own animation directly. Several timings share
 * 45 ticks: the stop and move-used effects, the aura's despawn effect, the delayed grant and the
 * particle loop, so changing one usually means changing all of them.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.CrimsonAuraEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class IndomitableWillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the first of Slot1–Slot4 that holds "Indomitable" gets a cooldown, using that
		// slot's own cooldown effect for 745 ticks.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Indomitable")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 745, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Indomitable")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 745, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Indomitable")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 745, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Indomitable")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 745, 0, false, false));
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get()) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get());
		}
		if (world instanceof ServerLevel _level) {
			// The aura is spawned at the user's block position with no item or player source.
			// Spawn can return null, and that skips all of the setup below.
			Entity entityToSpawn = QuirksunchainedModEntities.CRIMSON_AURA_ENT.get().spawn(_level, null, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 45, 0, false, false));
				// The aura takes the user's yaw cast to an int, with pitch 0 and scale 2, and
				// plays its "will" animation.
				if (entityToSpawn instanceof CrimsonAuraEntEntity _datEntSetI)
					_datEntSetI.getEntityData().set(CrimsonAuraEntEntity.DATA_yaw, (int) entity.getYRot());
				if (entityToSpawn instanceof CrimsonAuraEntEntity _datEntSetI)
					_datEntSetI.getEntityData().set(CrimsonAuraEntEntity.DATA_pitch, (int) 0);
				if (entityToSpawn instanceof CrimsonAuraEntEntity _datEntSetI)
					_datEntSetI.getEntityData().set(CrimsonAuraEntEntity.DATA_Scale, (int) 2);
				if (entityToSpawn instanceof CrimsonAuraEntEntity _datEntSetS)
					_datEntSetS.setAnimation("will");
				// The aura starts riding the user before addFreshEntity adds it to the level, so
				// it follows the entity as it moves.
				entityToSpawn.startRiding(entity);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// The client sets the animation locally, and the server block below sends the same
		// "willstart" animation to the networked clients. On the client this path casts the entity
		// to Player.
		if (world.isClientSide())
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "willstart", true);
		if (!world.isClientSide() && (entity instanceof Player)) {
			if (world instanceof ServerLevel _level) {
				// The list is locked while it is streamed, as iteration over a synchronized
				// collection requires. In-memory and disconnected connections are skipped.
				List<Connection> connections = _level.getServer().getConnection().getConnections();
				synchronized (connections) {
					connections.stream().filter(manger -> !manger.isMemoryConnection()).filter(Connection::isConnected).forEach(manger -> {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("willstart"), entity.getId(), true), manger,
								NetworkDirection.PLAY_TO_CLIENT);
					});
				}
			}
		}
		// Stop uses amplifier 0 and move-used uses amplifier 1, both for 45 ticks, the same span
		// as the delayed grant below.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 45, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 45, 1, false, false));
		// The grant is deferred 45 ticks through the server work queue, so it lands as the start
		// phase ends. The entity is checked again at that time to confirm it is a living entity on
		// the server.
		QuirksunchainedMod.queueServerWork(45, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get(), 400, 0, false, false));
		});
		// blood particles and sound, repeated "total" times with "ticks" ticks between runs
		new Object() {
			// Each run emits 5 blood particles and a slime-break sound at a random pitch between
			// 0.9 and 1.1, then queues the next run after "ticks" ticks. Starting from (0, 45, 1),
			// runs go for current 0 through 44 and stop once 45 > current + 1 fails, which gives
			// 45 runs spaced one tick apart.
			void timedLoop(int current, int total, int ticks) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(QuirksunchainedModParticleTypes.BLOOD.get(), entity.getX(), entity.getY(), entity.getZ(), 5, 0, 0, 0, 0.2);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player argument sends the sound to nearby players from the
						// server, while the client branch plays it only locally.
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 1,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
				int tick2 = ticks;
				QuirksunchainedMod.queueServerWork(tick2, () -> {
					if (total > current + 1) {
						timedLoop(current + 1, total, tick2);
					}
				});
			}
		}.timedLoop(0, 45, 1);
	}
}
