/*
 * Starts the 160-tick "Igni Drive" cooldown, plays the "flamecrossslam" animation and two sounds,
 * and gives the user a 5-tick STOP_EFFECT. It then damages each eligible living entity in a box
 * around (x, y, z), sets m_20254_ on it and pushes it away. IgniDriveUses in the player capability
 * picks the damage tier, and when a target is hit it can rise by one and queue a dash 10 ticks
 * later. Last, a CREMATION_VFX entity spawns at the user's position with a texture chosen by
 * FlameColourReturnProcedure from IgnitionColour.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IgnitionDriveEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown runs first and unconditionally, so it is spent even when no target is in
		// range.
		CooldownProcedure.execute(world, entity, 160, "Igni Drive");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "flamecrossslam");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Two separate sounds, quirksunchained:bigflame and entity.generic.explode, both at volume
		// 0.5, play at (x, y, z). Each one picks m_5594_ or m_7785_ by the level's m_5776_().
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
		{
			// The box centers on the passed (x, y, z) rather than on the user's current position.
			final Vec3 center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_((ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2d)), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
			// If the entity lacks the capability, this reads a fresh PlayerVariables and the later
			// ifPresent write does nothing, so the stored count stays unchanged.
			double _igniUses = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).IgniDriveUses;
			// _igniCounted ties the increment and the queued dash to the first eligible target,
			// however many are hit. If no target is hit, neither happens.
			boolean _igniCounted = false;
			for (Entity entityiterator : _entfound) {
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
						&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerEnt ? _tamIsTamedBy.m_21830_(_ownerEnt)
								: false) && (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerEnt ? _tamIsTamedBy.m_21830_(_ownerEnt)
										: false))
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// IgniDriveUses is read once before the loop, so every target in one
					// activation is treated the same. At 0, each target takes
					// DamageReturnMediumProcedure and m_20254_(10); otherwise each takes
					// ConstantReturnMediumProcedure and 5.
					if (_igniUses == 0) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(world, entity));
						entityiterator.m_20254_(10);
					} else {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnMediumProcedure.execute(world, entity));
						entityiterator.m_20254_(5);
					}
					// The count stops rising at 2, and nothing in this method lowers it. It rises
					// at most once per activation, and that increment queues one delayed dash.
					if (_igniUses != 2 && !_igniCounted) {
						_igniCounted = true;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// The new value is read again from the capability instead of taken
							// from _igniUses, so it is the stored count plus one: 0 becomes 1, and
							// 1 becomes 2.
							capability.IgniDriveUses = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).IgniDriveUses + 1;
							capability.syncPlayerVariables(entity);
						});
						// MOVE_USED is applied now at amplifier 1 for 10 ticks, and the queued
						// task applies it again at amplifier 0.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, false, false));
						// The task runs after the delay of 10 given to queueServerWork, on the
						// same entity object, so its m_9236_().m_5776_() checks are made at that
						// later time. It plays "dash" and gives 10 ticks of IGNITION_DRIVE_E.
						QuirksunchainedMod.queueServerWork(10, () -> {
							AnimationsProcedure.execute(entity, false, false, 0, 0, "dash");
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.IGNITION_DRIVE_E.get(), 10, 0, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
						});
					}
					// Multiplying by -0.3 sends each target away from (x, y, z). A target 2 blocks
					// past x on the X axis gets +0.6 on X, and one level with y gets 0 on Y.
					ServerMovementProcedure.execute(entityiterator, (x - entityiterator.m_20185_()) * -0.3, (y - entityiterator.m_20186_()) * -0.3, (z - entityiterator.m_20189_()) * -0.3);
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The effect entity spawns at the user's current position, which may differ from (x,
			// y, z). Before m_7967_ adds it, it gets a random yaw, a 20-tick ENT_DESPAWN_EFFECT,
			// DATA_yaw and DATA_scale truncated to ints from m_146908_() and
			// ScalingSizeProcedure.execute(entity, 2, 1, 0), and the "flamewave" animation.
			Entity entityToSpawn = QuirksunchainedModEntities.CREMATION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				if (entityToSpawn instanceof CremationVFXEntity && true) {
					entityToSpawn.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) (entity.m_146908_()));
				}
				if (entityToSpawn instanceof CremationVFXEntity && true) {
					entityToSpawn.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, 0);
				}
				if (entityToSpawn instanceof CremationVFXEntity && true) {
					entityToSpawn.m_20088_().m_135381_(CremationVFXEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
				}
				if (entityToSpawn instanceof CremationVFXEntity _datEntSetAnim)
					_datEntSetAnim.setAnimation("flamewave");
				if (entityToSpawn instanceof CremationVFXEntity _datEntSetStr)
					_datEntSetStr.setTexture(
							FlameColourReturnProcedure.execute((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).IgnitionColour));
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
