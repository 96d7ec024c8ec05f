/*
 * Performs the Eternity Blow strike. A forward ray picks a centre point, and living entities
 * around that point take damage. Each struck target is marked with its own effect and a stored
 * launch direction, and an impact visual is spawned. The move then either arms the caster's
 * follow-up dash or goes on cooldown. Targets' persistent data and the caster's StoreLook
 * capability fields are written here for EternityBlowTickProcedure to read on later calls. If
 * nothing is struck, none of that is written and CooldownProcedure runs with 100 for "Eternity".
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EternityBlowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Set once any entity passes the filters below and takes damage; at the end it decides
		// between arming the follow-up and starting the cooldown.
		boolean Hit = false;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "eternitypunch");
		ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50.0, 5.0, 0.0, 1);
		if ((entity) instanceof LivingEntity livingEntity)
			livingEntity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Both sounds use the same split: one branch passes a null player to the world sound call,
		// and the other plays the sound at the position directly. Pitch is random in 0.6–0.8 here
		// and 0.9–1.1 for the second sound.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 0.8));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 0.8), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			// The hit centre is the integer block position where a ray from the caster meets a
			// block outline, ignoring fluids. The ray has length ScalingHitboxProcedure(entity, 2,
			// 1, 0) along the view direction, and it is cast three times, once per coordinate.
			Vec3 _center = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
					ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
					ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
					ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
			// The search box is a zero-size box at the centre grown by half of
			// ScalingHitboxProcedure(entity, 4, 2, 0) on every side, so a result of 4 gives a
			// 4-block cube. Matches are handled nearest first by squared distance to the centre.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 4, 2, 0)) / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator != entity) && ((entityiterator) instanceof LivingEntity)) {
					// Skips tamed animals owned by the caster and any entity type in the
					// quirks_ent_tag tag; the caster itself and non-living entities are already
					// excluded by the check above.
					if (!((entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownerTam ? _tamIsTamed.m_21830_(_ownerTam) : false))
							&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
						// Damage comes from ConstantReturnMediumProcedure with the caster as the
						// source entity; every entity that passes the filters is hit, not only the
						// nearest.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (ConstantReturnMediumProcedure.execute(world, entity)));
						Hit = true;
						// When RuleBlankCheckProcedure allows it, the target gets ETERNITY_BLOW_E
						// for 40 ticks at amplifier 2 and keeps the caster's look vector, yaw and
						// pitch in its persistent data. EternityBlowTickProcedure's amp == 2
						// branch reads these keys to keep pushing it.
						if (RuleBlankCheckProcedure.execute(entity)) {
							RuleChatMessageProcedure.execute(entity, entityiterator, "DRAG IS INCREASED!-");
							if (entityiterator instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ETERNITY_BLOW_E.get(), 40, 2, false, false));
							entityiterator.getPersistentData().m_128347_("MhaEternityBlowMotionX", entity.m_20154_().f_82479_);
							entityiterator.getPersistentData().m_128347_("MhaEternityBlowMotionY", entity.m_20154_().f_82480_);
							entityiterator.getPersistentData().m_128347_("MhaEternityBlowMotionZ", entity.m_20154_().f_82481_);
							entityiterator.getPersistentData().m_128347_("MhaEternityBlowYaw", (entity.m_146908_()));
							entityiterator.getPersistentData().m_128347_("MhaEternityBlowPitch", (entity.m_146909_()));
						} else {
							// Otherwise the target only gets a single push of 1.7 times the
							// caster's look vector, and a player caster is shown the limit
							// message.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00a76-Rule Limit Reached-"), true);
							ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * 1.7, entity.m_20154_().f_82480_ * 1.7, entity.m_20154_().f_82481_ * 1.7);
						}
					}
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The impact visual is placed beside the caster, with x and z offset by the reach
			// along yaw + 90 degrees. For example, yaw 0 gives cos 90° = 0 and sin 90° = 1, so the
			// whole offset goes on z. Its y is the block height the ray reached.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0),
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
							entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0)),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// Random facing, then ENT_DESPAWN_EFFECT for 15 ticks; the synced yaw, pitch (+90)
				// and scale are truncated to int.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity) {
					((ImpactEntity) entityToSpawn).m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) ((entity.m_146908_())));
				}
				if (entityToSpawn instanceof ImpactEntity) {
					((ImpactEntity) entityToSpawn).m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) ((entity.m_146909_()) + 90));
				}
				if (entityToSpawn instanceof ImpactEntity) {
					((ImpactEntity) entityToSpawn).m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
				}
				if (entityToSpawn instanceof ImpactEntity _datEntSetAni)
					_datEntSetAni.setAnimation(AirForceAnimationProcedure.execute(entity));
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				// The entity is added to the level only after all its data, animation and texture
				// are set.
				_level.m_7967_(entityToSpawn);
			}
		}
		// A hit arms the follow-up: the caster gets ETERNITY_BLOW_E at amplifier 0 for 30 ticks,
		// which EternityBlowTickProcedure's non-2 branch uses as the dash timer, plus two more
		// effects.
		if (Hit) {
			AnimationsProcedure.execute(entity, true, false, 0, 0, "eternitykick");
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ETERNITY_BLOW_E.get(), 30, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 30, 0, false, false));
			{
				// The caster's look vector is stored in StoreLookX/Y/Z so the dash keeps the
				// direction of the blow; each field is synced on its own, giving three sync calls.
				double _setval = entity.m_20154_().f_82479_;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20154_().f_82480_;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20154_().f_82481_;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// A miss puts the move straight on cooldown, with 100 passed to CooldownProcedure.
			CooldownProcedure.execute(world, entity, 100, "Eternity");
		}
	}
}
