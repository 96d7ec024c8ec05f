/*
 * Fires one ring shot from a living caster when the remaining duration of its RING_SHOT_EFFECT
 * equals a firing value; on every other call it only keeps the yaw of any TenRingsEntity riding
 * the caster in line with the caster. A shot swings the main hand, plays sounds, starts an
 * animation and briefly slows the caster. It then spawns a ring entity that rides the caster and
 * an impact entity two blocks in front, and damages living targets in a box around the block the
 * caster looks at within 4 blocks. The two branches differ in animation names, impact height and
 * which of the TenRingsLeft and TenRingsRight player variables goes down and which goes up. After
 * either shot the effect is removed if the RingShotRelease variable is set.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.TenRingsEntity;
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

public class RingShotTickProcedure {
	/**
	 * The effect duration is read up to three times. A non-living entity, or one without the
	 * effect, counts as duration 0, which matches no firing value, so only the passenger sync
	 * runs. The x, y and z arguments only position the sounds; every spawn and the target search
	 * take their positions from the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any passenger sync, sound, spawn or damage.
		if (entity == null)
			return;
		// This runs on every call, before the duration check, so a ring mounted by an earlier shot
		// keeps turning with the caster while it rides. The list is iterated as a new ArrayList.
		// The yaw is truncated to an int, so 135.7 is stored as 135.
		for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
			if (entityiterator instanceof TenRingsEntity _datEntI)
				_datEntI.m_20088_().m_135381_(TenRingsEntity.DATA_yaw, (int) (entity.m_146908_()));
		}
		// durations 30 and 10 fire the left-hand shot, 20 the right-hand shot
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get()).m_19557_() : 0 : 0) != 30
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get()) ? _livEnt1.m_21124_(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get()).m_19557_() : 0 : 0) != 10) {
			// Every duration other than 30 and 10 reaches this check, so the right-hand shot needs
			// exactly 20. Any other value, 0 included, does nothing beyond the passenger sync.
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get()) ? _livEnt2.m_21124_(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get()).m_19557_() : 0 : 0) == 20) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Each sound is played one of two ways. On the logical server it goes out with a
				// null player, so nearby players hear it, the caster included. On the client it is
				// played locally with no distance delay. The pitch is drawn from 0.9 to 1.1 with a
				// newly created RandomSource each time.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:tenrings")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:tenrings")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// The animation is named "ringshot" here and "ringshotleft" in the other branch;
				// the other arguments are the same in both.
				AnimationsProcedure.execute(entity, false, false, 0, 0, "ringshot");
				// Slowness at amplifier 2 (level III) and MOVE_USED both last 10 ticks, are not
				// ambient and show no particles. They are applied only on the logical server.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
				// Spawning happens only when the world is a ServerLevel, so a client call plays
				// sounds but creates no ring, impact or damage. Even on a ServerLevel the spawn
				// can return null, in which case that entity's setup is skipped.
				if (world instanceof ServerLevel _levelGetter) {
					// The ring is placed at the block containing the caster's feet and gets
					// ENT_DESPAWN_EFFECT for 10 ticks. Its data values copy the caster's yaw and
					// set pitch 0 and scale 1.
					Entity entityToSpawn = QuirksunchainedModEntities.TEN_RINGS.get().m_262451_(_levelGetter, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						// The spawned entity's own yaw is random from 0 up to 360 and unrelated to
						// the caster. The caster's facing is carried separately in DATA_yaw.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, false, false));
						if (entityToSpawn instanceof TenRingsEntity _datEntI)
							_datEntI.m_20088_().m_135381_(TenRingsEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityToSpawn instanceof TenRingsEntity _datEntI)
							_datEntI.m_20088_().m_135381_(TenRingsEntity.DATA_pitch, (int) (0));
						if (entityToSpawn instanceof TenRingsEntity _datEntI)
							_datEntI.m_20088_().m_135381_(TenRingsEntity.DATA_scale, (int) (1));
						if (entityToSpawn instanceof TenRingsEntity _datEntSetS)
							_datEntSetS.setAnimation("shot");
						// Mounting the ring on the caster is what brings it into the passenger
						// loop at the top of the method, which keeps its DATA_yaw in step on later
						// calls.
						entityToSpawn.m_20329_(entity);
						_levelGetter.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _levelGetter) {
					// The offset is two blocks along yaw plus 90 degrees. At yaw 0, cos(90°)=0 and
					// sin(90°)=1, so the impact lands 2 blocks toward +Z. At yaw 90, cos(180°)=-1
					// and sin(180°)=0, so it lands 2 blocks toward -X. Both match the caster's
					// horizontal facing. The height is the caster's top, y plus its bounding-box
					// height.
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_levelGetter, null, null,
							BlockPos.m_274561_(entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2), entity.m_20186_() + entity.m_20206_(),
									entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2)),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						// This impact lives with ENT_DESPAWN_EFFECT for 15 ticks and has pitch 90
						// and scale 1. Its texture comes from ImpactQuirkReturnProcedure for this
						// caster.
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity _datEntI)
							_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityToSpawn instanceof ImpactEntity _datEntI)
							_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
						if (entityToSpawn instanceof ImpactEntity _datEntI)
							_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (1));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setAnimation("impactwind");
						if (entityToSpawn instanceof ImpactEntity _datEntSetT)
							_datEntSetT.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
						_levelGetter.m_7967_(entityToSpawn);
					}
				}
				{
					// A ray is cast from the eye position 4 blocks along the view direction
					// against block outlines, ignoring fluids. The block position of the result
					// becomes the centre. The same clip is repeated once per axis, so all three
					// coordinates come from the same ray. A centre of block (10, 64, -3) is the
					// block's corner, not its middle.
					Vec3 _center = new Vec3(
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_()),
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()));
					// A zero-size box at the centre is grown by 4 on every side, giving an 8-block
					// cube. For the centre (10, 64, -3) that spans (6, 60, -7) to (14, 68, 1).
					// Hits are ordered nearest first by squared distance, so targets are processed
					// in that order.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// A target is skipped if it is the caster, is not living, is a tamed
						// animal owned by the caster, or has an entity type in the
						// quirksunchained:quirks_ent_tag tag.
						if ((entityiterator != entity) && (entityiterator instanceof LivingEntity) && !(((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ent2 ? _tamIsTamedBy.m_21830_(_ent2) : false))
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The hit sound plays at the caster's x, y, z, not at the
									// target, so three targets give three overlapping hit sounds
									// at the caster.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.3f,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.3f,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
								}
							}
							if (world instanceof ServerLevel _levelGetter) {
								// Each target gets its own impact at the top of its bounding box,
								// with ENT_DESPAWN_EFFECT for 20 ticks.
								Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_levelGetter, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_(), entityiterator.m_20189_()),
										MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityToSpawn instanceof LivingEntity _liveEnt && !_liveEnt.m_9236_().m_5776_())
										_liveEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
									if (entityToSpawn instanceof ImpactEntity _datEntI)
										_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
									if (entityToSpawn instanceof ImpactEntity _datEntI)
										_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
									// Scale is AirForceScaleReturnProcedure plus one, truncated to
									// an int. A return of 2.7 gives 3.7, stored as 3; a return of
									// 0 gives scale 1.
									if (entityToSpawn instanceof ImpactEntity _datEntI)
										_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (AirForceScaleReturnProcedure.execute(entity) + 1));
									// Unlike the impact in front of the caster, this one takes its
									// animation from AirForceAnimationProcedure and always uses
									// the "impact" texture.
									if (entityToSpawn instanceof ImpactEntity _datEntSetS)
										_datEntSetS.setAnimation((AirForceAnimationProcedure.execute(entity)));
									if (entityToSpawn instanceof ImpactEntity _datEntSetT)
										_datEntSetT.setTexture("impact");
									_levelGetter.m_7967_(entityToSpawn);
								}
							}
							// Damage comes from a built-in damage type, with the caster as the
							// attacker. The amount comes from ConstantReturnMediumProcedure for
							// this world and caster, so every target in one shot takes the same
							// amount.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnMediumProcedure.execute(world, entity));
						}
					}
				}
				// When the caster has no player-variables capability, the read falls back to a
				// fresh PlayerVariables. The ifPresent write below then does nothing, so the
				// counters only change on entities that carry the capability.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsRight - 1;
				// Each counter is synced right after its own write, so one shot syncs twice.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TenRingsRight = _setval;
					capability.syncPlayerVariables(entity);
				});
				// The right-hand shot moves one from TenRingsRight to TenRingsLeft; the left-hand
				// shot does the opposite. The sum of the two therefore stays the same.
				double _setval1 = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsLeft + 1;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TenRingsLeft = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// This sound follows the counter update and plays with the same server/client
				// split as the earlier sounds.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ringreturn")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ringreturn")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// When RingShotRelease is set, removing the effect stops the sequence after this
				// shot. Otherwise the effect keeps counting down, and the next firing duration
				// triggers the next shot. Starting above 30, that gives left, right, left.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RingShotRelease)
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get());
			}
		} else {
			// The left-hand shot runs for durations 30 and 10. It repeats the right-hand steps in
			// the same order, apart from the animation names, a fixed impact height and the
			// counter direction.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:tenrings")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:tenrings")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			AnimationsProcedure.execute(entity, false, false, 0, 0, "ringshotleft");
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
			// The ring setup is the same as in the right-hand shot, except for the "shotleft"
			// animation.
			if (world instanceof ServerLevel _levelGetter) {
				Entity entityToSpawn = QuirksunchainedModEntities.TEN_RINGS.get().m_262451_(_levelGetter, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, false, false));
					if (entityToSpawn instanceof TenRingsEntity _datEntI)
						_datEntI.m_20088_().m_135381_(TenRingsEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof TenRingsEntity _datEntI)
						_datEntI.m_20088_().m_135381_(TenRingsEntity.DATA_pitch, (int) (0));
					if (entityToSpawn instanceof TenRingsEntity _datEntI)
						_datEntI.m_20088_().m_135381_(TenRingsEntity.DATA_scale, (int) (1));
					if (entityToSpawn instanceof TenRingsEntity _datEntSetS)
						_datEntSetS.setAnimation("shotleft");
					// The ring again rides the caster, so it also joins the passenger yaw sync on
					// later calls.
					entityToSpawn.m_20329_(entity);
					_levelGetter.m_7967_(entityToSpawn);
				}
			}
			if (world instanceof ServerLevel _levelGetter) {
				// The forward offset is the same as in the right-hand shot, but the height is
				// fixed at the caster's y plus 1.5 rather than its bounding-box height.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_levelGetter, null, null,
						BlockPos.m_274561_(entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2), entity.m_20186_() + 1.5,
								entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2)),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
					if (entityToSpawn instanceof ImpactEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (1));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation("impactwind");
					if (entityToSpawn instanceof ImpactEntity _datEntSetT)
						_datEntSetT.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
					_levelGetter.m_7967_(entityToSpawn);
				}
			}
			{
				// The centre is found by the same 4-block eye ray as in the right-hand shot.
				Vec3 _center = new Vec3(
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_()),
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_()),
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_()));
				// The same 8-block cube is searched, ordered nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// The same exclusions apply: the caster, non-living entities, the caster's own
					// tamed animals and entity types in the quirks_ent_tag tag.
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity) && !(((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ent2 ? _tamIsTamedBy.m_21830_(_ent2) : false))
							|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.3f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.3f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
							}
						}
						if (world instanceof ServerLevel _levelGetter) {
							Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_levelGetter, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_(), entityiterator.m_20189_()),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityToSpawn instanceof LivingEntity _liveEnt && !_liveEnt.m_9236_().m_5776_())
									_liveEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
								if (entityToSpawn instanceof ImpactEntity _datEntI)
									_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
								if (entityToSpawn instanceof ImpactEntity _datEntI)
									_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
								if (entityToSpawn instanceof ImpactEntity _datEntI)
									_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (AirForceScaleReturnProcedure.execute(entity) + 1));
								if (entityToSpawn instanceof ImpactEntity _datEntSetS)
									_datEntSetS.setAnimation((AirForceAnimationProcedure.execute(entity)));
								if (entityToSpawn instanceof ImpactEntity _datEntSetT)
									_datEntSetT.setTexture("impact");
								_levelGetter.m_7967_(entityToSpawn);
							}
						}
						// The damage is the same as in the right-hand shot, one
						// ConstantReturnMediumProcedure amount per target, attributed to the
						// caster.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnMediumProcedure.execute(world, entity));
					}
				}
			}
			// TenRingsLeft goes down by one and TenRingsRight up by one, the reverse of the
			// right-hand shot. The write again only happens when the capability is present.
			double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsLeft - 1;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TenRingsLeft = _setval;
				capability.syncPlayerVariables(entity);
			});
			double _setval1 = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsRight + 1;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TenRingsRight = _setval1;
				capability.syncPlayerVariables(entity);
			});
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ringreturn")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ringreturn")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The same RingShotRelease check as after the right-hand shot, so either shot can end
			// the sequence.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RingShotRelease)
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get());
		}
	}
}
