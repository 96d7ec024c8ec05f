/*
 * Ends the Spiked air move. Every AirCannonEntity found in the caster's m_20197_ list is passed to
 * m_146870_. On a ServerLevel an ImpactEntity is then created two blocks from the caster, along
 * the direction of its yaw plus 90 degrees and 1.5 blocks higher. It gets the "impact" animation,
 * the "airimpact" texture, scale 2 and a 25-tick ENT_DESPAWN_EFFECT.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class SpikedAirEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// The entries are copied into a new ArrayList first, so the loop walks a snapshot that
			// the calls inside it cannot change.
			List<Entity> _pullEntities = new ArrayList<>(entity.m_20197_());
			for (Entity entityiterator : _pullEntities) {
				if ((entityiterator instanceof AirCannonEntity && !entityiterator.m_9236_().m_5776_())) {
					entityiterator.m_146870_();
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The offset is cos and sin of (yaw + 90°) times 2 on x and z: a yaw of 0 gives an
			// offset of (0, +2), and a yaw of 90 gives (-2, 0).
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2), entity.m_20186_() + 1.5, entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2)),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
				// Pitch is fixed at 90 rather than copied from the caster; only the yaw follows
				// the caster, truncated to an int.
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 90);
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, 2);
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					((ImpactEntity) entityToSpawn).setAnimation("impact");
				if (entityToSpawn instanceof ImpactEntity _datEntSetGeckoTexture)
					_datEntSetGeckoTexture.setTexture("airimpact");
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
