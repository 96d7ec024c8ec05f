/*
 * Releases a charged leap. It checks whether the leap may start, sets the cooldown, picks an
 * animation and plays two sounds. It then drives the entity along its look direction scaled by
 * ChargeAmount, spawns an impact visual sized by that charge, and queues NO_FALL for the next
 * tick. AllMightEntity instances skip the start test and always get the full-power animation.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.AllMightEntity;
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

public class LeapProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Leaping needs GoBeyondCheckProcedure with 20 to reach 20, m_20096_ to be true, or an
		// AllMightEntity; only when all three fail does it return, before any cooldown is set.
		if ((GoBeyondCheckProcedure.execute(entity, 20) < 20) && !(entity.m_20096_()) && !(entity instanceof AllMightEntity))
			return;
		CooldownProcedure.execute(world, entity, 15, "Leap");
		// A check result of exactly 100 with argument 100 selects leaprelease100 with the first
		// flag set; any lower value falls back to plain leaprelease.
		if (GoBeyondCheckProcedure.execute(entity, 100) == 100 || (entity instanceof AllMightEntity)) {
			AnimationsProcedure.execute(entity, true, false, 0, 0, "leaprelease100");
		} else {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "leaprelease");
		}
		// GO_BEYOND_EFFECT is applied for a single tick, and only when m_5776_ is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 1, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z,
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f,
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
		// Each axis keeps two thirds of the current velocity and adds the matching m_20154_
		// component times ChargeAmount, except the middle axis, which uses ChargeAmount / 1.5. For
		// ChargeAmount 3, a look component of 0.5 adds 1.5 on the outer axes but 1.0 on the middle
		// one, and an existing velocity of 0.9 contributes 0.6.
		ServerMovementProcedure.execute(
				entity,
				entity.m_20184_().m_7096_() / 1.5 + entity.m_20154_().f_82479_
						* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount,
				entity.m_20184_().m_7098_() / 1.5 + entity.m_20154_().f_82480_
						* ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount / 1.5),
				entity.m_20184_().m_7094_() / 1.5 + entity.m_20154_().f_82481_
						* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount);
		if (world instanceof ServerLevel _serverLevel) {
			// The impact visual spawns at the entity's position, with a random yaw and
			// ENT_DESPAWN_EFFECT for 15 ticks.
			Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityinstance instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				// Pitch is stored with 90 added and then cast to int, so a pitch of -30.7 becomes
				// 59.
				if (entityinstance instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				// Scale is ChargeAmount cast to int, so 2.9 becomes 2 and a charge between 0 and 1
				// becomes 0.
				if (entityinstance instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount);
				if (entityinstance instanceof ImpactEntity animatable)
					animatable.setAnimation("groundimpactflat");
				// The texture comes from ImpactQuirkReturnProcedure for the leaping entity.
				if (entityinstance instanceof ImpactEntity animatable)
					animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				_serverLevel.m_7967_(entityinstance);
			}
		}
		// NO_FALL with duration -1 is applied one tick after the leap through the server work
		// queue, and only when m_5776_ is false.
		QuirksunchainedMod.queueServerWork(1, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		});
	}
}
