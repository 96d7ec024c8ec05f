/*
 * Runs the Air Palm ability for an entity. It puts a cooldown on the first of four player-variable
 * slots that holds "Air Palm" and plays the "airblast" animation. The client sets that animation
 * directly, while the server relays it to remote connections. It then swings the main hand and
 * plays a high-pitched explosion sound. On a server level it spawns an air cannon entity above the
 * caster, with short-lived effects, the caster's facing and UUID, and attack damage from
 * DamageReturnMediumProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.AirCannonEntity;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class AirPalmProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The slots are tested in order 1 to 4 with else-if, so only the lowest slot holding "Air
		// Palm" gets an 80-tick cooldown. If no slot matches, no cooldown is applied, but
		// everything after this chain still runs. A missing capability falls back to a new
		// PlayerVariables instance, whose slot values are compared instead.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Air Palm")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 80, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Air Palm")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 80, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Air Palm")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 80, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Air Palm")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 80, 0, false, false));
		}
		if (world.isClientSide()) {
			// The cast means this client branch expects the entity to be a Player.
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "airblast", true);
		}
		// The server relays the animation only when the caster is a Player.
		if (!world.isClientSide() && entity instanceof Player) {
			if (world instanceof ServerLevel _level) {
				// Send the animation to every remote client connection
				List<Connection> connections = _level.getServer().getConnection().getConnections();
				// The connection list is locked while iterating so that other threads cannot
				// change it during the loop.
				synchronized (connections) {
					for (Connection c : connections) {
						// In-memory connections and closed connections are skipped, so only live
						// remote links receive the packet.
						boolean dist = !c.isMemoryConnection() && c.isConnected();
						if (dist)
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("airblast"), entity.getId(), true), c, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// This call runs on both sides and for any entity type, unlike the animation code above.
		MobAnimationProcedure.execute(entity, ("airblast"));
		if (entity instanceof LivingEntity _entity)
			_entity.swing(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// A null player means every nearby listener hears the server sound, including the
				// caster. Each call creates a new RandomSource, giving a pitch in [1.9, 2.1).
				_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 1.9, 2.1));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 1.9, 2.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// BlockPos.containing floors the spawn point, so a caster at y = 64.2 gives 64.2 + 1.5
			// = 65.7, which becomes block 65. The spawn call may return null, which the next check
			// handles.
			Entity entityToSpawn = QuirksunchainedModEntities.AIR_CANNON.get().spawn(_level, (CompoundTag) null, null, BlockPos.containing(entity.getX(), (entity.getY() + 1.5), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()), 40, 0, false, false));
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.AIR_PALM_EFFECT.get()), 40, 0, false, false));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetS)
					_datEntSetS.getEntityData().set(AirCannonEntity.DATA_yaw, (int) ((entity.getYRot())));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetS)
					_datEntSetS.getEntityData().set(AirCannonEntity.DATA_pitch, (int) ((entity.getXRot())));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AirCannonEntity.DATA_Scale, (int) 1);
				if (entityToSpawn instanceof AirCannonEntity _datEntSetS)
					_datEntSetS.getEntityData().set(AirCannonEntity.DATA_owner, ((entity.getStringUUID())));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetS)
					_datEntSetS.getEntityData().set(AirCannonEntity.DATA_canmove, (true));
				((LivingEntity) entityToSpawn).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((DamageReturnMediumProcedure.execute(world, entity)));
				if (entityToSpawn instanceof AirCannonEntity)
					((AirCannonEntity) entityToSpawn).setAnimation("wave");
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
