/*
 * Casts the buckshot ability in three steps. It applies a 300-tick cooldown to the first slot
 * naming "Buckshot", then spawns one BUCKSHOT_ENT tagged with the caster's m_20149_ string, and
 * then gives the caster BUCKSHOT_EFFECT for 100 ticks. Effects are added only when m_5776_ is
 * false on the entity's level, and the spawn happens only when the world is a ServerLevel.
 */
package net.mcreator.quirksunchained.procedures;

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

public class HellsBuckshotProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4, and only the first match starts its cooldown. If no
		// slot names "Buckshot", no cooldown starts, but the spawn and the effect below still
		// happen.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Buckshot")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 300, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Buckshot")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 300, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Buckshot")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 300, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Buckshot")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 300, 0, false, false));
		}
		if (world instanceof ServerLevel _serverLevel) {
			// The spawn position is the BlockPos built from x, y and z, not the exact double
			// point. If m_262451_ returns null, the yaw, owner tag and m_7967_ steps are all
			// skipped.
			Entity entityinstance = QuirksunchainedModEntities.BUCKSHOT_ENT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// Each shot gets its own value, the level random's m_188501_ result scaled by 360F
				// and passed to m_146922_.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				// The caster's m_20149_ string is stored under "owner" in the shot's persistent
				// data before m_7967_ adds the shot to the level.
				entityinstance.getPersistentData().m_128359_("owner", (entity.m_20149_()));
				_serverLevel.m_7967_(entityinstance);
			}
		}
		// BUCKSHOT_EFFECT is added after the spawn step, whether or not an entity was created.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BUCKSHOT_EFFECT.get(), 100, 0, false, false));
	}
}
