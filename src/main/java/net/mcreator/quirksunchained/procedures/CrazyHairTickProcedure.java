/*
 * Runs the Crazy Hair attack while its key is held and a weapon is present, and otherwise ends it
 * by removing CRAZY_HAIR_E and MOVE_USED. The CRAZY_HAIR_E duration drives every step: nothing
 * happens while it is above 40. Each call at or below 40 damages living targets in a box beside
 * the caster. On calls where the duration is a multiple of 6, targets are moved and a random slash
 * animation, a sweep sound and a SlashEntity are produced. Movement of both caster and targets
 * goes through ServerMovementProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;

import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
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

public class CrazyHairTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		String SlashAnim = "";
		String Anim = "";
		if (KeyHeldProcedure.execute(entity, "Crazy Hair") && HasWeaponProcedure.execute(entity)) {
			// A missing effect reads as 0, which passes both this <= 40 test and the multiple-of-6
			// tests, so the full attack also runs without the effect.
			if ((((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(QuirksunchainedModMobEffects.CRAZY_HAIR_E.get())) ? _livEnt22.m_21124_(QuirksunchainedModMobEffects.CRAZY_HAIR_E.get()).m_19557_() : 0)) <= 40) {
				// The box center lies 2 blocks from the caster at yaw plus 90 degrees and 1.5
				// above it. With yaw 0, cos(90°) is 0 and sin(90°) is 1, so the center is (x, y +
				// 1.5, z + 2).
				Vec3 center = new Vec3((entity.m_20185_() + (2d * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)))), (entity.m_20186_() + 1.5d), (entity.m_20189_() + (2d * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)))));
				// The box is the center point inflated by half the ScalingHitboxProcedure result
				// on each side, so a result of 4 gives a 4-block cube. Hits are handled nearest
				// first by squared distance to the center.
				for (Entity entityiterator : world.m_6443_(Entity.class,
						new AABB(center, center).m_82400_((ScalingHitboxProcedure.execute(entity, 4, 1, 0) / 2d)), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
						.toList()) {
					// Skips the caster, non-living entities, and any TamableAnimal for which
					// m_21830_ is true with the caster. Anything whose type is in
					// quirksunchained:quirks_ent_tag is skipped next.
					if (entityiterator != entity && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _tamEnt && entity instanceof LivingEntity _livEnt && _tamEnt.m_21830_(_livEnt))) {
						if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							if (((((entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21023_(QuirksunchainedModMobEffects.CRAZY_HAIR_E.get())) ? _livEnt72.m_21124_(QuirksunchainedModMobEffects.CRAZY_HAIR_E.get()).m_19557_() : 0)) % 6) == 0) {
								// On multiple-of-6 calls, when m_20096_ is false, both caster and
								// target get the caster's m_20154_ f_82479_ and f_82481_
								// components halved. When m_20096_ is true, only the target gets
								// 0.5 upward.
								if (!entity.m_20096_()) {
									ServerMovementProcedure.execute(entity, (entity.m_20154_().f_82479_ * 0.5), 0, (entity.m_20154_().f_82481_ * 0.5));
									ServerMovementProcedure.execute(entityiterator, (entity.m_20154_().f_82479_ * 0.5), 0, (entity.m_20154_().f_82481_ * 0.5));
								} else {
									ServerMovementProcedure.execute(entityiterator, 0, 0.5, 0);
								}
							}
							// Damage uses damage type f_268464_ with the caster as source and
							// ConstantReturnMediumProcedure for the amount. It is dealt on every
							// qualifying call, not only on multiples of 6.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) ConstantReturnMediumProcedure.execute(world, entity));
							// While m_20096_ is false, each target is also handed the caster's
							// current m_20184_ horizontal values, after any earlier movement this
							// call.
							if (!entity.m_20096_()) {
								ServerMovementProcedure.execute(entityiterator, entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_());
							}
						}
					}
				}
				// The caster gets the same m_20184_ values once after the loop, so this happens
				// even when nothing was hit.
				if (!entity.m_20096_()) {
					ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_());
				}
				if (((((entity instanceof LivingEntity _livEnt184 && _livEnt184.m_21023_(QuirksunchainedModMobEffects.CRAZY_HAIR_E.get())) ? _livEnt184.m_21124_(QuirksunchainedModMobEffects.CRAZY_HAIR_E.get()).m_19557_() : 0)) % 6) == 0) {
					// A random integer from 1 to 3 picks a matched pair of slash-entity and caster
					// animation names. Any value other than 3 or 2 falls to the left-tilt case.
					RandNum = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					if (RandNum == 3) {
						SlashAnim = "slash";
						Anim = "slashup";
					} else if (RandNum == 2) {
						SlashAnim = "slashsidetilt";
						Anim = "sideslashright";
					} else {
						SlashAnim = "slashsidelefttilt";
						Anim = "sideslashleft";
					}
					AnimationsProcedure.execute(entity, false, false, 0, 0, Anim);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Plays the sweep sound at volume 1 with pitch 0.9 to 1.1, split on
							// m_5776_ into the same two calls as other sounds.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
									SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The slash spawns 2 blocks above the caster's block position. It gets a
						// random initial yaw, a 15-tick ENT_DESPAWN_EFFECT, the caster's yaw as an
						// int, a fixed pitch of 35, and a size from ScalingSizeProcedure with 1,
						// 0.5, 0 cast to int, all before m_7967_.
						Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							if (entityToSpawn instanceof SlashEntity _datEntInt)
								_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
							if (entityToSpawn instanceof SlashEntity _datEntInt)
								_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_pitch, 35);
							if (entityToSpawn instanceof SlashEntity _datEntInt)
								_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 0.5, 0));
							if (entityToSpawn instanceof SlashEntity _datEntSetS)
								_datEntSetS.setAnimation(SlashAnim);
							if (entityToSpawn instanceof SlashEntity _datEntSetS)
								_datEntSetS.setTexture(SlashColourSetProcedure.execute(entity));
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		} else {
			// Releasing the key or lacking a weapon removes both effects on every such call. A
			// later held call then reads a missing CRAZY_HAIR_E as 0.
			if (entity instanceof LivingEntity _livEnt383)
				_livEnt383.m_21195_(QuirksunchainedModMobEffects.CRAZY_HAIR_E.get());
			if (entity instanceof LivingEntity _livEnt385)
				_livEnt385.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
	}
}
