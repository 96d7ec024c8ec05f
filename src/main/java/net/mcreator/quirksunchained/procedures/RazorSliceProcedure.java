/*
 * Performs a bladed side-slash when HasWeaponProcedure accepts the entity. It damages and knocks
 * up living targets near the point its eye ray reaches, spawns a slash and an impact effect
 * entity, and pushes the attacker backward. A task queued for seven ticks later plays a crit
 * sound, spawns a second impact, lunges the attacker forward and applies RAZOR_SLICE_E and
 * MOVE_USED with no set end. Reach, sizes and damage come from the scaling and constant procedures
 * called with the attacker. Without a weapon, only a player gets an action-bar message.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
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

public class RazorSliceProcedure {
	/**
	 * The x, y, z arguments only place the first sweep sound; the hitbox, spawns and movement are
	 * all measured from the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((HasWeaponProcedure.execute(entity))) {
			// This seven-tick MOVE_USED covers the gap until the queued task, which runs seven
			// ticks later and applies MOVE_USED again with a duration of -1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 7, 0, false, false));
			AnimationsProcedure.execute(entity, false, false, 0, 0, "sideslashleft");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// On the server the sound is played with no excluded player; on the client it is only
			// played locally. In both branches the pitch is a random value between 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_((x), (y), (z)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS,
									(float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				// The same ray from the eyes is cast once per axis, with reach equal to the view
				// vector scaled by ScalingHitboxProcedure(entity, 2, 1, 0), ignoring fluids. The
				// centre uses the block position of the hit, so its coordinates are whole numbers
				// at the block corner rather than the exact hit point.
				Vec3 _center = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1)
						.m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1)
								.m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE,
								entity))).m_82425_().m_123342_(),
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1)
								.m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE,
								entity))).m_82425_().m_123343_());
				// A zero-size box at that corner grows by half of ScalingHitboxProcedure(entity,
				// 4, 1, 0) on every side, so a result of 4 gives a box 4 blocks wide. Matches are
				// sorted nearest first, but every match is still processed.
				List<Entity> _entfound = world.m_6443_(Entity.class,
						new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 4, 1, 0)) / 2),
						e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the attacker itself, non-living entities, tamed animals owned by the
					// attacker, and any entity type in the quirks_ent_tag tag.
					if ((entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal animal
							&& entity instanceof LivingEntity _ent && animal.m_21830_(_ent)) && !(entityiterator.m_6095_().m_204039_(
									TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
						// Damage names the attacker as its source entity, and the amount comes
						// from ConstantReturnMediumProcedure.
						entityiterator.m_6469_(
								new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) ConstantReturnMediumProcedure.execute(world, entity));
						// Each target is pushed 0.4 times the attacker's horizontal look direction
						// and 0.5 upward. For example, an attacker looking straight along +x gives
						// (0.4, 0.5, 0).
						ServerMovementProcedure.execute(entityiterator, ((entity.m_20154_().f_82479_) * 0.4), (0.5), ((entity.m_20154_().f_82481_) * 0.4));
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The slash spawns 1.5 above the attacker's feet with a random body yaw, while its
				// yaw data takes the attacker's yaw truncated to an int.
				Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null,
						BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 1.5), (entity.m_20189_())), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (!entityinstance.m_9236_().m_5776_()) {
						// Every effect entity spawned here gets the same 15-tick
						// ENT_DESPAWN_EFFECT, but only if it is a LivingEntity.
						if (entityinstance instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 5 * 3, 0, false, false));
					}
					if (entityinstance instanceof SlashEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityinstance instanceof SlashEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) 90);
					if (entityinstance instanceof SlashEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 1, 0.5, 0)));
					if (entityinstance instanceof SlashEntity _datEntSetS)
						_datEntSetS.setAnimation("slashsideleft");
					if (entityinstance instanceof SlashEntity _datEntSetS)
						_datEntSetS.setTexture(SlashColourSetProcedure.execute(entity));
					entityinstance.m_20329_(entity);
					entityinstance.m_8127_();
					_level.m_7967_(entityinstance);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The first impact spawns at the attacker's feet with a fixed scale of 1, unlike
				// the slash, whose scale comes from ScalingSizeProcedure.
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (!entityinstance.m_9236_().m_5776_()) {
						if (entityinstance instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 5 * 3, 0, false, false));
					}
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 0);
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) 1);
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation("groundimpactpoof");
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityinstance);
				}
			}
			// For the recoil, the horizontal look is multiplied by ScalingSizeProcedure(entity,
			// -1.2, -0.2, 0). Its negative arguments move the attacker away from where it faces.
			// The new vertical speed is half the current one plus 0.2, so falling at -0.4 gives
			// 0.0.
			ServerMovementProcedure.execute(entity, ((entity.m_20154_().f_82479_) * (ScalingSizeProcedure.execute(entity, -1.2, -0.2, 0))),
					((entity.m_20184_().m_7098_()) / 2 + 0.2), ((entity.m_20154_().f_82481_) * (ScalingSizeProcedure.execute(entity, -1.2, -0.2, 0))));
			// The entity and world are captured, so the sound and impact use the attacker's
			// position when the task runs, not the starting x, y, z.
			QuirksunchainedMod.queueServerWork(7, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.7,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.7,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
							BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (!entityinstance.m_9236_().m_5776_()) {
							if (entityinstance instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 5 * 3, 0, false, false));
						}
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 25);
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) 1);
						if (entityinstance instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setAnimation("groundimpactpoof");
						if (entityinstance instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityinstance);
					}
				}
				// The forward lunge mirrors the recoil, using the factor from
				// ScalingSizeProcedure(entity, 1.4, 0.2, 0) and a fixed 0.6 upward.
				ServerMovementProcedure.execute(entity, ((entity.m_20154_().f_82479_) * (ScalingSizeProcedure.execute(entity, 1.4, 0.2, 0))),
						(0.6), ((entity.m_20154_().f_82481_) * (ScalingSizeProcedure.execute(entity, 1.4, 0.2, 0))));
				// A duration of -1 is the game's infinite-duration value, so neither effect has a
				// timed end.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.RAZOR_SLICE_E.get(), -1, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			});
		} else {
			// Only players are told about the missing blade; any other entity without a weapon
			// simply does nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Must be holding a blade-"), true);
		}
	}
}
