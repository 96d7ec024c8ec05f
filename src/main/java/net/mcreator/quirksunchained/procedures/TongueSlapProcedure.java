/*
 * Performs a tongue-slap attack for the given entity. It starts a cooldown and animation, slows
 * the caster briefly, applies the move-used and tongue-slap effects, swings its arm and plays an
 * explosion sound and a slime sound at the given coordinates. It then casts a block ray from the
 * caster's eyes along its look direction. Each living entity in a box around where the ray stops
 * is hurt and pushed along the look vector, except the caster, its own tamed animals and
 * quirk-tagged entities. On a server level it finally spawns a tongue entity set to the caster's
 * rotation and an impact entity in front of the caster, each with a short despawn effect.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.TongueEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
import net.minecraft.world.effect.MobEffect;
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
import net.minecraftforge.registries.ForgeRegistries;

public class TongueSlapProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 80, "Tongue Slap");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "tongueslap");
		{
			// Durations are in ticks: slowness with amplifier 2 (level III) for 10 ticks slows the
			// caster only for the start of the slap.
			MobEffect _mobEffect = MobEffects.MOVEMENT_SLOWDOWN;
			// Effects are added only on the server side; on the client this branch does nothing.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(_mobEffect, 10, 2, false, false));
		}
		{
			MobEffect _mobEffect = (QuirksunchainedModMobEffects.TONGUE_SLAP_E.get());
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(_mobEffect, 20, 0, false, false));
		}
		{
			// The Tsuyu tick checks for move-used, so its fight timer pauses for these 20 ticks.
			MobEffect _mobEffect = QuirksunchainedModMobEffects.MOVE_USED.get();
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(_mobEffect, 20, 0, false, false));
		}
		if (entity instanceof LivingEntity _swinger)
			_swinger.swing(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// On the server, playSound with a null player sends the sound to all nearby players;
			// on the client, playLocalSound plays it for that client only.
			if (!_level.isClientSide()) {
				// Pitch is drawn fresh between 0.9 and 1.1 on each play, so repeated slaps sound
				// slightly different.
				_level.playSound(null, BlockPos.containing(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
						(float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// Same pattern as above, but the slime sound plays at volume 1.5.
				_level.playSound(null, BlockPos.containing(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, (float) 1.5,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS,
						(float) 1.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
			}
		}
		{
			// The center comes from a ray cast from the eyes along the look vector, with a length
			// from ScalingHitboxProcedure (base 2.5). The ray stops at the first block outline and
			// ignores fluids, and it is cast once per axis. Taking the block position snaps the
			// center to whole block coordinates; when nothing is hit, it is the block at the ray's
			// end.
			Vec3 _center = new Vec3(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
					entity.getEyePosition(1f).add(entity.getLookAngle().scale(ScalingHitboxProcedure.execute(entity, 2.5, 1, 0))), ClipContext.Block.OUTLINE,
					ClipContext.Fluid.NONE, entity)).getBlockPos().getX(),
					entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getLookAngle().scale(ScalingHitboxProcedure.execute(entity, 2.5, 1, 0))),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getBlockPos().getY(),
					entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getLookAngle().scale(ScalingHitboxProcedure.execute(entity, 2.5, 1, 0))),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ());
			// The box is a point at the center grown by half the scaled width in each direction,
			// so a scaled value of 6 gives a 6-block cube; hits are sorted nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((ScalingHitboxProcedure.execute(entity, 6, 2, 0)) / 2),
					e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the caster, non-living entities, tamed animals owned by the caster and
				// types in the quirks_ent_tag tag; untamed animals and animals owned by others are
				// still hit.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity) && (!(entityiterator instanceof TamableAnimal _tamIsTamAn)
						|| !(entity instanceof LivingEntity _tamWather ? _tamIsTamAn.isOwnedBy(_tamWather) : false))
						&& (!(entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
					// Damage uses the mob-attack type with the caster as the source, and the
					// amount comes from DamageReturnLightProcedure.
					entityiterator
							.hurt(
									new DamageSource(
											world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
													.getHolderOrThrow(DamageTypes.MOB_ATTACK),
											entity),
									(float) DamageReturnLightProcedure.execute(world, entity));
					// Knockback is the caster's look vector times a ScalingSizeProcedure factor
					// (base 1.3), so a downward look also pushes targets down.
					ServerMovementProcedure.execute(entityiterator, (entity.getLookAngle().x) * (ScalingSizeProcedure.execute(entity, 1.3, 0.4, 0)),
							(entity.getLookAngle().y) * (ScalingSizeProcedure.execute(entity, 1.3, 0.4, 0)),
							(entity.getLookAngle().z) * (ScalingSizeProcedure.execute(entity, 1.3, 0.4, 0)));
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The tongue is created at the caster's feet block but not yet added; everything below
			// is set before addFreshEntity puts it in the world.
			Entity entityinstance = QuirksunchainedModEntities.TONGUE.get().create(_level, null, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// A random yaw is set first; the synced data yaw and pitch below then copy the
				// caster's rotation, truncated to whole degrees.
				entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
				{
					MobEffect _mobEffect = QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get();
					// The despawn effect lands only if the spawned entity is living; its 20 ticks
					// equal the tongue-slap effect's duration.
					if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(_mobEffect, 20, 0, false, false));
				}
				if (entityinstance instanceof TongueEntity && true) {
					((TongueEntity) entityinstance).getEntityData().set(TongueEntity.DATA_yaw, (int) entity.getYRot());
				}
				if (entityinstance instanceof TongueEntity && true) {
					((TongueEntity) entityinstance).getEntityData().set(TongueEntity.DATA_pitch, (int) entity.getXRot());
				}
				// Scale is fixed at 2 here, unlike the impact below, whose scale is computed from
				// the caster.
				if (entityinstance instanceof TongueEntity && true) {
					((TongueEntity) entityinstance).getEntityData().set(TongueEntity.DATA_Scale, (int) 2);
				}
				if (entityinstance instanceof TongueEntity && true) {
					((TongueEntity) entityinstance).getEntityData().set(TongueEntity.DATA_followPos, (boolean) true);
				}
				if (entityinstance instanceof TongueEntity && true) {
					((TongueEntity) entityinstance).getEntityData().set(TongueEntity.DATA_followYaw, (boolean) true);
				}
				if (entityinstance instanceof TongueEntity && true) {
					((TongueEntity) entityinstance).getEntityData().set(TongueEntity.DATA_followPitch, (boolean) true);
				}
				if (entityinstance instanceof TongueEntity _datEntL)
					_datEntL.setAnimation("slap");
				// Taming applies only when the caster is a player and the tongue is a tamable
				// animal.
				if (entityinstance instanceof TamableAnimal _entSpawned && entity instanceof Player _owner)
					_entSpawned.tame(_owner);
				_level.addFreshEntity(entityinstance);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The impact spawns in front of the caster: cos and sin of yaw plus 90 degrees give
			// the horizontal facing direction, scaled by ScalingHitboxProcedure (base 3). Example:
			// yaw 0 gives cos 90° = 0 and sin 90° = 1, so the impact sits that distance toward +Z.
			// Its Y is the block row where a look ray of that length stops.
			Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().create(_level, null, null,
					BlockPos.containing(
							entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * (ScalingHitboxProcedure.execute(entity, 3, 1, 0)),
							entity.level()
									.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getLookAngle().scale(ScalingHitboxProcedure.execute(entity, 3, 1, 0))),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.getBlockPos().getY(),
							entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * (ScalingHitboxProcedure.execute(entity, 3, 1, 0))),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
				{
					// A 15-tick despawn effect, shorter than the tongue's 20.
					MobEffect _mobEffect = QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get();
					if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(_mobEffect, 15, 0, false, false));
				}
				if (entityinstance instanceof ImpactEntity && true) {
					((ImpactEntity) entityinstance).getEntityData().set(ImpactEntity.DATA_yaw, (int) entity.getYRot());
				}
				// Pitch is offset 90 degrees from the caster's pitch.
				if (entityinstance instanceof ImpactEntity && true) {
					((ImpactEntity) entityinstance).getEntityData().set(ImpactEntity.DATA_pitch, (int) (entity.getXRot() + 90));
				}
				// Scale is the ScalingSizeProcedure result (base 2) truncated to an int.
				if (entityinstance instanceof ImpactEntity && true) {
					((ImpactEntity) entityinstance).getEntityData().set(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				}
				// Animation and texture are chosen by other procedures from the caster.
				if (entityinstance instanceof ImpactEntity _datEntL)
					_datEntL.setAnimation((String) AirForceAnimationProcedure.execute(entity));
				if (entityinstance instanceof ImpactEntity _datEntS)
					_datEntS.setTexture((String) ImpactQuirkReturnProcedure.execute(entity));
				// The impact joins the world only after all its data, animation and texture are
				// set.
				_level.addFreshEntity(entityinstance);
			}
		}
	}
}
