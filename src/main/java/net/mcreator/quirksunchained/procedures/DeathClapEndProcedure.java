/*
 * Performs the final strike of a clapping attack for a caster entity, in one of three shapes. If
 * the caster's FistBumpToTheEarth player variable is not set, the strike lands on the block the
 * caster looks at. If it is set, the strike lands at a point 8 blocks ahead: raised 8 blocks when
 * amplifier is 1, or at foot height for any other amplifier. Each branch swings the main hand,
 * plays sounds, damages and pushes nearby living entities, spawns an ImpactEntity visual, then
 * passes the point to ScreenshakeActivateProcedure and DestructionProcedure, in that order. Reach,
 * size and damage all come from other procedures keyed on the caster, and nothing is stored
 * between calls.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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

/**
 * Stateless holder for the single static entry point; all inputs arrive as parameters.
 */
public class DeathClapEndProcedure {
	/**
	 * x, y, z is the caster's position, used for the first sounds and the visual-entity search;
	 * amplifier only matters when FistBumpToTheEarth is set, and is compared to exactly 1, so 1.0
	 * picks the raised slam and any other value, including 0 or 2, picks the ground-level launch.
	 * A null entity returns before any side effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		// These three coordinates are only filled and read in the FistBumpToTheEarth branch; the
		// aimed branch derives its point from a ray cast instead.
		double impactpos_x = 0;
		double impactpos_y = 0;
		double impactpos_z = 0;
		// An entity without the capability falls back to a fresh PlayerVariables, so the branch
		// then follows that object's default flag.
		if (!entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).FistBumpToTheEarth) {
			// Called before any hit is processed, passing the caster and the "Air Control" string.
			RuleRemoveProcedure.execute(entity, "Air Control");
			// Takes every entity in a 4×4×4 box (the point inflated by 2 on each side) around the
			// caster's position, nearest first by squared distance.
			for (Entity lmimpactiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
				// Only visual entities owned by this caster and playing the "deathclap" animation
				// are touched; a non-living caster can own none, so the loop then does nothing.
				if ((lmimpactiterator instanceof NewOrderVfxEntity _datEntS && lmimpactiterator instanceof TamableAnimal _ship)
						&& (entity instanceof LivingEntity _owner && (_ship.m_21830_(_owner) && _datEntS.animationprocedure.equals("deathclap")))) {
					// Clears the three follow flags on the matched visual, one synced data entry
					// each, so it keeps the position and angles it had at this moment.
					if (lmimpactiterator instanceof NewOrderVfxEntity _datEntI)
						_datEntI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPos, false);
					if (lmimpactiterator instanceof NewOrderVfxEntity _datEntI)
						_datEntI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPitch, false);
					if (lmimpactiterator instanceof NewOrderVfxEntity _datEntI)
						_datEntI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followYaw, false);
				}
			}
			// Passing true makes the swing packet go out to other players as well.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				// On the server a sound with a null player is sent to every nearby client; on the
				// client it is only played locally, so whichever side runs this makes the sound
				// audible. Pitch is drawn uniformly from 0.9 up to 1.1 with a new random source
				// each time.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Second layer of the same three-sound stack, louder at volume 0.5; the crit layer
			// below uses 0.7.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
							SoundSource.PLAYERS, (float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.7,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				// centre on the block hit by a ray cast along the look direction
				Vec3 _center = new Vec3(
						(entity.m_9236_()
								.m_45547_(new ClipContext((entity.m_20299_(1f)),
										((entity.m_20299_(1f))
												.m_82549_((entity.m_20252_(1f)).m_82490_((ScalingHitboxProcedure.execute(entity, 5, 1, 0))))),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_()),
						(entity.m_9236_()
								.m_45547_(new ClipContext((entity.m_20299_(1f)),
										((entity.m_20299_(1f))
												.m_82549_((entity.m_20252_(1f)).m_82490_((ScalingHitboxProcedure.execute(entity, 5, 1, 0))))),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_()),
						(entity.m_9236_()
								.m_45547_(new ClipContext((entity.m_20299_(1f)),
										((entity.m_20299_(1f))
												.m_82549_((entity.m_20252_(1f)).m_82490_((ScalingHitboxProcedure.execute(entity, 5, 1, 0))))),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_()));
				// The search box is the ray-hit block corner inflated by half the scaled width on
				// each side, so a ScalingHitboxProcedure result of 10 gives a 10×10×10 cube. If
				// the ray hits nothing, the block containing the ray's end point is used, so the
				// strike still lands at full reach in open air.
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 10, 2, 0)) / 2), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster is always skipped even though it may sit inside the box.
					if (entityiterator != entity) {
						// A target must be living, must not be a tamed animal owned by the caster,
						// and its entity type must not carry the quirksunchained:quirks_ent_tag
						// tag; anything else in the box is ignored.
						if ((((entityiterator instanceof LivingEntity)
								&& (!((entityiterator instanceof TamableAnimal _ship) && (entity instanceof LivingEntity _owner) && _ship.m_21830_(_owner))))
								&& !((entityiterator.m_6095_())
										.m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
							// The damage source names the caster as attacker, with the type looked
							// up from the level's damage-type registry; the amount is whatever
							// DamageReturnMediumProcedure returns for this caster.
							entityiterator.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) (DamageReturnMediumProcedure.execute(world, entity)));
							// The push follows the caster's horizontal look components scaled by
							// one factor, plus a fixed scaled upward part; for example, facing
							// straight along +z with a factor of 0.8 gives roughly (0, up, 0.8).
							ServerMovementProcedure.execute(entityiterator, (entity.m_20154_().f_82479_) * (ScalingHitboxProcedure.execute(entity, 0.8, 0.5, 0)),
									(ScalingHitboxProcedure.execute(entity, 0.7, 0.5, 0)),
									(entity.m_20154_().f_82481_) * (ScalingHitboxProcedure.execute(entity, 0.8, 0.5, 0)));
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The visual is placed ahead of the caster on the horizontal plane: cos(yaw+90°)
				// and sin(yaw+90°) are the forward x and z for Minecraft yaw, so yaw 0 with reach
				// 5 gives an offset of (0, +5) in z. Its height comes from the block Y of the same
				// look-direction ray cast.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(
								(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
										* (ScalingHitboxProcedure.execute(entity, 5, 1, 0))),
								((entity.m_9236_()
										.m_45547_(new ClipContext((entity.m_20299_(1f)),
												((entity.m_20299_(1f))
														.m_82549_((entity.m_20252_(1f)).m_82490_((ScalingHitboxProcedure.execute(entity, 5, 1, 0))))),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123342_())),
								(entity.m_20189_()
										+ Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * (ScalingHitboxProcedure.execute(entity, 5, 1, 0)))),
						MobSpawnType.MOB_SUMMONED, false, false);
				// The spawn call can return null, in which case nothing is configured or added.
				if (entityToSpawn != null) {
					// A random yaw from 0 up to 360 degrees, so repeated strikes do not line up
					// visually.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// A 15-tick effect, amplifier 0, with ambient and visible set to false; it is
					// applied only on the server side.
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					// Synced values are written before the entity is added to the level, so they
					// are already set when it first reaches clients. The yaw and the values below
					// are truncated to int, so a yaw of 45.9 is stored as 45.
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					// Offsets the caster's pitch by 90, so looking level (0) stores 90 and looking
					// straight down (90) stores 180.
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) ((entity.m_146909_() + 90)));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 3, 1, 0));
					// These three set calls differ between branches: this one uses "impactclap",
					// the raised slam uses "impactclapflat" and the launch uses "uppercut".
					if (entityToSpawn instanceof ImpactEntity _datEntSetL)
						_datEntSetL.setAnimation("impactclap");
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					// Adds the configured visual to the level; the steps above only build it.
					_level.m_7967_(entityToSpawn);
				}
			}
			// Shakes around the same look-direction ray-cast hit point as the damage centre, with
			// a radius scaled from 12.
			ScreenshakeActivateProcedure.execute(
					world, (entity.m_9236_()
							.m_45547_(new ClipContext((entity.m_20299_(1f)),
									((entity.m_20299_(1f))
											.m_82549_((entity.m_20252_(1f)).m_82490_((ScalingHitboxProcedure.execute(entity, 5, 1, 0))))),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123341_()),
					(entity.m_9236_()
							.m_45547_(new ClipContext((entity.m_20299_(1f)),
									((entity.m_20299_(1f))
											.m_82549_((entity.m_20252_(1f)).m_82490_((ScalingHitboxProcedure.execute(entity, 5, 1, 0))))),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_()),
					(entity.m_9236_()
							.m_45547_(new ClipContext((entity.m_20299_(1f)),
									((entity.m_20299_(1f))
											.m_82549_((entity.m_20252_(1f)).m_82490_((ScalingHitboxProcedure.execute(entity, 5, 1, 0))))),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_()),
					entity, true, true, 50, 5, (ScalingHitboxProcedure.execute(entity, 12, 2, 0)), 3);
			// Destruction takes its x and z from the ray-cast hit block but its y from the
			// caster's y parameter. It is also given the same push vector as the damaged entities
			// and several sizes from ScalingSizeProcedure.
			DestructionProcedure.execute(
					world, (entity.m_9236_()
							.m_45547_(new ClipContext((entity.m_20299_(1f)),
									((entity.m_20299_(1f))
											.m_82549_((entity.m_20252_(1f)).m_82490_((ScalingHitboxProcedure.execute(entity, 5, 1, 0))))),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123341_()),
					y,
					(entity.m_9236_()
							.m_45547_(new ClipContext((entity.m_20299_(1f)),
									((entity.m_20299_(1f))
											.m_82549_((entity.m_20252_(1f)).m_82490_((ScalingHitboxProcedure.execute(entity, 5, 1, 0))))),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_()),
					entity, true, false, (ScalingSizeProcedure.execute(entity, 5, 1, 0)),
					(entity.m_20154_().f_82479_) * (ScalingHitboxProcedure.execute(entity, 0.8, 0.5, 0)),
					(ScalingHitboxProcedure.execute(entity, 0.7, 0.5, 0)),
					(entity.m_20154_().f_82481_) * (ScalingHitboxProcedure.execute(entity, 0.8, 0.5, 0)), (ScalingSizeProcedure.execute(entity, 10, 2, 0)),
					(ScalingSizeProcedure.execute(entity, 10, 2, 0)), (ScalingSizeProcedure.execute(entity, 2, 2, 0)));
		} else {
			// Fixed 8-block reach along the forward horizontal direction, e.g. yaw 90 gives
			// cos(180°)·8 = −8 in x and sin(180°)·8 ≈ 0 in z.
			impactpos_x = (entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8);
			// Foot height by default; only the amplifier-1 case raises it.
			impactpos_y = entity.m_20186_();
			impactpos_z = (entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8);
			// An exact double comparison, so only an amplifier of precisely 1 selects the raised
			// slam.
			if (amplifier == 1) {
				// Lifts the strike point 8 blocks above the caster's feet.
				impactpos_y = (entity.m_20186_() + 8);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Four sounds in total here, all at volume 0.3: a heavy hit and an explosion at
				// the caster, then the same pair at the strike point.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(impactpos_x, impactpos_y, impactpos_z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(impactpos_x, impactpos_y, impactpos_z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(impactpos_x, impactpos_y, impactpos_z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(impactpos_x, impactpos_y, impactpos_z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				{
					// Unlike the aimed branch, the centre is the computed point itself, not a
					// ray-hit block corner.
					Vec3 _center = new Vec3(impactpos_x, impactpos_y, impactpos_z);
					// A wider box than the aimed branch: half of the scaled 14 on each side.
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 14, 2, 0)) / 2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							if ((((entityiterator instanceof LivingEntity)
									&& (!((entityiterator instanceof TamableAnimal _ship) && (entity instanceof LivingEntity _owner) && _ship.m_21830_(_owner))))
									&& !((entityiterator.m_6095_()).m_204039_(
											TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
								// Damage here comes from ConstantReturnHeavyProcedure rather than
								// the medium procedure used by the aimed strike.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) (ConstantReturnHeavyProcedure.execute(world, entity)));
								// Pushes along the caster's full look vector including its
								// vertical part, so looking down drives targets downward; the
								// horizontal parts are scaled by 2.3 and the vertical part by 1.8.
								ServerMovementProcedure.execute(entityiterator, (entity.m_20154_().f_82479_) * (2.3), (entity.m_20154_().f_82480_) * (1.8),
										(entity.m_20154_().f_82481_) * (2.3));
							}
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// Spawned exactly at the raised strike point, with pitch fixed to 0 below.
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(impactpos_x, impactpos_y, impactpos_z), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 0);
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 4, 1, 0));
						if (entityToSpawn instanceof ImpactEntity _datEntSetL)
							_datEntSetL.setAnimation("impactclapflat");
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityToSpawn);
					}
				}
				// The flag after entity is false here, unlike the aimed branch, and the radius is
				// scaled from 16 with a final argument of 4.
				ScreenshakeActivateProcedure.execute(world, impactpos_x, impactpos_y, impactpos_z, entity, false, true, 50, 5,
						(ScalingHitboxProcedure.execute(entity, 16, 2, 0)), 4);
				// Passed a zero push vector, so destruction here gets no direction, only sizes
				// scaled from 10, 14 and 3.
				DestructionProcedure.execute(world, impactpos_x, impactpos_y, impactpos_z, entity, false, false,
						(ScalingSizeProcedure.execute(entity, 10, 1, 0)), 0, 0, 0, (ScalingSizeProcedure.execute(entity, 14, 2, 0)),
						(ScalingSizeProcedure.execute(entity, 14, 2, 0)), (ScalingSizeProcedure.execute(entity, 3, 2, 0)));
			} else {
				// Ground-level launch: the strike point stays at the caster's foot height 8 blocks
				// ahead.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// Only the heavy-hit sound is played at the strike point here, with no explosion
				// layer.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(impactpos_x, impactpos_y, impactpos_z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(impactpos_x, impactpos_y, impactpos_z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				{
					Vec3 _center = new Vec3(impactpos_x, impactpos_y, impactpos_z);
					// Same filter and box size as the aimed branch, but centred on the ground
					// point 8 blocks ahead.
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 10, 2, 0)) / 2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							if ((((entityiterator instanceof LivingEntity)
									&& (!((entityiterator instanceof TamableAnimal _ship) && (entity instanceof LivingEntity _owner) && _ship.m_21830_(_owner))))
									&& !((entityiterator.m_6095_()).m_204039_(
											TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) (ConstantReturnHeavyProcedure.execute(world, entity)));
								// A straight vertical launch of 1.5 with no horizontal part,
								// whatever way the caster faces.
								ServerMovementProcedure.execute(entityiterator, 0, 1.5, 0);
							}
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The visual appears 10 blocks above the strike point, above where launched
					// targets travel.
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(impactpos_x, impactpos_y + 10, impactpos_z), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 0);
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 4, 1, 0));
						if (entityToSpawn instanceof ImpactEntity _datEntSetL)
							_datEntSetL.setAnimation("uppercut");
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityToSpawn);
					}
				}
				// Same shake call as the raised slam but with a radius scaled from 14 and a final
				// argument of 3.
				ScreenshakeActivateProcedure.execute(world, impactpos_x, impactpos_y, impactpos_z, entity, false, true, 50, 5,
						(ScalingHitboxProcedure.execute(entity, 14, 2, 0)), 3);
				// Smaller crater than the raised slam: sizes scaled from 7, 10 and 2, again with
				// no push vector.
				DestructionProcedure.execute(world, impactpos_x, impactpos_y, impactpos_z, entity, false, false,
						(ScalingSizeProcedure.execute(entity, 7, 1, 0)), 0, 0, 0, (ScalingSizeProcedure.execute(entity, 10, 2, 0)),
						(ScalingSizeProcedure.execute(entity, 10, 2, 0)), (ScalingSizeProcedure.execute(entity, 2, 2, 0)));
				// Only this branch gives the caster a 10-tick DEATH_CLAP_EFFECT at amplifier 1,
				// applied only on the server side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DEATH_CLAP_EFFECT.get(), 10, 1, false, false));
			}
		}
	}
}
