/*
 * Swings, then plays a sweep sound and a heavy-hit sound at a point one block above the entity's
 * feet. It then walks through 216 points: 36 angles with six distances at each. At each point it
 * places one punch particle and searches a small cube for targets. A target inside several cubes
 * is damaged once per cube and keeps the motion from the last one.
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

/**
 * The kick of Giants Arc: a full circle swept around the entity from 2 to 5 blocks out. Every
 * living entity the arc reaches is hit hard and thrown outwards, away from the entity.
 */
public class GiantsArcSlashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// distance and xangle are changed inside the loops; px, py and pz are fixed once below.
		double distance = 0;
		double px = 0;
		double py = 0;
		double pz = 0;
		double xangle = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		px = entity.m_20185_();
		py = entity.m_20186_() + 1;
		pz = entity.m_20189_();
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 0.7f);
			} else {
				_level.m_7785_(px, py, pz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 0.7f, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(px, py, pz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// The angles start from the entity's yaw, so the first point is at yaw + 10 and the last
		// at yaw + 360, which closes the circle on the start.
		xangle = entity.m_146908_();
		// 36 steps of 10 degrees make the whole circle; at each angle the reach runs from 2.5 to 5.
		for (int index0 = 0; index0 < 36; index0++) {
			xangle = xangle + 10;
			distance = 2;
			// The check runs before the add, so 4.5 passes and becomes 5; this gives six steps,
			// from 2.5 to 5.
			while (distance < 5) {
				distance = distance + 0.5;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.PUNCH_PARTICLE.get()), px + distance * Math.cos(Math.toRadians(xangle)), py,
							pz + distance * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
				{
					final Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)), py, pz + distance * Math.sin(Math.toRadians(xangle)));
					// The cube has half-width 1, and points on one angle are 0.5 apart, so
					// neighbouring cubes overlap.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only living entities are hit, never the entity itself or its own tamed
						// animals.
						if (entityiterator != entity && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
							// The heavy base damage is the same at every distance.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnHeavyProcedure.execute(world, entity));
							// The throw replaces the target's motion: speed 1.5 along the current
							// angle plus 0.6 up. For example, at angle 0 the motion is (1.5, 0.6,
							// 0).
							entityiterator.m_20256_(new Vec3(Math.cos(Math.toRadians(xangle)) * 1.5, 0.6, Math.sin(Math.toRadians(xangle)) * 1.5));
						}
					}
				}
			}
		}
	}
}
