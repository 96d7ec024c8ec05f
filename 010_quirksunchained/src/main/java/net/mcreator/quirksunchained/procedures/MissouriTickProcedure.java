/*
 * Runs on each tick of the Missouri dive. It keeps the cooldown refreshed, cancels fall damage
 * build-up, drives the entity down along its facing and strikes living entities in a cube around
 * the given position. The move ends when the MISSOURI_EFFECT and MOVE_USED effects are removed,
 * which happens either on landing or when a target is hit.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MissouriTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 150, "Missouri");
		// Fall distance is reset each tick, so the fast descent deals no fall damage on landing.
		entity.f_19789_ = 0;
		AnimationsProcedure.execute(entity, false, false, 0, 0, "missourihold");
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MISSOURI_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
		// Horizontal speed is the look direction scaled by the knockback factor, which is called
		// once per axis. Vertical speed is fixed at -1.1.
		entity.m_20256_(
				new Vec3(entity.m_20154_().f_82479_ * OFAKnockbackProcedure.execute(entity), -1.1, entity.m_20154_().f_82481_ * OFAKnockbackProcedure.execute(entity)));
		// A point box grown by 2 on every side gives a 4 by 4 by 4 cube. Hits are sorted nearest
		// first by squared distance.
		for (Entity entityiterator : world
				.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(4 / 2d), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
			// Skips the entity itself, non-living entities, tame animals it owns and any type in
			// the quirks_ent_tag entity tag.
			if (entityiterator != entity
					&& (((entityiterator instanceof LivingEntity)
							&& !((Object) entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _owner
									&& _tamIsTamed.m_21830_(_owner))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))
							&& true)) {
				entityiterator.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
						(float) DamageReturnMediumProcedure.execute(world, entity));
				ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * OFAKnockbackProcedure.execute(entity), -1.1,
						entity.m_20154_().f_82481_ * OFAKnockbackProcedure.execute(entity));
				// Removing the effects does not stop the loop, so every matching entity in the
				// cube is hit in the same tick.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MISSOURI_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		}
	}
}
