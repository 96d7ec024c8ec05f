/*
 * Runs the explosion-cluster move. It starts a 100 cooldown, pushes the caster backward and up,
 * swings the main hand and plays an explosion sound. It then sweeps 19 rays through a fan of
 * angles and sets off particles and area damage at distances 2 and 3 along each ray, for 38 points
 * in all.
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

public class ClusterExplodeProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		double i = 0;
		double Z_DeltaNew = 0;
		double trajectory = 0;
		double X2 = 0;
		double Y2 = 0;
		double Z2 = 0;

		CooldownProcedure.execute(world, entity, 100.0, "Ex Cluster");
		// The motion is replaced, not added: half the reversed look vector horizontally and a
		// fixed 0.6 upward. Looking level along +x gives (-0.5, 0.6, 0).
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * -0.5, 0.6, entity.m_20154_().f_82481_ * -0.5));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1, (float) 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
		X2 = entity.m_20185_();
		// The rays start 1.7 above the caster's feet.
		Y2 = entity.m_20186_() + 1.7;
		Z2 = entity.m_20189_();
		// The angles start from the yaw turned 180 degrees and the pitch plus 90.
		trajectory = entity.m_146908_() + 180;
		Z_DeltaNew = entity.m_146909_() + 90;
		i = 1;
		// Sweep a fan of rays, placing explosions along each one
		for (int index0 = 0; index0 < (int) (19); index0++) {
			// Each ray lowers the yaw by 15 and the pitch term by 9.12 before use. The first ray
			// is at yaw+165 and pitch+80.88, and the 19th ray is at yaw-105 and pitch-83.28, so
			// the sweep covers 270 degrees of yaw.
			trajectory = trajectory - 15;
			Z_DeltaNew = Z_DeltaNew - 9.12;
			// i enters at 1 and is incremented before use, so the body runs at i = 2 and i = 3 and
			// stops once i is 3.
			while (!(i > 2)) {
				i = i + 1;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_SMALL.get()), X2 + i * Math.cos(Math.toRadians(trajectory)) * Math.cos(Math.toRadians(Z_DeltaNew)),
							Y2 + i * Math.sin(-1 * Math.toRadians(Z_DeltaNew)), Z2 + i * Math.cos(Math.toRadians(Z_DeltaNew)) * Math.sin(Math.toRadians(trajectory)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE_SMALL.get()), X2 + i * Math.cos(Math.toRadians(trajectory)) * Math.cos(Math.toRadians(Z_DeltaNew)),
							Y2 + i * Math.sin(-1 * Math.toRadians(Z_DeltaNew)), Z2 + i * Math.cos(Math.toRadians(Z_DeltaNew)) * Math.sin(Math.toRadians(trajectory)), 1, 0, 0, 0, 0);
				{
					final Vec3 _center = new Vec3(X2 + i * Math.cos(Math.toRadians(trajectory)) * Math.cos(Math.toRadians(Z_DeltaNew)), Y2 + i * Math.sin(-1 * Math.toRadians(Z_DeltaNew)),
							Z2 + i * Math.cos(Math.toRadians(Z_DeltaNew)) * Math.sin(Math.toRadians(trajectory)));
					// Each point checks its own 2x2x2 box, so boxes for close points can overlap
					// and the same entity can be found again.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the caster, anything not living and tamables owned by the caster,
						// but with no entity-tag check.
						if ((!(entityiterator == entity) && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt)))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnMediumProcedure.execute(world, entity));
						}
					}
				}
			}
			// The empty loop runs its update once, because i is 3 here, which resets i to 1 so the
			// next ray starts again at distance 2.
			for (; !(i < 2); i = 1) {
			}
		}
	}
}
