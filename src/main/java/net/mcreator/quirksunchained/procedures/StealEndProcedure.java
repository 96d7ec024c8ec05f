package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The steal lands when the caster's STEAL_E (amplifier 0) runs out: the victim still held in front
 * (STEAL_E at amplifier 1, which lasts one tick longer) loses its quirk, and the quirk joins the
 * caster's stolen list.
 */
public class StealEndProcedure {
	public static void execute(LevelAccessor world, double y, Entity entity, double amplifier) {
		if (entity == null || amplifier != 0)
			return;
		Vec3 _center = new Vec3(entity.m_20185_() + 2.0 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90.0)), y,
				entity.m_20189_() + 2.0 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90.0)));
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator != entity && entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get())
					&& _livEnt.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_() == 1) {
				AllforOneQuirkAddProcedure.execute(entity, false, QuirkReturnAltProcedure.execute(entityiterator));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
				AfoQuirkRemoveProcedure.execute(world, entityiterator);
				return;
			}
		}
	}
}
