/*
 * Ends the air-removal move for a caster entity in one of two variants, chosen by the caster's
 * FistBumpToTheEarth player variable. Each variant shakes the screen and sets a cooldown. It then
 * updates any NewOrderVfxEntity near (x, y, z) that the caster owns, plays sounds, and damages and
 * pushes living entities in a box around a point offset from the caster by its yaw. It finishes by
 * spawning a short-lived ImpactEntity at that point. Offset, box size, push and impact scale come
 * from the Scaling procedures, except the fist-bump variant's horizontal offset, which is a fixed
 * 8.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point; there is no instance state.
 */
public class AirRemovalEndProcedure {
/**
 * (x, y, z) is the centre searched for vfx entities and used for the first sounds; entity is the
 * caster whose position, yaw and look vector place the strike, and a null caster makes the call do
 * nothing.
 */
public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
if (entity == null)
return;
// A missing capability falls back to a new PlayerVariables, so the branch then follows that
// object's default flag instead of failing; a true flag selects the fist-bump variant in the else
// block.
if (!(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
.orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth))) {
// Regular variant: removes the Air Control rule, sets a 120 cooldown on Air Remove and starts the
// stop animation before any hit logic runs.
ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, 10, 1);
RuleRemoveProcedure.execute(entity, "Air Control");
CooldownProcedure.execute(world, entity, 120, "Air Remove");
AnimationsProcedure.execute(entity, false, false, 0, 0, "airremovestop");
// Searches a box grown by 2 around (x, y, z), nearest first, for vfx entities to switch to their
// hit animation.
for (Entity entityiterator : world
.m_6443_(Entity.class,
new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_((2)),
e -> true)
.stream().sorted(Comparator
.comparingDouble(
_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
.toList()) {
// Only vfx owned by the caster and still playing airremove are switched; the ternary yields false
// when either side is not the needed type, so vfx of other casters are left alone.
if ((entityiterator instanceof NewOrderVfxEntity
&& ((entityiterator instanceof TamableAnimal _tamIsTamedBy
&& entity instanceof LivingEntity _livEnt) ? _tamIsTamedBy.m_21830_(_livEnt) : false)
&& ((NewOrderVfxEntity) entityiterator).animationprocedure.equals("airremove"))) {
if (entityiterator instanceof NewOrderVfxEntity)
((NewOrderVfxEntity) entityiterator).setAnimation("airremovehit");
{
Entity _ent = entityiterator;
// The delayed task holds this vfx through _ent and, 10 later, removes ENT_DESPAWN_EFFECT from it
// if it is living, after its hit animation has already been set.
QuirksunchainedMod.queueServerWork(10, () -> {
if (_ent instanceof LivingEntity _entity)
_entity.m_21195_(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get());
});
}
}
}
// Removes a vanilla effect from the caster and swings its main hand; both steps are skipped for a
// non-living caster.
if (entity instanceof LivingEntity _entity)
_entity.m_21195_(MobEffects.f_19597_);
if (entity instanceof LivingEntity _entity)
_entity.m_21011_(InteractionHand.MAIN_HAND, true);
// Each sound block makes one call per side of the client-side check, with pitch random in 0.9 to
// 1.1; this one is an explosion at (x, y, z) with volume 0.5.
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.generic.explode")),
SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
} else {
_level.m_7785_(x, y, z,
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.generic.explode")),
SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
false);
}
}
// The strike point lies r = ScalingHitboxProcedure(entity, 6, 1, 0) away horizontally at angle yaw
// + 90 degrees, at height ScalingHitboxProcedure(entity, 1.5, 0.5, 0) above the caster. For yaw 0,
// cos 90° = 0 and sin 90° = 1, so the point is r along +z; for yaw 90, cos 180° = -1 and sin 180°
// = 0, so it is r along -x.
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(
(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0)))),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.generic.explode")),
SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
} else {
_level.m_7785_(
(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.generic.explode")),
SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
false);
}
}
// A crit sound at full volume on the same strike point, layered over the explosion.
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(
(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0)))),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.player.attack.crit")),
SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
} else {
_level.m_7785_(
(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.player.attack.crit")),
SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
}
}
// 10 particles with zero spread and speed 0.05, only at (x, y, z) and only on a ServerLevel; the
// fist-bump variant emits none.
if (world instanceof ServerLevel _level)
_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 0, 0, 0, 0.05);
// The hit box is the strike point inflated by half of ScalingHitboxProcedure(entity, 14, 2, 0) on
// every axis, so a result of 14 gives a cube 14 wide reaching 7 each way. Candidates are sorted by
// distance to the strike point, so nearer targets are handled first.
for (Entity entityiterator : world
.m_6443_(Entity.class,
new AABB(
new Vec3((entity.m_20185_()
+ Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0)))),
new Vec3((entity.m_20185_()
+ Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0)))))
.m_82400_((ScalingHitboxProcedure.execute(entity, 14, 2, 0) / 2)),
e -> true)
.stream().sorted(Comparator
.comparingDouble(_entcnd -> _entcnd
.m_20238_(new Vec3(
(entity.m_20185_()
+ Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0)))))))
.toList()) {
// Targets must be living, not the caster, not tamed by the caster and not of a type in
// quirks_ent_tag. The ternary keeps the entity when the tame check cannot apply, such as a
// non-tamable mob or a non-living caster.
if (((entityiterator != entity)) && (entityiterator instanceof LivingEntity
&& (!(entityiterator instanceof TamableAnimal _tamIsTamedBy
&& entity instanceof LivingEntity _livEnt) ? true
: !_tamIsTamedBy.m_21830_(_livEnt)))
&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
// The amount comes from DamageReturnMediumProcedure, and the caster is attached to the
// DamageSource as the causing entity.
entityiterator
.m_6469_(new DamageSource(
world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
entity),
((float) DamageReturnMediumProcedure.execute(world, entity)));
// The push is the caster's look vector times ScalingSizeProcedure(entity, 1.4, 0.4, 0) per axis; a
// look of (0, 0, 1) with a factor of 1.4 gives (0, 0, 1.4), applied after the damage.
ServerMovementProcedure.execute(entityiterator,
(entity.m_20154_().f_82479_ * (ScalingSizeProcedure.execute(entity, 1.4, 0.4, 0))),
(entity.m_20154_().f_82480_ * (ScalingSizeProcedure.execute(entity, 1.4, 0.4, 0))),
(entity.m_20154_().f_82481_ * (ScalingSizeProcedure.execute(entity, 1.4, 0.4, 0))));
}
}
if (world instanceof ServerLevel _level) {
// The ImpactEntity is created at the block position holding the strike point, not at the exact
// double coordinates.
Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(
(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
* (ScalingHitboxProcedure.execute(entity, 6, 1, 0)))),
MobSpawnType.MOB_SUMMONED, false, false);
// Creation may return null, in which case nothing is configured or added.
if (entityToSpawn != null) {
// The entity's own rotation is random between 0 and 360, while DATA_yaw below carries the caster's
// facing separately.
entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
// ENT_DESPAWN_EFFECT with duration 15 is applied only when the level is not client-side.
if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
// The caster's yaw is truncated to an int, so -45.7 is stored as -45; pitch is fixed at 90 and
// scale is ScalingSizeProcedure(entity, 4, 1, 0) cast to int.
if (entityToSpawn instanceof ImpactEntity _datEntSetI)
_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, ((int) (entity.m_146908_())));
if (entityToSpawn instanceof ImpactEntity _datEntSetI)
_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, ((int) (90)));
if (entityToSpawn instanceof ImpactEntity _datEntSetI)
_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, ((int) (ScalingSizeProcedure.execute(entity, 4, 1, 0))));
// Animation and texture are both picked from the caster by AirForceAnimationProcedure and
// ImpactQuirkReturnProcedure.
if (entityToSpawn instanceof ImpactEntity)
((ImpactEntity) entityToSpawn).setAnimation((AirForceAnimationProcedure.execute(entity)));
if (entityToSpawn instanceof ImpactEntity animatable)
animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
// Adding the entity last means it enters the level with every field above already set.
_level.m_7967_(entityToSpawn);
}
}
} else {
// Fist-bump variant: stronger screenshake, a 160 cooldown on Air Remove, and no Air Control rule
// removal.
ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 7, 16, 3);
CooldownProcedure.execute(world, entity, 160, "Air Remove");
AnimationsProcedure.execute(entity, false, false, 0, 0, "giantairremovehit");
for (Entity entityiterator : world
.m_6443_(Entity.class,
new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_((2)),
e -> true)
.stream().sorted(Comparator
.comparingDouble(
_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
.toList()) {
// Here ownership is required directly, so a non-tamable entity or a non-living caster fails the
// pattern match; the vfx must also have its DATA_fistBump flag set rather than matching an
// animation name.
if (((entityiterator instanceof NewOrderVfxEntity
&& (entityiterator instanceof TamableAnimal _tamIsTamedBy
&& entity instanceof LivingEntity _livEnt)
&& _tamIsTamedBy.m_21830_(_livEnt))
&& ((entityiterator) instanceof NewOrderVfxEntity _datEntL62
&& _datEntL62.m_20088_().m_135370_(NewOrderVfxEntity.DATA_fistBump)))) {
if (entityiterator instanceof NewOrderVfxEntity)
((NewOrderVfxEntity) entityiterator).setAnimation("giantairremovehit");
{
Entity _ent = entityiterator;
// After 5, the vfx texture becomes FistBumGenderReturnProcedure's result with fistbump appended;
// the lambda reads the caster, so it uses whatever that procedure returns when the task runs.
QuirksunchainedMod.queueServerWork(5, () -> {
if (_ent instanceof NewOrderVfxEntity animatable)
animatable
.setTexture(
FistBumGenderReturnProcedure.execute(entity) + "fistbump");
});
}
}
}
// The hand swing comes before the sounds here, and the vanilla effect is removed later in this
// branch than in the regular one.
if (entity instanceof LivingEntity _entity)
_entity.m_21011_(InteractionHand.MAIN_HAND, true);
// Explosion at volume 0.5 at (x, y, z), followed by a crit at full volume at the same spot.
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.generic.explode")),
SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
} else {
_level.m_7785_(x, y, z,
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.generic.explode")),
SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
false);
}
}
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.player.attack.crit")),
SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
} else {
_level.m_7785_(x, y, z,
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.player.attack.crit")),
SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
}
}
// The strike point here uses a fixed horizontal distance of 8 instead of a scaled one, while its
// height stays scaled; for yaw 0 it is 8 along +z.
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null,
BlockPos.m_274561_((entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8)),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.generic.explode")),
SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
} else {
_level.m_7785_((entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.generic.explode")),
SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
false);
}
}
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null,
BlockPos.m_274561_((entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8)),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.player.attack.crit")),
SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
} else {
_level.m_7785_((entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.player.attack.crit")),
SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
}
}
// Removes the same vanilla effect as the regular variant, only after the sounds have started.
if (entity instanceof LivingEntity _entity)
_entity.m_21195_(MobEffects.f_19597_);
// Box half-size is ScalingHitboxProcedure(entity, 16, 2, 0) / 2, so a result of 16 reaches 8 each
// way from the fixed-8 strike point.
for (Entity entityiterator : world
.m_6443_(Entity.class,
new AABB(
new Vec3((entity.m_20185_()
+ Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8)),
new Vec3((entity.m_20185_()
+ Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8)))
.m_82400_((ScalingHitboxProcedure.execute(entity, 16, 2, 0) / 2)),
e -> true)
.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd
.m_20238_(new Vec3(
(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8)))))
.toList()) {
// Same target filter as the regular variant: living, not the caster, not tamed by it and not
// tagged quirks_ent_tag.
if (((entityiterator != entity)) && (entityiterator instanceof LivingEntity
&& (!(entityiterator instanceof TamableAnimal _tamIsTamedBy
&& entity instanceof LivingEntity _livEnt) ? true
: !_tamIsTamedBy.m_21830_(_livEnt)))
&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
entityiterator
.m_6469_(new DamageSource(
world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
entity),
((float) DamageReturnMediumProcedure.execute(world, entity)));
// The push factor uses ScalingHitboxProcedure(entity, 1.8, 0.4, 0) instead of
// ScalingSizeProcedure, so it follows the hitbox scaling rather than the size scaling.
ServerMovementProcedure.execute(entityiterator,
(entity.m_20154_().f_82479_ * (ScalingHitboxProcedure.execute(entity, 1.8, 0.4, 0))),
(entity.m_20154_().f_82480_ * (ScalingHitboxProcedure.execute(entity, 1.8, 0.4, 0))),
(entity.m_20154_().f_82481_ * (ScalingHitboxProcedure.execute(entity, 1.8, 0.4, 0))));
}
}
if (world instanceof ServerLevel _level) {
// The impact spawn matches the regular variant except for the fixed-8 position.
Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(
(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0))),
(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8)),
MobSpawnType.MOB_SUMMONED, false, false);
if (entityToSpawn != null) {
entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
if (entityToSpawn instanceof ImpactEntity _datEntSetI)
_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, ((int) (entity.m_146908_())));
if (entityToSpawn instanceof ImpactEntity _datEntSetI)
_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, ((int) (90)));
// Scale is ScalingSizeProcedure(entity, 6, 1, 0) cast to int, larger inputs than the regular
// variant's 4, 1, 0.
if (entityToSpawn instanceof ImpactEntity _datEntSetI)
_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, ((int) (ScalingSizeProcedure.execute(entity, 6, 1, 0))));
if (entityToSpawn instanceof ImpactEntity)
((ImpactEntity) entityToSpawn).setAnimation((AirForceAnimationProcedure.execute(entity)));
if (entityToSpawn instanceof ImpactEntity animatable)
animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
// As before, the entity is added only after its rotation, effect, data, animation and texture are
// in place.
_level.m_7967_(entityToSpawn);
}
}
}
}
}
