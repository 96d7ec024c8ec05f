/*
 * Starts the "Spiked" air move for an entity. It puts a 240-tick cooldown on the first of four
 * ability slots named "Spiked" and gives the user three 100-tick effects. Then, on a server, it
 * spawns an air cannon entity that stores the user's facing and rides the user. Slot names come
 * from the player-variables capability, or from a fresh PlayerVariables object when the capability
 * is absent. Effects are added only on the server side, and nothing is spawned unless world is a
 * ServerLevel.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class SpikedAirProcedure {
	/**
	 * Slots are checked from 1 to 4, and only the first match gets a cooldown, so a name held in
	 * two slots cools only the lower one. With no match, no cooldown is set but the move still
	 * runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Put the cooldown on whichever slot holds this move
		if (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Spiked")) {
			// 240 ticks is 12 seconds at 20 ticks per second. The two false flags make the effect
			// non-ambient and hide its particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(
						QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 240, 0, false, false));
		} else {
			if (entity
					.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Spiked")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(
							QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 240, 0, false, false));
			} else {
				if (entity
						.getCapability(
								QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Spiked")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(
								QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 240, 0, false, false));
				} else if (entity
						.getCapability(
								QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Spiked")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(
								QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 240, 0, false, false));
				}
			}
		}
		// These three effects last 100 ticks (5 seconds), the same as the despawn effect put on
		// the cannon below.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.AIR_SPIKE_EFFECT.get(), 100, 0,
					false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 100, 0, false,
					false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(
					new MobEffectInstance(QuirksunchainedModMobEffects.SPIKED_AIR_EFFECT.get(), 100, 0, false, false));
		{
			Entity _ent = entity;
			if (world instanceof ServerLevel _serverLevel) {
				// Creating the entity does not put it in the world. It is placed at the block 1.5
				// above the user's feet and is added only at the end, after its setup.
				Entity entityToSpawn = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(
						_serverLevel,
						null,
						null,
						BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_() + 1.5, _ent.m_20189_()),
						MobSpawnType.MOB_SUMMONED,
						false,
						false);
				if (entityToSpawn != null) {
					// The random body yaw falls in [0, 360) degrees. The user's own yaw and pitch
					// are stored separately in synced data below.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(
										QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 100, 0, false,
										false));
					// The int cast cuts yaw and pitch to whole degrees, so a yaw of -45.7 is
					// stored as -45.
					if (entityToSpawn instanceof AirCannonEntity _datEntS)
						_datEntS.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof AirCannonEntity _datEntS)
						_datEntS.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) (entity.m_146909_()));
					if (entityToSpawn instanceof AirCannonEntity _datEntS)
						_datEntS.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, (int) 1);
					if (entityToSpawn instanceof AirCannonEntity _animatedEnt)
						_animatedEnt.setAnimation("spiked");
					// The cannon starts riding the user before it is added to the world.
					entityToSpawn.m_20329_(_ent);
					_serverLevel.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
