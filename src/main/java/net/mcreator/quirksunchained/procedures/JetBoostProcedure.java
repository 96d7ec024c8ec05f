/*
 * Performs a jet boost: it counts consecutive uses against a maximum to choose a short or long
 * cooldown, swings the main hand, and plays an explosion sound at the given coordinates. It also
 * records the entity's look vector, yaw and pitch in its player capability. It then applies brief
 * boost and move-used effects and spawns an impact entity at the entity's own position. That
 * impact is oriented and scaled from the entity and textured through ImpactQuirkReturnProcedure.
 * Each capability write is followed by its own sync call.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

public class JetBoostProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the use count has reached the maximum, a 60-tick cooldown starts and the count
		// resets; otherwise a 15-tick cooldown starts and the count grows. With a maximum of 3,
		// uses go 0→1→2→3 on short cooldowns, and the fourth call sees 3, takes the long cooldown
		// and resets to 0.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).JetBoostUses == (JetBoostUsesProcedure.execute(entity))) {
			CooldownProcedure.execute(world, entity, 60, "Jet Boost");
			{
				double _setval = 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.JetBoostUses = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			CooldownProcedure.execute(world, entity, 15, "Jet Boost");
			{
				// Math.min caps the counter at the current maximum; with a stored count of 5 and a
				// maximum of 3, the result is min(6, 3) = 3.
				double _setval = Math.min((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).JetBoostUses + 1, JetBoostUsesProcedure.execute(entity));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.JetBoostUses = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The sound plays at the x, y, z arguments, not at the entity position used for the impact
		// spawn below. The server branch broadcasts it and the client branch plays it locally,
		// both with a pitch in [1.2, 1.3).
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3), false);
			}
		}
		{
			// The look vector, yaw and pitch are copied at activation time, so these stored values
			// do not change when the entity later turns.
			double _setval = (entity.m_20154_().f_82479_);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StoreLookX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.m_20154_().f_82480_);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StoreLookY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.m_20154_().f_82481_);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StoreLookZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.m_146908_());
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StoreYaw = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.m_146909_());
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StorePitch = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.JET_BOOST_E.get(), 10, 0, false, false));
		// MOVE_USED lasts 12 ticks, two longer than the 10-tick boost effect.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 12, 0, false, false));
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// This random yaw is separate from DATA_yaw, which carries the entity's own facing
				// to the impact.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, ((int) (entity.m_146908_())));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale, ((int) (ScalingSizeProcedure.execute(entity, 2, 1, 0))));
				if (entityToSpawn instanceof ImpactEntity _datEntSetString)
					_datEntSetString.setAnimation("recoilback");
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
