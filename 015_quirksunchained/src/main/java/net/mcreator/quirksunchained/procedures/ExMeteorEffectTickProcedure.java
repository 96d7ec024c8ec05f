/*
 * Drives the Ex Meteor dive for one tick, and is run repeatedly while the dive lasts. Each run
 * renews a 5-tick slot cooldown, clears f_19789_, emits trail particles and renews
 * EX_METEOR_EFFECT for 5 ticks, which keeps the dive alive only as long as calls keep coming. When
 * m_20096_() reports true, the effect is removed instead and an impact burst plays, with sound and
 * damage to nearby living entities. Every run ends by pushing the entity forward along its look
 * vector and sharply downward.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ExMeteorEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double explozX = 0;
		double explozY = 0;
		double explozZ = 0;
		// The renewed cooldown lasts only 5 ticks, so it stays active only while this procedure
		// keeps running; as in the end procedure, only the first slot holding "Ex Meteor" is
		// refreshed.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Ex Meteor") == true) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 5, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ex Meteor") == true) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 5, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ex Meteor") == true) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 5, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ex Meteor") == true) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 5, 0, false, false));
		}
		// Clearing f_19789_ every tick means the steep fall set below never builds up a fall
		// distance.
		entity.f_19789_ = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.CLUSTER_PARTICLE.get()), x, y, z, 1, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, y, z, 1, 0, 0, 0, 0.1);
		// Renewing this 5-tick effect before the impact check means a grounded tick adds it and
		// then removes it in the same call.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.EX_METEOR_EFFECT.get(), 5, 0, false, false));
		// On the impact tick the effect is removed, and every impact position below is the
		// position passed in.
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.EX_METEOR_EFFECT.get());
			explozX = x;
			explozY = y;
			explozZ = z;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, explozX, explozY, explozZ, 35, 3, 0, 3, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, explozX, explozY, explozZ, 10, 1, 1, 1, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.HUGE_EXPLOSION.get()), explozX, explozY + 2, explozZ, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE_HUGE.get()), explozX, explozY + 2, explozZ, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the explosion sound is played at the block position with no
					// excluded player; on a client it is played locally at the exact coordinates.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Collects every entity in a box inflated by 5 on each side of the point, 10
				// blocks across, sorted by squared distance so the nearest is hit first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster itself and entities that are not LivingEntity are never damaged.
					if ((entityiterator != entity) && entityiterator instanceof LivingEntity) {
						// A TamableAnimal is spared only when m_21830_ matches it to the caster;
						// any other entity passes this test.
						if (!(entityiterator instanceof TamableAnimal _tamEnt ? (entity instanceof LivingEntity _ownerEnt && _tamEnt.m_21830_(_ownerEnt)) : false)) {
							// Damage is credited to the caster, and its amount is
							// DamageReturnHeavyProcedure's result for the caster, cast to float.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnHeavyProcedure.execute(entity));
						}
					}
				}
			}
		}
		// Runs on every call, the impact tick included, and replaces the velocity outright.
		// Horizontal speed is the look vector's x and z times 1.3 and vertical speed is a fixed
		// -1.5; for example, a look vector of (0.6, 0, 0.8) gives (0.78, -1.5, 1.04).
		entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.3), -1.5, (entity.m_20154_().f_82481_ * 1.3)));
	}
}
