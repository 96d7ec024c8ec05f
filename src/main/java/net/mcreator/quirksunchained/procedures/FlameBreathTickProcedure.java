/*
 * Drives one tick of an active flame breath from the caster's state. Cremation effect passengers
 * are turned to the caster's view and dropped near the end of the effect. A flame sound plays on
 * even remaining ticks. A ray from the eyes, whose length scales with ChargeAmount / 2, finds the
 * block that centres a cube of hits. Living targets in that cube are damaged, set alight and
 * pushed along the caster's look, and an airborne caster gets damped recoil and a fall-negating
 * effect.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FlameBreathTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Loops over a copy of the passenger list because dismounting a passenger below changes
		// the live list during the loop.
		for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
			if (entityiterator instanceof CremationVFXEntity) {
				// Yaw and pitch are cast to int, so fractions are dropped: 45.7 degrees is stored
				// as 45.
				if (entityiterator instanceof CremationVFXEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) ((entity.m_146908_())));
				if (entityiterator instanceof CremationVFXEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, (int) ((entity.m_146909_())));
				// The remaining duration reads 0 when the caster is not living or lacks the
				// effect, so the passenger is dismounted at once in that case, as well as in the
				// last two ticks.
				if ((entity instanceof LivingEntity _livEnt69 && _livEnt69.m_21023_(QuirksunchainedModMobEffects.FLAME_BREATH_EFFECT.get())
						? _livEnt69.m_21124_(QuirksunchainedModMobEffects.FLAME_BREATH_EFFECT.get()).m_19557_()
						: 0) <= 2)
					entityiterator.m_8127_();
			}
		}
		// Swings the caster's main hand on every call.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Fires on even remaining durations, so about every second tick; without the effect the
		// duration reads 0, which is even, so the sound still plays.
		if ((entity instanceof LivingEntity _livEnt75 && _livEnt75.m_21023_(QuirksunchainedModMobEffects.FLAME_BREATH_EFFECT.get())
				? _livEnt75.m_21124_(QuirksunchainedModMobEffects.FLAME_BREATH_EFFECT.get()).m_19557_()
				: 0) % 2 == 0) {
			if (world instanceof Level _level) {
				// The server plays the sound for nearby players with no excluded player, while a
				// client plays it only locally; both use volume 0.3 and a random pitch from 0.9 to
				// 1.1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, (float) 0.3,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS,
							(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		}
		// Block position hit along the view ray, used as the centre of the flame area
		Vec3 center = new Vec3(
				(entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f).m_82549_(entity.m_20252_(1f)
										.m_82490_(ScalingHitboxProcedure.execute(entity, 3, 1,
												(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount / 2)))),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123341_()),
				(entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f).m_82549_(entity.m_20252_(1f)
										.m_82490_(ScalingHitboxProcedure.execute(entity, 3, 1,
												(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount / 2)))),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123342_()),
				(entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f).m_82549_(entity.m_20252_(1f)
										.m_82490_(ScalingHitboxProcedure.execute(entity, 3, 1,
												(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount / 2)))),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123343_()));
		{
			// The integer block coordinates put the centre at the hit block's corner. The size
			// from ScalingHitboxProcedure is halved and used as the growth on each side, so a size
			// of 6 gives a box 6 blocks wide. Hits are sorted nearest to the centre first.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(center, center).m_82400_(
							ScalingHitboxProcedure.execute(entity, 4, 2, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount / 2))
									/ 2),
							e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster never hits itself.
				if (entityiterator == entity)
					continue;
				// Skip pets owned by the caster and entities tagged as quirk entities
				if (entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamed
						&& entity instanceof LivingEntity _livEnt87 && _tamIsTamed.m_21830_(_livEnt87))
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// Only living targets are hurt, with damage from ConstantReturnLightProcedure
					// and the caster as source entity; each is then set on fire for 5 seconds.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnLightProcedure.execute(world, entity));
					entityiterator.m_20254_(5);
					// Knockback is the caster's look vector scaled by ScalingHitboxProcedure with
					// 0.2 for both bounds: a look of (0, 0, 1) with a factor of 0.2 gives (0, 0,
					// 0.2).
					ServerMovementProcedure.execute(entityiterator,
							(entity.m_20154_().f_82479_ * ScalingHitboxProcedure.execute(entity, 0.2, 0.2,
									(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount / 2))),
							(entity.m_20154_().f_82480_ * ScalingHitboxProcedure.execute(entity, 0.2, 0.2,
									(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount / 2))),
							(entity.m_20154_().f_82481_ * ScalingHitboxProcedure.execute(entity, 0.2, 0.2,
									(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount / 2))));
				}
			}
		}
		// Recoil and fall protection apply only while the caster is off the ground.
		if (!entity.m_20096_()) {
			// Each component is half the current velocity plus the look component times the
			// ScalingSizeProcedure factor: velocity x 0.4, look x 1 and factor -0.3 give 0.2 - 0.3
			// = -0.1.
			ServerMovementProcedure.execute(entity,
					((entity.m_20184_().m_7096_() / 2) + (entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, -0.3, -0.2,
							(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount / 2)))),
					((entity.m_20184_().m_7098_() / 2) + (entity.m_20154_().f_82480_ * ScalingSizeProcedure.execute(entity, -0.3, -0.2,
							(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount / 2)))),
					((entity.m_20184_().m_7094_() / 2) + (entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, -0.3, -0.2,
							(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount / 2)))));
			// Server only, with duration -1, amplifier 0 and neither ambient nor visible; it is
			// re-added on every airborne tick.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		}
	}
}
