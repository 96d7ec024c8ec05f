/*
 * Runs the Phantom Dive move, which works only when the entity's quirk data shows Permeation,
 * either as its own Quirk or as the CopyActiveQuirk of a Copy user; any other entity gets a red
 * action-bar message. With Permeation, it first checks the block at the given position and the one
 * above it. If both pass the m_60815_ check, it applies PHANT_DIVE_EFFECT and MOVE_USED with
 * duration -1. Otherwise it casts a look ray out to the reach returned by
 * PhantDiveDistanceProcedure. If that ray hits an entity, the move stores that entity's m_20149_
 * string in PhantDiveEnt, syncs it, and applies 10-tick effects. If neither case holds, it shows a
 * second message.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class PhantomDiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each capability read falls back to a new PlayerVariables when the capability is absent,
		// so an entity without it is judged on that object's default Quirk and CopyActiveQuirk
		// values.
		if (!(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Permeation")
				|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")
						&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Permeation")))) {
			// Messages and effects in this class are applied only where the entity's level reports
			// m_5776_ as false.
			if (entity instanceof Player player && !player.m_9236_().m_5776_())
				player.m_5661_(Component.m_237113_("\u00A74-Needs Permeation Active-"), true);
		} else {
			// BlockPos.m_274561_ builds the two positions from the raw doubles: (x, y, z) and (x,
			// y + 1, z).
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()
					&& world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60815_()) {
				// The in-block branch gives PHANT_DIVE_EFFECT amplifier 1 and MOVE_USED amplifier
				// 0, both with duration -1 rather than a tick count.
				if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get(), -1, 1, false, false));
				if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			} else if (new Object() {
				// Entity the player is looking at within the given reach, or null
				public Entity getEntity(Entity _e, double _distance) {
					// The search distance starts as reach squared, for example reach 4 gives 16. A
					// block hit then narrows it to the block's squared distance, so entities
					// behind that block are not picked.
					double _distSq = _distance * _distance;
					Vec3 _entityEyes = _e.m_20299_(1f);
					// The ray is cast from the captured entity rather than from _e; the two are
					// the same object because getEntity is called with entity.
					HitResult _mcRayTraceResult = entity.m_19907_(_distance, 1f, false);
					if (_mcRayTraceResult != null && _mcRayTraceResult.m_6662_() != HitResult.Type.MISS) {
						_distSq = _mcRayTraceResult.m_82450_().m_82557_(_entityEyes);
						// A block hit more than 5 blocks from the eyes is replaced by a new
						// BlockHitResult at the same location, facing the direction of the eye
						// coordinates.
						if (Math.sqrt(_distSq) > 5)
							_mcRayTraceResult = BlockHitResult.m_82426_(_mcRayTraceResult.m_82450_(),
									Direction.m_122366_(_entityEyes.f_82479_, _entityEyes.f_82480_, _entityEyes.f_82481_),
									BlockPos.m_274446_(_mcRayTraceResult.m_82450_()));
					}
					Vec3 _entityLook = _e.m_20252_(1f);
					Vec3 _entityLookDistance = _entityEyes.m_82520_(_entityLook.f_82479_ * _distance, _entityLook.f_82480_ * _distance, _entityLook.f_82481_ * _distance);
					// The entity search box is the caster's bounding box stretched along the look
					// vector by the reach and then grown by 1 on every side.
					AABB _entityRange = entity.m_20191_().m_82369_(_entityLook.m_82490_(_distance)).m_82377_(1, 1, 1);
					EntityHitResult _entityRayTraceResult = ProjectileUtil.m_37287_(_e, _entityEyes, _entityLookDistance, _entityRange,
							e -> !e.m_5833_(), _distSq);
					if (_entityRayTraceResult != null) {
						_entityRayTraceResult.m_82443_();
						Vec3 _entityHitResultLoc = _entityRayTraceResult.m_82450_();
						double _entityHitDist = _entityEyes.m_82557_(_entityHitResultLoc);
						// Squared distances are compared. With reach 4 (16) and a block hit at 3
						// (9), an entity at 2.5 (6.25) becomes the result. An entity beyond 9 or
						// 16 turns into a block result, so the ENTITY check below fails. An entity
						// at exactly 9 leaves the earlier result unchanged.
						if (_entityHitDist > _distSq || _entityHitDist > _distance * _distance) {
							_mcRayTraceResult = BlockHitResult.m_82426_(_entityHitResultLoc, Direction.m_122366_(_entityLook.f_82479_, _entityLook.f_82480_, _entityLook.f_82481_),
									BlockPos.m_274446_(_entityHitResultLoc));
						} else if (_entityHitDist < _distSq) {
							_mcRayTraceResult = _entityRayTraceResult;
						}
					}
					// Only an ENTITY result yields a target; block hits and misses return null.
					if (_mcRayTraceResult.m_6662_() == HitResult.Type.ENTITY)
						return ((EntityHitResult) _mcRayTraceResult).m_82443_();
					return null;
				}
			}.getEntity(entity, PhantDiveDistanceProcedure.execute(entity)) != null) {
				// PERMEATING is added only when the entity does not already have it, so an
				// existing instance is left in place.
				if (!((entity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(QuirksunchainedModMobEffects.PERMEATING.get())))
					if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PERMEATING.get(), -1, 0, false, false));
				{
					// The ray is cast a second time with the same reach to fetch the target again;
					// its m_20149_ string is what gets stored.
					final String _setval = new Object() {
						public Entity getEntity(Entity _e, double _distance) {
							double _distSq = _distance * _distance;
							Vec3 _entityEyes = _e.m_20299_(1f);
							HitResult _mcRayTraceResult = entity.m_19907_(_distance, 1f, false);
							if (_mcRayTraceResult != null && _mcRayTraceResult.m_6662_() != HitResult.Type.MISS) {
								_distSq = _mcRayTraceResult.m_82450_().m_82557_(_entityEyes);
								if (Math.sqrt(_distSq) > 5)
									_mcRayTraceResult = BlockHitResult.m_82426_(_mcRayTraceResult.m_82450_(),
											Direction.m_122366_(_entityEyes.f_82479_, _entityEyes.f_82480_, _entityEyes.f_82481_),
											BlockPos.m_274446_(_mcRayTraceResult.m_82450_()));
							}
							Vec3 _entityLook = _e.m_20252_(1f);
							Vec3 _entityLookDistance = _entityEyes.m_82520_(_entityLook.f_82479_ * _distance, _entityLook.f_82480_ * _distance, _entityLook.f_82481_ * _distance);
							AABB _entityRange = entity.m_20191_().m_82369_(_entityLook.m_82490_(_distance)).m_82377_(1, 1, 1);
							EntityHitResult _entityRayTraceResult = ProjectileUtil.m_37287_(_e, _entityEyes, _entityLookDistance, _entityRange,
									e -> !e.m_5833_(), _distSq);
							if (_entityRayTraceResult != null) {
								_entityRayTraceResult.m_82443_();
								Vec3 _entityHitResultLoc = _entityRayTraceResult.m_82450_();
								double _entityHitDist = _entityEyes.m_82557_(_entityHitResultLoc);
								if (_entityHitDist > _distSq || _entityHitDist > _distance * _distance) {
									_mcRayTraceResult = BlockHitResult.m_82426_(_entityHitResultLoc,
											Direction.m_122366_(_entityLook.f_82479_, _entityLook.f_82480_, _entityLook.f_82481_), BlockPos.m_274446_(_entityHitResultLoc));
								} else if (_entityHitDist < _distSq) {
									_mcRayTraceResult = _entityRayTraceResult;
								}
							}
							if (_mcRayTraceResult.m_6662_() == HitResult.Type.ENTITY)
								return ((EntityHitResult) _mcRayTraceResult).m_82443_();
							return null;
						}
					}.getEntity(entity, PhantDiveDistanceProcedure.execute(entity)).m_20149_();
					// PhantDiveEnt is set, and the value synced to the entity, only when the
					// capability is present.
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PhantDiveEnt = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// In the targeted branch, PHANT_DIVE_EFFECT and MOVE_USED last 10 ticks at
				// amplifier 0, unlike the duration -1 used in the in-block branch.
				if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get(), 10, 0, false, false));
				if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
			} else {
				// Reached when Permeation is active but the entity is neither inside the two
				// blocks nor looking at an entity within reach.
				if (entity instanceof Player player && !player.m_9236_().m_5776_())
					player.m_5661_(Component.m_237113_("\u00A74-Must be looking at mob or be inside a block-"), true);
			}
		}
	}
}
