/*
 * Casts Jumbo Grasp. The cooldown of 100 under "Jumbo Grasp", BigFistApplyProcedure with 30, the
 * "giantpunchleft" animation and a swing always happen. After that, one target is chosen from a
 * box 2.5 blocks ahead. When a target exists, 25 ticks of JUMBO_GRASP_EFFECT and MOVE_USED are
 * added and four tasks are queued. Each task pins the target, swings, and plays a sound and
 * particle at it before dealing damage: light for the first three, medium with a throw for the
 * last.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Jumbo Grasp: a giant fist grabs the nearest living entity in front. The target is held in front
 * of the caster and struck three times, six ticks apart, then thrown along the look direction.
 * With nothing in reach the grab only swings.
 */
public class JumboGraspProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// target stays null unless the search below finds a living entity that is neither the
		// caster nor an animal it owns.
		Entity target = null;
		CooldownProcedure.execute(world, entity, 100, "Jumbo Grasp");
		BigFistApplyProcedure.execute(entity, 30);
		AnimationsProcedure.execute(entity, true, false, 0, 0, "giantpunchleft");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		{
			final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 2.5, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 2.5);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 4, 1, 0) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only the nearest one is grabbed.
				if (target == null && !(entityiterator == entity) && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
					target = entityiterator;
				}
			}
		}
		// On a miss the method returns here, so no effects are added and nothing is queued, though
		// the cooldown above still stands.
		if (target == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.JUMBO_GRASP_EFFECT.get(), 25, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 25, 0, false, false));
		// index0 from 0 to 3 gives delays of 0, 6, 12 and 18 ticks, so the 25-tick effects outlast
		// the final blow.
		for (int index0 = 0; index0 < 4; index0++) {
			// The lambdas need final copies; target itself is reassigned in the search loop, so it
			// can't be captured directly.
			final Entity _ent = entity;
			final Entity _target = target;
			final boolean _throw = index0 == 3;
			QuirksunchainedMod.queueServerWork(index0 * 6, () -> {
				// If the target has died before a blow, that blow is skipped, but each later
				// queued blow still runs and checks again.
				if (!_target.m_6084_())
					return;
				{
					// The target is kept two blocks in front of the caster's eyes.
					Entity _tp = _target;
					// Height is the caster's feet plus 0.5, and only the horizontal look is used;
					// e.g. a caster at (0,64,0) facing level along +x puts the target at
					// (2,64.5,0).
					_tp.m_6021_(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 2, _ent.m_20186_() + 0.5, _ent.m_20189_() + _ent.m_20154_().f_82481_ * 2);
					// A player target also gets the new position sent through its connection,
					// keeping its own yaw and pitch, so its client follows the move.
					if (_tp instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 2, _ent.m_20186_() + 0.5, _ent.m_20189_() + _ent.m_20154_().f_82481_ * 2, _tp.m_146908_(), _tp.m_146909_());
				}
				if (_ent instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(_target.m_20185_(), _target.m_20186_(), _target.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.7,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(_target.m_20185_(), _target.m_20186_(), _target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")),
								SoundSource.PLAYERS, (float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BIG_PUNCH_PARTICLE.get()), _target.m_20185_(), _target.m_20186_() + 1, _target.m_20189_(), 1, 0, 0, 0, 0);
				if (_throw) {
					// The last blow is the throw.
					_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), _ent),
							(float) DamageReturnMediumProcedure.execute(world, _ent));
					// The throw velocity is twice the horizontal look plus 0.6 up; e.g. facing +z
					// gives (0, 0.6, 2).
					_target.m_20256_(new Vec3(_ent.m_20154_().f_82479_ * 2, 0.6, _ent.m_20154_().f_82481_ * 2));
				} else {
					_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), _ent),
							(float) DamageReturnLightProcedure.execute(world, _ent));
					// Zeroing motion clears whatever the light hit imparted, so the target stays
					// put until the next pin.
					_target.m_20256_(new Vec3(0, 0, 0));
				}
			});
		}
	}
}
