/*
 * Pulls the chosen Steal target toward the user. When called with amplifier 0, it passes a zero
 * vector to ServerMovementProcedure for the user and gathers living entities near a point beside
 * them. Each one carrying STEAL_E at amplifier 1, which StealProcedure gives only to the
 * stolen-from target, has its motion set toward a spot 1.5 units out from the user.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StealTickProcedure {
   public static void execute(LevelAccessor world, double y, Entity entity, double amplifier) {
      if (entity == null) {
         return;
      } else {
         // Any nonzero amplifier makes the call do nothing.
         if (amplifier == 0.0) {
            ServerMovementProcedure.execute(entity, 0.0, 0.0, 0.0);
            if (entity instanceof LivingEntity _entity) {
               _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            }

            // The point lies 2 units from the user in the direction yaw + 90 degrees, at the
            // supplied y. For example, yaw 0 gives cos 90 = 0 and sin 90 = 1, so the point is (x,
            // y, z + 2).
            Vec3 _center2 = new Vec3(
               entity.m_20185_() + 2.0 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90.0)), y, entity.m_20189_() + 2.0 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90.0))
            );
            // The search box is that point grown by 3.0, and results are sorted ascending by
            // m_20238_.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(3.0), e -> true)
               .stream()
               .sorted(Comparator.<Entity>comparingDouble(_e -> _e.m_20238_(_center2)))
               .toList();

            for (Entity entityiterator : _entfound) {
               if (entityiterator != entity
                  && entityiterator instanceof LivingEntity
                  && (
                     !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerIsTamedBy)
                        || !_tamIsTamedBy.m_21830_(_ownerIsTamedBy)
                  )
                  && !entityiterator.m_6095_()
                     .m_204039_(
                        TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))
                     )
                  && (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect)QuirksunchainedModMobEffects.STEAL_E.get())
                     ? _livEnt.m_21124_((MobEffect)QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_()
                     : 0) == 1) {
                  // The motion is 60% of the gap between the target and a point 1.5 units out
                  // along the same direction and 0.3 above y. Because it is recomputed on every
                  // call, the pull weakens as the target closes in. For example, a target 3 units
                  // past that point on x gets -1.8 on x.
                  ServerMovementProcedure.execute(
                     entityiterator,
                     (entity.m_20185_() + 1.5 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90.0)) - entityiterator.m_20185_()) * 0.6,
                     (y + 0.3 - entityiterator.m_20186_()) * 0.6,
                     (entity.m_20189_() + 1.5 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90.0)) - entityiterator.m_20189_()) * 0.6
                  );
               }
            }
         }
      }
   }
}
