/*
 * Performs a cluster blast around an entity. It puts "Ex Cluster" on a 100-tick cooldown through
 * CooldownProcedure, throws the user back and up, swings its hand and plays an explosion sound. It
 * then sweeps 19 rays out from 1.7 above the entity's position. At 2 and 3 blocks along each ray
 * it spawns particles and damages nearby living entities by the amount DamageReturnMediumProcedure
 * gives, sparing the user and its own tamed animals.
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
		double dist = 0;
		double px = 0;
		double py = 0;
		double pz = 0;
		double xaxis = 0;
		double yaxis = 0;
		CooldownProcedure.execute(entity, 100, "Ex Cluster");
		// Replaces the motion rather than adding to it. For example, looking along +x gives (-0.5,
		// 0.6, 0).
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (-0.5), 0.6, entity.m_20154_().f_82481_ * (-0.5)));
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		px = (entity.m_20185_());
		py = (entity.m_20186_() + 1.7);
		pz = (entity.m_20189_());
		// Each ray steps back 15 and 9.12 degrees before its first point. Ray one sits at yaw+165,
		// pitch+80.88 and ray 19 at yaw-105, pitch-83.28.
		xaxis = (entity.m_146908_() + 180);
		yaxis = (entity.m_146909_() + 90);
		dist = 1;
		// Sweep 19 rays around the entity, hitting everything 2 and 3 blocks out along each
		for (int index0 = 0; index0 < 19; index0++) {
			xaxis = xaxis - 15;
			yaxis = yaxis - 9.12;
			// dist is raised before use and the loop stops once it passes 2, so each ray tests two
			// points: 38 in all.
			do {
				dist = dist + 1;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_SMALL.get()),
							px + dist * Math.cos(Math.toRadians(xaxis)) * Math.cos(Math.toRadians(yaxis)), py + dist * Math.sin(Math.toRadians(yaxis * -1)), pz + dist * Math.cos(Math.toRadians(yaxis)) * Math.sin(Math.toRadians(xaxis)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE_SMALL.get()),
							px + dist * Math.cos(Math.toRadians(xaxis)) * Math.cos(Math.toRadians(yaxis)), py + dist * Math.sin(Math.toRadians(yaxis * -1)), pz + dist * Math.cos(Math.toRadians(yaxis)) * Math.sin(Math.toRadians(xaxis)), 1, 0, 0, 0, 0);
				{
					// A larger pitch sum points lower, because the height uses the sine of the
					// negated angle.
					final Vec3 _center = new Vec3(
							px + dist * Math.cos(Math.toRadians(xaxis)) * Math.cos(Math.toRadians(yaxis)),
							py + dist * Math.sin(Math.toRadians(yaxis * -1)),
							pz + dist * Math.cos(Math.toRadians(yaxis)) * Math.sin(Math.toRadians(xaxis)));
					// The cubes of neighbouring points overlap, so one entity can be hit by
					// several points in a single cast.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							if (entityiterator instanceof LivingEntity) {
								if (!(entityiterator instanceof TamableAnimal _tamIsSit0 && entity instanceof LivingEntity _owner && _tamIsSit0.m_21830_(_owner))) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268464_),
											entity), (float) DamageReturnMediumProcedure.execute(world, entity));
								}
							}
						}
					}
				}
			} while (!(dist > 2));
			// This reset makes the next ray start again at 2 blocks.
			dist = 1;
		}
	}
}
