/*
 * Runs the Air Punch ability for an entity. It puts a 200-tick cooldown on the first of four
 * player-variable slots that holds "Air Punch" and plays the "airpunchend" animation. The client
 * sets that animation directly, while the server relays it to remote connections. It then swings
 * the main hand and plays a critical-hit sound and a quieter explosion. On a server level it
 * spawns a OneForAllEnt entity above the caster. That entity's scale and a persistent
 * "TexasRadius" value both come from the caster's ChargeAmount.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class AirPunchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The else-if chain stops at the first slot from 1 to 4 holding "Air Punch", so only that
		// slot's cooldown effect is applied. When no slot matches, the punch still fires without a
		// cooldown. A missing capability falls back to a new PlayerVariables instance.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Air Punch")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 200, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Air Punch")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 200, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Air Punch")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 200, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Air Punch")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 200, 0, false, false));
		}
		if (world.isClientSide()) {
			// On the client the animation is applied straight to the casting player; the cast
			// means this branch expects a Player.
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "airpunchend", true);
		}
		if (!world.isClientSide() && entity instanceof Player) {
			if (world instanceof ServerLevel _level) {
				// Send the animation to every remote client connection
				List<Connection> connections = _level.getServer().getConnection().getConnections();
				// The loop holds the connection list's lock so the list cannot change while it is
				// being walked.
				synchronized (connections) {
					for (Connection c : connections) {
						// Only connected, non-memory connections are sent the animation packet.
						boolean dist = !c.isMemoryConnection() && c.isConnected();
						if (dist)
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("airpunchend"), entity.getId(), true), c, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.swing(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The critical-hit sound plays at full volume. Each call uses a new RandomSource
				// for a pitch in [0.9, 1.1).
				_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The explosion sound layers on top of the hit at volume 0.6, with the same pitch
				// range.
				_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.6, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.6, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spawn point is floored to a block, 1.5 above the caster's feet, and the spawn
			// call may return null.
			Entity entityToSpawn = QuirksunchainedModEntities.ONE_FOR_ALL_ENT.get().spawn(_level, (CompoundTag) null, null, BlockPos.containing(entity.getX(), (entity.getY() + 1.5), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()), 60, 0, false, false));
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.TEXAS_FLY.get()), 60, 0, false, false));
				if (entityToSpawn instanceof OneForAllEntEntity _datEntSetS)
					_datEntSetS.getEntityData().set(OneForAllEntEntity.DATA_yaw, (int) ((entity.getYRot())));
				if (entityToSpawn instanceof OneForAllEntEntity _datEntSetS)
					_datEntSetS.getEntityData().set(OneForAllEntEntity.DATA_pitch, (int) ((entity.getXRot())));
				// ChargeAmount is cast to int for the synced scale. For example, a ChargeAmount of
				// 4 gives a scale of 4.
				if (entityToSpawn instanceof OneForAllEntEntity _datEntSetI)
					_datEntSetI.getEntityData().set(OneForAllEntEntity.DATA_scale, (int) ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
				if (entityToSpawn instanceof OneForAllEntEntity _datEntSetS)
					_datEntSetS.getEntityData().set(OneForAllEntEntity.DATA_owner, ((entity.getStringUUID())));
				if (entityToSpawn instanceof OneForAllEntEntity _datEntSetS)
					_datEntSetS.getEntityData().set(OneForAllEntEntity.DATA_canmove, (true));
				if (entityToSpawn instanceof OneForAllEntEntity)
					((OneForAllEntEntity) entityToSpawn).setAnimation("texas");
				// The radius is the charge plus 3, so a ChargeAmount of 4 stores 7.0 under
				// "TexasRadius". It lives in persistent data, which is saved with the entity
				// rather than synced like the fields above.
				entityToSpawn.getPersistentData().putDouble("TexasRadius", (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount) + 3));
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
