/*
 * Ends a stomp move in two stages keyed on m_20096_. While it is false, the entity is given
 * MOVE_USED and CALDERA_STOMP_E effects. Once it is true, the landing runs: end animation, an 80
 * cooldown under "Caldera", a sound, light damage to living entities in a cube around (x, y, z),
 * and a flat ImpactEntity at the entity's position. The landing branch never removes the two
 * effects, so they are not cleared in this file.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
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

public class CalderaStompEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Still airborne: keep the stomp pending until the entity lands
		if (!entity.m_20096_()) {
			// Both effects get duration -1 and amplifier 1, and they are reapplied on every call
			// where the entity is still airborne.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CALDERA_STOMP_E.get(), -1, 1, false, false));
		} else {
			// The end animation and the 80 cooldown are applied only in the landed branch, so an
			// airborne call starts neither.
			AnimationsProcedure.execute(entity, false, false, 0, 0, "calderastompend");
			CooldownProcedure.execute(world, entity, 80, "Caldera");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")), SoundSource.PLAYERS,
							0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The hit box is centred on the passed (x, y, z), while the impact spawns at the
			// entity's own position, so the two can differ if the caller passes other coordinates.
			// ScalingHitbox(8,2,0) sets the cube's full side.
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 8, 2, 0) / 2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// The filters are the same as in the barrage procedure, but there is no push here,
			// only light damage.
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == entity)) {
					if ((entityiterator instanceof LivingEntity)) {
						if (!(entityiterator instanceof TamableAnimal _tamIsTame0 && entity instanceof LivingEntity _ownEnt0 && _tamIsTame0.m_21830_(_ownEnt0))) {
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
									new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_()
												.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
										entity), (float) DamageReturnLightProcedure.execute(world, entity));
							}
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// Unlike the barrage impacts, this one uses no forward offset, pitch 0, a fixed
				// "groundimpactflat" animation, and a 20-tick despawn effect instead of 15.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (0));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setAnimation("groundimpactflat");
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
