package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Tick procedure for the Flash move.
 * Launches the user forward, then damages and knocks back nearby living
 * entities and removes the Flash and Move Used effects from the user.
 */
public class FlashTickProcedure {

    /**
     * Executes the Flash tick effect.
     *
     * @param world  The level accessor
     * @param x      The X coordinate of the entity's position
     * @param y      The Y coordinate of the entity's position
     * @param z      The Z coordinate of the entity's position
     * @param entity The entity using the move
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns here, before the hand swing, particles or launch.
        if (entity == null)
            return;
        double RandNum = 0;

        // Swing the main hand
        if (entity instanceof LivingEntity _entity)
            _entity.m_21011_(InteractionHand.MAIN_HAND, true);

        // Spawn flash particles at the entity's position
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0, 0, 0, 0.1);

        // Launch entity forward
        entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.3), (entity.m_20184_().m_7098_()),
                (entity.m_20154_().f_82481_ * 1.3)));
        {
            // The search box is centred on the x, y, z passed in, not on the user's position after
            // the launch. 4 / 2d gives 2.0, so the area reaches 2 blocks out on every side.
            Vec3 _center = new Vec3(x, y, z);
            // Targets are handled nearest first, so the closest entity is hit and triggers the
            // effect removal first.
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
            // Flash and Move Used are removed and the impact animation plays only when a target is
            // hit. With nothing in range, both effects stay on the user and this tick runs again.
            // With several targets, the removal and animation repeat once per target.
            for (Entity entityiterator : _entfound) {
                // Living entities other than the user and its own tamed animals
                if (entityiterator != entity && entityiterator instanceof LivingEntity
                        && !(entityiterator instanceof TamableAnimal _tamIsTame
                                && entity instanceof LivingEntity _tamGetOwner
                                && _tamIsTame.m_21830_(_tamGetOwner))) {
                    // Entities whose type is in quirksunchained:quirks_ent_tag get no damage and
                    // no knockback, and they do not end the move.
                    if (!entityiterator.m_6095_()
                            .m_204039_(TagKey.m_203882_(Registries.f_256939_,
                                    new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
                        // The user is the damage source's attacker. The amount comes from
                        // ConstantReturnMediumProcedure.
                        entityiterator.m_6469_(
                                new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                                        .m_246971_(DamageTypes.f_268464_), entity),
                                (float) (ConstantReturnMediumProcedure.execute(world, entity)));
                        // The target's velocity is replaced, not added to. It follows the user's
                        // full look vector, vertical part included.
                        // AirForceKnockbackReturnProcedure is evaluated once per axis.
                        entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_
                                * AirForceKnockbackReturnProcedure.execute(entity)),
                                (entity.m_20154_().f_82480_
                                        * AirForceKnockbackReturnProcedure.execute(entity)),
                                (entity.m_20154_().f_82481_
                                        * AirForceKnockbackReturnProcedure.execute(entity))));
                        if (entity instanceof LivingEntity _entity)
                            _entity.m_21195_(QuirksunchainedModMobEffects.FLASH_EFFECT.get());
                        if (entity instanceof LivingEntity _entity)
                            _entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
                        // A non-living user counts as holding an empty stack, so it always gets
                        // the punch animation.
                        if ((((entity instanceof LivingEntity
                                ? ((LivingEntity) entity).m_21205_()
                                : ItemStack.f_41583_)).m_41720_() instanceof SwordItem)) {
                            AnimationsProcedure.execute(entity, false, false, 0, 0,
                                    ("slashslideimpact"));
                        } else {
                            AnimationsProcedure.execute(entity, false, false, 0, 0,
                                    ("punchslideimpact"));
                        }
                    }
                }
            }
        }
    }
}
