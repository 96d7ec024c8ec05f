/*
 * Finishes the Igni Drive move for one entity. It starts a 160-tick cooldown, plays the slam
 * animation and two sounds, then hits each qualifying living entity in a box around (x, y, z),
 * with damage chosen by the IgniDriveUses count read once before the loop. The first target hit
 * raises that count by one unless it is already 2, and queues a follow-up dash 10 ticks later.
 * Every hit target is moved outward by ServerMovementProcedure, and on a ServerLevel a
 * CremationVFXEntity flame wave tinted by the caster's IgnitionColour is spawned at the caster.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.CremationVFXEntity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IgnitionDriveEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown starts before any target is checked, so it applies even when nothing is in
		// range.
		CooldownProcedure.execute(entity, 160, "Igni Drive");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "flamecrossslam");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Both sounds use volume 0.5 and a pitch from Mth.m_216263_ with bounds 0.9 and
				// 1.1 on a fresh RandomSource. The two branches depend on m_5776_: one passes a
				// null player and a block position, the other passes the raw coordinates.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The vanilla explode sound follows the same two-branch pattern as the flame sound above.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// STOP_EFFECT is applied for 5 ticks at amplifier 0 with both flags false, and only when
		// m_5776_ on the caster's level is false.
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
		}
		Vec3 _center = new Vec3(x, y, z);
		// Entities are gathered from a zero-size box at (x, y, z) passed to m_82400_ with half of
		// ScalingHitboxProcedure's result for (6, 2, 0), and the filter accepts all of them. The
		// list is sorted ascending by m_20238_ against the centre, so the lowest value is
		// processed first and is the one that can raise the count.
		List<Entity> _entfound = world
				.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		// The count is read once, so every target of one slam is treated alike.
		double _igniUses = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).IgniDriveUses;
		// Guards the once-per-slam increase and flips to true on the first qualifying target.
		boolean _igniCounted = false;
		for (Entity entityiterator : _entfound) {
			// The caster itself and non-living entities are skipped.
			if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
				// A TamableAnimal is skipped when m_21830_ returns true for the caster. Any other
				// entity passes this check.
				if (!((entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livingEnt ? _tamIsTamed.m_21830_(_livingEnt) : false))) {
					// Entities whose type carries the quirksunchained:quirks_ent_tag tag are
					// exempt from the whole hit, including the count increase and the knockback.
					if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
						// With a count of exactly 0, damage comes from DamageReturnMediumProcedure
						// and m_20254_ gets 10. Any other count, such as 1 or 2, uses
						// ConstantReturnMediumProcedure and 5.
						if (_igniUses == 0) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnMediumProcedure.execute(world, entity));
							entityiterator.m_20254_(10);
						} else {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) ConstantReturnMediumProcedure.execute(world, entity));
							entityiterator.m_20254_(5);
						}
						// The count rises at most once per slam, however many targets it hits. It
						// stops at 2, and after that no chained dash is queued. If nothing is hit,
						// the count stays unchanged.
						if (_igniUses != 2 && !_igniCounted) {
							_igniCounted = true;
							{
								// The new value is read from the capability again rather than from
								// _igniUses. Without the capability, the fallback is a fresh
								// PlayerVariables and ifPresent writes nothing, so the count never
								// moves.
								double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).IgniDriveUses + 1;
								entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.IgniDriveUses = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// MOVE_USED is applied here at amplifier 1 for 10 ticks, and the
							// queued task applies it again at amplifier 0.
							if (entity instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, false, false));
							}
							// The follow-up dash starts 10 ticks later, queued once per slam.
							QuirksunchainedMod.queueServerWork(10, () -> {
								// The task holds the caster reference. When it runs, it plays the
								// dash animation and applies a 10-tick IGNITION_DRIVE_E, the
								// effect that IgnitionDriveTickProcedure tests.
								AnimationsProcedure.execute(entity, false, false, 0, 0, "dash");
								if (entity instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.IGNITION_DRIVE_E.get(), 10, 0, false, false));
								}
								if (entity instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
								}
							});
						}
						// Each axis gets -0.3 times (centre minus target), which points away from
						// the centre. For example, a target whose m_20185_ is 4 more than x gets
						// (-4) × (-0.3) = 1.2 on that axis.
						ServerMovementProcedure.execute(entityiterator, (x - entityiterator.m_20185_()) * (-0.3), (y - entityiterator.m_20186_()) * (-0.3), (z - entityiterator.m_20189_()) * (-0.3));
					}
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The wave is placed at the caster's own coordinates, not at (x, y, z). A null result
			// from m_262451_ skips all of the setup.
			Entity entityinstance = QuirksunchainedModEntities.CREMATION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityinstance instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				}
				if (entityinstance instanceof CremationVFXEntity vfxEnt) {
					// The synced yaw is the caster's m_146908_ truncated to int, pitch is fixed at
					// 0, and scale is ScalingSizeProcedure's result for (2, 1, 0) truncated, so
					// fractional scales are lost.
					vfxEnt.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) entity.m_146908_());
				}
				if (entityinstance instanceof CremationVFXEntity vfxEnt) {
					vfxEnt.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, 0);
				}
				if (entityinstance instanceof CremationVFXEntity vfxEnt) {
					vfxEnt.m_20088_().m_135381_(CremationVFXEntity.DATA_scale,
							(int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				}
				if (entityinstance instanceof CremationVFXEntity _datEntSetS)
					_datEntSetS.setAnimation("flamewave");
				if (entityinstance instanceof CremationVFXEntity _datEntSetS)
					_datEntSetS.setTexture(
							FlameColourReturnProcedure.execute((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).IgnitionColour));
				// Spawning comes last, so every data value, the animation and the texture are set
				// before the entity is added.
				_level.m_7967_(entityinstance);
			}
		}
	}
}
