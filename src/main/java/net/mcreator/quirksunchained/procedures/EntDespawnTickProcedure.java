/*
 * Keeps an entity invulnerable and without gravity on every call. It then freezes the entity by
 * zeroing its velocity unless it is one of six specific entity types whose synced canmove flag is
 * true. Any other type, including those with no such flag, is always frozen.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.entity.HardenEntEntity;
import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntDespawnTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both flags are set again on each call, before the canmove check, so even entities
		// allowed to move stay invulnerable and unaffected by gravity.
		entity.m_20225_(true);
		entity.m_20242_(true);
		// entities flagged as movable keep their motion, all others are frozen in place
		if ((entity instanceof AirCannonEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(AirCannonEntity.DATA_canmove)) || (entity instanceof WaveMotionEntity _datEntL2 && _datEntL2.m_20088_().m_135370_(WaveMotionEntity.DATA_canmove))
				|| (entity instanceof BingingBallEntity _datEntL4 && _datEntL4.m_20088_().m_135370_(BingingBallEntity.DATA_canmove))
				|| (entity instanceof DecayEntEntity _datEntL6 && _datEntL6.m_20088_().m_135370_(DecayEntEntity.DATA_canmove))
				|| (entity instanceof HardenEntEntity _datEntL8 && _datEntL8.m_20088_().m_135370_(HardenEntEntity.DATA_canmove))
				|| (entity instanceof OneForAllEntEntity _datEntL10 && _datEntL10.m_20088_().m_135370_(OneForAllEntEntity.DATA_canmove)))
			return;
		// Velocity is only cleared here; the entity's position is never changed, so a frozen
		// entity stays where it was.
		entity.m_20256_(new Vec3(0, 0, 0));
	}
}
