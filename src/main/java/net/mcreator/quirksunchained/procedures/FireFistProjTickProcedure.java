/*
 * Runs each tick for a fire fist projectile, given its owner (sourceentity) and the projectile
 * itself (immediatesourceentity). The projectile looks for living targets around (x, y, z). For
 * each target it finds, it removes itself and calls FireFistProjHitProcedure, and it also removes
 * itself once its tick count reaches 70. On tick 1 it stores the owner's facing in its persistent
 * data. After that, every third tick it plays a flame sound and spawns a short-lived
 * CremationVFXEntity that reuses those stored angles. None of this happens while the m_20072_
 * check on the projectile holds.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

public class FireFistProjTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity,
			Entity immediatesourceentity) {
		if (sourceentity == null || immediatesourceentity == null)
			return;
		if (!immediatesourceentity.m_20072_()) {
			Vec3 center = new Vec3(x, y, z);
			// The search box starts as a point at (x, y, z) and grows by half the scaled hitbox
			// size in every direction. If ScalingHitboxProcedure returns 4, the box reaches 2
			// blocks each way. Results are ordered nearest first by squared distance.
			for (Entity entityiterator : world
					.m_6443_(Entity.class,
							new AABB(center, center).m_82400_(
									ScalingHitboxProcedure.execute(sourceentity, 4, 2, 0) / 2),
							e -> true)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double x, double y, double z) {
							return Comparator
									.comparingDouble(entcnd -> entcnd.m_20238_(new Vec3(x, y, z)));
						}
					}.compareDistOf(x, y, z)).toList())
				if ((entityiterator != sourceentity && entityiterator instanceof LivingEntity)
						&& ((!(entityiterator instanceof TamableAnimal _tamTamedByEntity
								&& sourceentity instanceof LivingEntity _owner
								&& _tamTamedByEntity.m_21830_(_owner)))
								&& !(entityiterator.m_6095_()).m_204039_(
										TagKey.m_203882_(Registries.f_256939_,
												new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// The loop does not stop after a hit, so every matching target in the box
					// triggers the hit procedure in the same tick.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
					FireFistProjHitProcedure.execute(world, x, y, z, sourceentity,
							immediatesourceentity);
				}
			if (immediatesourceentity.f_19797_ >= 70) {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
			// Angles are saved here before the VFX branch below, which also fires on tick 1, so
			// the first VFX already reads the stored values.
			if (immediatesourceentity.f_19797_ == 1) {
				immediatesourceentity.m_20242_(true);
				immediatesourceentity.getPersistentData().m_128347_("ProjectileYaw",
						(sourceentity.m_146908_()));
				immediatesourceentity.getPersistentData().m_128347_("ProjectilePitch",
						(sourceentity.m_146909_()));
			}
			// Fires on ticks 1, 4, 7 and so on, because the tick count modulo 3 equals 1.
			if (immediatesourceentity.f_19797_ % 3 == 1) {
				{
					Level _level = null;
					if (world instanceof Level _l1)
						_level = _l1;
					if (_level != null) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
											"quirksunchained:smallflame"))),
									SoundSource.PLAYERS, 0.3f,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
						} else {
							_level.m_7785_(x, y, z,
									((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
											"quirksunchained:smallflame"))),
									SoundSource.PLAYERS, 0.3f,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The VFX is placed one block from the projectile, along the stored yaw turned
					// by -90 degrees. Yaw 0 gives cos = 0 and sin = -1, so x stays and z drops by
					// 1. Yaw 90 gives x + 1 with z unchanged.
					Entity entityinstance = QuirksunchainedModEntities.CREMATION_VFX
							.get().m_262451_(_level, null, null,
									BlockPos.m_274561_(
											(immediatesourceentity.m_20185_()
													+ (1 * Math.cos(Math.toRadians(immediatesourceentity.getPersistentData()
															.m_128459_("ProjectileYaw")) + Math.toRadians(-90)))),
											(immediatesourceentity.m_20186_()),
											(immediatesourceentity.m_20189_()
													+ (1 * Math.sin(Math.toRadians(immediatesourceentity.getPersistentData()
															.m_128459_("ProjectileYaw")) + Math.toRadians(-90))))),
									MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						// Each VFX gets a hidden 20-tick ENT_DESPAWN_EFFECT at amplifier 0.
						if (entityinstance instanceof LivingEntity _datEntL && !_datEntL.m_9236_().m_5776_())
							_datEntL.m_7292_(new MobEffectInstance(
									QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT
											.get(),
									20, 0, false, false));
						if (entityinstance instanceof CremationVFXEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) (immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")));
						if (entityinstance instanceof CremationVFXEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, (int) (immediatesourceentity.getPersistentData().m_128459_("ProjectilePitch")));
						// Here the scale does not depend on charge, because the last argument to
						// ScalingSizeProcedure is fixed at 0.
						if (entityinstance instanceof CremationVFXEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(sourceentity, 2, 1, 0)));
						if (entityinstance instanceof CremationVFXEntity _datEntSetS)
							_datEntSetS.setAnimation("flamewavelook");
						// The colour comes from the owner's HellflameColour, with fresh
						// PlayerVariables defaults if the owner has no capability.
						if (entityinstance instanceof CremationVFXEntity _datEntSetS)
							_datEntSetS.setTexture(FlameColourReturnProcedure
									.execute(sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables()).HellflameColour));
						_level.m_7967_(entityinstance);
					}
				}
			}
		}
	}
}
