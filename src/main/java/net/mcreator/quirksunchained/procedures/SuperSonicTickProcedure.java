/*
 * Unless QuirkCheckProcedure reports "New Order", it removes SUPER_SONIC from a living entity and
 * calls RuleRemoveProcedure with "Supersonic". That second call also runs for entities that are
 * not living.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SuperSonicTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!QuirkCheckProcedure.execute(entity, "New Order")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.SUPER_SONIC.get());
			RuleRemoveProcedure.execute(entity, "Supersonic");
		}
	}
}
