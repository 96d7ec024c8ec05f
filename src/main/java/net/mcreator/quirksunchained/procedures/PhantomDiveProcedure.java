/*
 * Starts Phantom Dive for an entity whose quirk is Permeation, and otherwise shows an action-bar
 * message. An entity whose feet and head blocks are both solid gets Phant Dive at amplifier 1 and
 * Move Used, both with no end. Otherwise a ray pick out to PhantDiveDistanceProcedure's distance
 * must find a non-spectator entity. On a hit the user gains endless Permeating if it lacks it, the
 * target's UUID is stored as PhantDiveEnt in the player variables, and Phant Dive and Move Used
 * run for 10 ticks; with no target a message asks for one.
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
		if (QuirkCheckProcedure.execute(entity, "Permeation")) {
			// Both blocks occlude, so the entity is already buried and needs no target. A duration
			// of -1 keeps the effects until they are removed.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60815_() && (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60815_()) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get(), -1, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			} else {
				if ((new Object() {
					// Returns the first non-spectator entity along the view ray within
					// entityReach, or null; a nearer block hit shortens how far entities count.
					public Entity func(Entity player, double entityReach) {
						double distance = entityReach * entityReach;
						Vec3 eyePos = player.m_20299_(1);
						// Picks against blocks only; on a hit, distance becomes the squared
						// distance to that hit, so entities behind it are ignored.
						Object o = entity.m_19907_(entityReach, 1, false);
						if (o != null && ((HitResult) o).m_6662_() != HitResult.Type.MISS) {
							distance = ((HitResult) o).m_82450_().m_82557_(eyePos);
							double blockReach = 5d;
							// A block hit past 5 blocks (25 squared) is turned into a miss, while
							// distance keeps its value. Example: with reach 10, a block at 3
							// blocks gives distance 9 and only entities within 3 count; a block at
							// 6 gives 36 and entities within 6 count.
							if (distance > blockReach * blockReach) {
								Vec3 pos = ((HitResult) o).m_82450_();
								o = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));
							}
						}
						Vec3 viewVec = player.m_20252_(1);
						Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
						// The search box is the entity's bounding box stretched along the view by
						// entityReach and grown by 1 on each side; ProjectileUtil returns the
						// nearest hit in it within the squared distance.
						AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
						EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, p_234237_ -> !p_234237_.m_5833_(), distance);
						if (entityhitresult != null) {
							Entity entity = entityhitresult.m_82443_();
							Vec3 targetPos = entityhitresult.m_82450_();
							double distanceToTarget = eyePos.m_82557_(targetPos);
							// An entity beyond the block hit or the reach becomes a miss; a
							// strictly nearer one replaces the block result.
							if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
								o = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(targetPos));
							} else {
								if (distanceToTarget < distance) {
									o = entityhitresult;
								}
							}
						}
						// Only an entity result yields an entity; block and miss results give
						// null.
						return ((HitResult) o).m_6662_() == HitResult.Type.ENTITY ? ((EntityHitResult) o).m_82443_() : null;
					}
				}.func(entity, (PhantDiveDistanceProcedure.execute(entity)))) != null) {
					// Endless Permeating is added only when it is missing, so an existing effect
					// and its amplifier stay in place.
					if (!(entity instanceof LivingEntity _livEnt259 && _livEnt259.m_21023_(QuirksunchainedModMobEffects.PERMEATING.get())))
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PERMEATING.get(), -1, 0, false, false));
					{
						// The pick runs again to read the target's UUID string, which is stored in
						// PhantDiveEnt and synced.
						final String _tempVal = new Object() {
							public Entity func(Entity player, double entityReach) {
								double distance = entityReach * entityReach;
								Vec3 eyePos = player.m_20299_(1);
								Object o = entity.m_19907_(entityReach, 1, false);
								if (o != null && ((HitResult) o).m_6662_() != HitResult.Type.MISS) {
									distance = ((HitResult) o).m_82450_().m_82557_(eyePos);
									double blockReach = 5d;
									if (distance > blockReach * blockReach) {
										Vec3 pos = ((HitResult) o).m_82450_();
										o = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));
									}
								}
								Vec3 viewVec = player.m_20252_(1);
								Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
								AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
								EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, p_234237_ -> !p_234237_.m_5833_(), distance);
								if (entityhitresult != null) {
									Entity entity = entityhitresult.m_82443_();
									Vec3 targetPos = entityhitresult.m_82450_();
									double distanceToTarget = eyePos.m_82557_(targetPos);
									if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
										o = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(targetPos));
									} else {
										if (distanceToTarget < distance) {
											o = entityhitresult;
										}
									}
								}
								return ((HitResult) o).m_6662_() == HitResult.Type.ENTITY ? ((EntityHitResult) o).m_82443_() : null;
							}
						}.func(entity, (PhantDiveDistanceProcedure.execute(entity))).m_20149_();
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PhantDiveEnt = _tempVal;
							capability.syncPlayerVariables(entity);
						});
					}
					// A 10-tick Phant Dive at amplifier 0, unlike the endless amplifier-1 effect
					// in the buried case.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get(), 10, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
				} else {
					// The second argument true shows the text in the action bar; it is sent only
					// from the server side.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74-Must be looking at mob or be inside a block-"), true);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74-Needs Permeation Active-"), true);
		}
	}
}
