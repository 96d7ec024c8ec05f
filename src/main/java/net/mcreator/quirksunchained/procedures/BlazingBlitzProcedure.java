/*
 * Runs the Blazing Blitz move. It records the cooldown, starts the dash animation, adds two
 * 16-tick effects and pushes the caster forward, then queues five server tasks that each strike a
 * box in front of the caster. The tasks capture the caster and world and read the caster's
 * position and facing when they run, so each punch lands wherever the caster is at that moment. A
 * task whose caster is no longer alive returns without doing anything.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Blazing Blitz: dashes forward and throws a barrage of five burning punches, one every third
 * tick, into whatever is in front. Each punch burns; the last one knocks back.
 */
public class BlazingBlitzProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 80, "Blazing Blitz");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "dash");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BLAZING_BLITZ_E.get(), 16, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 16, 0, false, false));
		// The push velocity is 1.3 times the direction's x and z, and the caster's current
		// vertical motion is kept.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 1.3, entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_ * 1.3);
		for (int index0 = 0; index0 < 5; index0++) {
			final Entity _ent = entity;
			// _last is fixed per iteration, so only the fifth task knocks targets back.
			final boolean _last = index0 == 4;
			// The delays are 3 + 3 × index: 3, 6, 9, 12 and 15. All of them fall inside the
			// 16-tick effects set above.
			QuirksunchainedMod.queueServerWork(3 + index0 * 3, () -> {
				if (!_ent.m_6084_())
					return;
				RandomPunchAnimProcedure.execute(_ent, true, false);
				if (_ent instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.5F,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")),
								SoundSource.PLAYERS, 0.5F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// One particle appears 1.5 blocks ahead of the caster and 1.2 blocks up.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FIRE_PUNCH.get()), _ent.m_20185_() + _ent.m_20154_().f_82479_ * 1.5, _ent.m_20186_() + 1.2,
							_ent.m_20189_() + _ent.m_20154_().f_82481_ * 1.5, 1, 0.3, 0.3, 0.3, 0);
				{
					// The box is centred 1.5 blocks ahead and 1 block up, and grows by half of
					// ScalingHitboxProcedure's value for base 3. A value of 3 reaches 1.5 blocks
					// each way.
					final Vec3 _center = new Vec3(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 1.5, _ent.m_20186_() + 1, _ent.m_20189_() + _ent.m_20154_().f_82481_ * 1.5);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(_ent, 3, 1, 0) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == _ent) && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamed && _ent instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
							// f_19802_ is reset to 0 before every punch, including the first.
							entityiterator.f_19802_ = 0;
							// The damage amount comes from ConstantReturnLightProcedure, with the
							// caster as source entity.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), _ent),
									(float) ConstantReturnLightProcedure.execute(world, _ent));
							// m_20254_(3) runs on every punch, not only the last one.
							entityiterator.m_20254_(3);
							if (_last) {
								// The last punch sets motion to 1.2 times the caster's direction
								// on x and z, plus 0.4 upward.
								entityiterator.m_20256_(new Vec3(_ent.m_20154_().f_82479_ * 1.2, 0.4, _ent.m_20154_().f_82481_ * 1.2));
							} else {
								// Earlier punches zero the target's motion, which keeps it in
								// front of the caster for the next punch.
								entityiterator.m_20256_(new Vec3(0, 0, 0));
							}
						}
					}
				}
			});
		}
	}
}
