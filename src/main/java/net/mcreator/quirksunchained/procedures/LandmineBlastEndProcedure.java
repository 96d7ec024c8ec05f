/*
 * Finishes the landmine blast. It advances a two-step use counter that sets the cooldown, plays
 * the animation, screen shake and two sounds, and spawns an explosion visual. It then damages and
 * knocks back nearby living entities, breaks blocks under the point, and launches the caster
 * upward. LandmineUses alternates between 0 and 1, so blasts come in pairs: a short cooldown after
 * the first and a long one after the second. The damage step reads the counter after it has been
 * updated, so these two steps must keep their order.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ExplosionVfxEntity;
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

public class LandmineBlastEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Counter trace: at 0 the cooldown is 20 and the counter becomes 1; at 1, or any other
		// value, the cooldown is 100 and the counter resets to 0.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).LandmineUses == 0) {
			CooldownProcedure.execute(world, entity, 20, "Landmine");
			{
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).LandmineUses + 1;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LandmineUses = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			CooldownProcedure.execute(world, entity, 100, "Landmine");
			{
				double _setval = 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LandmineUses = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		AnimationsProcedure.execute(entity, false, false, 0, 0, "landmineblastfallland");
		ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, ScalingHitboxProcedure.execute(entity, 14, 2, 0), 5);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Each sound is played through m_5594_ with no excluded player when m_5776_ is false, and
		// through m_7785_ otherwise, with a pitch drawn between 0.9 and 1.1 on each call.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z,
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z,
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _serverLevel) {
			// The visual is placed at the caster's position rather than at x, y, z, turned to a
			// random yaw, and given ENT_DESPAWN_EFFECT for 20 ticks.
			Entity entityinstance = QuirksunchainedModEntities.EXPLOSION_VFX.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				if (entityinstance instanceof ExplosionVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExplosionVfxEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityinstance instanceof ExplosionVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExplosionVfxEntity.DATA_pitch, (int) 0);
				// The scale is cast to int, so a ScalingSizeProcedure result of 3.8 is stored as
				// 3.
				if (entityinstance instanceof ExplosionVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExplosionVfxEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 3, 1, 0));
				if (entityinstance instanceof ExplosionVfxEntity animatable)
					animatable.setAnimation("landmine");
				_serverLevel.m_7967_(entityinstance);
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Candidates come from a box around (x, y, z) sized from half the
			// ScalingHitboxProcedure value, and are sorted nearest first by m_20238_ to that
			// centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 10, 2, 0) / 2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skipped: the caster, non-living entities, tamed animals whose owner check
				// against the caster passes, and any entity type in the quirks_ent_tag tag.
				if (((entityiterator != entity) && (entityiterator instanceof LivingEntity)
						&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))))) {
					// Because the counter was already updated above, the first blast of a pair
					// (counter now 1) uses ConstantReturnMediumProcedure, and the second (counter
					// now 0) uses DamageReturnMediumProcedure.
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).LandmineUses == 0) {
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
										entity),
								(float) DamageReturnMediumProcedure.execute(world, entity));
					} else {
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
										entity),
								(float) ConstantReturnMediumProcedure.execute(world, entity));
					}
					// The motion passed for each target points away from the centre: a target 4
					// blocks past x on the x axis gets (x - (x + 4)) * -0.5 = +2, with a fixed 0.4
					// upward.
					ServerMovementProcedure.execute(entityiterator, (x - entityiterator.m_20185_()) * -0.5, 0.4, (z - entityiterator.m_20189_()) * -0.5);
				}
			}
		}
		// Block damage is centred one block below the blast point, with sizes scaled through
		// ScalingHitboxProcedure from 5, 5 and 10.
		DestructionProcedure.execute(world, x, y - 1, z, entity, true, false, 15, 0, 0, 0, ScalingHitboxProcedure.execute(entity, 5, 2, 0), ScalingHitboxProcedure.execute(entity, 5, 1, 0),
				ScalingHitboxProcedure.execute(entity, 10, 2, 0));
		// The caster keeps the first and third components of its current velocity, while the
		// middle one is set to 1.5.
		ServerMovementProcedure.execute(entity, (entity.m_20184_().m_7096_()), 1.5, (entity.m_20184_().m_7094_()));
		// NO_FALL, with duration -1, is applied one tick later through the server work queue
		// rather than at once.
		QuirksunchainedMod.queueServerWork(1, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		});
	}
}
