/*
 * Starts the California move. It gives a 180-tick cooldown to the first ability slot holding
 * "California", plays the "california" animation, swings the main hand and plays two sounds. It
 * then spawns a Poof entity with the "airtrail" animation that is tied to the user through
 * m_20329_, and finally applies three timed effects to the user. No movement or damage is done
 * here; the effects and the Poof spawn only happen on the server.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class CaliforniaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first of Slot1 to Slot4 that equals "California" gets a cooldown of 180 ticks
		// (9 seconds). If no slot matches, no cooldown is applied.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("California")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("California")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("California")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("California")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 180, 0, false, false));
		}
		// The cast has no type check, so a non-Player entity reaching this client branch throws a
		// ClassCastException.
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "california", true);
		}
		// broadcast the animation to every connected client
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _server) {
					List<Connection> listOfConnections = _server.m_7654_().m_129919_().m_184193_();
					synchronized (listOfConnections) {
						for (Connection conn : listOfConnections) {
							// Each connection that passes both checks gets the message, including
							// the user's own client; iteration holds the list's monitor.
							if (!conn.m_129537_() && conn.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("california"), entity.m_19879_(), true), conn,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		// Runs on both sides with the same animation name as the broadcast.
		MobAnimationProcedure.execute(entity, "california");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The ofacharge sound plays at volume 0.3 and the explosion below plays at 0.5, each with
		// its own pitch between 0.9 and 1.1. The server branch passes a null player, and the
		// client branch plays through m_7785_.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The Poof is placed at the block containing the user. For example, (10.7, 64.0, -3.2)
			// gives block (10, 64, -4), because each coordinate is rounded down.
			Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The Poof gets a random yaw in the range 0 to just under 360.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// ENT_DESPAWN_EFFECT lasts 20 ticks, the same as the CALIFORNIA_EFFECT and
				// MOVE_USED given to the user below.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()), 20, 0, false, false));
				// The yaw is the user's yaw truncated to an int, while pitch 0 and scale 1 are
				// fixed values.
				if (entityToSpawn instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) 0);
				if (entityToSpawn instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) 1);
				if (entityToSpawn instanceof PoofEntity _datEntSetS)
					_datEntSetS.setAnimation("airtrail");
				// m_20329_ ties the Poof to the user before the Poof is added to the level.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
		// CALIFORNIA_EFFECT and MOVE_USED last 20 ticks each, and GO_BEYOND_EFFECT lasts 21, so it
		// outlasts the other two by one tick. All three are only applied on the server.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.CALIFORNIA_EFFECT.get()), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get()), 21, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.MOVE_USED.get()), 20, 0, false, false));
	}
}
