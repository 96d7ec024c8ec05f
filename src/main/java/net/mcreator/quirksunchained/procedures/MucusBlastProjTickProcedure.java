/*
 * Drives a mucus projectile each tick. entity is the shooter and immediatesourceentity is the
 * projectile itself. On tick 1 it records the shooter's yaw and pitch in the projectile's
 * persistent data. From tick 4 on, every even tick leaves a "watertrail" ImpactEntity behind the
 * projectile and plays a slime sound. Every tick, living entities in a scaled box are damaged,
 * given a vanilla effect and pushed away from the point; the projectile is discarded on its first
 * hit or at age 70.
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MucusBlastProjTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Discarding at 70 does not return, so the rest of this tick still runs: it can still
		// spawn a trail and deal damage.
		if (immediatesourceentity.f_19797_ >= 70) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		// The shooter's angles are saved once, on tick 1, so later trails follow the firing
		// direction even if the shooter turns. If tick 1 never runs, the keys are missing and the
		// reads below return 0.
		if (immediatesourceentity.f_19797_ == 1) {
			immediatesourceentity.m_20242_(true);
			immediatesourceentity.getPersistentData().m_128347_("ProjectileYaw", entity.m_146908_());
			immediatesourceentity.getPersistentData().m_128347_("ProjectilePitch", entity.m_146909_());
		}
		// Trails appear on ticks 4, 6, 8 and so on, two ticks apart.
		if (immediatesourceentity.f_19797_ % 2 == 0 && immediatesourceentity.f_19797_ >= 4) {
			if (world instanceof ServerLevel _level) {
				// The offset is cos and sin of stored yaw minus 90°. At yaw 0, cos(-90°)=0 and
				// sin(-90°)=-1, so the trail sits one block toward -Z, behind the projectile's
				// direction of travel.
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(immediatesourceentity.m_20185_() + Math.cos(Math.toRadians(immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")) + Math.toRadians(-90)) * 1,
								immediatesourceentity.m_20186_(),
								immediatesourceentity.m_20189_() + Math.sin(Math.toRadians(immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")) + Math.toRadians(-90)) * 1),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityinstance instanceof LivingEntity _ent && !_ent.m_9236_().m_5776_())
						_ent.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 25, 0, false, false));
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw"));
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) immediatesourceentity.getPersistentData().m_128459_("ProjectilePitch"));
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).setAnimation("watertrail");
					if (entityinstance instanceof ImpactEntity _datEntI)
						_datEntI.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
					_level.m_7967_(entityinstance);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The sound plays at the passed coordinates, not at the trail's offset
					// position.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The half-size is ScalingHitboxProcedure(entity, 4, 2, 0)/2. A result of 4 gives a
			// box reaching 2 blocks each way.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 4, 2, 0) / 2),
					e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
						}
					}.compareDistOf(x, y, z)).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator != entity && entityiterator instanceof LivingEntity)) {
					if ((entityiterator instanceof TamableAnimal _tamIsTaming5 && entity instanceof LivingEntity _livEnt5 ? _tamIsTaming5.m_21830_(_livEnt5) : false)) {
					} else {
						if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// Medium damage is attributed to the shooter, so the shooter counts as
							// the attacker even though the projectile made contact.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnMediumProcedure.execute(world, entity));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 30, 2, false, false));
							// The projectile is discarded on the first hit, but the loop goes on.
							// Every eligible entity in the box is still hit this tick.
							if (!immediatesourceentity.m_9236_().m_5776_())
								immediatesourceentity.m_146870_();
							// A negative factor turns (point − target) into (target − point),
							// pushing targets outward. For a target 2 blocks east with a factor of
							// −0.4, the push is 0.8 east.
							ServerMovementProcedure.execute(entityiterator, (x - entityiterator.m_20185_()) * ScalingSizeProcedure.execute(entity, -0.4, -0.2, 0),
									(y - entityiterator.m_20186_()) * ScalingSizeProcedure.execute(entity, -0.4, -0.2, 0),
									(z - entityiterator.m_20189_()) * ScalingSizeProcedure.execute(entity, -0.4, -0.2, 0));
						}
					}
				}
			}
		}
	}
}
