/*
 * Runs the Skyfall move. It claims the "Missiles" rule slot through RuleSetProcedure and acts only
 * if RuleCheckProcedure then reports that rule as active. The move plays an animation, a main-hand
 * action and a flame sound, pushes the caster through ServerMovementProcedure, spawns a
 * NewOrderVfxEntity tied to the caster by its data fields, applies two timed effects and starts a
 * screen shake. If the rule cannot be claimed, the player is told that the limit was reached.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SkyfallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// RuleSetProcedure must run before the check. It also plays "selfrule" unless "Air
		// Control" or "Missiles" was already active before this call.
		RuleSetProcedure.execute(entity, "Missiles");
		if (RuleCheckProcedure.execute(entity, "Missiles")) {
			RuleChatMessageProcedure.execute(entity, entity, "TURNS THE AIR INTO A MISSILE!");
			AnimationsProcedure.execute(entity, true, false, 0.0, 0.0, "skyfallstart");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				// The server branch plays the sound with null as the player argument, and the
				// client branch plays it locally. The pitch is random between 0.9 and 1.1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// ScalingSize with base -1.2 and step -0.3 gives a negative factor, so the x and z
			// passed are the look direction reversed. With no bonus the factor is -1.2, and with a
			// bonus of 2 it is -1.8. The middle argument is fixed at 1.5.
			ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, -1.2, -0.3, 0), 1.5, entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, -1.2, -0.3, 0));
			if (world instanceof ServerLevel _level) {
				// Created without being added to the world; added below once configured
				Entity entityToSpawn = QuirksunchainedModEntities.NEW_ORDER_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The yaw is random from 0 to 360, and the despawn effect lasts 215 ticks.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _vfxEntity && !_vfxEntity.m_9236_().m_5776_())
						_vfxEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 215, 1, false, false));
					if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_pitch, 0);
					// The scale uses the same formula with base 1 and step 1, truncated to int, so
					// a bonus of 2 gives 3.
					if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
					if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPos, true);
					if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPitch, true);
					if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followYaw, true);
					// The owner is stored as the caster's string id.
					if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(NewOrderVfxEntity.DATA_owner, entity.m_20149_());
					if (entityToSpawn instanceof NewOrderVfxEntity)
						((NewOrderVfxEntity) entityToSpawn).setAnimation("skyfallstart");
					if (entityToSpawn instanceof NewOrderVfxEntity animatable)
						animatable.setTexture(FistBumGenderReturnProcedure.execute(entity));
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Both effects last 115 ticks, which is 100 fewer than the VFX despawn effect.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.SKYFALL_E.get(), 115, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 115, 0, false, false));
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 15, 0, 0);
		} else {
			// Reached when RuleCheckProcedure does not report "Missiles" after the set attempt.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76" + "-Rule Limit Reached-")), true);
		}
	}
}
