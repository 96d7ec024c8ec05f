/*
 * Performs a two-stage slam move, or a barrage when the player's FistBumpToTheEarth flag is set.
 * Without the flag, the move is gated by the "Air Control" rule. On success it stops the player
 * with a small lift, spawns a launch VFX and briefly holds the player. Five ticks later, on the
 * server work queue, it pushes the player along the look direction, spawns a following VFX and a
 * ground impact, applies open-ended fly and move-used effects and shakes the screen. With the
 * flag, it plays a barrage animation and sets the same animation on the player's own nearby
 * fist-bump VFX entities.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GiantsSlamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The capability read falls back to a fresh PlayerVariables when the entity has none, so
		// such entities are read with that object's default flag value.
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).FistBumpToTheEarth)) {
			// The rule is set under the same "Air Control" key just before RuleCheckProcedure
			// decides whether the slam goes ahead; a failed check only shows the rule-limit
			// message in the else branch.
			RuleSetProcedure.execute(entity, "Air Control");
			if (RuleCheckProcedure.execute(entity, "Air Control")) {
				RuleChatMessageProcedure.execute(entity, entity, ("HARDENS THE AIR TO BOUNCE WITH!-"));
				// Replaces the whole velocity, so any horizontal momentum is dropped and the
				// player gets a small upward nudge of 0.1 before the delayed launch.
				entity.setDeltaMovement(new Vec3(0, 0.1, 0));
				AnimationsProcedure.execute(entity, false, false, 0, 0, "giantsthrow");
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// On the server, playSound with a null player sends the sound to all
						// nearby players; the client branch plays it only locally. Pitch is a
						// fresh random value between 0.9 and 1.1 each time.
						_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
								SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The launch VFX is placed at the entity's block position, and its yaw, scale,
					// follow flags, animation and texture are set before it is added to the level.
					Entity entityToSpawn = ((EntityType<?>) QuirksunchainedModEntities.NEW_ORDER_VFX.get()).spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.getEntityData().set(NewOrderVfxEntity.DATA_yaw, (int) (entity.getYRot()));
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.getEntityData().set(NewOrderVfxEntity.DATA_pitch, 0);
						// The scaled value is cast to int, so the fraction is dropped; for example
						// a result of 2.7 gives a scale of 2.
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.getEntityData().set(NewOrderVfxEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.getEntityData().set(NewOrderVfxEntity.DATA_followPos, false);
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.getEntityData().set(NewOrderVfxEntity.DATA_followPitch, false);
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.getEntityData().set(NewOrderVfxEntity.DATA_followYaw, true);
						if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetStr)
							_datEntSetStr.setAnimation("giantlaunch");
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.setTexture(FistBumGenderReturnProcedure.execute(entity));
						// When the VFX type is tamable, the player becomes its owner; the barrage
						// branch relies on that ownership through isOwnedBy to pick only this
						// player's effects.
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.tame(_owner);
						_level.addFreshEntity(entityToSpawn);
					}
				}
				// Slowdown and stop last 4 ticks and MOVE_USED 5 ticks, so together they cover the
				// gap until the queued launch runs five ticks later.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 4, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.STOP_EFFECT.get(), 4, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, false, false));
				// The queued task captures entity and world; the player may have moved by the time
				// it runs, so the sounds and spawns below use the entity's current position rather
				// than x, y and z.
				QuirksunchainedMod.queueServerWork(5, () -> {
					// Horizontal push is the look vector's x and z times a scaled factor, and lift
					// is a separate scaled value; the look vector's y is not used, so looking down
					// does not reduce the lift.
					ServerMovementProcedure.execute(entity, (entity.getLookAngle().x * ScalingSizeProcedure.execute(entity, 1.8, 0.4, 0)), ScalingSizeProcedure.execute(entity, 1.3, 0.3, 0),
							(entity.getLookAngle().z * ScalingSizeProcedure.execute(entity, 1.8, 0.4, 0)));
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
									(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ((EntityType<?>) QuirksunchainedModEntities.NEW_ORDER_VFX.get()).spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), -1, 0, false, false));
							if (entityToSpawn instanceof NewOrderVfxEntity animatable)
								animatable.getEntityData().set(NewOrderVfxEntity.DATA_yaw, (int) (entity.getYRot()));
							if (entityToSpawn instanceof NewOrderVfxEntity animatable)
								animatable.getEntityData().set(NewOrderVfxEntity.DATA_pitch, 0);
							if (entityToSpawn instanceof NewOrderVfxEntity animatable)
								animatable.getEntityData().set(NewOrderVfxEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
							// This VFX follows the player's position, while the launch VFX stays
							// where it was spawned.
							if (entityToSpawn instanceof NewOrderVfxEntity animatable)
								animatable.getEntityData().set(NewOrderVfxEntity.DATA_followPos, true);
							if (entityToSpawn instanceof NewOrderVfxEntity animatable)
								animatable.getEntityData().set(NewOrderVfxEntity.DATA_followPitch, false);
							if (entityToSpawn instanceof NewOrderVfxEntity animatable)
								animatable.getEntityData().set(NewOrderVfxEntity.DATA_followYaw, true);
							if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetStr)
								_datEntSetStr.setAnimation("barrierfall");
							if (entityToSpawn instanceof NewOrderVfxEntity animatable)
								animatable.setTexture(FistBumGenderReturnProcedure.execute(entity));
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.tame(_owner);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ((EntityType<?>) QuirksunchainedModEntities.IMPACT.get()).spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.getEntityData().set(ImpactEntity.DATA_yaw, (int) (entity.getYRot()));
							// The impact effect is tilted to a fixed pitch of 25 and takes its
							// texture from ImpactQuirkReturnProcedure rather than the fist-bump
							// texture.
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.getEntityData().set(ImpactEntity.DATA_pitch, 25);
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.getEntityData().set(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
							if (entityToSpawn instanceof ImpactEntity _datEntSetStr)
								_datEntSetStr.setAnimation("groundimpact");
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
							_level.addFreshEntity(entityToSpawn);
						}
					}
					// MOVE_USED is applied again at amplifier 1 with no end, after the short
					// level-0 instance from before the delay, together with the open-ended
					// slam-fly effect.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.GIANTS_SLAM_FLY.get(), -1, 0, false, false));
					// Screen shake uses the x, y and z captured when the move started, not the
					// player's current position.
					ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 4, 0, 0);
				});
			} else {
				// Passing true shows the message in the action bar rather than in chat, and only
				// on the server side.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A76-Rule Limit Reached-")), (true));
			}
		} else {
			// Barrage branch: the player animation plus 60 ticks of slam-fly and 65 ticks of
			// MOVE_USED, so MOVE_USED outlasts the fly effect by five ticks.
			AnimationsProcedure.execute(entity, false, false, 0, 0, "giantslambarrage");
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.GIANTS_SLAM_FLY.get(), 60, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 65, 0, false, false));
			Vec3 center = new Vec3(x, y, z);
			// The search box is a cube reaching 2 blocks from (x, y, z) on every axis, 4 blocks
			// wide, and hits are visited nearest first by squared distance.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(entityiterator -> entityiterator.distanceToSqr(center))).toList()) {
				if (entityiterator instanceof NewOrderVfxEntity) {
					// Only VFX entities owned by this player, as set when the launch VFX was
					// tamed, are considered; others nearby are left alone.
					if (entityiterator instanceof TamableAnimal _toTame && entity instanceof LivingEntity _owner && _toTame.isOwnedBy(_owner)) {
						{
							// The flag starts false, so a VFX whose DATA_fistBump is false keeps
							// its current animation.
							boolean _setval = false;
							if (entityiterator instanceof NewOrderVfxEntity animatable)
								_setval = (boolean) animatable.getEntityData().get(NewOrderVfxEntity.DATA_fistBump);
							if (_setval) {
								if (entityiterator instanceof NewOrderVfxEntity _datEntSetStr)
									_datEntSetStr.setAnimation("giantslambarrage");
							}
						}
					}
				}
			}
		}
	}
}
