/*
 * Runs on each call while the user may hold the Air Fist charge effect, branching on the player
 * variable FistBumpToTheEarth and on the effect's remaining duration. Without that flag, each
 * remaining duration of 20, 10 or 1 raises ChargeAmount by one, with a hand swing, a crit sound
 * and particles, and every call turns ridden NewOrderVfxEntity passengers to match the user. With
 * the flag, a duration of 15 starts the giant left punch animation. Durations of 20 and 5 release
 * an impact seven blocks ahead that damages and pulls targets, breaks blocks, shakes the screen
 * and spawns an ImpactEntity.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class AirFistChargeTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the flag is read from a newly built PlayerVariables
		// instead.
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth) {
			// The duration reads as 0 when the entity is not living or lacks the effect, and 0
			// matches none of 20, 10 or 1. For example, a countdown that passes through 20, 10 and
			// 1 adds 3 to ChargeAmount in total.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()).m_19557_() : 0 : 0) == 20
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()).m_19557_() : 0 : 0) == 10
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()).m_19557_() : 0 : 0) == 1) {
				{
					// The new total is computed before ifPresent so that the lambda captures an
					// effectively final value; syncPlayerVariables then sends the written value
					// out.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount + 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChargeAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// Particles are sent only on the server: five of them at the given point, with
				// zero spread and speed 0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 5, 0, 0, 0, 0.1);
			}
			// Loops over a copy of the user's passenger list. Yaw and pitch are stored as ints, so
			// a yaw of 45.7 degrees is kept as 45.
			for (Entity entityiterator : new ArrayList<Entity>(entity.m_20197_())) {
				if (entityiterator instanceof NewOrderVfxEntity) {
					if (entityiterator instanceof NewOrderVfxEntity _datEntI)
						_datEntI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityiterator instanceof NewOrderVfxEntity _datEntI)
						_datEntI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_pitch, (int) (entity.m_146909_()));
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()).m_19557_() : 0 : 0) != 20
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()).m_19557_() : 0 : 0) != 5) {
			// This point is reached only with the flag set and a duration that is neither 20 nor
			// 5. A missing effect reads as 0 and also lands here, but nothing happens, because
			// only a duration of 15 acts.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get()).m_19557_() : 0 : 0) == 15) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Collects every entity within 2 blocks of the given point, nearest first by
					// squared distance.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof NewOrderVfxEntity) {
							// Only visuals that are TamableAnimals owned by the user and whose
							// fistBump flag is true get the punch animation; others in range are
							// left unchanged.
							if ((entityiterator instanceof TamableAnimal _tamIdfA && entity instanceof LivingEntity _owner ? _tamIdfA.m_21830_(_owner) : false)) {
								if (entityiterator instanceof NewOrderVfxEntity _datEntB
										&& (entityiterator instanceof NewOrderVfxEntity _datEntL ? _datEntL.m_20088_().m_135370_(NewOrderVfxEntity.DATA_fistBump) : false)) {
									if (entityiterator instanceof NewOrderVfxEntity)
										((NewOrderVfxEntity) entityiterator).setAnimation("giantpunchleft");
								}
							}
						}
					}
				}
				// The user's own punch animation starts whether or not any visual matched.
				AnimationsProcedure.execute(entity, false, false, 0, 0, "giantpunchleft");
			}
		} else {
			// the impact lands 7 blocks away from the entity, rotated by its yaw
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// This branch runs at durations 20 and 5 with the flag set, so one countdown can
			// release the impact twice. The crit sound and the first explosion play at the given
			// point.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Worked example of the impact point: at yaw 0, cos 90° = 0 and sin 90° = 1, so the
			// point is 7 blocks along +Z; at yaw 90, cos 180° = -1, so it is 7 blocks along -X.
			// The height stays at the user's feet.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(entity.m_20185_() + 7 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)), entity.m_20186_(),
									entity.m_20189_() + 7 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(entity.m_20185_() + 7 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)), entity.m_20186_(),
							entity.m_20189_() + 7 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_() + 7 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)), entity.m_20186_(),
						entity.m_20189_() + 7 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)));
				// The box half-width is half of ScalingHitboxProcedure(entity, 8, 2, 0), because
				// inflate grows each side by its argument; a result of 8 gives an 8-block cube
				// centred on the impact point.
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 8, 2, 0) / 2d),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The user and non-living entities are never hit.
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity _livEnt)) {
						// The empty branch covers a target that is tamed and owned by a living
						// user, so the user's own pets are spared; every other living target falls
						// through to the else.
						if (!((!(entityiterator instanceof TamableAnimal _tamIdfA && entity instanceof LivingEntity _owner ? _tamIdfA.m_21830_(_owner) : false))
								|| (!(entity instanceof LivingEntity)))) {
						} else {
							// Entities whose type carries the quirksunchained:quirks_ent_tag tag
							// take neither damage nor a push.
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
								// Damage is credited to the user and sized by
								// DamageReturnMediumProcedure, the same value the Air Palm cannon
								// uses for its attack damage.
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_()
												.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), (entity)),
										(float) DamageReturnMediumProcedure.execute(world, entity));
								// The horizontal push is the offset from the target to the impact
								// point, times ScalingSizeProcedure(entity, 0.5, 0.2, 0). Targets
								// are therefore drawn toward the centre, and farther ones are
								// pulled harder; a target 3 blocks short with a factor of 0.5 gets
								// 1.5. The vertical push is a flat ScalingSizeProcedure(entity,
								// 0.3, 0.1, 0).
								ServerMovementProcedure.execute(entityiterator,
										((entity.m_20185_() + 7 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) - entityiterator.m_20185_())
												* ScalingSizeProcedure.execute(entity, 0.5, 0.2, 0)),
										(ScalingSizeProcedure.execute(entity, 0.3, 0.1, 0)), ((entity.m_20189_() + 7 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
												- entityiterator.m_20189_())
												* ScalingSizeProcedure.execute(entity, 0.5, 0.2, 0)));
							}
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The ImpactEntity visual spawns at the floored impact point and gets a 25-tick
				// despawn effect below.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_() + 7 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)), entity.m_20186_(),
								entity.m_20189_() + 7 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					// The pitch is fixed at 110 instead of copying the user's. The scale below is
					// ScalingSizeProcedure(entity, 4, 1, 0) cut to an int, so 4.8 becomes 4.
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (110));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 4, 1, 0)));
					if (entityToSpawn instanceof ImpactEntity)
						((ImpactEntity) entityToSpawn).setAnimation("impactslow");
					if (entityToSpawn instanceof ImpactEntity projectileEntity)
						projectileEntity.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					// The entity is added only after its data, animation and texture are set.
					_level.m_7967_(entityToSpawn);
				}
			}
			// Destruction is centred at the impact point one block below the user's foot level,
			// with every size argument scaled from the user through ScalingSizeProcedure.
			DestructionProcedure.execute(world, entity.m_20185_() + 7 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)), entity.m_20186_() - 1,
					entity.m_20189_() + 7 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)), entity, true, false,
					ScalingSizeProcedure.execute(entity, 10, 1, 0), 0, 0, 0, (ScalingSizeProcedure.execute(entity, 8, 2, 0)),
					ScalingSizeProcedure.execute(entity, 8, 2, 0), ScalingSizeProcedure.execute(entity, 2.5, 1, 0));
			// The screen shake is centred at the impact point at the user's height; it passes 50
			// and 5 unchanged, plus a ScalingHitboxProcedure(entity, 14, 2, 0) value.
			ScreenshakeActivateProcedure.execute(world, entity.m_20185_() + 7 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)), entity.m_20186_(),
					entity.m_20189_() + 7 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)), entity, true, true, 50, 5,
					ScalingHitboxProcedure.execute(entity, 14, 2, 0), 4);
		}
	}
}
