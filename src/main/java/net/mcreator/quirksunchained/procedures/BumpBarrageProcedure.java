/*
 * Runs a punch ability in one of two forms, chosen by the FistBumpToTheEarth flag in the entity's
 * player-variables capability; when the capability is missing, a fresh PlayerVariables is read
 * instead. The normal form goes ahead only if RuleCheckProcedure passes for "Air Control". It then
 * spawns an impact entity, damages and pushes living entities around a point ahead of the user,
 * queues a fist effect for 10 ticks later and calls DestructionProcedure. The other form drives
 * nearby NewOrderVfxEntity with fistBump set through two animations, with a larger hit at 10 ticks
 * and the fist effect at 20 ticks. Both forms set the cooldown key "Bump Barra".
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.FistVfxEntity;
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

/**
 * Holds only the static execute entry point and keeps no state of its own, so each queued task
 * works from the world, x, y, z and entity captured by its own call.
 */
public class BumpBarrageProcedure {
	/**
	 * The passed x, y, z is used for the first sounds, the screen shakes and the other form's
	 * first search, while spawn points and hit areas are computed from the entity's own position
	 * and angle, so the two can differ.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability read, cooldown or spawn.
		if (entity == null)
			return;
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth) {
			{
				// The check runs after the set call on the same key; when the check fails, nothing
				// below runs except the rule-limit message, so no cooldown is set either.
				RuleSetProcedure.execute(entity, "Air Control");
				if (RuleCheckProcedure.execute(entity, "Air Control")) {
					RuleChatMessageProcedure.execute(entity, entity, "BENDS THE AIR INTO A BARRAGE OF FISTS!-");
					AnimationsProcedure.execute(entity, false, false, 0, 0, "uppercut");
					// 190 is the cooldown length for the normal form; the other form passes 290
					// under the same key, so the two forms share one cooldown.
					CooldownProcedure.execute(world, entity, 190, "Bump Barra");
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// The crit sound goes through m_5594_ with a null first argument when m_5776_
					// is false and through m_7785_ otherwise; the pitch is a new random value
					// between 0.9 and 1.1 on each play.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The spawn point is ScalingHitboxProcedure(entity, 2, 1, 0) away at the
						// angle m_146908_ plus 90 degrees, and the same amount higher; with angle
						// 0 and a scaled value of 2, cos 90° is 0 and sin 90° is 1, so the block
						// is x, y + 2, z + 2.
						Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(
										(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
												* (ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
										(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
										(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
												* (ScalingHitboxProcedure.execute(entity, 2, 1, 0)))),
								MobSpawnType.MOB_SUMMONED, false, false);
						// Spawning can return null; then no data is set and nothing is added to
						// the level.
						if (entityToSpawn != null) {
							// The rotation is a random float times 360, so each impact faces a
							// different way.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							// The despawn effect lasts 15 ticks here, against 40 ticks on the fist
							// effects below.
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							// The yaw is cast to int, which drops its fraction; pitch is fixed at
							// 15 and the scale comes from ScalingSizeProcedure with base 1.
							if (entityToSpawn instanceof ImpactEntity)
								entityToSpawn.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) ((entity.m_146908_())));
							if (entityToSpawn instanceof ImpactEntity)
								entityToSpawn.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (15));
							if (entityToSpawn instanceof ImpactEntity)
								entityToSpawn.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
										(int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
							// Animation and texture are read from the user at cast time by
							// AirForceAnimationProcedure and ImpactQuirkReturnProcedure.
							if (entityToSpawn instanceof ImpactEntity _datEntSetS)
								_datEntSetS.setAnimation((AirForceAnimationProcedure.execute(entity)));
							if (entityToSpawn instanceof ImpactEntity _datEntSetS)
								_datEntSetS.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
							// The entity is added only after all of its data and effects are set.
							_level.m_7967_(entityToSpawn);
						}
					}
					// Area centred on the block the entity is looking at (horizontally), raised above the entity
					Vec3 hitPos = new Vec3((entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 1, 1, 0))),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123341_()),
							(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
							(entity.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1f),
											entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 1, 1, 0))),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123343_()));
					// Candidates come from a box at hitPos, with half of
					// ScalingHitboxProcedure(entity, 4, 2, 0) passed to m_82400_, sorted nearest
					// first by distance to hitPos; that order only decides which entity is hit
					// first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(hitPos, hitPos).m_82400_((ScalingHitboxProcedure.execute(entity, 4, 2, 0)) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(hitPos))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the user, any non-living entity and any TamableAnimal for which
						// m_21830_ with the user is true.
						if (!(entityiterator == entity) && (entityiterator instanceof LivingEntity)
								&& !(((entityiterator instanceof TamableAnimal _tamable) && (entity instanceof LivingEntity _ent) && _tamable.m_21830_(_ent)))) {
							// Entity types in the quirksunchained:quirks_ent_tag tag are also
							// skipped, so they take neither damage nor knockback.
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
								// The damage source is DamageTypes f_268464_ with the user as
								// attacker; the amount comes from ConstantReturnLightProcedure,
								// where the other form uses ConstantReturnMediumProcedure.
								entityiterator
										.m_6469_(new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
												(float) (ConstantReturnLightProcedure.execute(world, entity)));
								// The horizontal push is 0.9 times the x and z of the user's
								// m_20154_, and the vertical value is a fixed 0.8; with an
								// m_20154_ of (1, 0, 0), the values passed are (0.9, 0.8, 0).
								ServerMovementProcedure.execute(entityiterator, ((entity.m_20154_()).f_82479_ * 0.9), 0.8,
										((entity.m_20154_()).f_82481_ * 0.9));
							}
						}
					}
					// This is the first shake; the queued task calls it again with 20 in place of
					// 5 and 1 in place of the last 0.
					ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, 0, 0);
					// MOVE_USED is applied at amplifier 1 for 10 ticks; the queued task applies it
					// again at amplifier 0 for 30 ticks.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, false, false));
					// Runs 10 ticks later; the fist spawn inside reads the entity's position and
					// angle at that moment, not at cast time.
					QuirksunchainedMod.queueServerWork(10, () -> {
						if (world instanceof ServerLevel _level) {
							// The fist spawns at the user's current block with a 40-tick despawn
							// effect, pitch -25 and a scale from ScalingHitboxProcedure with base
							// 3; followPos and followYaw are set true and followPitch false.
							Entity entityToSpawn = QuirksunchainedModEntities.FIST_VFX.get().m_262451_(_level, null, null,
									BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
								if (entityToSpawn instanceof FistVfxEntity)
									entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_yaw, (int) ((entity.m_146908_())));
								if (entityToSpawn instanceof FistVfxEntity)
									entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_pitch, (int) (-25));
								if (entityToSpawn instanceof FistVfxEntity)
									entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_scale,
											(int) ((ScalingHitboxProcedure.execute(entity, 3, 1, 0))));
								if (entityToSpawn instanceof FistVfxEntity)
									entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_followPos, (true));
								if (entityToSpawn instanceof FistVfxEntity)
									entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_followYaw, (true));
								if (entityToSpawn instanceof FistVfxEntity)
									entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_followPitch, (false));
								if (entityToSpawn instanceof FistVfxEntity _datEntSetS)
									_datEntSetS.setAnimation("barragebump");
								// When the fist is a TamableAnimal and the user is a Player, the
								// user is passed to m_21828_ before the fist is added.
								if ((entityToSpawn instanceof TamableAnimal _toTame) && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								_level.m_7967_(entityToSpawn);
							}
						}
						// BUMP_BARRAGE_E and MOVE_USED each last 30 ticks, counted from the
						// 10-tick mark.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get(), 30, 0, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 30, 0, false, false));
						ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 20, 0, 1);
					});
					// Runs at once rather than in the queued task, centred on the impact's spawn
					// point without rounding to a block; the last three values come from
					// ScalingSizeProcedure with bases 2.5, 2.5 and 2.
					DestructionProcedure.execute(world,
							(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * (ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
							(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
							(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * (ScalingHitboxProcedure.execute(entity, 2, 1, 0))), entity, false,
							false, (ScalingSizeProcedure.execute(entity, 3, 1, 0)), 0, 0, 0, (ScalingSizeProcedure.execute(entity, 2.5, 1, 0)),
							(ScalingSizeProcedure.execute(entity, 2.5, 1, 0)), (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
				} else {
					// Only players receive the rule-limit message, and only when m_5776_ is false;
					// other entities fail with no message.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6-Rule Limit Reached-"), true);
				}
			}
		} else {
			// Fist Bump to the Earth variant: owned fist-bump vfx entities nearby play the giant throw, then the barrage
			{
				// The search is centred on the passed x, y, z rather than on the entity, with a
				// fixed 2.0 passed to m_82400_.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Passes only a NewOrderVfxEntity that is also a TamableAnimal with m_21830_
					// true for the user; the ternary yields false when either pattern fails. The
					// fistBump data must also be true before the animation changes.
					if ((entityiterator instanceof NewOrderVfxEntity)
							&& (entityiterator instanceof TamableAnimal _tamIsSit0 && entity instanceof LivingEntity _livEnt ? _tamIsSit0.m_21830_(_livEnt) : false)
							&& entityiterator instanceof NewOrderVfxEntity _dataSetVehicle) {
						if ((boolean) (_dataSetVehicle.m_20088_().m_135370_(NewOrderVfxEntity.DATA_fistBump)) && entityiterator instanceof NewOrderVfxEntity _datEntSetS)
							_datEntSetS.setAnimation("giantbumpthrow");
					}
				}
			}
			// The user's animation, the 290-tick cooldown and the first crit sound happen at once;
			// the hits wait for the 10-tick task.
			AnimationsProcedure.execute(entity, false, false, 0, 0, "giantbumpthrow");
			CooldownProcedure.execute(world, entity, 290, "Bump Barra");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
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
			// MOVE_USED lasts 15 ticks at amplifier 1 here; the 20-tick task applies it again at
			// amplifier 0 for 30 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 1, false, false));
			// At 10 ticks, swings again and plays crit and explode sounds at the entity's current
			// position, then spawns the larger impact and runs the hits.
			QuirksunchainedMod.queueServerWork(10, () -> {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// The explode sound plays at volume 0.5, half the crit's volume.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The sideways offset uses base 4 and the height uses base 7; with angle 90,
					// cos 180° is -1 and sin 180° is about 0, so scaled values of 4 and 7 give x -
					// 4, y + 7, z.
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(
									(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * (ScalingHitboxProcedure.execute(entity, 4, 1, 0))),
									(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 7, 1, 0))),
									(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * (ScalingHitboxProcedure.execute(entity, 4, 1, 0)))),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity)
							entityToSpawn.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) ((entity.m_146908_())));
						if (entityToSpawn instanceof ImpactEntity)
							entityToSpawn.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (15));
						if (entityToSpawn instanceof ImpactEntity)
							entityToSpawn.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 5, 1, 0)));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setAnimation((AirForceAnimationProcedure.execute(entity)));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
						_level.m_7967_(entityToSpawn);
					}
				}
				{
					// Repeats the impact's spawn formula but keeps the fraction, so the hits line
					// up with the impact; the box gets half of ScalingHitboxProcedure(entity, 18,
					// 2, 0).
					Vec3 _center = new Vec3(
							(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * (ScalingHitboxProcedure.execute(entity, 4, 1, 0))),
							(entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 7, 1, 0))),
							(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * (ScalingHitboxProcedure.execute(entity, 4, 1, 0))));
					List<Entity> _entfound = world.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 18, 2, 0)) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Uses the same exclusions as the normal form: the user, non-living
						// entities, tamables passing m_21830_ with the user, and the tagged types.
						if (!(entityiterator == entity) && (entityiterator instanceof LivingEntity)
								&& !(((entityiterator instanceof TamableAnimal _tamable) && (entity instanceof LivingEntity _ent) && _tamable.m_21830_(_ent)))) {
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
								entityiterator
										.m_6469_(new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
												(float) (ConstantReturnMediumProcedure.execute(world, entity)));
								// The vertical value is 1.4 rather than 0.8, while the horizontal
								// push stays at 0.9 times the m_20154_ x and z.
								ServerMovementProcedure.execute(entityiterator, ((entity.m_20154_()).f_82479_ * 0.9), 1.4, ((entity.m_20154_()).f_82481_ * 0.9));
							}
						}
					}
				}
				// This shake passes 7 and 18 where the normal form passes 5 and 0.
				ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 7, 18, 3);
			});
			// Runs 20 ticks after the call, 10 after the first task, and switches the same
			// fistBump vfx to the giantbumpbarrage animation; this time the search is centred on
			// the entity's current position instead of x, y, z.
			QuirksunchainedMod.queueServerWork(20, () -> {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof NewOrderVfxEntity)
								&& (entityiterator instanceof TamableAnimal _tamIsSit0 && entity instanceof LivingEntity _livEnt ? _tamIsSit0.m_21830_(_livEnt) : false)
								&& entityiterator instanceof NewOrderVfxEntity _dataSetVehicle) {
							if ((boolean) (_dataSetVehicle.m_20088_().m_135370_(NewOrderVfxEntity.DATA_fistBump)) && entityiterator instanceof NewOrderVfxEntity _datEntSetS)
								_datEntSetS.setAnimation("giantbumpbarrage");
						}
					}
				}
				// This fist uses a fixed scale of 10 instead of a scaled value; its other settings
				// match the normal form's fist.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.FIST_VFX.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
						if (entityToSpawn instanceof FistVfxEntity)
							entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_yaw, (int) ((entity.m_146908_())));
						if (entityToSpawn instanceof FistVfxEntity)
							entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_pitch, (int) (-25));
						if (entityToSpawn instanceof FistVfxEntity)
							entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_scale, (int) (10));
						if (entityToSpawn instanceof FistVfxEntity)
							entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_followPos, (true));
						if (entityToSpawn instanceof FistVfxEntity)
							entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_followYaw, (true));
						if (entityToSpawn instanceof FistVfxEntity)
							entityToSpawn.m_20088_().m_135381_(FistVfxEntity.DATA_followPitch, (false));
						if (entityToSpawn instanceof FistVfxEntity _datEntSetS)
							_datEntSetS.setAnimation("barragebump");
						if ((entityToSpawn instanceof TamableAnimal _toTame) && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_level.m_7967_(entityToSpawn);
					}
				}
				// These effects match the normal form's queued task: 30 ticks each, amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get(), 30, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 30, 0, false, false));
				// The final shake passes 20, 18 and 2 as its last three values.
				ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 20, 18, 2);
			});
		}
	}
}
