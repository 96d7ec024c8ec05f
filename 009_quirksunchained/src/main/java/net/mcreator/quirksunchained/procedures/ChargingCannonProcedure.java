/*
 * Performs a two-stage forward dash and air blast for an entity. First it puts a 110-tick cooldown
 * on the first of four slots holding "Charging" and starts the "charging" animation: directly on a
 * client, or by packet to remote clients from the server. It then spawns a short-lived ground
 * visual if the entity stands on ground, plays a quiet explosion sound and launches the entity
 * forward. Ten ticks later a queued task applies short effects, spawns an air-cannon visual and
 * plays a louder, higher sound. The same task damages and knocks back living entities around the
 * block in front of the entity's eyes.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ChargingCannonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4, so only the first slot holding "Charging" gets its
		// cooldown. If the capability is absent, a freshly built PlayerVariables is read instead.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Charging")) {
			{
				// Effects are added only where the entity's level is server-side, so a client-side
				// call changes nothing here.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 110, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Charging")) {
			{
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 110, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Charging")) {
			{
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 110, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Charging")) {
			{
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 110, 0, false, false));
			}
		}
		// On a client the animation is set straight on the local player; the layer stored under
		// quirksunchained:player_animation may not exist, hence the null check.
		if (world.isClientSide()) {
			if (entity instanceof AbstractClientPlayer _player) {
				ModifierLayer<IAnimation> modAnimation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (modAnimation != null)
					modAnimation.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "charging"))));
			}
		}
		// On the server the same animation is sent by packet to every open connection except
		// in-memory ones, carrying the entity id so each client can find the player.
		if (!world.isClientSide() && (entity instanceof Player) && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.getServer().getConnection().getConnections();
			// The server's connection list is shared with its network code, so it is locked while
			// it is iterated.
			synchronized (connections) {
				for (Connection connection : connections)
					if (!connection.isMemoryConnection() && connection.isConnected())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("charging"), entity.getId(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
			}
		}
		// Ground state is read before the launch further down changes the velocity, so it reflects
		// where the entity stood when the ability fired.
		if (entity.onGround()) {
			if (world instanceof ServerLevel _level) {
				// The ground visual is created at the block containing the entity's feet and gets
				// a 20-tick ENT_DESPAWN_EFFECT.
				Entity entityToSpawn = QuirksunchainedModEntities.GROUND.get().create(_level, null, null,
						BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The spawned entity's own rotation is random in 0 to 360, while DATA_yaw
					// carries the caster's facing truncated to an int, with pitch fixed at 0.
					entityToSpawn.setYRot((float) (world.getRandom().nextFloat() * 360));
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GroundEntity.DATA_yaw, (int) entity.getYRot());
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GroundEntity.DATA_pitch, 0);
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GroundEntity.DATA_Scale, (int) (1));
					if (entityToSpawn instanceof GroundEntity _groundEntity)
						_groundEntity.setAnimation("expandalt");
					if (entityToSpawn instanceof GroundEntity animatable)
						animatable.setTexture("aircannonground");
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// With a null player the server sound reaches every nearby player; pitch is drawn
				// from 0.9 to 1.1 with a new RandomSource each call.
				_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.nextDouble(RandomSource.create(), 0.9D, 1.1D));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.nextDouble(RandomSource.create(), 0.9D, 1.1D), false);
			}
		}
		// Look direction times 1.1 is added to the horizontal velocity, while vertical velocity is
		// replaced by 0.3. Example: standing still and looking level along +x, look (1, 0, 0)
		// gives (1.1, 0.3, 0); looking steeply up shrinks the x and z parts and so the push.
		entity.setDeltaMovement(new Vec3((entity.getDeltaMovement().x() + (entity.getLookAngle().x * 1.1)), 0.3, (entity.getDeltaMovement().z() + (entity.getLookAngle().z * 1.1))));
		// The task runs 10 ticks later and captures world, entity and the original x, y, z, so its
		// sounds play where the ability started while the visual and the hit area follow where the
		// entity is by then.
		QuirksunchainedMod.queueServerWork(10, () -> {
			{
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
			}
			{
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 10, 0, false, false));
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.AIR_CANNON.get().create(_level, null, null,
						BlockPos.containing(entity.getX(), (entity.getY() + 1.5), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) (world.getRandom().nextFloat() * 360));
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AirCannonEntity.DATA_yaw, (int) entity.getYRot());
					if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AirCannonEntity.DATA_pitch, (int) entity.getXRot());
					if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AirCannonEntity.DATA_Scale, (int) (1));
					if (entityToSpawn instanceof AirCannonEntity _airCannonEntity)
						_airCannonEntity.setAnimation("charging");
					_level.addFreshEntity(entityToSpawn);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Same sound as at the start, but at full volume and with pitch between 1.9
					// and 2.1.
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
							(float) Mth.nextDouble(RandomSource.create(), 1.9D, 2.1D));
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
							(float) Mth.nextDouble(RandomSource.create(), 1.9D, 2.1D), false);
				}
			}
			// The same 3-block ray is traced from the eyes three times, once per coordinate; it
			// stops at block outlines and ignores fluids. On a miss the block position is the one
			// at the ray's end, so the centre is never farther than 3 blocks. The integer block
			// coordinates give the block's corner, not its middle.
			Vec3 _center = new Vec3(entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(3)),
					ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getBlockPos().getX(),
					entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(3)), ClipContext.Block.OUTLINE,
							ClipContext.Fluid.NONE, entity)).getBlockPos().getY(),
					entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(3)), ClipContext.Block.OUTLINE,
							ClipContext.Fluid.NONE, entity)).getBlockPos().getZ());
			// Each entity whose bounding box meets a cube of 3 blocks in every direction around
			// the centre is listed, nearest first; sorting only changes the order in which hits
			// land.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				if (entityiterator != entity) {
					if (entityiterator instanceof LivingEntity) {
						// Tamed animals owned by the caster are spared; every other living entity
						// is hit.
						if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
								&& _tamIsTamedBy.isOwnedBy(_livEnt))) {
							// Damage is a mob attack credited to the caster, with the amount
							// worked out by DamageReturnMediumProcedure.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), entity),
									(float) DamageReturnMediumProcedure.execute(world, entity));
							// Velocity is replaced, not added to: looking along +z, look (0, 0, 1)
							// sets it to (0, 0, 1.3).
							entityiterator.setDeltaMovement(new Vec3(entity.getLookAngle().x * 1.3, entity.getLookAngle().y * 1.3, entity.getLookAngle().z * 1.3));
						}
					}
				}
			}
		});
	}
}
