/*
 * Carries out the "Air Spear" move for an entity, with two forms chosen by the caster's
 * FistBumpToTheEarth player variable. In the normal form it claims the "Air Control" rule, starts
 * the thrust animation, sound and a visual-effect entity, then queues a task that spawns an impact
 * effect and damages and pushes living entities ahead of the caster. That task also releases the
 * rule and starts the cooldown, so both happen only after the delay. In the fist-bump form it
 * starts a longer cooldown, applies two effects and switches nearby owned effect entities to the
 * giant spear animation.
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
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AirSpearProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, a fresh PlayerVariables instance is used, so the flag takes
		// that instance's default value instead of throwing.
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth) {
			// The rule is set before it is checked; when the check fails, the caster only gets the
			// "Rule Limit Reached" action-bar message.
			RuleSetProcedure.execute(entity, "Air Control");
			if (RuleCheckProcedure.execute(entity, "Air Control")) {
				RuleChatMessageProcedure.execute(entity, entity, "HARDENS THE AIR INTO A SPEAR!-");
				AnimationsProcedure.execute(entity, true, false, 0, 0, "airspear");
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Sound pattern used throughout: the server plays it for nearby players with no
				// excluded source player, and the client plays it only locally; pitch is drawn
				// uniformly from 0.9 to 1.1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (entity instanceof LivingEntity _entity) {
					// Effect durations are in ticks, so MOVE_USED lasts 15 ticks here; effects are
					// only added on the server side.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
				}
				if (world instanceof ServerLevel _level) {
					// Spawns the thrust visual at the caster's block position; spawning can return
					// null, so every later step is guarded.
					Entity entityToSpawn = QuirksunchainedModEntities.NEW_ORDER_VFX.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						// Random body yaw in [0, 360); the yaw the visual uses comes from DATA_yaw
						// below.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
						}
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.m_20088_().m_135381_(NewOrderVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.m_20088_().m_135381_(NewOrderVfxEntity.DATA_pitch, (int) (0));
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.m_20088_().m_135381_(NewOrderVfxEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPos, (true));
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPitch, (true));
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followYaw, (true));
						if (entityToSpawn instanceof NewOrderVfxEntity entityToSpawn2)
							entityToSpawn2.setAnimation("airspearthrust");
						if (entityToSpawn instanceof NewOrderVfxEntity animatable)
							animatable.setTexture(FistBumGenderReturnProcedure.execute(entity));
						// Taming to the player makes the visual owned by the caster, which the
						// ownership checks in the delayed task and the fist-bump branch rely on to
						// find it again.
						if ((entityToSpawn instanceof TamableAnimal _toTame) && (entity instanceof Player _owner))
							_toTame.m_21828_(_owner);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Everything below runs later with a delay of 10 passed to queueServerWork,
				// reading the caster's position and rotation at that moment rather than at cast
				// time; the x, y, z arguments are still used for the screenshake.
				QuirksunchainedMod.queueServerWork(10, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
									SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					// Crit at 0.7 volume and explosion at 0.3 are layered on top of the sweep
					// sound.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
									SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3f,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The impact is placed at reach r = ScalingHitboxProcedure(entity, 3, 1,
						// 0) ahead of the caster: cos(yaw + 90°) and sin(yaw + 90°) give the
						// horizontal forward offset, so yaw 0 with r = 3 gives an offset of (0,
						// +3). Its Y is the block Y reported by a ray clipped from the eyes along
						// the look direction over the same reach.
						Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(
										entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0),
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 3, 1, 0))),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
										entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0)),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityToSpawn instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							}
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
							if (entityToSpawn instanceof ImpactEntity entityToSpawn2)
								entityToSpawn2.setAnimation("impactlong");
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						// Finds the caster's own thrust visual within 2 blocks and clears the
						// three follow flags that were set true at spawn.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof NewOrderVfxEntity && entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt
									&& _tamIsTamed.m_21830_(_livEnt) && ((NewOrderVfxEntity) entityiterator).animationprocedure.equals("airspearthrust")) {
								if (entityiterator instanceof NewOrderVfxEntity animatable)
									animatable.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPos, (false));
								if (entityiterator instanceof NewOrderVfxEntity animatable)
									animatable.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPitch, (false));
								if (entityiterator instanceof NewOrderVfxEntity animatable)
									animatable.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followYaw, (false));
							}
						}
					}
					{
						// The hit centre is the block from a 2.5-scaled eye ray: the block hit, or
						// the block at the ray's end when nothing is hit. The same clip is
						// computed three times, once for each coordinate.
						final Vec3 _center = new Vec3(
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2.5, 1, 0))),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2.5, 1, 0))),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_()),
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2.5, 1, 0))),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()));
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 10, 2, 0) / 2d),
										e -> true)
								.stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Skips the caster itself, non-living entities, tamables owned by the
							// caster (such as its own visuals) and any entity type in the
							// quirks_ent_tag tag.
							if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
									&& (!(entityiterator instanceof TamableAnimal _tamIsTamed) || !(entity instanceof LivingEntity _livEnt) || !_tamIsTamed.m_21830_(_livEnt))
									&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
								// The caster is recorded as the source of the damage, with the
								// amount taken from DamageReturnMediumProcedure.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) DamageReturnMediumProcedure.execute(world, entity));
								// Knockback follows the caster's look vector, with each component
								// multiplied by the same ScalingSizeProcedure(entity, 2.3, 0.5, 0)
								// factor.
								ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 2.3, 0.5, 0),
										entity.m_20154_().f_82480_ * ScalingSizeProcedure.execute(entity, 2.3, 0.5, 0), entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 2.3, 0.5, 0));
							}
						}
					}
					// The cooldown of 100 and the release of the rule happen only once the strike
					// has been resolved.
					CooldownProcedure.execute(world, entity, 100, "Air Spear");
					RuleRemoveProcedure.execute(entity, "Air Control");
					ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, 6, 1);
				});
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76-Rule Limit Reached-"), true);
			}
		} else {
			// The fist-bump form applies a longer cooldown of 300 and needs no rule, so it always
			// proceeds.
			CooldownProcedure.execute(world, entity, 300, "Air Spear");
			AnimationsProcedure.execute(entity, false, false, 0, 0, "giantairspear");
			if (entity instanceof LivingEntity _entity) {
				// AIR_SPEAR_FLY lasts 15 ticks, while MOVE_USED lasts 50 here compared with 15 in
				// the normal form.
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.AIR_SPEAR_FLY.get(), 15, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 50, 0, false, false));
			}
			{
				// Searches around the passed x, y, z instead of the caster's current position,
				// which is used in the normal form.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof NewOrderVfxEntity && entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt
							&& _tamIsTamed.m_21830_(_livEnt) && entityiterator instanceof NewOrderVfxEntity _datEnt
							&& _datEnt.m_20088_().m_135370_(NewOrderVfxEntity.DATA_fistBump)) {
						if (entityiterator instanceof NewOrderVfxEntity entityToSpawn2)
							entityToSpawn2.setAnimation("giantairspear");
						if (entityiterator instanceof NewOrderVfxEntity animatable)
							animatable.setTexture(FistBumGenderReturnProcedure.execute(entity));
					}
				}
			}
		}
	}
}
