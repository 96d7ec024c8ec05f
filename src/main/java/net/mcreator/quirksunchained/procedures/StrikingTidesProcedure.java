/*
 * Performs a wheel-shaped water slash, but only with a sword or axe in either hand. Without one,
 * nothing happens, not even the cooldown. It sets the "Water Wheel" cooldown to 100, plays a
 * downslash, launches the user and plays a splash sound. It then sweeps 39 rays around a vertical
 * circle in the facing direction. Each ray steps outward from 2 blocks, placing particles and
 * hurting living entities within 1 block of each point.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StrikingTidesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xRadius = 0;
		double zRadius = 0;
		double yChange = 0;
		double degree = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double distance = 0;
		double px = 0;
		double py = 0;
		double pz = 0;
		double xangle = 0;
		double yangle = 0;
		// Either hand counts, and swords and axes are treated alike. An entity that is not living
		// reads as the empty stack and fails every check.
		if ((((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem)
				|| ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem
				|| ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21205_() : ItemStack.f_41583_)).m_41720_() instanceof AxeItem
				|| ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof AxeItem) {
			CooldownProcedure.execute(world, entity, 100, "Water Wheel");
			AnimationsProcedure.execute(entity, true, false, 0, 0, "downslash");
			// This replaces the current motion rather than adding to it. Horizontal speed is 1.3
			// times the look vector's x and z, and vertical speed is a fixed 0.7.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.3), 0.7, (entity.m_20154_().f_82481_ * 1.3)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
			px = (entity.m_20185_());
			// Rays start 1.2 blocks above the feet, at the user's x and z.
			py = entity.m_20186_() + 1.2;
			pz = (entity.m_20189_());
			// Adding 90 to the yaw makes cos(xangle) equal -sin(yaw) and sin(xangle) equal
			// cos(yaw), which is the horizontal facing direction. yangle starts 90 below the look
			// pitch.
			xangle = (entity.m_146908_() + 90);
			yangle = (entity.m_146909_() - 90);
			distance = 2;
			// sweep the pitch in steps, tracing a ray of particles and hits from 2 to 4 blocks out each step
			for (int index0 = 0; index0 < (int) (39); index0++) {
				// Each step adds 9.12 degrees, 355.68 in all, so the rays go almost a full circle.
				// With pitch 0, ray 1 sits at -80.88 (steeply up and forward), ray 10 at 1.2
				// (straight ahead) and ray 20 at 92.4 (pointing down).
				yangle = (yangle + 9.12);
				// distance grows before it is used, so each ray's first point is at 2.2. Steps are
				// 0.2 until the value passes 4.
				while (distance <= 4) {
					distance = (distance + 0.2);
					// Two particle types are placed at each point, count 1, with zero spread and
					// speed, only on a server level.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123769_, px + (distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle))),
								py + (distance * Math.sin(Math.toRadians((yangle) * -1))), pz + (distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle))), 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.WATER.get()), px + (distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle))),
								py + (distance * Math.sin(Math.toRadians((yangle) * -1))), pz + (distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle))), 1, 0, 0, 0, 0);
					{
						final Vec3 _center = new Vec3(px + (distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle))),
								py + (distance * Math.sin(Math.toRadians((yangle) * -1))), pz + (distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle))));
						// Collects every entity within a cube that reaches 1 block from the point,
						// sorted nearest first. The same entity can be found again at later points
						// and rays, and hurt is called each time.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Skips the user, animals tamed by the user and anything that is not
							// living.
							if ((entityiterator != entity) && (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt)))
									&& (entityiterator instanceof LivingEntity)) {
								// The amount comes from DamageReturnMediumProcedure. The damage
								// type is looked up in the registry, with the user as the cause.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) (DamageReturnMediumProcedure.execute(world, entity)));
								// Knockback replaces the target's motion: twice the user's look x
								// and z, with a fixed 1 upward.
								entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2), 1, (entity.m_20154_().f_82481_ * 2)));
							}
						}
					}
				}
				// After the inner loop, distance is above 4, so this runs once per ray and resets
				// the next ray to start at 2.
				while (distance >= 4) {
					distance = 2;
				}
			}
		}
	}
}
