/*
 * Handles one tick of the Caldera Stomp state, and only amplifier 1 does anything. While m_20096_
 * is false, every sixth f_19797_ value spawns an IMPACT entity set up like CalderaStompProcedure's
 * and plays a quieter airsfx. Once m_20096_ is true, the stomp effects are cleared and only a
 * 5-tick MOVE_USED remains.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CalderaStompTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		// Any other amplifier value, including 0, returns without changing anything.
		if (amplifier == 1) {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "calderastompfall");
			// f_19789_ is reset to 0 before the m_20096_ check, so this runs in both branches on
			// every qualifying call.
			entity.f_19789_ = 0;
			// Both effects are removed first and MOVE_USED is then added back for 5 ticks. The
			// result is a fresh 5-tick MOVE_USED rather than whatever remained of the earlier one.
			if (entity.m_20096_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CALDERA_STOMP_E.get());
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, false, false));
			} else if (entity.f_19797_ % 6 == 0) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 90);
						// The same int truncation as in CalderaStompProcedure applies here, so 2.7
						// gives 2.
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setAnimation("windtrail");
						if (entityToSpawn instanceof ImpactEntity)
							((ImpactEntity) entityToSpawn).setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityToSpawn);
					}
				}
				// Volume is 0.2 here, against 0.3 for the airsfx that the stomp start plays.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, (float) 0.2, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, (float) 0.2, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
			}
		}
	}
}
