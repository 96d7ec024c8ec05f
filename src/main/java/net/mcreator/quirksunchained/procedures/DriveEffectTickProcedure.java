/*
 * Runs the per-tick effect of the drive slide: it plays the "driveslide" animation, pushes the
 * entity forward along its look direction while keeping its vertical speed, and clears its fall
 * distance. When the capability's Gear value is above 2, nearby living entities take damage each
 * tick. The user, its tamed pets and entities tagged quirks_ent_tag are skipped. On even tick
 * counts it spawns a short-lived ImpactEntity trail in the facing direction and plays a low
 * explosion sound.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DriveEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, false, false, 0, 0, "driveslide");
		if (entity instanceof KudoEntity)
			((KudoEntity) entity).setAnimation("driveslide");
		// Horizontal speed is the look vector's x and z scaled by ScalingSizeProcedure, so a
		// larger size slides faster; reusing the current y motion leaves gravity and jumps
		// untouched.
		ServerMovementProcedure.execute(entity, (entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.5, 0.5, 0)),
				(entity.m_20184_().m_7098_()), (entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.5, 0.5, 0)));
		// Fall distance is zeroed every tick, so sliding off a ledge does not add up fall damage.
		entity.f_19789_ = 0.0F;
		// An entity without the capability is read through a fresh PlayerVariables object, so its
		// Gear comes from that object's default.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear > 2) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box is centred on the position and inflated by half the hitbox value on each
				// side, so its width equals that value; a value of 4 covers 2 blocks each way.
				// Sorting by squared distance makes the nearest targets get hit first.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 4, 2, 0) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity)) {
						if ((entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTamedBy
								&& entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))))) {
							if (!(entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
								entityiterator
										.m_6469_(
												new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_)
																.m_246971_(DamageTypes.f_268464_),
														entity),
												(float) ConstantReturnLightProcedure.execute(world, entity));
							}
						}
					}
				}
			}
		}
		// Taking the tick count modulo 2 halves the number of trail entities and sounds.
		if (entity.f_19797_ % 2 == 0) {
			if (world instanceof ServerLevel _level) {
				// The cos and sin of yaw plus 90 degrees give the facing direction in the game's
				// yaw convention. With yaw 0 the offset is (0, r), which is r blocks along +z,
				// where r comes from ScalingHitboxProcedure.
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(
								(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0)),
								entity.m_20186_(), (entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
										* ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					// The spawned entity gets a random body rotation, while DATA_yaw below carries
					// the user's own yaw.
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 0);
					// The scale is cast to int, so a value such as 3.8 is stored as 3.
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 4.0, 1.0, 0));
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).setAnimation("windtrailsmall");
					if (entityinstance instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityinstance);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
				}
			}
		}
	}
}
