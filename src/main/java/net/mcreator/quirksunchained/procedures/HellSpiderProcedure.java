/*
 * Fires ten flame slashes in a single call, after a 100-unit cooldown, an animation and a sound.
 * Each slash rolls one of four arc shapes and a reach between 1 and 7 blocks. It then turns its
 * angles through 19 steps, and at each step marks two points along that direction with sword-flame
 * particles. Every living entity near a point is damaged by the amount DamageReturnLightProcedure
 * returns, except the caster and tamable animals it owns.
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

public class HellSpiderProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		double random = 0;
		double distance = 0;
		double px = 0;
		double py = 0;
		double pz = 0;
		double xangle = 0;
		double yangle = 0;
		double SetDistance = 0;
		CooldownProcedure.execute(world, entity, 100, "Hell Spider");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "dualsideslash");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// All ten slashes run inside this one call, so their damage is applied together rather
		// than spread over time.
		for (int _my_index = 0; _my_index < (int) (10); _my_index++) {
			// The roll picks the arc shape; its bands are [0, 0.4), [0.4, 0.6), [0.6, 0.8] and
			// above.
			random = (Math.random());
			// The reach is a random decimal from 1 to 7, chosen again for each slash.
			SetDistance = Mth.m_216263_(RandomSource.m_216327_(), 1, 7);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			px = entity.m_20185_();
			// The origin sits 1.2 above the entity's y, so the arcs start near the upper body.
			py = entity.m_20186_() + 1.2;
			pz = entity.m_20189_();
			// These are the starting yaw and pitch for each arc shape. The steps below then move
			// them, for example by +10 and -9.12 per step in the first band, which after 19 steps
			// adds 190 to yaw and takes 173.28 from pitch.
			if (random >= 0 && random < 0.4) {
				xangle = entity.m_146908_() - 5;
				yangle = entity.m_146909_() + 90;
			} else if (random >= 0.4 && random < 0.6) {
				xangle = entity.m_146908_() + 180;
				yangle = entity.m_146909_();
			} else if (random >= 0.6 && random <= 0.8) {
				xangle = entity.m_146908_() + 180;
				yangle = entity.m_146909_() + 90;
			} else if (random >= 0.8 && random <= 1) {
				xangle = entity.m_146908_() + 90;
				yangle = entity.m_146909_() - 90;
			}
			distance = SetDistance;
			// Each of the 19 steps moves the angles first, so the starting angle itself is never
			// drawn.
			for (int _my_index0 = 0; _my_index0 < (int) (19); _my_index0++) {
				if (random >= 0 && random < 0.4) {
					xangle = xangle + 10;
					yangle = yangle - 9.12;
				} else if (random >= 0.4 && random < 0.6) {
					xangle = xangle - 10;
				} else if (random >= 0.6 && random < 0.8) {
					xangle = xangle - 10;
					yangle = yangle - 9.12;
				} else if (random >= 0.8 && random <= 1) {
					yangle = yangle + 9.12;
				}
				// Both branches below place the same two points and check the same hits; they
				// differ only in which band's stepping came before.
				if (random >= 0.8 && random <= 1) {
					if (random >= 0.8 && random <= 1) {
						// Starting from the reach S, the loop runs twice, placing points at S+1
						// and S+2, then stops because S+2 is greater than S+1. With a reach of 3,
						// yaw 0 and pitch 0, the points are 4 and 5 blocks out along +x from the
						// origin.
						while (distance <= SetDistance + 1) {
							distance = distance + 1;
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SWORD_FLAME.get()),
										px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * (-1))),
										pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
							final Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * (-1))),
									pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
							// The search box is the point grown by 1 block in every direction, and
							// results are sorted nearest first. An entity inside both boxes is hit
							// once for each.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity) {
									if (entityiterator instanceof LivingEntity) {
										// Animals tamed by the caster are skipped, and the caster
										// itself is excluded just above.
										if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
											// The damage amount is recomputed for every hit, and
											// the caster is recorded as the source.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
													(float) (DamageReturnLightProcedure.execute(world, entity)));
										}
									}
								}
							}
						}
						// Resetting to the reach lets the next angle step place its points at the
						// same S+1 and S+2 distances.
						if ((distance >= SetDistance + 1)) {
							distance = SetDistance;
						}
					}
				} else {
					while (distance <= SetDistance + 1) {
						distance = distance + 1;
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SWORD_FLAME.get()), px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)),
									py + distance * Math.sin(Math.toRadians(yangle * (-1))), pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
						final Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * (-1))),
								pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								if (entityiterator instanceof LivingEntity) {
									if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
												(float) (DamageReturnLightProcedure.execute(world, entity)));
									}
								}
							}
						}
					}
					if ((distance >= SetDistance + 1)) {
						distance = SetDistance;
					}
				}
			}
		}
	}
}
