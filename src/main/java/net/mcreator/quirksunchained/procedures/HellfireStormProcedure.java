/*
 * Casts Hell Storm. It starts the 300 cooldown and the 120-tick HELL_STORM_EFFECT, fixes a storm
 * point four blocks ahead at the caster's feet height, plays the sound there and spawns the storm
 * entity. It then queues 12 pulses 10 ticks apart, and each one sends flame particles and damages,
 * ignites and pulls the living entities around that fixed point.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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

/**
 * Hell Storm: raises a tornado of fire four blocks in front of the entity. The hell storm entity
 * shows it for 120 ticks (HellStormSpawnProcedure), and every 10 ticks of that time the storm
 * burns the entities around it and drags them towards its centre.
 */
public class HellfireStormProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double stormX = 0;
		double stormY = 0;
		double stormZ = 0;
		CooldownProcedure.execute(world, entity, 300, "Hell Storm");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "punchup");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HELL_STORM_EFFECT.get(), 120, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		// The storm stays where it was raised; the caster can move away from it.
		stormX = entity.m_20185_() + entity.m_20154_().f_82479_ * 4;
		// Only the horizontal part of the look is scaled by 4, so looking up or down shortens the
		// distance: at a pitch of 60 degrees the storm is 2 blocks away.
		stormY = entity.m_20186_();
		stormZ = entity.m_20189_() + entity.m_20154_().f_82481_ * 4;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(stormX, stormY, stormZ), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:megaflame")),
						SoundSource.PLAYERS, 0.8f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(stormX, stormY, stormZ, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:megaflame")), SoundSource.PLAYERS, 0.8f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The storm entity is spawned directly at the block containing the storm point.
		if (world instanceof ServerLevel _level)
			QuirksunchainedModEntities.HELL_STORM.get().m_262496_(_level, BlockPos.m_274561_(stormX, stormY, stormZ), MobSpawnType.MOB_SUMMONED);
		// Delays of 0, 10, ..., 110 spread the 12 pulses across the 120 ticks that
		// HELL_STORM_EFFECT lasts.
		for (int index0 = 0; index0 < 12; index0++) {
			// These are copied into finals because stormX, stormY and stormZ are reassigned and so
			// cannot be captured by the lambda.
			final double _sx = stormX;
			final double _sy = stormY;
			final double _sz = stormZ;
			QuirksunchainedMod.queueServerWork(index0 * 10, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BIG_FLAME.get()), _sx, _sy + 2, _sz, 20, 1.5, 2, 1.5, 0.05);
				{
					final Vec3 _center = new Vec3(_sx, _sy + 2, _sz);
					// The search cube is 8 blocks wide and centred 2 blocks above the storm's
					// base, so it spans from 2 below the base to 6 above it.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == entity) && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
							// Each pulse deals light damage, so a target that stays in the storm
							// can be hit all 12 times.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnLightProcedure.execute(world, entity));
							// Sets the target burning for 3 seconds; the next pulse comes 10 ticks
							// later and sets it again.
							entityiterator.m_20254_(3);
							// Pulled a fifth of the way to the centre and lifted, so targets
							// are caught spinning in the storm.
							entityiterator.m_20256_(new Vec3((_sx - entityiterator.m_20185_()) * 0.2, 0.25, (_sz - entityiterator.m_20189_()) * 0.2));
						}
					}
				}
			});
		}
	}
}
