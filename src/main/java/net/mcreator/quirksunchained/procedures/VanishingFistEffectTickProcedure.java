/*
 * Performs one step of the Vanishing Fist dash. When the effect's remaining duration is odd, it
 * spawns a flame visual ahead of the entity and plays a flame sound. It then passes a
 * look-direction motion to ServerMovementProcedure and scans a box around (x, y, z). Touching a
 * qualifying living entity removes VANISHING_FIST_EFFECT from the user, so later duration checks
 * read 0 and spawn nothing. The visual takes its colour from the player-variables capability and
 * its size from ScalingSizeProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VanishingFistEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// flame visual and sound only on every other tick of the effect
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(QuirksunchainedModMobEffects.VANISHING_FIST_EFFECT.get()) : false) ? (entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(QuirksunchainedModMobEffects.VANISHING_FIST_EFFECT.get())
				? _livEnt2.getEffect(QuirksunchainedModMobEffects.VANISHING_FIST_EFFECT.get()).getDuration()
				: 0) : 0) % 2 == 1)) {
			// The duration falls back to 0 when the effect is missing, so a remaining duration of
			// 7 spawns the visual, while 6 or no effect does not.
			if (world instanceof ServerLevel _level) {
				// The x and z lie ScalingHitboxProcedure(entity, 3, 1, 0) blocks away along yaw +
				// 90, so yaw 0 with a distance of 3 lands at z + 3. The y is the row of the block
				// that an eye-level ray along the view vector hits, using that same length and
				// ignoring fluids. If the ray hits nothing, the y comes from the ray's end.
				Entity entityinstance = QuirksunchainedModEntities.CREMATION_VFX.get().spawn(_level, (CompoundTag) null, null,
						BlockPos.containing(
								entity.getX()
										+ Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians((double) 90)) * (ScalingHitboxProcedure.execute(entity, 3, (double) 1, 0)),
								entity.level().clip(new ClipContext(entity.getEyePosition(1f),
										entity.getEyePosition(1f).add((entity.getViewVector(1f)).scale(ScalingHitboxProcedure.execute(entity, 3, (double) 1, 0))), ClipContext.Block.OUTLINE,
										ClipContext.Fluid.NONE, entity)).getBlockPos().getY(),
								entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians((double) 90)) * (ScalingHitboxProcedure.execute(entity, 3, (double) 1, 0))),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if (entityinstance instanceof CremationVFXEntity _datEntSetI)
						_datEntSetI.getEntityData().set(CremationVFXEntity.DATA_yaw, (int) entity.getYRot());
					if (entityinstance instanceof CremationVFXEntity _datEntSetI)
						_datEntSetI.getEntityData().set(CremationVFXEntity.DATA_pitch, (int) (entity.getXRot()));
					// The int cast truncates, so a size of 2.9 becomes scale 2.
					if (entityinstance instanceof CremationVFXEntity _datEntSetI)
						_datEntSetI.getEntityData().set(CremationVFXEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, (double) 1, (double) 1, 0)));
					if (entityinstance instanceof CremationVFXEntity _datEntSetS)
						_datEntSetS.setAnimation("flamewavelookwind");
					// Without the player-variables capability, a fresh PlayerVariables supplies
					// the HellflameColour passed to FlameColourReturnProcedure.
					if (entityinstance instanceof CremationVFXEntity animatable)
						animatable.setTexture(FlameColourReturnProcedure.execute((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).HellflameColour));
					_level.addFreshEntity(entityinstance);
				}
			}
			// On the server the sound goes to nearby players with no one excluded; on a client it
			// plays only locally. Volume is 0.5 and pitch is random between 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("quirksunchained:" + "smallflame")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:" + "smallflame")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
		}
		// Each axis of the unit look vector is scaled by the same ScalingSizeProcedure factor, so
		// the motion keeps the look direction.
		ServerMovementProcedure.execute(entity, entity.getLookAngle().x * (ScalingSizeProcedure.execute(entity, (double) 1.7, (double) 0.2, 0)), entity.getLookAngle().y * (ScalingSizeProcedure.execute(entity, (double) 1.7, (double) 0.2, 0)),
				entity.getLookAngle().z * (ScalingSizeProcedure.execute(entity, (double) 1.7, (double) 0.2, 0)));
		Vec3 _center = new Vec3(x, y, z);
		// Inflating a zero-size box by 2 gives a 4-block cube centred on (x, y, z), sorted nearest
		// first.
		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// A target qualifies when it is living and not the user, and is not a tamed animal the
			// user owns. It also must not have a type in quirks_ent_tag; that exclusion applies
			// only when the user is itself living.
			if ((entityiterator != entity) && entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTamEnt && entity instanceof LivingEntity _living ? _tamIsTamEnt.isOwnedBy(_living) : false)
					|| (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag")))) && entity instanceof LivingEntity)) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).removeEffect(QuirksunchainedModMobEffects.VANISHING_FIST_EFFECT.get());
				}
			}
		}
	}
}
