/*
 * Runs one decay step on an entity. It emits particles at mid-height and damages the entity when
 * its m_21223_ value exceeds 2. When the m_19564_ value of its DECAY_EFFECT instance is above 0,
 * it also applies DECAY_EFFECT to nearby living entities.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123783_, x, y + (entity.m_20206_() / 2), z, 5, 0.3, 1, 0.3, 0);
		// A non-living entity reads as -1 and is never damaged. A living one at 2 or below is
		// spared.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 2) {
			// The damage is 1 when the m_19564_ value is above 0, and 0.5 when it is 0 or the
			// effect is absent.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
					(float) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.DECAY_EFFECT.get())
							? _livEnt.m_21124_(QuirksunchainedModMobEffects.DECAY_EFFECT.get()).m_19564_()
							: 0) > 0
							? 1
							: 0.5));
		}
		// a stronger decay spreads to nearby living entities
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.DECAY_EFFECT.get())
				? _livEnt.m_21124_(QuirksunchainedModMobEffects.DECAY_EFFECT.get()).m_19564_()
				: 0) > 0) {
			Vec3 _center = new Vec3(x, y, z);
			// The search box is the point (x, y, z) grown by 2, and the results are ordered by
			// m_20238_ to that point.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// The entity itself and entities whose type is in quirks_ent_tag are skipped. The
				// AfoPassiveCheckProcedure test uses the source entity, not the visited one, so it
				// gives the same answer on every iteration. Spread effects last 20 ticks with
				// amplifier 1.
				if (entityiterator != entity && entityiterator instanceof LivingEntity
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))
						&& AfoPassiveCheckProcedure.execute(entity, "Decay"))
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DECAY_EFFECT.get(), 20, 1, false, false));
			}
		}
	}
}
