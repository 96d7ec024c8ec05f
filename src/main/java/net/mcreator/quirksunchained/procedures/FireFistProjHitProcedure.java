/*
 * Resolves the impact in three steps. Flame particles and a burst sound play at the hit point, a
 * box query then finds nearby entities, and each one that qualifies takes damage, fire and a push.
 * The shooter supplies the damage amount and the box size; the projectile only supplies the
 * direction of the push.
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
 * Impact of the fire fist projectile at (x, y, z): a burst of fire that burns and pushes every
 * living entity around it, credited to the shooter (sourceentity).
 */
public class FireFistProjHitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity, Entity immediatesourceentity) {
		// Both the shooter and the projectile are needed, one for credit and size and one for the
		// push. If either is missing, the whole impact is skipped, effects included.
		if (sourceentity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FIRE_PUNCH.get()), x, y, z, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, y, z, 15, 0.5, 0.5, 0.5, 0.1);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.6f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.6f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			// The burst is as wide as the box the projectile uses to find its targets.
			final Vec3 _center = new Vec3(x, y, z);
			// The box starts as a point at the impact and grows by half of
			// ScalingHitboxProcedure's value in every direction, so that value is its full edge.
			// For example, a value of 4 reaches 2 blocks each way. Results are sorted nearest
			// first by squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(sourceentity, 4, 2, 0) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the shooter, anything not living, and tamed animals owned by the shooter.
				// The ownership test only runs when the shooter is itself living.
				if (!(entityiterator == sourceentity) && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsTamed && sourceentity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
					// The damage is credited to the shooter, not to the projectile.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity),
							(float) DamageReturnMediumProcedure.execute(world, sourceentity));
					// Burns the target for 5 seconds. The push that follows replaces the target's
					// motion: a fist moving at (1.2, 0, -0.6) sets it to (0.6, 0.3, -0.3).
					entityiterator.m_20254_(5);
					// The target is pushed the way the fist was travelling.
					entityiterator.m_20256_(new Vec3(immediatesourceentity.m_20184_().m_7096_() * 0.5, 0.3, immediatesourceentity.m_20184_().m_7094_() * 0.5));
				}
			}
		}
	}
}
