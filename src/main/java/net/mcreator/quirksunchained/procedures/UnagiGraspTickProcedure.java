/*
 * Runs each tick while Unagi Grasp is held and drags nearby living targets toward a point 1.5
 * blocks ahead of the caster at foot height. It uses the same target filter as the finishing
 * blast, so the pull and the final hit affect the same kinds of entities.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UnagiGraspTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double heightX = 0;
		double heightZ = 0;
		double heightY = 0;
		// At yaw 90, cos(180°) = -1 and sin(180°) = 0, so the point is 1.5 blocks along -X from
		// the caster.
		heightX = entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 1.5;
		heightY = entity.m_20186_();
		heightZ = entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 1.5;
		{
			Vec3 _center = new Vec3(heightX, heightY, heightZ);
			// Inflating by 2 gives a 4×4×4 cube around the pull point.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// The pull is 30% of the gap per call: a target 3 blocks off on X is moved by 0.9,
				// so repeated ticks close the gap gradually rather than snapping the target in.
				if (!(entityiterator == entity) && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _ownLiving && _tamIsTame.m_21830_(_ownLiving))
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// pull nearby targets toward the grasp point
					ServerMovementProcedure.execute(entityiterator, (heightX - entityiterator.m_20185_()) * 0.3, (heightY - entityiterator.m_20186_()) * 0.3, (heightZ - entityiterator.m_20189_()) * 0.3);
				}
			}
		}
	}
}
