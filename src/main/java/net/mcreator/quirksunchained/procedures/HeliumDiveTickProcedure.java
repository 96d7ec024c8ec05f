/*
 * Runs each tick while a Helium Dive stage is active; amount selects the stage, as in
 * HeliumDiveEndProcedure. In stage 0 it ends the dive and plays the hit animation as soon as a
 * valid target is near. In stage 2 it ends the dive on landing, plays the kick animation and keeps
 * driving the user forward and down. The effects it removes are the ones HeliumDiveEndProcedure
 * applies.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HeliumDiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		if (entity == null)
			return;
		// Clears fall distance every tick, so the dive never builds up fall damage.
		entity.f_19789_ = 0;
		if (amount == 0) {
			// The check passes once HELIUM_DIVE_E has fewer than 10 ticks left. It also passes
			// when the effect is absent (read as 0) and during stage 1's endless effect, whose
			// duration reads as -1.
			if (((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_(QuirksunchainedModMobEffects.HELIUM_DIVE_E.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.HELIUM_DIVE_E.get()).m_19557_() : 0
					: 0) < 10)) {
				{
					// Looks for targets within 2 blocks of the given point, using the same owner
					// and tag exclusions as the strike.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
							if (!((entityiterator instanceof TamableAnimal _toamab && entity instanceof LivingEntity _tlvlent ? _toamab.m_21830_(_tlvlent) : false))) {
								if ((!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
									// A hit removes both dive effects and plays heliumdivehit.
									// This repeats for each qualifying target in range.
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(QuirksunchainedModMobEffects.HELIUM_DIVE_E.get());
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
									AnimationsProcedure.execute(entity, false, false, 0, 0, "heliumdivehit");
								}
							}
						}
					}
				}
			}
		} else if (amount == 2) {
			// Landing removes screen shake and both dive effects. The kick animation and movement
			// below still run on that tick.
			if (entity.m_20096_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.SCREENSHAKE_E.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.HELIUM_DIVE_E.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
			AnimationsProcedure.execute(entity, false, false, 0, 0, "heliumdivekick");
			// Forward speed is the look vector times a positive scaled factor. Vertical speed adds
			// -0.5 to the current value when FLIGHT is active, otherwise -0.08; a vertical speed
			// of 0 with FLIGHT becomes -0.5.
			ServerMovementProcedure.execute(entity, ((entity.m_20154_().f_82479_ * (ScalingSizeProcedure.execute(entity, 0.8, 0.3, 0) - 0))),
					((entity.m_20184_().m_7098_()) + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get()) ? -0.5 : -0.08))),
					((entity.m_20154_().f_82481_ * (ScalingSizeProcedure.execute(entity, 0.8, 0.3, 0) - 0))));
		}
	}
}
