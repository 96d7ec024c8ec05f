/*
 * Fires a fan of lightning-sword particles out from an entity and damages living things along it.
 * One random roll picks one of four fan shapes and sets both starting angles. Then 19 passes each
 * turn the angles by a fixed step and march a ray outward from a point 1.2 above the entity,
 * spawning a particle and hitting nearby entities at each point on the ray.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DistantThunderSlashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Random = 0;
		double range = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		double HorizontalDirection = 0;
		double VerticalDirection = 0;
		// Random is drawn once and fixes the pattern for the whole call; Math.random gives values
		// in [0,1), so the four bands take about 40%, 20%, 20% and 20% of rolls.
		Random = Math.random();
		x = entity.m_20185_();
		y = entity.m_20186_() + 1.2;
		z = entity.m_20189_();
		if (Random >= 0 && Random < 0.4) {
			HorizontalDirection = (entity.m_146908_()) - 5;
			VerticalDirection = entity.m_146909_() + 90;
		} else if (Random >= 0.4 && Random < 0.6) {
			HorizontalDirection = entity.m_146908_() + 180;
			VerticalDirection = entity.m_146909_();
		} else if (Random >= 0.6 && Random <= 0.8) {
			HorizontalDirection = entity.m_146908_() + 180;
			VerticalDirection = (entity.m_146909_()) + 90;
		} else if (Random >= 0.8 && Random <= 1) {
			HorizontalDirection = (entity.m_146908_()) + 90;
			VerticalDirection = (entity.m_146909_()) - 90;
		}
		// range is the distance along the ray; it starts at 2, so the first point of each sweep
		// lies at 2.2, and it is reset after every sweep.
		range = 2;
		// Each of the 19 passes shifts the angles first and then sweeps. In the first band the
		// horizontal angle moves 190 degrees in all, with the first sweep at m_146908_ + 5 and the
		// last at + 185, while the vertical angle falls 173.28, from 80.88 down to -83.28.
		for (int index0 = 0; index0 < 19; index0++) {
			if (Random >= 0 && Random < 0.4) {
				HorizontalDirection = HorizontalDirection + 10;
				VerticalDirection = VerticalDirection - 9.12;
			} else if (Random >= 0.4 && Random < 0.6) {
				HorizontalDirection = HorizontalDirection - 10;
			} else if (Random >= 0.6 && Random < 0.8) {
				HorizontalDirection = HorizontalDirection - 10;
				VerticalDirection = VerticalDirection - 9.12;
			} else if (Random >= 0.8 && Random <= 1) {
				VerticalDirection = VerticalDirection + 9.12;
			}
			if (Random >= 0.8 && Random <= 1) {
				if (Random >= 0.8 && Random <= 1) {
					// Step outward along the slash direction, spawning particles and damaging entities near each point
					while (range <= 5) {
						range = range + 0.2;
						// Each point lies range along a direction built from HorizontalDirection
						// and VerticalDirection: cos H times cos V on x, minus sin V on y (so a
						// positive vertical angle points down), and cos V times sin H on z.
						// Particles are only sent on a ServerLevel, but the damage query below
						// runs on any world.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.LIGHTNING_SWORD.get()),
									x + range * Math.cos(Math.toRadians(HorizontalDirection)) * Math.cos(Math.toRadians(VerticalDirection)),
									y + range * Math.sin(Math.toRadians(VerticalDirection * (-1))),
									z + range * Math.cos(Math.toRadians(VerticalDirection)) * Math.sin(Math.toRadians(HorizontalDirection)), 1, 0, 0, 0, 0);
						{
							final Vec3 _center = new Vec3(
									x + range * Math.cos(Math.toRadians(HorizontalDirection)) * Math.cos(Math.toRadians(VerticalDirection)),
									y + range * Math.sin(Math.toRadians(VerticalDirection * (-1))),
									z + range * Math.cos(Math.toRadians(VerticalDirection)) * Math.sin(Math.toRadians(HorizontalDirection)));
							// Gathers entities in a 2-block cube around the point (the box is
							// grown by 1 each way), ordered by m_20238_ to the center; points sit
							// 0.2 apart, so one entity can be found and passed to m_6469_ at
							// several points of the same sweep.
							List<Entity> _entfound = world
									.m_6443_(Entity.class,
											new AABB(_center, _center).m_82400_(1), e -> true)
									.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								// Skips the caster, non-living entities and any TamableAnimal
								// whose m_21830_ returns true for the caster; the damage amount is
								// fetched from ConstantReturnMediumProcedure on every hit.
								if (entityiterator != entity && entityiterator instanceof LivingEntity) {
									if (!(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _ownEnt0
											&& _tamIsTamed0.m_21830_(_ownEnt0))) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
												(float) ConstantReturnMediumProcedure.execute(world, entity));
									}
								}
							}
						}
					}
					// The while loop only ends once range is above 5, so this always resets range
					// to 2 before the next pass.
					if (range >= 5) {
						range = 2;
					}
				}
			} else {
				// Same outward sweep as the branch above, used by the other three bands.
				while (range <= 5) {
					range = range + 0.2;
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.LIGHTNING_SWORD.get()), x + range * Math.cos(Math.toRadians(HorizontalDirection)) * Math.cos(Math.toRadians(VerticalDirection)),
								y + range * Math.sin(Math.toRadians(VerticalDirection * (-1))), z + range * Math.cos(Math.toRadians(VerticalDirection)) * Math.sin(Math.toRadians(HorizontalDirection)), 1, 0, 0, 0, 0);
					{
						final Vec3 _center = new Vec3(x + range * Math.cos(Math.toRadians(HorizontalDirection)) * Math.cos(Math.toRadians(VerticalDirection)),
								y + range * Math.sin(Math.toRadians(VerticalDirection * (-1))), z + range * Math.cos(Math.toRadians(VerticalDirection)) * Math.sin(Math.toRadians(HorizontalDirection)));
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(1), e -> true)
								.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && entityiterator instanceof LivingEntity) {
								if (!(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _ownEnt0 && _tamIsTamed0.m_21830_(_ownEnt0))) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) ConstantReturnMediumProcedure.execute(world, entity));
								}
							}
						}
					}
				}
				if (range >= 5) {
					range = 2;
				}
			}
		}
	}
}
