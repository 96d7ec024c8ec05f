/*
 * Runs one tick of Fluid Stroll. It removes the effect and the rule when the "New Order" quirk is
 * missing. It also lets an entity stand on water or lava by zeroing its vertical motion and
 * marking it on the ground.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class FluidStrollTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The surface check below still runs on this tick even after the effect is removed.
		if ((QuirkCheckProcedure.execute(entity, "New Order")) == false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FLUID_STROLL.get());
			RuleRemoveProcedure.execute(entity, "Fluid Stroll");
		}
		// Standing on top of water or lava: cancel vertical motion and treat as ground
		if ((((world.m_8055_(BlockPos.m_274561_(x, (y - 0.2), z))).m_60734_()) == Blocks.f_49990_ && entity.m_20069_() == false)
				|| (((world.m_8055_(BlockPos.m_274561_(x, (y - 0.2), z))).m_60734_()) == Blocks.f_49991_ && entity.m_20077_() == false)) {
			// The block is probed 0.2 below the feet. For example, y equal to 63.0 tests block 62.
			// Requiring the entity not to be in that fluid limits this to the surface, and
			// horizontal motion is kept.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()), 0, (entity.m_20184_().m_7094_())));
			entity.m_6853_(true);
		}
	}
}
