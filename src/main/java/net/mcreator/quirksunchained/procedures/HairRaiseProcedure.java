/*
 * Works in two phases that share only the caster and world references. First an immediate kick
 * hits and lifts everything in a small box in front of the caster. Then a task queued 8 ticks
 * later on the server lifts the caster, spawns a slash visual and hits a larger box 3 blocks up,
 * pushing targets down. The queued task reads the caster's position and look direction when it
 * runs, so turning during those 8 ticks moves where the slash lands.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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

/**
 * Hair Raise: kicks everything in front up into the air, then 8 ticks later leaps after it and
 * cuts it down with an upward slash. Like the other blade moves it needs a blade in hand.
 */
public class HairRaiseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Without a weapon the call does nothing at all: no cooldown, no effect and no queued
		// task.
		if (HasWeaponProcedure.execute(entity)) {
			// Sets a 100-tick cooldown under the name Hair Raise.
			CooldownProcedure.execute(world, entity, 100, "Hair Raise");
			AnimationsProcedure.execute(entity, true, false, 0, 0, "jetkick");
			// MOVE_USED lasts 12 ticks, longer than the 8-tick delay before the slash.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 12, 0, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				// The kick box is centred 1.5 blocks along the look vector's horizontal parts and
				// 1 block above the feet. Facing straight along +x with a level gaze, the centre
				// sits at x+1.5, y+1, z.
				final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5);
				// The box reaches ScalingHitboxProcedure(entity, 3, 1, 0) / 2 each way on every
				// axis.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 3, 1, 0) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only living entities other than the caster and the caster's own tamed
					// animals are hit.
					if (!(entityiterator == entity) && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
						// The kick deals the amount from ConstantReturnLightProcedure, with the
						// caster as the source.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) ConstantReturnLightProcedure.execute(world, entity));
						// Moves the target through ServerMovementProcedure with 0, 1.1 and 0:
						// upward only, with no sideways part.
						ServerMovementProcedure.execute(entityiterator, 0, 1.1, 0);
					}
				}
			}
			{
				// The caster is held in a final local so the queued lambda can use it.
				final Entity _ent = entity;
				// The block runs 8 ticks later, and every position, look vector and side check
				// inside it is read at that moment, not at cast time.
				QuirksunchainedMod.queueServerWork(8, () -> {
					// Moves the caster with 0.3 times the look vector's horizontal parts, plus 0.9
					// upward.
					ServerMovementProcedure.execute(_ent, _ent.m_20154_().f_82479_ * 0.3, 0.9, _ent.m_20154_().f_82481_ * 0.3);
					AnimationsProcedure.execute(_ent, true, false, 0, 0, "slashup");
					if (_ent instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// With duration -1, NO_FALL has no timed end, and this procedure never removes
					// it.
					if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The sound plays where the caster is when the task runs, with pitch
							// drawn between 0.9 and 1.1.
							_level.m_5594_(null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
									SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The slash visual spawns 3 blocks above the caster, the same height as
						// the centre of the second hit box.
						Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_() + 3, _ent.m_20189_()),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							// The visual is given ENT_DESPAWN_EFFECT for 15 ticks.
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							// Yaw follows the caster, truncated to an int. Pitch is fixed at 90,
							// and scale comes from ScalingSizeProcedure(_ent, 1, 0.5, 0).
							if (entityToSpawn instanceof SlashEntity _datEntInt)
								_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (_ent.m_146908_()));
							if (entityToSpawn instanceof SlashEntity _datEntInt)
								_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_pitch, 90);
							if (entityToSpawn instanceof SlashEntity _datEntInt)
								_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(_ent, 1, 0.5, 0));
							if (entityToSpawn instanceof SlashEntity _datEntSetS)
								_datEntSetS.setAnimation("slashupper");
							// The texture comes from SlashColourSetProcedure for this caster.
							if (entityToSpawn instanceof SlashEntity _datEntSetS)
								_datEntSetS.setTexture(SlashColourSetProcedure.execute(_ent));
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						// The slash reaches up to where the kicked targets are flying.
						final Vec3 _center = new Vec3(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 1.5, _ent.m_20186_() + 3, _ent.m_20189_() + _ent.m_20154_().f_82481_ * 1.5);
						// The slash box reaches ScalingHitboxProcedure(_ent, 5, 1, 0) / 2 each way
						// on every axis, which is wider than the kick box for the same scaling.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(_ent, 5, 1, 0) / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator == _ent) && entityiterator instanceof LivingEntity
									&& !(entityiterator instanceof TamableAnimal _tamIsTamed && _ent instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
								// Resets the target's damage-immunity timer to 0 right before the
								// hit, so a target struck moments earlier can still take this
								// damage.
								entityiterator.f_19802_ = 0;
								// The slash deals the amount from ConstantReturnHeavyProcedure,
								// with the caster as the source.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), _ent),
										(float) ConstantReturnHeavyProcedure.execute(world, _ent));
								// Pushes the target 0.8 down and forward with 0.6 times the
								// caster's look vector on x and z.
								ServerMovementProcedure.execute(entityiterator, _ent.m_20154_().f_82479_ * 0.6, -0.8, _ent.m_20154_().f_82481_ * 0.6);
							}
						}
					}
				});
			}
		}
	}
}
