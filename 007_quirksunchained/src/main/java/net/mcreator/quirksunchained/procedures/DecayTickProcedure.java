/*
 * Runs one tick of the Decay effect on an entity. It emits particles at the entity, deals a small
 * damage amount, and spreads the effect to nearby living entities when the current effect level is
 * high enough. The damage amount and the spread both depend on one value: the DECAY_EFFECT
 * instance's m_19564_(), or 0 when the effect is absent or the entity is not living.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DecayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Particles are sent only on a ServerLevel: 5 of them, centred half of m_20206_() above y,
		// with spreads of 0.3, 1 and 0.3 and speed 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123783_, x, y + (entity.m_20206_() / 2), z, 5, 0.3, 1, 0.3, 0);
		// The amount is 1 when m_19564_() of the entity's DECAY_EFFECT is above 0, and 0.5 when it
		// is 0 or the effect is missing. Example: m_19564_() of 1 deals 1, and of 0 deals 0.5.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) (((entity instanceof LivingEntity _livingEntity
				&& _livingEntity.m_21023_(QuirksunchainedModMobEffects.DECAY_EFFECT.get())) ? _livingEntity.m_21124_(QuirksunchainedModMobEffects.DECAY_EFFECT.get()).m_19564_() : 0) > 0 ? 1 : 0.5));
		// Spreading uses the same test as the damage amount, so only the stronger effect level
		// reaches neighbours.
		if (((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(QuirksunchainedModMobEffects.DECAY_EFFECT.get())) ? _livingEntity.m_21124_(QuirksunchainedModMobEffects.DECAY_EFFECT.get())
				.m_19564_() : 0) > 0) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box is a zero-size point at (x, y, z) grown by 2 on every side, and its hits
				// are sorted by m_20238_ to that point. The order does not change the outcome,
				// since every match gets the same effect.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skipped: the source entity itself, non-living entities, entity types in the
					// quirksunchained:quirks_ent_tag tag, and any entity whose capability Quirk is
					// "Decay". Entities without the capability are compared using a default
					// PlayerVariables.
					if (!(entityiterator == entity) && (entityiterator instanceof LivingEntity) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))
							&& !entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Decay")) {
						// The effect is added only when m_5776_() is false on the target's level.
						// It lasts 20 ticks with amplifier 1, and the two false flags mark it as
						// neither ambient nor showing particles.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DECAY_EFFECT.get(), 20, 1, false, false));
					}
				}
			}
		}
	}
}
