/*
 * Runs the Blinder move. When called, it records a cooldown of 40, starts the dash animation, adds
 * two 10-tick effects and pushes the caster forward. A single queued server task 5 ticks later
 * makes the strike: it plays the uppercut animation and sound, hits living entities in a box ahead
 * with damage, an upward launch and an effect, and on a server level spawns an impact entity.
 * Position and facing are read when the task runs, which is after the dash has moved the caster.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Blinder: dashes forward phasing through the target's guard, and 5 ticks later uppercuts
 * everything in front. Those hit are thrown upwards and briefly blinded.
 */
public class BlinderTouchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 40, "Blinder");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "dash");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BLINDER_TOUCH_EFFECT.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		// The dash speed is the direction's x and z times ScalingSizeProcedure(entity, 1.2, 0.2,
		// 0), evaluated once per axis with the same arguments. Vertical motion is kept.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.2, 0.2, 0), entity.m_20184_().m_7098_(),
				entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.2, 0.2, 0));
		{
			final Entity _ent = entity;
			// The 5-tick delay puts the strike inside the 10-tick effects added above.
			QuirksunchainedMod.queueServerWork(5, () -> {
				AnimationsProcedure.execute(_ent, true, false, 0, 0, "uppercut");
				if (_ent instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
								SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				{
					// The centre is 1.5 blocks ahead and 1 block up. With a ScalingHitboxProcedure
					// value of 3 the box reaches 1.5 blocks each way, so it covers from the caster
					// to about 3 blocks ahead.
					final Vec3 _center = new Vec3(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 1.5, _ent.m_20186_() + 1, _ent.m_20189_() + _ent.m_20154_().f_82481_ * 1.5);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(_ent, 3, 1, 0) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the caster, non-living entities and tamable animals for which
						// m_21830_ holds against the caster.
						if (!(entityiterator == _ent) && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamed && _ent instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
							// The damage amount comes from DamageReturnLightProcedure.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), _ent),
									(float) DamageReturnLightProcedure.execute(world, _ent));
							// Motion is replaced with 0.9 straight up, which discards any
							// horizontal motion, so targets rise in place.
							entityiterator.m_20256_(new Vec3(0, 0.9, 0));
							// MobEffects.f_19610_ for 40 ticks, added only off the client.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false));
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The impact spawns at the same point as the hit box centre, as a block
					// position.
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 1.5, _ent.m_20186_() + 1, _ent.m_20189_() + _ent.m_20154_().f_82481_ * 1.5), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (_ent.m_146908_()));
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (-90));
						// The scale is ScalingSizeProcedure's value for base 2, cast to int.
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(_ent, 2, 1, 0)));
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setAnimation("impact");
						// The texture comes from ImpactQuirkReturnProcedure for the caster.
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture(ImpactQuirkReturnProcedure.execute(_ent));
						// The entity is added only after all its fields and settings are applied.
						_level.m_7967_(entityToSpawn);
					}
				}
			});
		}
	}
}
