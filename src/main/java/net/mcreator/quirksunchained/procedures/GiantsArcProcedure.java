/*
 * Starts the Giants Arc move by recording a 210-tick cooldown, launching a grounded caster upward,
 * playing the giantsarc animation and marking the move as used for 5 ticks. The slash itself and
 * fall protection are queued to run 5 server ticks later.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GiantsArcProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 210, "Giants Arc");
		// Only a grounded caster is launched, with vertical speed set to 1 and current horizontal
		// speed kept.
		if (entity.m_20096_()) {
			ServerMovementProcedure.execute(entity,entity.m_20184_().m_7096_(),1,entity.m_20184_().m_7094_());
		}
		AnimationsProcedure.execute(entity, true, false, 0, 0, "giantsarc");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, false, false));
		// The 5-tick delay matches the MOVE_USED duration above. NO_FALL is given duration -1,
		// which the game treats as infinite.
		QuirksunchainedMod.queueServerWork(5, () -> {
			GiantsArcSlashProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		});
	}
}
