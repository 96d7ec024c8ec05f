/*
 * Runs the Igni Drive dash for one tick. When its gate passes, it emits two particle bursts at (x,
 * y, z), pushes the entity along m_20154_, and spawns a short flame-pillar CremationVFXEntity
 * owned by the entity. The gate reads the m_19557_ value of IGNITION_DRIVE_E, which
 * IgnitionDriveEndProcedure applies for 10 ticks.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class IgnitionDriveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The work runs only when the value is even. A non-living entity, or one without the
		// effect, counts as 0, which is even, so it passes as well. With the effect, values of 10,
		// 8 and 6 pass, while 9 and 7 do not.
		if (((entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(QuirksunchainedModMobEffects.IGNITION_DRIVE_E.get()))
				? _livEnt34.m_21124_(QuirksunchainedModMobEffects.IGNITION_DRIVE_E.get()).m_19557_()
				: 0) % 2 == 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 2, 0, 0, 0, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123783_, x, y, z, 2, 0, 0, 0, 0.05);
			// The horizontal push is m_20154_'s x and z scaled by 1.5, while the y part keeps the
			// current value from m_20184_.
			ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 1.5, entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_ * 1.5);
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = QuirksunchainedModEntities.CREMATION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					}
					if (entityinstance instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FLAME_CROSS_E.get(), 10, 0, false, false));
					}
					if (entityinstance instanceof CremationVFXEntity vfxEnt) {
						vfxEnt.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) entity.m_146908_());
					}
					if (entityinstance instanceof CremationVFXEntity vfxEnt) {
						vfxEnt.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, 0);
					}
					if (entityinstance instanceof CremationVFXEntity vfxEnt) {
						vfxEnt.m_20088_().m_135381_(CremationVFXEntity.DATA_scale,
								(int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
					}
					if (entityinstance instanceof CremationVFXEntity vfxEnt) {
						// Unlike the slam's wave, this pillar records the caster's m_20149_ as
						// DATA_owner. It carries a 10-tick FLAME_CROSS_E on top of its 15-tick
						// despawn effect.
						vfxEnt.m_20088_().m_135381_(CremationVFXEntity.DATA_owner, entity.m_20149_());
					}
					if (entityinstance instanceof CremationVFXEntity _datEntSetS)
						_datEntSetS.setAnimation("flamepillarshort");
					if (entityinstance instanceof CremationVFXEntity _datEntSetS)
						_datEntSetS.setTexture(
								FlameColourReturnProcedure.execute((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).IgnitionColour));
					_level.m_7967_(entityinstance);
				}
			}
		}
	}
}
