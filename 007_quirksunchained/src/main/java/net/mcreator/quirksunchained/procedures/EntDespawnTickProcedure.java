/*
 * Per-tick handling for the mod's projectile-like entities. On every call it sets the two m_20225_
 * and m_20242_ flags to true. It then zeroes the entity's motion unless the entity is one of four
 * types whose synced DATA_canmove value is true.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntDespawnTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both flags are set on every call, before the movement check and for any entity type.
		entity.m_20225_(true);
		entity.m_20242_(true);
		// The four instanceof tests are tried in turn. Any other entity type, or one of these four
		// with DATA_canmove false, fails every test and lands in the else branch.
		if (((entity instanceof AirCannonEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(AirCannonEntity.DATA_canmove)) == true)
				|| ((entity instanceof WaveMotionEntity _datEntL1 && _datEntL1.m_20088_().m_135370_(WaveMotionEntity.DATA_canmove)) == true)
				|| ((entity instanceof BingingBallEntity _datEntL2 && _datEntL2.m_20088_().m_135370_(BingingBallEntity.DATA_canmove)) == true)
				|| ((entity instanceof DecayEntEntity _datEntL3 && _datEntL3.m_20088_().m_135370_(DecayEntEntity.DATA_canmove)) == true)) {
		} else {
			// m_20256_ is given a zero vector, so the entity's motion is cleared on each tick
			// while it may not move.
			entity.m_20256_(new Vec3(0, 0, 0));
		}
	}
}
