/*
 * Fires the Ball Shot move. It puts a 60-tick cooldown effect on the first of four slots holding
 * "Ball Shot" and swings the main hand. It plays the "ballshot" animation locally on the client
 * and broadcasts it from the server, and plays a crit sound. On the server it then spawns a
 * BingingBallEntity. The ball receives despawn and ball-shot effects, the caster's yaw, pitch,
 * owner id and a scale of 2. Its f_22281_ attribute is set from DamageReturnLightProcedure before
 * the ball is added to the level.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class BallShotProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked in order 1 to 4, and only the first one holding "Ball Shot" gets a
		// cooldown; if no slot holds it, no cooldown is applied. Each branch applies its effect
		// only on the server side.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Ball Shot")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 60, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ball Shot")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 60, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ball Shot")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 60, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ball Shot")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 60, 0, false, false));
		}
		// Any living caster gets m_21011_ called with the main hand and true.
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world.m_5776_()) {
			// The client side casts to Player without a check to start the "ballshot" animation
			// locally.
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "ballshot", true);
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			{
				// Same broadcast as the other animation procedures: each connection passing both
				// checks is sent "ballshot" with the caster's m_19879_ id, with the list's monitor
				// held while iterating.
				List<Connection> _allconnections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_allconnections) {
					Iterator<Connection> _iter = _allconnections.iterator();
					while (_iter.hasNext()) {
						Connection _con = _iter.next();
						if (!_con.m_129537_() && _con.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("ballshot"), entity.m_19879_(), true), _con,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (world instanceof Level _level2) {
			if (!_level2.m_5776_()) {
				// The volume here is 1, and the pitch is random between 0.4 and 0.6.
				_level2.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
			} else {
				_level2.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The ball is spawned only on the server, at the block position built from the
			// caster's m_20185_ and m_20189_ values and m_20186_ plus 1.5. The spawn call can
			// return null, which the next check handles by skipping all setup.
			Entity entityToSpawn = ((EntityType<?>) QuirksunchainedModEntities.BINGING_BALL.get())
					.m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The yaw is set to a random value scaled by 360.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
				// Both effects last 40 ticks at amplifier 0, and each is applied only when the
				// ball is a LivingEntity on the server side.
				if (entityToSpawn instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				}
				if (entityToSpawn instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.BALL_SHOT_EFFECT.get(), 40, 0, false, false));
				}
				// Yaw and pitch are stored as ints, truncated toward zero, so a yaw of 45.9 is
				// stored as 45 and -45.9 as -45.
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_pitch, (int) entity.m_146909_());
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_scale, 2);
				// The owner field takes the caster's m_20149_ value.
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_owner, entity.m_20149_());
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_canmove, true);
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_).m_22100_(DamageReturnLightProcedure.execute(world, entity));
				// Adding the ball only after all data, effects and the attribute are set means it
				// enters the level already configured.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
