/*
 * Drives a fire-pillar attack in one of two ways, depending on which entity ticks. For a
 * CremationVFXEntity, it looks up the owner from the UUID string in DATA_owner, plays a faint
 * blaze sound and hurts nearby living entities with a damage source credited to that owner. For
 * any other entity, it spawns three CremationVFXEntity pillars in a fan at FrostDistance along
 * PhantMenaceX. Each pillar is stamped with the caster's UUID so the first branch can find its
 * owner later. FrostDistance then grows on every call and is not reset here, so each call's fan
 * lands further out.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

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

public class FlameCrossTickProcedure {
	/**
	 * Only the pillar branch uses x, y and z, as the centre for the sound and the hit box; the
	 * caster branch works from the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity onwer = null;
		double frostHeight = 0;
		double heightX = 0;
		double heightZ = 0;
		double yawChange = 0;
		if (entity instanceof CremationVFXEntity) {
			// The owner is looked up once to test for null and a second time to keep it. The
			// lookup only works on a ServerLevel, and a blank or malformed string makes
			// UUID.fromString throw, which is caught and read as null. In either case the whole
			// hit step is skipped.
			if (new Object() {
				public Entity getEntityByUUID(LevelAccessor world, String uuid) {
					if (world instanceof ServerLevel _servLevel) {
						try {
							return _servLevel.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.getEntityByUUID(world, entity instanceof CremationVFXEntity _uuidGetEnt ? _uuidGetEnt.m_20088_().m_135370_(CremationVFXEntity.DATA_owner) : "") != null) {
				onwer = new Object() {
					public Entity getEntityByUUID(LevelAccessor world, String uuid) {
						if (world instanceof ServerLevel _servLevel) {
							try {
								return _servLevel.m_8791_(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.getEntityByUUID(world, entity instanceof CremationVFXEntity _uuidGetEnt ? _uuidGetEnt.m_20088_().m_135370_(CremationVFXEntity.DATA_owner) : "");
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Volume 0.1 keeps the repeated sound faint, and the pitch is drawn fresh
						// on each call between 0.9 and 1.1.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, (float) 0.1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, (float) 0.1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
								false);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box is a point at the pillar, inflated by half of the owner-scaled
					// hitbox value; a result of 4 gives 2 blocks each way. The list is sorted
					// nearest first, but every match is still visited.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(onwer, 4, 2, 0) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator != onwer) && (entityiterator instanceof LivingEntity)) {
							// skip pets owned by the caster, the effect itself and quirk entities
							if (!(entityiterator instanceof TamableAnimal _tamIsTamed && onwer instanceof LivingEntity _ownerTam && _tamIsTamed.m_21830_(_ownerTam))
									&& ((entityiterator != (entity)) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
								// The DamageSource credits the hit to the owner, and
								// ConstantReturnHeavyProcedure gives the amount for that owner.
								// Each call repeats this for every target still inside the box.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), onwer), (float) ConstantReturnHeavyProcedure.execute(world, onwer));
								entityiterator.m_20254_(5);
								entityiterator.m_20256_(new Vec3(0, 0.5, 0));
							}
						}
					}
				}
			}
		} else {
			// yawChange takes the values -45, 0 and +45 over the three passes, so the pillars sit
			// 45 degrees apart around PhantMenaceX.
			yawChange = -45;
			for (int index0 = 0; index0 < (int) (3); index0++) {
				frostHeight = entity.m_20186_();
				// The extra 90 degrees is added before cos and sin. With PhantMenaceX 0, yawChange
				// -45 and FrostDistance 2, the angle is 45 degrees and both the X and Z offsets
				// come to about 1.41.
				heightX = entity.m_20185_()
						+ Math.cos(Math.toRadians((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).PhantMenaceX + yawChange) + Math.toRadians(90)))
								* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).FrostDistance);
				heightZ = entity.m_20189_()
						+ Math.sin(Math.toRadians((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).PhantMenaceX + yawChange) + Math.toRadians(90)))
								* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).FrostDistance);
				// move the spawn height up or down until it rests on top of a block
				for (int index1 = 0; index1 < (int) (10); index1++) {
					// This takes at most ten one-block steps: drop while the block below passes
					// m_60795_, climb while the block at the spot fails it, and stop once neither
					// applies. A gap deeper or taller than ten blocks leaves the pillar wherever
					// the steps ran out.
					if (world.m_8055_(BlockPos.m_274561_(heightX, frostHeight - 1, heightZ)).m_60795_()) {
						frostHeight = frostHeight - 1;
					} else {
						if (!(world.m_8055_(BlockPos.m_274561_(heightX, frostHeight, heightZ)).m_60795_())) {
							frostHeight = frostHeight + 1;
						} else {
							break;
						}
					}
				}
				{
					// Pillars are spawned only on a ServerLevel, but FrostDistance is still
					// increased below either way.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = QuirksunchainedModEntities.CREMATION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(heightX, frostHeight, heightZ), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							// The effects last 25 and 20 ticks at amplifier 0, with the ambient
							// and visible flags both false.
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FLAME_CROSS_E.get(), 20, 0, false, false));
							// The caster's yaw is cast to int, which drops the fraction, so 37.8
							// becomes 37.
							if (entityToSpawn instanceof CremationVFXEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) entity.m_146908_());
							if (entityToSpawn instanceof CremationVFXEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, (int) 0);
							if (entityToSpawn instanceof CremationVFXEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
							// This string is what the CremationVFXEntity branch above reads back
							// from DATA_owner and parses to find the owner.
							if (entityToSpawn instanceof CremationVFXEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(CremationVFXEntity.DATA_owner, entity.m_20149_());
							if (entityToSpawn instanceof CremationVFXEntity _datEntSetAnim)
								_datEntSetAnim.setAnimation("flamepillar");
							if (entityToSpawn instanceof CremationVFXEntity _datEntSetGeckoTex)
								_datEntSetGeckoTex.setTexture("ignition");
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				yawChange = yawChange + 45;
			}
			// After all three pillars, FrostDistance grows by the caster's ScalingHitboxProcedure
			// value and is synced, which places the next fan further out.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FrostDistance = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).FrostDistance
						+ ScalingHitboxProcedure.execute(entity, 2, 1, 0);
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
