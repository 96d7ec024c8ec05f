/*
 * Starts the Gale Force move for a caster. It sets a 190 cooldown, starts the "galeforce"
 * animation, plays a crit sound and applies two short effects right away. The rest goes to
 * QuirksunchainedMod.queueServerWork with a delay of 5, and that work reads the caster's position
 * and facing again when it runs. It spawns an ImpactEntity beside the caster, casts the look ray,
 * gathers entities in a cube around the block the ray reaches, and damages each qualifying target.
 * Every target also gets its own GaleVfxEntity.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.GaleVfxEntity;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GaleForceProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
        // The cooldown is stored under the label "Gale Force" with a value of 190; another move
        // that reuses this label would share the entry.
        CooldownProcedure.execute(world, entity, 190, "Gale Force");
        AnimationsProcedure.execute(entity, true, false, 0, 0, "galeforce");
        // The MobEffects.f_19597_ instance lasts 10 ticks at amplifier 2, and both booleans are
        // false. It is applied only on the side where m_5776_ is false, as with every effect in
        // this method.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                // Both branches play the same sound at volume 0.7, with a pitch drawn between the
                // bounds 1.4 and 1.6, so one call covers whichever side this runs on.
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
            }
        }
        // MOVE_USED lasts only 5 ticks, the same number as the delay below, so it spans the
        // wind-up before the queued hit.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 1, false, false));
        // Nothing inside this lambda uses the x, y, z arguments. Positions come from the caster
        // when the queued work runs, so moving during the delay moves both the effect and the hit.
        QuirksunchainedMod.queueServerWork(5, () -> {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    // The explosion sound is centred on the caster's position at run time, with
                    // volume 0.5.
                    _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
                } else {
                    _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
                }
            }
            if (world instanceof ServerLevel _level) {
                // The impact is placed 2 blocks out at the caster's yaw plus 90 degrees and 1.5
                // above the feet. For yaw 0 that is cos 90° = 0 and sin 90° = 1, giving an offset
                // of (0, +2). For yaw 90 it gives (-2, 0).
                Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_() + (2 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))), entity.m_20186_() + 1.5, entity.m_20189_() + (2 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)))), MobSpawnType.MOB_SUMMONED, false, false);
                if (entityToSpawn != null) {
                    // The spawned entity gets a random yaw from 0 up to 360, taken from the
                    // world's random source.
                    entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                    if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
                    if (entityToSpawn instanceof ImpactEntity animatable)
                        animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
                    if (entityToSpawn instanceof ImpactEntity animatable)
                        animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 90);
                    if (entityToSpawn instanceof ImpactEntity animatable)
                        animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) AirForceScaleReturnProcedure.execute(entity));
                    if (entityToSpawn instanceof ImpactEntity animatable)
                        animatable.setAnimation(AirForceAnimationProcedure.execute(entity));
                    if (entityToSpawn instanceof ImpactEntity animatable)
                        animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
                    // The entity is added to the level only after all its data is set, so it
                    // enters the world already configured.
                    _level.m_7967_(entityToSpawn);
                }
            }

            // block hit by the look ray within range
            final Vec3 _center = new Vec3(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(), entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
                    entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
            // A zero-size box at the centre is grown by half the hitbox value on every side. A
            // hitbox of 4 gives a cube 4 wide, ±2 on each axis. Results are ordered by m_20238_ to
            // the centre, so damage and VFX go out in that order.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(AirForceHitboxReturnProcedure.execute(entity) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                // A target is skipped if it is the caster, is not a LivingEntity, is a
                // TamableAnimal that passes m_21830_ for the caster, or has a type in the
                // quirksunchained:quirks_ent_tag tag.
                if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livingEntity && _tamIsTamed.m_21830_(_livingEntity)) && (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
                    // The damage source names the caster as its entity. The amount comes from
                    // ConstantReturnHeavyProcedure, not from the range or hitbox values.
                    entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnHeavyProcedure.execute(world, entity));
                    if (world instanceof ServerLevel _level) {
                        // Each target gets its own GaleVfxEntity at that target's position, so
                        // several targets produce several VFX entities.
                        Entity entityToSpawn = QuirksunchainedModEntities.GALE_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
                        if (entityToSpawn != null) {
                            entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                            if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 21, 1, false, false));
                            if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GALE_FORCE_EFFECT.get(), 20, 0, false, false));
                            if (entityToSpawn instanceof GaleVfxEntity animatable)
                                animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_yaw, (int) entity.m_146908_());
                            if (entityToSpawn instanceof GaleVfxEntity animatable)
                                animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_pitch, (int) 1);
                            if (entityToSpawn instanceof GaleVfxEntity animatable)
                                animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_scale, (int) 1);
                            if (entityToSpawn instanceof GaleVfxEntity animatable)
                                animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_owner, entity.m_20149_());
                            if (entityToSpawn instanceof GaleVfxEntity animatable)
                                animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_canmove, (boolean) (true));
                            if (entityToSpawn instanceof GaleVfxEntity animatable)
                                animatable.setAnimation("galeforce");
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                }
            }
        });
    }
}
