/*
 * Runs on each call while the "Moon Dash" key is held, and when f_19797_ is a multiple of 8 it
 * dashes the entity diagonally to one side. Each dash alternates sides through MoonlightDashSide
 * in the player-variables capability. A dash plays a side-specific animation, spawns an
 * ImpactEntity on server levels, plays a sound, flips the stored side, pushes the entity through
 * ServerMovementProcedure and triggers screen shake. Once the key is released, a living entity
 * loses the MOONLIGHT_DASH_E and MOVE_USED effects.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MoonlightDashTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both side branches overwrite this before the movement call reads it, so the initial 0 is
		// never used for movement.
		double angle = 0;
		if (KeyHeldProcedure.execute(entity, "Moon Dash")) {
			// Dashes only when f_19797_ is 0, 8, 16 and so on; the particles further down still
			// spawn on every call while the key is held.
			if (entity.f_19797_ % 8 == 0) {
				// If the capability is absent, orElse supplies a fresh PlayerVariables, so the
				// side comes from its default value.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).MoonlightDashSide == true) {
					// Adds 135 degrees to the entity's rotation, so a rotation of 0 gives 135
					// degrees, with cos about -0.71 and sin about 0.71 for the push below.
					angle = Math.toRadians(entity.m_146908_()) + Math.toRadians(135);
					AnimationsProcedure.execute(entity, false, false, 0, 0, "moonlightdashleft");
					if (world instanceof ServerLevel) {
						// The impact is placed at the entity's current block position, not at the
						// x, y, z arguments, and only on a ServerLevel.
						Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(((ServerLevel) world), null, null,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							// Gives the impact a random spin: the level's random value times 360.
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
							// The spawned impact gets ENT_DESPAWN_EFFECT for 15 ticks when it is
							// living and m_5776_() is false for its level.
							if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							// Yaw, pitch, scale, animation and texture are all written before
							// m_7967_ adds the impact to the level.
							if (entityinstance instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, ((int) entity.m_146908_()));
							if (entityinstance instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 90);
							// The scale from ScalingSizeProcedure is truncated by the int cast, so
							// 2.9 becomes 2.
							if (entityinstance instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
										((int) ScalingSizeProcedure.execute(entity, 2, 1, 0)));
							if (entityinstance instanceof ImpactEntity entityToAnimate)
								entityToAnimate.setAnimation("impactwindright");
							if (entityinstance instanceof ImpactEntity animatable)
								animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
							((ServerLevel) world).m_7967_(entityinstance);
						}
					}
				} else {
					// Adds 45 degrees here, so a rotation of 0 gives cos and sin both about 0.71,
					// mirroring the other side's x direction.
					angle = Math.toRadians(entity.m_146908_()) + Math.toRadians(45);
					AnimationsProcedure.execute(entity, false, false, 0, 0, "moonlightdashright");
					if (world instanceof ServerLevel) {
						Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(((ServerLevel) world), null, null,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							if (entityinstance instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, ((int) entity.m_146908_()));
							if (entityinstance instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 90);
							if (entityinstance instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
										((int) ScalingSizeProcedure.execute(entity, 2, 1, 0)));
							if (entityinstance instanceof ImpactEntity entityToAnimate)
								entityToAnimate.setAnimation("impactwindleft");
							if (entityinstance instanceof ImpactEntity animatable)
								animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
							((ServerLevel) world).m_7967_(entityinstance);
						}
					}
				}
				// Swings the main hand once per dash, on both sides.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// m_5776_() picks which of the two sound calls runs; both play impactlight at
				// volume 0.1, with pitch drawn between 0.9 and 1.1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")),
								SoundSource.PLAYERS, 0.1f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")),
								SoundSource.PLAYERS, 0.1f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// Inverts the side read from the capability. ifPresent stores and syncs it, but
				// does nothing when the capability is missing, so the side then stays at its
				// default and never alternates.
				boolean _setval = !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).MoonlightDashSide;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoonlightDashSide = _setval;
					capability.syncPlayerVariables(entity);
				});
				// The horizontal push is multiplied by 3 when m_20096_() is true and by 2
				// otherwise. For example, rotation 0 on the MoonlightDashSide-true branch gives x
				// about -2.12 and z about 2.12 at a factor of 3. The middle argument comes from
				// the current m_20184_() vector, not from the angle.
				ServerMovementProcedure.execute(entity,
						Math.cos(angle) * ((entity.m_20096_()) ? 3 : 2),
						(entity.m_20184_()).m_7098_(),
						Math.sin(angle) * ((entity.m_20096_()) ? 3 : 2));
				ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 2, 0, 0);
			}
			// Spawns two particles at x, y, z on every call while the key is held, not only on
			// dash ticks.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0, 0, 0, 0.05);
		} else {
			// When the key is not held, a living entity has MOONLIGHT_DASH_E and MOVE_USED
			// removed.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOONLIGHT_DASH_E.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
	}
}
