/*
 * Runs the Raiser Wheel move when HasWeaponProcedure reports that the entity holds a weapon.
 * Otherwise it only tells a player that a blade is needed. The move plays a spinslash animation,
 * pushes the user backward, applies MOVE_USED, plays two sounds and spawns a ground-impact visual
 * at the user's feet. Five server ticks later, a queued task spawns a ring visual and applies
 * RAISER_WHEEL_E for 20 ticks. RaiserWheelTickProcedure reads that effect's remaining duration to
 * pace its trail visuals.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class RaiserWheelProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (HasWeaponProcedure.execute(entity)) {
			AnimationsProcedure.execute(entity, true, false, 0, 0, "spinslash");
			// Multiplying the look vector by -1.2 pushes the user away from where it faces, plus a
			// fixed 0.2 upward. For example, facing due +X gives -1.2 along X. Looking up or down
			// shortens the push, because only the x and z parts of the unit look vector are used.
			ServerMovementProcedure.execute(entity, (entity.getLookAngle().x) * -1.2, 0.2, (entity.getLookAngle().z) * -1.2);
			// MOVE_USED lasts 25 ticks at amplifier 1 and is applied only on the server.
			if (entity instanceof LivingEntity _livEnt13 && !_livEnt13.level().isClientSide())
				_livEnt13.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 25, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Each sound plays once per side. The server broadcasts it with no excluded player,
			// while a client call plays it only locally. Pitch is drawn between 0.9 and 1.1 on
			// every call.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The impact spawns at the user's current block position and gets
				// ENT_DESPAWN_EFFECT for 15 ticks before it is added to the level.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					if (entityToSpawn instanceof LivingEntity _livEnt25 && !_livEnt25.level().isClientSide())
						_livEnt25.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_yaw, (int) entity.getYRot());
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_pitch, 0);
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_Scale, 1);
					if (entityToSpawn instanceof ImpactEntity _datEntSetConA)
						_datEntSetConA.setAnimation("groundimpactpoof");
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.addFreshEntity(entityToSpawn);
				}
			}
			// The delayed task captures world and entity, so the ring spawns wherever the user is
			// five ticks later, not where the move began.
			QuirksunchainedMod.queueServerWork(5, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.LUNA.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						if (entityToSpawn instanceof LivingEntity _livEnt45 && !_livEnt45.level().isClientSide())
							_livEnt45.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						if (entityToSpawn instanceof LunaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(LunaEntity.DATA_yaw, (int) entity.getYRot());
						if (entityToSpawn instanceof LunaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(LunaEntity.DATA_pitch, (int) entity.getXRot());
						if (entityToSpawn instanceof LunaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(LunaEntity.DATA_Scale, 1);
						if (entityToSpawn instanceof LunaEntity _datEntSetL)
							_datEntSetL.getEntityData().set(LunaEntity.DATA_followPos, true);
						if (entityToSpawn instanceof LunaEntity _datEntSetL)
							_datEntSetL.getEntityData().set(LunaEntity.DATA_followYaw, true);
						if (entityToSpawn instanceof LunaEntity _datEntSetL)
							_datEntSetL.getEntityData().set(LunaEntity.DATA_followPitch, false);
						if (entityToSpawn instanceof LunaEntity _datEntSetConA)
							_datEntSetConA.setAnimation("ringlongnew");
						if (entityToSpawn instanceof LunaEntity animatable)
							animatable.setTexture("fxringhairraiser");
						// If the ring is a TamableAnimal and the user is a player, taming makes
						// the user its owner. RaiserWheelTickProcedure skips tamable animals owned
						// by the user, so the ring is not struck by its own wheel.
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _tamer)
							_toTame.tame(_tamer);
						_level.addFreshEntity(entityToSpawn);
					}
				}
				// RAISER_WHEEL_E is applied in the same delayed task, right after the ring. Its
				// remaining duration is what RaiserWheelTickProcedure tests modulo 4.
				if (entity instanceof LivingEntity _livEnt67 && !_livEnt67.level().isClientSide())
					_livEnt67.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.RAISER_WHEEL_E.get(), 20, 0, false, false));
			});
		} else {
			// Without a weapon, no effect, sound or visual happens. Players get only an action-bar
			// message.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("-Must be holding a blade-"), true);
		}
	}
}
