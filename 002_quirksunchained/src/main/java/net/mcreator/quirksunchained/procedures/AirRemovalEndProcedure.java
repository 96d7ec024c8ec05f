/*
 * Ends the air removal move for an entity. It sets a 120-tick "Air Remove" cooldown and plays the
 * "airremovestop" animation. Any NewOrderVfxEntity riding the user, as mounted by
 * AirRemovalProcedure, is dismounted and switched to its hit animation. It then clears the vanilla
 * effect AirRemovalProcedure applied, swings the main hand, and plays an explosion and a
 * critical-hit sound at a point in front of the user. Every living entity in a cube around that
 * point, except the user, its own tamed animals and types in quirks_ent_tag, is damaged and flung
 * along the user's look direction.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AirRemovalEndProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity, 120, "Air Remove");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "airremovestop");
		// The passenger list is copied first because dismounting removes the rider from that list,
		// which would otherwise change while being iterated.
		for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
			if (entityiterator instanceof NewOrderVfxEntity) {
				entityiterator.m_8127_();
				if (entityiterator instanceof NewOrderVfxEntity animatable)
					animatable.setAnimation("airremovehit");
			}
		}
		// Removes the vanilla effect AirRemovalProcedure applies for 40 ticks at amplifier 2, so
		// it ends with the move if still active.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19597_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Both sounds play at one point in front of the user. The horizontal offset is d times
		// (cos(yaw+90°), sin(yaw+90°)), which equals (-sin yaw, cos yaw), the facing direction.
		// Here d is ScalingHitboxProcedure.execute(entity, 3, 1, 0), and at yaw 0 with d 3 the
		// point lies 3 blocks along +z. Height is raised by ScalingHitboxProcedure.execute(entity,
		// 1.5, 0.5, 0).
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null,
						BlockPos.m_274561_(
								(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0)),
								(entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0)),
								(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0))),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_((entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0)),
						(entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0)),
						(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0)),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null,
						BlockPos.m_274561_(
								(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0)),
								(entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0)),
								(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0))),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_((entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0)),
						(entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0)),
						(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0)),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The particles are sent at the passed x, y, z with zero spread, not at the point computed
		// for the sounds and hit area.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 0, 0, 0, 0.05);
		{
			// The same point in front of the user as the sounds, recomputed here as the centre of
			// the hit area.
			final Vec3 _center = new Vec3((entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0)),
					(entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 1.5, 0.5, 0)),
					(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0)));
			// A zero-size box inflated by half of ScalingHitboxProcedure.execute(entity, 6, 2, 0)
			// gives a cube of that full width, so a result of 6 reaches 3 blocks each way.
			// Entities are ordered by squared distance to the centre, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only living entities other than the user are hit. Tamed animals owned by the
				// user and any entity whose type carries the quirksunchained:quirks_ent_tag tag
				// are skipped.
				if ((!(entityiterator == entity)) && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
						&& (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
					// Damage is the DamageReturnMediumProcedure value for the user, the same call
					// the air palm cannon uses, with the user as the attacker.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) (DamageReturnMediumProcedure.execute(world, entity)));
					// Velocity is replaced, not added to. It is the user's unit look vector scaled
					// by ScalingHitboxProcedure.execute(entity, 1, 0.2, 0), so a result of 1
					// launches the target at 1 block per tick, upward or downward too if the user
					// looks that way.
					entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * ScalingHitboxProcedure.execute(entity, 1, 0.2, 0)),
							(entity.m_20154_().f_82480_ * ScalingHitboxProcedure.execute(entity, 1, 0.2, 0)), (entity.m_20154_().f_82481_ * ScalingHitboxProcedure.execute(entity, 1, 0.2, 0))));
				}
			}
		}
	}
}
