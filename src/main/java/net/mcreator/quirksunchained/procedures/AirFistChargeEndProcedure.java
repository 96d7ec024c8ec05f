/*
 * Ends a charged Air Fist: unless FistBumpToTheEarth is set, it clears the "Air Control" rule,
 * starts a cooldown and plays the punch animation. It then turns the caster's charging effect
 * entity into a punch effect and plays an explosion sound. Next it strikes every qualifying living
 * entity in a sphere-like box where the caster's view ray ends. Each one takes damage, knockback
 * and a spawned Impact effect. Reach, radius and push all grow with the player variable
 * ChargeAmount, which is read again at each use rather than cached.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AirFistChargeEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The whole release is skipped while FistBumpToTheEarth is true; a missing capability
		// falls back to fresh default PlayerVariables.
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth) {
			RuleRemoveProcedure.execute(entity, "Air Control");
			// Cooldown grows by 10 per charge step, e.g. ChargeAmount 3 gives 80 + 30 = 110.
			CooldownProcedure.execute(world, entity, 80 + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount * 10, "Air Fist");
			AnimationsProcedure.execute(entity, true, false, 0, 0, "airfist");
			{
				Vec3 _center = new Vec3(x, y, z);
				// Looks in a box reaching 2 blocks each way from the given position, nearest
				// entities first by squared distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Matches only the caster's own tamed VFX entity that is still playing
					// "airfistcharge", so other players' effects are left alone.
					if ((entityiterator instanceof NewOrderVfxEntity && entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
							&& _tamIsTamedBy.m_21830_(_livEnt) && (entityiterator instanceof NewOrderVfxEntity _datEntI8 ? _datEntI8.animationprocedure : "").equals("airfistcharge"))) {
						entityiterator.m_8127_();
						// The 20-tick despawn effect is only added on the server side; the entity
						// plays out the punch animation and then goes away.
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						}
						// Format "##" drops decimals, so ChargeAmount 3.0 selects "airfistpunch3";
						// a fractional charge is rounded to a whole number.
						if (entityiterator instanceof NewOrderVfxEntity) {
							((NewOrderVfxEntity) entityiterator).setAnimation("airfistpunch" + new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
						}
					}
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The server broadcasts the sound to nearby players, while a client only plays it
			// locally; pitch is random between 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				// Casts a ray from the caster's eyes along the view vector, stopping at the first
				// block outline and ignoring fluids. The ray length is
				// ScalingHitboxProcedure(entity, 3, 1, ChargeAmount). The integer block position
				// of the hit, or of the ray end if nothing is hit, becomes the strike centre. The
				// same ray is traced three times, once per coordinate.
				final Vec3 _center = new Vec3(
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 3, 1, (entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount))),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 3, 1, (entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount))),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 3, 1, (entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount))),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
				// The box half-width is half of ScalingHitboxProcedure(entity, 8, 2,
				// ChargeAmount), so a size of 8 reaches 4 blocks each way.
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 8, 2, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount) / 2),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Targets must be living and not the caster. Entities tamed by the caster are
					// excluded, and so are entity types in the quirksunchained:quirks_ent_tag tag.
					if ((entityiterator != entity && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy1 && entity instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1))
							&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
						// Damage comes from DamageReturnLightProcedure and is attributed to the
						// caster as the source entity.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(world, entity));
						if (world instanceof ServerLevel _serverLevel) {
							// The Impact effect spawns only on a server level, 1.5 blocks above
							// the target's feet.
							Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1.5, entityiterator.m_20189_()),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								// A random spin gives each impact a different facing; the 15-tick
								// despawn effect keeps it short-lived.
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityinstance instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
									}
								}
								// Yaw follows the caster's facing, cast to an int, and pitch is
								// fixed at 90. All data and texture are set before the entity is
								// added to the world at the end.
								if (entityinstance instanceof ImpactEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
								if (entityinstance instanceof ImpactEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 90);
								if (entityinstance instanceof ImpactEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 2, 0)));
								if (entityinstance instanceof ImpactEntity animatable)
									animatable.setAnimation(AirForceAnimationProcedure.execute(entity));
								if (entityinstance instanceof ImpactEntity animatable)
									animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
								_serverLevel.m_7967_(entityinstance);
							}
						}
						// Knockback follows the caster's look vector, with each axis multiplied by
						// the same factor, ScalingHitboxProcedure(entity, 0.5, 0.5, ChargeAmount).
						ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * ScalingHitboxProcedure.execute(entity, 0.5, 0.5,
								(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount),
								entity.m_20154_().f_82480_ * ScalingHitboxProcedure.execute(entity, 0.5, 0.5,
										(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount),
								entity.m_20154_().f_82481_ * ScalingHitboxProcedure.execute(entity, 0.5, 0.5,
										(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
					}
				}
			}
			// Screen shake runs once per release, after all targets are handled, and it runs even
			// if nothing was hit.
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, true, true, 50, 5, 0, 1);
		}
	}
}
