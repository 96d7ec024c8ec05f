/*
 * Runs one of three Helium Dive stages picked by the numeric amount argument: 0 is a forward
 * strike that hurts entities ahead, lifts and pushes the user back, and spawns an impact visual; 1
 * starts an open-ended dive state; 2 is a ground slam that starts a cooldown, hurts and knocks
 * back entities around the user and spawns a flat impact. HeliumDiveTickProcedure reads the
 * HELIUM_DIVE_E and MOVE_USED effects applied here, and removes them to end a stage. Any other
 * amount does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HeliumDiveEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		if (entity == null)
			return;
		// Stage 0: the strike, which leaves short 10-tick effects so the tick procedure's duration
		// check soon passes.
		if (amount == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 7, 8, 1);
			// The horizontal push is the look vector times a negative scaled factor, so it points
			// away from where the user faces; for a look x of 1 and a factor of -0.8 the x
			// component is -0.8, with a fixed 1.2 upward.
			ServerMovementProcedure.execute(entity,
					((entity.m_20154_().f_82479_ * (ScalingSizeProcedure.execute(entity, -0.8, -0.3, 0) - 0))), 1.2,
					((entity.m_20154_().f_82481_ * (ScalingSizeProcedure.execute(entity, -0.8, -0.3, 0) - 0))));
			// On the server the sound is played with a null player so every nearby client hears
			// it; on the client it is played locally only. The same split repeats for each sound
			// below.
			if (!world.m_5776_()) {
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				if (world instanceof Level _level) {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
							(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				if (world instanceof Level _level) {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
							1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				// The hit centre sits ahead of the user, one block below their feet. Adding 90
				// degrees to the yaw turns cos and sin toward the facing direction: at yaw 0 and a
				// scaled reach of 2, cos is 0 and sin is 1, so the centre is (x, y - 1, z + 2).
				final Vec3 _center = new Vec3(
						(entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
						(entity.m_20186_() - 1), (entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0))));
				// The box is a cube around the centre whose half-width is half the scaled size; a
				// size of 6 gives 3 blocks each way. Results are sorted nearest first.
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 6, 2, 0)) / 2), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						// Skips tamed animals that the user owns.
						if (!((entityiterator instanceof TamableAnimal _toamab && entity instanceof LivingEntity _tlvlent ? _toamab.m_21830_(_tlvlent) : false))) {
							// Entity types in the quirks_ent_tag tag are never hit.
							if ((!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
								// Damage comes from ConstantReturnMediumProcedure and is credited
								// to the user as the source.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) (ConstantReturnMediumProcedure.execute(world, entity)));
							}
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The impact visual is placed at the strike point, half a block below the user's
				// feet rather than a full block.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(
								(entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
								(entity.m_20186_() - 0.5), (entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0)))),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The entity's own yaw is random, while DATA_yaw carries the user's facing for
					// the visual; pitch 140 tilts it to match the strike.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntL0)
						_datEntL0.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntL0)
						_datEntL0.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (140));
					if (entityToSpawn instanceof ImpactEntity _datEntL0)
						_datEntL0.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setAnimation("impact");
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
					// The entity is added to the level only after all its data, animation and
					// texture are set, so it appears already configured.
					_level.m_7967_(entityToSpawn);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HELIUM_DIVE_E.get(), 10, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		} else if (amount == 1) {
			// Stage 1: starts the dive and plays only a crit sound, with no hit, movement or
			// impact.
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, -1, 0, 0);
			// A duration of -1 makes these effects last until something removes them, which the
			// tick procedure does when the user hits something or, in stage 2, lands.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HELIUM_DIVE_E.get(), -1, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			if (!world.m_5776_()) {
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				if (world instanceof Level _level) {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
							1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		} else if (amount == 2) {
			// Stage 2: the slam starts a 120-tick Helium Dive cooldown before anything else
			// happens.
			CooldownProcedure.execute(world, entity, 120, "Helium Dive");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 10, 10, 2);
			if (world instanceof ServerLevel _level) {
				// Unlike stage 0, the impact spawns at the user's own position with pitch 0 and
				// plays the flat ground animation.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntL0)
						_datEntL0.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntL0)
						_datEntL0.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (0));
					if (entityToSpawn instanceof ImpactEntity _datEntL0)
						_datEntL0.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 3, 1, 0)));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setAnimation("groundimpactflat");
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityToSpawn);
				}
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				if (world instanceof Level _level) {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS,
							(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				if (world instanceof Level _level) {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
							(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				// The hit area here is centred on the user's current position, not on the x, y, z
				// arguments, in a box twice the scaled size of 8.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 8, 2, 0)) / 2), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						if (!((entityiterator instanceof TamableAnimal _toamab && entity instanceof LivingEntity _tlvlent ? _toamab.m_21830_(_tlvlent) : false))) {
							if ((!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) (DamageReturnMediumProcedure.execute(world, entity)));
								// Knockback is the target's offset from x, z times a negative
								// factor, so it points away from the caller's point; a target 3
								// blocks east with a factor of -0.4 gets +1.2 in x, plus a scaled
								// upward lift.
								ServerMovementProcedure.execute(entityiterator, (((x - entityiterator.m_20185_()) * ScalingSizeProcedure.execute(entity, -0.4, -0.1, 0))),
										(ScalingSizeProcedure.execute(entity, 0.3, 0.1, 0)),
										(((z - entityiterator.m_20189_()) * ScalingSizeProcedure.execute(entity, -0.4, -0.1, 0))));
							}
						}
					}
				}
			}
		}
	}
}
