/*
 * Performs a grounded dash; when the entity is not on the ground nothing happens. It starts a 50
 * cooldown, swings the main hand, starts the "ringboost" animation, plays two sounds, and applies
 * two 15-tick effects. It then launches the entity along its look direction, takes one from each
 * ring counter in the player capability, and on the server spawns a ring entity riding the user
 * plus a dust puff left at the launch point.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.entity.TenRingsEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class RingBoostProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.onGround()) {
			CooldownProcedure.execute(world, entity, 50.0, "Ring Boost");
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			if (world.isClientSide()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "ringboost", true);
			}
			if (!world.isClientSide()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _listeners = _level.getServer().getConnection().getConnections();
					// The server's connection list can change on network threads, so iteration
					// holds its lock to avoid concurrent modification.
					synchronized (_listeners) {
						Iterator<Connection> _iterator = _listeners.iterator();
						while (_iterator.hasNext()) {
							Connection _connection = _iterator.next();
							// Memory connections are skipped because the integrated client starts
							// the animation itself in the client-side branch above; other live
							// connections get the message keyed by the entity id.
							if (!_connection.isMemoryConnection() && _connection.isConnected()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("ringboost"), entity.getId(), true),
										_connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// On the server a null player makes the sound go to every nearby client, while the
			// client branch plays it only locally. Pitch is drawn from a fresh random source in
			// 0.9 to 1.1 on each call.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:tenrings")),
							SoundSource.PLAYERS, 0.7F, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:tenrings")), SoundSource.PLAYERS, 0.7F,
							(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")),
							SoundSource.PLAYERS, 0.3F, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.3F,
							(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
			// Both effects last 15 ticks at amplifier 0 with no ambient flag and no particles, and
			// are only added server-side so the client copy gets them through sync.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.RING_BOOST_EFFECT.get(), 15, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
			// Horizontal look components are scaled by 3.5 and vertical gets 1.3 added. Looking
			// level along +x gives (3.5, 1.3, 0); looking straight down gives (0, 0.3, 0), so the
			// dash always has some lift unless looking down.
			entity.setDeltaMovement(new Vec3((entity.getLookAngle().x * 3.5), (entity.getLookAngle().y + 1 + 0.3), (entity.getLookAngle().z * 3.5)));
			{
				// The default PlayerVariables only supplies a value to read; with no capability
				// ifPresent writes nothing. No lower bound is applied, so the counter can go below
				// zero.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).TenRingsRight
						- 1);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TenRingsRight = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).TenRingsLeft - 1);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TenRingsLeft = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The ring is spawned at the user's block position and then made to ride the user, so
			// it follows the dash. Its 15-tick despawn effect matches the boost duration.
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = QuirksunchainedModEntities.TEN_RINGS.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
						MobSpawnType.MOB_SUMMONED);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityinstance instanceof TenRingsEntity _datEntSetI)
						_datEntSetI.getEntityData().set(TenRingsEntity.DATA_yaw, (int) (((Entity) entity).getYRot()));
					if (entityinstance instanceof TenRingsEntity _datEntSetI)
						_datEntSetI.getEntityData().set(TenRingsEntity.DATA_pitch, (int) 0);
					if (entityinstance instanceof TenRingsEntity _datEntSetI)
						_datEntSetI.getEntityData().set(TenRingsEntity.DATA_scale, (int) 1);
					if (entityinstance instanceof TenRingsEntity _datEntSetS)
						_datEntSetS.setAnimation("boost");
					entityinstance.startRiding(entity);
					_level.addFreshEntity(entityinstance);
				}
			}
			// The puff does not ride the user, so it stays at the take-off point with scale 2 and
			// a longer 25-tick despawn effect.
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = QuirksunchainedModEntities.POOF.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PoofEntity.DATA_yaw, (int) (((Entity) entity).getYRot()));
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PoofEntity.DATA_pitch, (int) 0);
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PoofEntity.DATA_scale, (int) 2);
					if (entityinstance instanceof PoofEntity _datEntSetS)
						_datEntSetS.setAnimation("poofgroundsmall");
					_level.addFreshEntity(entityinstance);
				}
			}
		}
	}
}
