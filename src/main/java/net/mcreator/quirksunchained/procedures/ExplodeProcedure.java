/*
 * Fires the Explode move. It sets a 20-tick cooldown, reads the stored ChargeAmount as power, and
 * centres everything on a point two blocks along the look from the eyes. Sound volume, flame
 * count, hit box size, damage and launch all grow with power. A power of 3 or more swaps in the
 * big explosion particle. Living entities in the box are hit nearest first.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

/**
 * Sets off the explosion built up by the Explode charge, two blocks in front of the entity's eyes.
 * The blast grows with ChargeAmount and throws every living entity it reaches away from the
 * entity.
 */
public class ExplodeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double power = 0;
		double exposX = 0;
		double exposY = 0;
		double exposZ = 0;
		CooldownProcedure.execute(world, entity, 20, "Explode");
		// The charge is read after the release removed CHARGE_EFFECT, so it is the amount the key
		// was held for. Mobs have no charge and blast at power 0.
		power = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount;
		// The dual punch animation and a main-hand swing play whatever the charge.
		AnimationsProcedure.execute(entity, true, false, 0, 0, "punchdual");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The look vector includes pitch here, so aiming up or down moves the blast point
		// vertically.
		exposX = entity.m_20185_() + entity.m_20154_().f_82479_ * 2;
		exposY = entity.m_20188_() + entity.m_20154_().f_82480_ * 2;
		exposZ = entity.m_20189_() + entity.m_20154_().f_82481_ * 2;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Volume is 0.5 + power × 0.25: power 0 gives 0.5 and power 4 gives 1.5.
				_level.m_5594_(null, BlockPos.m_274561_(exposX, exposY, exposZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
						(float) (0.5 + power * 0.25), (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(exposX, exposY, exposZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) (0.5 + power * 0.25),
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Only one explosion particle shows: the big one at power 3 or more, the normal one below
		// that.
		if (power >= 3) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BIG_EXPLOSION_PARTICLE.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_PARTICLE.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		}
		// The flame count is 5 + 5 × power, truncated: power 2.5 gives 17.5, so 17 flames. Only
		// the flames get a speed, 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_FLAME_PARTICLE.get()), exposX, exposY, exposZ, (int) (5 + power * 5), 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		{
			// The box reaches 1.5 blocks each way at no charge and half a block more for every
			// charge point.
			final Vec3 _center = new Vec3(exposX, exposY, exposZ);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5 + power * 0.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// The user, non-living entities, and tamable animals whose check against the user
			// holds are all skipped.
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == entity) && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
					// Damage is DamageReturnLightProcedure's value times 1 + power / 2: power 0
					// leaves it unchanged and power 2 doubles it.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) (DamageReturnLightProcedure.execute(world, entity) * (1 + power / 2)));
					// The target's motion is set to the user's horizontal look parts times 0.6 +
					// 0.3 × power, with 0.3 + 0.1 × power upward. Power 0 gives 0.6 and 0.3, and
					// power 4 gives 1.8 and 0.7. The user's pitch does not change the lift.
					entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (0.6 + power * 0.3), 0.3 + power * 0.1, entity.m_20154_().f_82481_ * (0.6 + power * 0.3)));
				}
			}
		}
	}
}
