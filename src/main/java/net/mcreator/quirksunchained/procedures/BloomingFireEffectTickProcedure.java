/*
 * Draws an arc of SWORD_FLAME particles around an entity and damages living entities along it, all
 * in one call. A single Math.random() roll picks one of four sweep patterns. That pattern sets
 * both the starting Xangle and Yangle, taken from the entity's m_146908_ and m_146909_, and how
 * those angles step on each of 39 iterations. At every step a short ray of points between distance
 * 2 and 3 is sampled. Each point spawns a particle on a ServerLevel and hits nearby living
 * entities. The sweep sound goes through m_5594_ or m_7785_, depending on m_5776_.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BloomingFireEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Random is assigned once and then reused by every band test below, so all 39 steps of one
		// call follow the same pattern.
		double Random = 0;
		double distance = 0;
		double px = 0;
		double py = 0;
		double pz = 0;
		double Xangle = 0;
		double Yangle = 0;
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5f,
						1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5f, 1, false);
			}
		}
		Random = Math.random();
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		// These coordinates are the origin of every sample point: the entity's position with y
		// raised by 1.
		px = entity.m_20185_();
		py = entity.m_20186_() + 1;
		pz = entity.m_20189_();
		// The roll falls into one of four bands: below 0.4 (40%), 0.4 to 0.6 (20%), 0.6 to 0.8
		// (20%), and 0.8 to 1. Each band offsets the start angles from the entity's own.
		if (Random >= 0 && Random < 0.4) {
			Xangle = entity.m_146908_() - 5;
			Yangle = entity.m_146909_() + 90;
		} else if (Random >= 0.4 && Random < 0.6) {
			Xangle = entity.m_146908_() + 180;
			Yangle = entity.m_146909_();
		} else if (Random >= 0.6 && Random <= 0.8) {
			Xangle = entity.m_146908_() + 180;
			Yangle = entity.m_146909_() + 90;
		} else if (Random >= 0.8 && Random <= 1) {
			Xangle = entity.m_146908_() + 90;
			Yangle = entity.m_146909_() - 90;
		}
		// distance is the ray parameter shared across all steps. It has to start at 2, and it is
		// set back to 2 after each ray.
		distance = 2;
		// In the first band, 39 steps move Xangle by 390 degrees in total and Yangle by 39 × 9.12
		// = 355.68 degrees, just short of a full vertical turn.
		for (int index0 = 0; index0 < 39; index0++) {
			if (Random >= 0 && Random < 0.4) {
				Xangle = Xangle + 10;
				Yangle = Yangle - 9.12;
			} else if (Random >= 0.4 && Random < 0.6) {
				Xangle = Xangle - 10;
			} else if (Random >= 0.6 && Random < 0.8) {
				Xangle = Xangle - 10;
				Yangle = Yangle - 9.12;
			} else if (Random >= 0.8 && Random <= 1) {
				Yangle = Yangle + 9.12;
			}
			if (Random >= 0.8 && Random <= 1) {
				if (Random >= 0.8 && Random <= 1) {
					// With the 0.2 increment this loop samples at about 2.2, 2.4, 2.6, 2.8 and 3.0
					// and then exits. That gives five points per step, or 195 points per call.
					while (distance <= 3) {
						distance = distance + 0.2;
						// This band uses a spherical offset: x is scaled by
						// cos(Xangle)·cos(Yangle), z by sin(Xangle)·cos(Yangle), and y by
						// sin(−Yangle), so a larger Yangle lowers the point. For example, Yangle
						// 90 gives zero x and z offsets and y = py − distance.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SWORD_FLAME.get()), px + (distance * Math.cos(Math.toRadians(Xangle)) * Math.cos(Math.toRadians(Yangle))),
									py + (distance * Math.sin(Math.toRadians(Yangle * -1))), pz + (distance * Math.cos(Math.toRadians(Yangle)) * Math.sin(Math.toRadians(Xangle))), 1, 0, 0, 0, 0);
						{
							Vec3 _center = new Vec3(px + (distance * Math.cos(Math.toRadians(Xangle)) * Math.cos(Math.toRadians(Yangle))), py + (distance * Math.sin(Math.toRadians(Yangle * -1))),
									pz + (distance * Math.cos(Math.toRadians(Yangle)) * Math.sin(Math.toRadians(Xangle))));
							// Entities are gathered from a box built at the sample point and
							// widened by m_82400_ with 1.0, then ordered by m_20238_ to that
							// point. An entity that lies in several neighbouring boxes is hit once
							// for each of those points.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// The caster and non-living entities are never damaged.
								if (entityiterator != entity && entityiterator instanceof LivingEntity) {
									// A TamableAnimal is spared only when its m_21830_ check
									// against the caster returns true. A non-living caster spares
									// none.
									if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false)) {
										// The damage source is the DamageTypes.f_268464_ entry
										// from the damage-type registry, with the caster as the
										// source entity. DamageReturnLightProcedure recomputes the
										// amount on every hit.
										entityiterator
												.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(world, entity));
									}
								}
							}
						}
					}
					// The break means this body runs at most once. Because distance ends each ray
					// above 3, it always resets to 2 for the next step.
					while (distance >= 3) {
						distance = 2;
						break;
					}
				}
			} else {
				// The other three bands use a flat offset with no cos(Yangle) factor. Horizontal
				// reach therefore stays equal to distance, and Yangle only raises or lowers the
				// point.
				while (distance <= 3) {
					distance = distance + 0.2;
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SWORD_FLAME.get()), px + (distance * Math.cos(Math.toRadians(Xangle))), py + (distance * Math.sin(Math.toRadians(Yangle * -1))),
								pz + (distance * Math.sin(Math.toRadians(Xangle))), 1, 0, 0, 0, 0);
					{
						Vec3 _center = new Vec3((px + (distance * Math.cos(Math.toRadians(Xangle)))), (py + (distance * Math.sin(Math.toRadians(Yangle * -1)))), (pz + (distance * Math.sin(Math.toRadians(Xangle)))));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && entityiterator instanceof LivingEntity) {
								if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false)) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) DamageReturnLightProcedure.execute(world, entity));
								}
							}
						}
					}
				}
				while (distance >= 3) {
					distance = 2;
					break;
				}
			}
		}
	}
}
