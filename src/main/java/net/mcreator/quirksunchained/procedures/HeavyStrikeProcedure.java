/*
 * Runs Heavy Strike in two stages. At once it starts the 60 cooldown, the wind-up animation and a
 * slow. Six ticks later a queued task plays the hit, shows the punch particle, and damages and
 * throws the living entities in a box in front. The delayed stage reads the caster's position and
 * facing when it runs, so turning during the wind-up changes where the punch lands.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Heavy Strike: a basic combat move open to everyone. The punch is wound up for 6 ticks, during
 * which the entity is slowed, then lands on everything in front with medium damage and a strong
 * knockback.
 */
public class HeavyStrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 60, "Heavy Strike");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "punchup");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 8, 0, false, false));
		// Slowness at amplifier 2 lasts exactly the 6-tick delay, so the caster is slowed only
		// during the wind-up.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 6, 2, false, false));
		{
			final Entity _ent = entity;
			QuirksunchainedMod.queueServerWork(6, () -> {
				// A caster who died during the wind-up gets no hit.
				if (!_ent.m_6084_())
					return;
				if (_ent instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The sound is placed at the caster's current feet position rather than
						// the x, y, z passed in, since the caster may have moved.
						_level.m_5594_(null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.PLAYERS, 0.7f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")),
								SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BIG_PUNCH_PARTICLE.get()), _ent.m_20185_() + _ent.m_20154_().f_82479_ * 1.5, _ent.m_20188_() - 0.3,
							_ent.m_20189_() + _ent.m_20154_().f_82481_ * 1.5, 1, 0, 0, 0, 0);
				{
					// Only the x and z of the look are used, and the centre stays at feet height
					// plus 1. Facing east puts it 1.5 blocks east; looking steeply down pulls it
					// closer to the caster.
					final Vec3 _center = new Vec3(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 1.5, _ent.m_20186_() + 1, _ent.m_20189_() + _ent.m_20154_().f_82481_ * 1.5);
					// Inflating by half the scaled hitbox gives a cube that many blocks across, so
					// if ScalingHitboxProcedure returns 2.5 the cube is 2.5 blocks wide.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(_ent, 2.5, 1, 0) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == _ent) && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamed && _ent instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), _ent),
									(float) DamageReturnMediumProcedure.execute(world, _ent));
							// This sets the velocity outright instead of adding to it, replacing
							// any earlier motion of the target; facing due east gives (1.5, 0.4,
							// 0).
							entityiterator.m_20256_(new Vec3(_ent.m_20154_().f_82479_ * 1.5, 0.4, _ent.m_20154_().f_82481_ * 1.5));
						}
					}
				}
			});
		}
	}
}
