/*
 * Handles a caster that has the GIANTS_SLAM_FLY effect at position x, y, z and picks one of two
 * behaviours from the FistBumpToTheEarth player variable. When it is false the caster is in
 * flight. Each call then plays the fall animation, clears fall distance, emits particles and a
 * sweep sound, and shoves living targets near the caster along with it, ending the effect on a
 * hit. When it is true, the caster slams the ground whenever the effect's remaining duration is a
 * multiple of 8. Each slam spawns an impact visual 14 blocks ahead, lunges the caster forward,
 * damages and launches targets around a point 10 blocks ahead, and triggers screen shake.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GiantsSlamFlyTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity onwer = null;
		// heightX, heightY and heightZ hold the current target point; X and Z are first set 14
		// blocks ahead for the visual, then overwritten 10 blocks ahead for the hit area.
		double heightX = 0;
		double heightZ = 0;
		double heightY = 0;
		// If the entity has no such capability a new PlayerVariables is read instead, so such an
		// entity always takes whichever branch that object's default picks.
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth) {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "airbarrierfall");
			// Touching the ground removes the flight effect, but the rest of this call still runs
			// on that tick.
			if (entity.m_20096_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.GIANTS_SLAM_FLY.get());
			}
			// Fall distance is cleared on every flight call, so a long descent does not build up
			// fall damage.
			entity.f_19789_ = 0;
			// Two particles are sent at the caster's position with zero spread and speed 0.05,
			// only when the level is a server level.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0, 0, 0, 0.05);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.2f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.2f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box is a point inflated by half of ScalingHitboxProcedure's result, so that
				// result is the box's full side: a value of 8 gives a cube reaching 4 blocks each
				// way. Entities come back nearest first.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 8, 2, 0) / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						if (entityiterator instanceof LivingEntity) {
							{
								boolean _retval = false;
								// Only tamed animals owned by the caster are skipped, and that
								// check needs the caster to be a LivingEntity.
								if (entityiterator instanceof TamableAnimal _tamIsSit) {
									if (entity instanceof LivingEntity _livEnt && _tamIsSit.m_21830_(_livEnt))
										_retval = true;
								}
								if (_retval) // skip pets owned by the entity
									continue;
							}
							{
								var _entity = entityiterator;
								var _tagName = "quirksunchained:quirks_ent_tag";
								if (_entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(_tagName)))) // if is entity with special tag
									continue;
							}
							if ((entityiterator.f_19802_ == 0)) { // not in hurt invulnerability frames
								if (entity instanceof LivingEntity _entity) // hitting an entity ends the flight
									_entity.m_21195_(QuirksunchainedModMobEffects.GIANTS_SLAM_FLY.get());
								// Each eligible target gets the caster's horizontal velocity and a
								// vertical value from ScalingSizeProcedure with -1.2 and -0.2.
								// When several targets are hit in one call, every one is pushed,
								// and removing the already removed effect again changes nothing.
								ServerMovementProcedure.execute(entityiterator, entity.m_20184_().m_7096_(), ScalingSizeProcedure.execute(entity, -1.2, -0.2, 0),
										entity.m_20184_().m_7094_());
							}
						}
					}
				}
			}
		} else {
			// every 8 ticks of the effect, slam the ground in front of the entity
			if ((((((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(QuirksunchainedModMobEffects.GIANTS_SLAM_FLY.get()))
					? (_livEnt25.m_21124_(QuirksunchainedModMobEffects.GIANTS_SLAM_FLY.get()).m_19557_())
					: 0)) % 8 == 0))) {
				// A caster without the effect reads a duration of 0, and 0 % 8 is 0, so the slam
				// runs on every such call. With the effect, a remaining duration of 24 triggers
				// it, while 23 does not.
				heightY = entity.m_20186_();
				// point 14 blocks ahead for the impact visual
				heightX = (entity.m_20185_() + Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians((90))) * 14);
				// Both offsets add 90 degrees to the yaw to get a forward direction. Yaw 0 gives
				// cos 90° = 0 and sin 90° = 1, so the point lies 14 blocks toward +Z. Yaw 90 gives
				// cos 180° = -1 and sin 180° = 0, so it lies 14 blocks toward -X.
				heightZ = (entity.m_20189_() + Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians((90))) * 14);
				if (world instanceof ServerLevel _level) {
					// The impact visual sits at the 14-block point level with the caster's feet.
					// It gets the despawn effect for 15 ticks, the caster's truncated yaw, a fixed
					// pitch of 115, a scale from ScalingSizeProcedure with 4 and 1 cast to int,
					// and a texture from ImpactQuirkReturnProcedure.
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(heightX, heightY, heightZ), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);

						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 115);
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 4, 1, 0));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setAnimation("impact");
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityToSpawn);
					}
				}
				// point 10 blocks ahead for the hit area
				heightX = (entity.m_20185_() + Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians((90))) * 10);
				// heightY still holds the caster's y, so the 10-block hit point is level with the
				// caster's feet.
				heightZ = (entity.m_20189_() + Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians((90))) * 10);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// The caster lunges at 0.7 times the horizontal parts of its look vector, while
				// its current vertical velocity is kept.
				ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 0.7, entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_ * 0.7);
				// The heavy-hit and explosion sounds each play twice, once at the caster's x, y, z
				// and once at the 10-block hit point, and each call draws its own pitch between
				// 0.9 and 1.1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(heightX, heightY, heightZ),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(heightX, heightY, heightZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(heightX, heightY, heightZ),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(heightX, heightY, heightZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				{
					// This search is centred on the 10-block point and sized by
					// ScalingHitboxProcedure with 15 and 2; a result of 15 reaches 7.5 blocks each
					// way.
					final Vec3 _center = new Vec3(heightX, heightY, heightZ);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 15, 2, 0) / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							if (entityiterator instanceof LivingEntity) {
								{
									boolean _retval = false;
									if (entityiterator instanceof TamableAnimal _tamIsSit) {
										if (entity instanceof LivingEntity _livEnt && _tamIsSit.m_21830_(_livEnt))
											_retval = true;
									}
									if (_retval) // skip pets owned by the entity
										continue;
								}
								{
									var _entity = entityiterator;
									var _tagName = "quirksunchained:quirks_ent_tag";
									if (_entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(_tagName)))) // if is entity with special tag
										continue;
								}
								// Damage is credited to the caster through a vanilla damage type,
								// and the amount comes from ConstantReturnHeavyProcedure; every
								// target left after the pet and tag filters is hit.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) ConstantReturnHeavyProcedure.execute(world, entity));
								// Knockback follows the caster's look direction at half strength
								// with a fixed 0.3 upward push, so targets fly along the caster's
								// facing wherever they stand in the box.
								ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * 0.5, 0.3, entity.m_20154_().f_82481_ * 0.5);
							}
						}
					}
				}
				// Screen shake fires once per slam, after all targets are handled, centred on the
				// caster's x, y, z.
				ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 6, 15, 2);
			}
		}
	}
}
