/*
 * Performs a leap for an entity, choosing a grounded launch or a weaker mid-air dash by whether
 * the entity is on the ground. Both branches run the same sequence: start the "Luna Leap" cooldown
 * through CooldownProcedure, swing the main hand, and play a crit sound at a random pitch. They
 * then show a rabbit-hop animation on the client and broadcast it from the server, spawn a
 * short-lived PoofEntity at the entity's position, and overwrite the entity's velocity. The
 * grounded leap follows the full look direction, uses a larger poof and grants NO_FALL one tick
 * later. The air dash has twice the cooldown and a flattened arc.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LunaLeapProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Poof = null;
		if (entity.onGround()) {
			// Grounded leaps pass 20 to CooldownProcedure, half the 40 used by the air dash below.
			CooldownProcedure.execute(entity, 20, "Luna Leap");
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// The server plays the sound for nearby players and the client plays it locally, so
			// the caster hears it whichever side runs this; pitch is drawn again from 1.4 to 1.6
			// on each call.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 1.4, 1.6));
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 1.4, 1.6), false);
				}
			}
			if (world.isClientSide())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "rabbithop", true);
			// Sends the animation message to every connection that has finished connecting, so all
			// clients can show the caster's hop; it synchronizes on the same list the server uses
			// for its connections.
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel server)
				synchronized (server.getServer().getConnection().getConnections()) {
					for (Connection networkmanager : server.getServer().getConnection().getConnections()) {
						if (!networkmanager.isConnecting() && networkmanager.isConnected())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("rabbithop"), entity.getId(), true), networkmanager, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			if (world instanceof ServerLevel _serverLevel) {
				// The poof is spawned at the caster's block position before the velocity change
				// below, so it marks the take-off point.
				Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().spawn(_serverLevel, (CompoundTag) null, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The poof's own facing is random from 0 up to 360 degrees, while the yaw data
					// value below copies the caster's yaw truncated to an int.
					entityToSpawn.setYRot((float) (world.getRandom().nextFloat()) * 360);
					// Applies ENT_DESPAWN_EFFECT for 25 ticks at amplifier 0, flagged neither
					// ambient nor visible.
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PoofEntity.DATA_yaw, (int) (entity.getYRot()));
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PoofEntity.DATA_pitch, 0);
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PoofEntity.DATA_scale, 2);
					if (entityToSpawn instanceof PoofEntity)
						((PoofEntity) entityToSpawn).setAnimation("poofgroundsmall");
					if (entityToSpawn instanceof PoofEntity animatable)
						animatable.setTexture(PoofQuirkReturnProcedure.execute(entity));
					_serverLevel.addFreshEntity(entityToSpawn);
				}
			}
			MobAnimationProcedure.execute(entity, "rabbithop");
			{
				// Velocity is the look vector times 2.3 on every axis and replaces the old motion
				// rather than adding to it; looking 45 degrees up gives about 1.63 upward and 1.63
				// forward.
				Vec3 _vec3 = new Vec3((entity.getLookAngle().x * 2.3), (entity.getLookAngle().y * 2.3), (entity.getLookAngle().z * 2.3));
				entity.setDeltaMovement(_vec3);
			}
			// NO_FALL is added one tick later through the server work queue with duration -1,
			// which the game treats as infinite; nothing in this procedure removes it.
			QuirksunchainedMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			});
		} else {
			// Mid-air use doubles the cooldown to 40.
			CooldownProcedure.execute(entity, 40, "Luna Leap");
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 1.4, 1.6));
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 1.4, 1.6), false);
				}
			}
			if (world.isClientSide())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "rabbithopair", true);
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel server)
				synchronized (server.getServer().getConnection().getConnections()) {
					for (Connection networkmanager : server.getServer().getConnection().getConnections()) {
						if (!networkmanager.isConnecting() && networkmanager.isConnected())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("rabbithopair"), entity.getId(), true), networkmanager, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			{
				// Horizontal look components are scaled by 1.5 and vertical speed is fixed at 0.3,
				// so the dash stays level whatever the pitch; looking straight down leaves almost
				// no horizontal speed and only the 0.3 lift.
				Vec3 _vec3 = new Vec3((entity.getLookAngle().x * 1.5), 0.3, (entity.getLookAngle().z * 1.5));
				entity.setDeltaMovement(_vec3);
			}
			// Here the poof spawns after the velocity change, but setting velocity does not move
			// the entity, so the poof still appears at the caster.
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().spawn(_serverLevel, (CompoundTag) null, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) (world.getRandom().nextFloat()) * 360);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PoofEntity.DATA_yaw, (int) (entity.getYRot()));
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PoofEntity.DATA_pitch, 90);
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PoofEntity.DATA_scale, 1);
					if (entityToSpawn instanceof PoofEntity)
						((PoofEntity) entityToSpawn).setAnimation("poofgroundsmall");
					if (entityToSpawn instanceof PoofEntity animatable)
						animatable.setTexture(PoofQuirkReturnProcedure.execute(entity));
					_serverLevel.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
