/*
 * Begins the Spiked air move. It puts a 240-tick cooldown effect on the first of the four ability
 * slots whose stored name is "Spiked", and gives the caster AIR_SPIKE_EFFECT and SPIKED_AIR_EFFECT
 * for 100 ticks. On a ServerLevel it also creates an AirCannonEntity 1.5 blocks above the caster.
 * The cannon gets the caster's yaw and pitch as data values, scale 1 and the "spiked" animation,
 * and is passed to m_20329_ with the caster before it is added. SpikedAirEndProcedure later acts
 * on AirCannonEntity instances it finds in the caster's m_20197_ list.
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
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The else-if chain stops at the first slot that matches, so if "Spiked" sits in two slots
		// only the lower-numbered one gets a cooldown; if no slot matches, no cooldown is applied
		// but the rest of the move still runs.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Spiked")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 240, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Spiked")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 240, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Spiked")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 240, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Spiked")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 240, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.AIR_SPIKE_EFFECT.get(), 100, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SPIKED_AIR_EFFECT.get(), 100, 0, false, false));
		if (world instanceof ServerLevel _level) {
			// The spawn point is the caster's coordinates with 1.5 added to the height, e.g. a
			// caster at 10.4, 64.0, -3.2 gives 10.4, 65.5, -3.2 before conversion to a BlockPos.
			Entity entityToSpawn = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// The cannon's 100-tick effect matches the length of the caster's two effects
				// above.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 100, 0, false, false));
				// The int cast drops the fraction toward zero, so a yaw of 45.9 is stored as 45
				// and a pitch of -12.7 as -12.
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, 1);
				if (entityToSpawn instanceof AirCannonEntity _datEntSetS)
					((AirCannonEntity) entityToSpawn).setAnimation("spiked");
				// All data values and the m_20329_ link are set before the m_7967_ call, so the
				// cannon is fully configured when it is handed to the level.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
