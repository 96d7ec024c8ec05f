/*
 * Makes the given entity invulnerable and gravity-free, then zeroes its motion unless it is an air
 * cannon whose synced canmove flag is true.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntDespawnTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20225_(true);
		entity.m_20242_(true);
		if (!((entity instanceof AirCannonEntity _datEntL && _datEntL.m_20088_().m_135370_(AirCannonEntity.DATA_canmove)) == true)) {
			entity.m_20256_(new Vec3(0, 0, 0));
		}
	}
}
