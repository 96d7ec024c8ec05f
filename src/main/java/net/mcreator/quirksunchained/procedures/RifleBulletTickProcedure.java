/*
 * Runs once per call for a rifle bullet, immediatesourceentity, fired by entity. At f_19797_ 70
 * the bullet gets m_146870_ on the non-m_5776_ side, and on tick 1 the shooter's angles are
 * stored. Every 8 ticks a "windtrail" ImpactEntity spawns beside the bullet. Any qualifying living
 * entity within 2 blocks ends the bullet through RifleBulletHitProcedure. Finally the shooter's
 * bullet type adds flame particles, steers the bullet, or adds lightning particles.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RifleBulletTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (immediatesourceentity.f_19797_ >= 70) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		// This branch runs only when the count equals 1. It calls m_20242_ and saves the shooter's
		// m_146908_ and m_146909_, which every later trail entity copies.
		if (immediatesourceentity.f_19797_ == 1) {
			immediatesourceentity.m_20242_(true);
			immediatesourceentity.getPersistentData().m_128347_("RifleBulletYaw", entity.m_146908_());
			immediatesourceentity.getPersistentData().m_128347_("RifleBulletPitch", entity.m_146909_());
		}
		// every 8 ticks leave a wind trail beside the bullet
		if (immediatesourceentity.f_19797_ % 8 == 0) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Object() {
					public Entity getEntity() {
						EntityType<?> _ent = QuirksunchainedModEntities.IMPACT.get();
						// The trail sits 1 block from the bullet at the ProjectileYaw angle minus
						// 90 degrees. For example, with ProjectileYaw 0, cos(-90°) is 0 and
						// sin(-90°) is -1, so the trail spawns at (x, y, z-1).
						BlockPos _pos = BlockPos.m_274561_(immediatesourceentity.m_20185_() + Math.cos((immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw") * (Math.PI / 180)) + (-90 * (Math.PI / 180))) * 1,
								immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_() + Math.sin((immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw") * (Math.PI / 180)) + (-90 * (Math.PI / 180))) * 1);
						Entity entityToSpawn = _ent.m_262451_(_level, null, null, _pos, MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							// Each trail gets a random m_146922_ angle from 0 to 360 and
							// ENT_DESPAWN_EFFECT for 15 ticks.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						}
						return entityToSpawn;
					}
				}.getEntity();
				// The int casts truncate the stored angles, so a yaw of 45.7 becomes 45.
				if (entityToSpawn instanceof ImpactEntity _datEntWSet)
					_datEntWSet.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (immediatesourceentity.getPersistentData().m_128459_("RifleBulletYaw")));
				if (entityToSpawn instanceof ImpactEntity _datEntISet)
					_datEntISet.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (immediatesourceentity.getPersistentData().m_128459_("RifleBulletPitch")));
				// The scale comes from ScalingSizeProcedure with arguments 1, 1, 0 and is
				// truncated to int.
				if (entityToSpawn instanceof ImpactEntity _datEntISet)
					_datEntISet.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
				if (entityToSpawn instanceof ImpactEntity _datEntSetAni)
					_datEntSetAni.setAnimation("windtrail");
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				// The entity is added to the level only after its data, animation and texture are
				// set.
				if (entityToSpawn != null)
					_level.m_7967_(entityToSpawn);
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The search box extends 2 blocks in every direction from (x, y, z), and the results
			// are sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A hit counts only on an entity that is not the shooter, is a LivingEntity, is
				// not a TamableAnimal passing m_21830_ for the shooter, and is not in the
				// quirks_ent_tag type tag.
				if (!(entityiterator == entity) && (entityiterator instanceof LivingEntity) && !((entityiterator instanceof TamableAnimal _tamEnt && entity instanceof LivingEntity _ownEnt ? _tamEnt.m_21830_(_ownEnt) : false))
						&& !((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
					// The hit procedure runs once per matching entity, so two nearby targets call
					// it twice in the same tick.
					RifleBulletHitProcedure.execute(world, x, y, z, entity);
				}
			}
		}
		// The branches are checked in order: Explosive, then Homing, then Stunning. Either the
		// capability's BulletType or the persistent QuirksRifleBulletType string can select one.
		// Entities without the capability fall back to a fresh PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).BulletType)
				.equals("Explosive")
				|| entity.getPersistentData().m_128461_("QuirksRifleBulletType").equals("Explosive")) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuirksunchainedModParticleTypes.SWORD_FLAME.get(), x, y, z, 1, 0, 0, 0, 0.1);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).BulletType).equals("Homing")
				|| entity.getPersistentData().m_128461_("QuirksRifleBulletType").equals("Homing")) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity) && (entityiterator instanceof LivingEntity) && !((entityiterator instanceof TamableAnimal _tamEnt && entity instanceof LivingEntity _ownEnt ? _tamEnt.m_21830_(_ownEnt) : false))
							&& !((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
						// The velocity is 0.3 times the vector from the bullet to a point one
						// block above the target's y. For a target 5 blocks away along x, that
						// gives 1.5. Each match overwrites the previous one, so with the list
						// sorted nearest first, the farthest qualifying entity within 10 blocks
						// sets the final velocity.
						immediatesourceentity.m_20256_(new Vec3(-0.3 * (x - entityiterator.m_20185_()), -0.3 * (y - (entityiterator.m_20186_() + 1)), -0.3 * (z - entityiterator.m_20189_())));
					}
				}
			}
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).BulletType)
				.equals("Stunning")
				|| entity.getPersistentData().m_128461_("QuirksRifleBulletType").equals("Stunning"))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuirksunchainedModParticleTypes.LIGHTNING_SWORD.get(), x, y, z, 1, 0, 0, 0, 0.1);
		}
	}
}
