/*
 * Finishes the fist-shield move for an entity and picks its path by the amplifier. With amplifier
 * 0 it plays the slam animation and applies the fist-shield effect at level 1 for 10 ticks. With
 * any other amplifier it swings the main hand, plays three impact sounds, damages nearby living
 * entities, spawns an Impact visual, applies no-fall and starts a 150-tick cooldown. The hit box,
 * centre offset and visual scale all follow the stored ChargeAmount through the scaling
 * procedures; an entity without the capability gets its values from a fresh default object.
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

public class FistShieldEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		// Zero takes the wind-up path; every other value, including the 1 given to the effect
		// applied just below, takes the slam path.
		if (amplifier == 0) {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "fistshieldslam");
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FIST_SHIELD_EFFECT.get(), 10, 1, false, false));
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				// A server sends the sound to everyone nearby through playSound with a null
				// player, while a client plays it locally only; each of the three sounds draws its
				// own pitch between 0.9 and 1.1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
							false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The centre sits below the entity's feet by the offset ScalingHitboxProcedure derives
			// from 0, 0.5 and ChargeAmount; the Impact spawn below uses the same offset, so the
			// visual lands where the hits are counted.
			Vec3 _center = new Vec3(entity.m_20185_(),
					(entity.m_20186_() - (ScalingHitboxProcedure.execute(entity, 0, 0.5, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount))),
					entity.m_20189_());
			// Inflating a zero-size box by half the scaled size gives a cube whose side equals
			// that size; if the procedure returns 6, the box reaches 3 blocks each way from the
			// centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 6, 2, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)) / 2),
					e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the user, non-living entities, tamable animals owned by the user and
				// entity types in quirks_ent_tag; the damage is credited to the user, and
				// DamageReturnMediumProcedure gives the amount.
				if (!(entityiterator == entity)) {
					if (entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownr && _tamIsTamed.m_21830_(_ownr))) {
						if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(world, entity));
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// Spawning happens only on a ServerLevel, and a null spawn result is skipped so no
				// data is written.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - (ScalingHitboxProcedure.execute(entity, 0, 0.5, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount))), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The body gets a random yaw of 0 to 360 degrees, while DATA_yaw stores the
					// user's yaw cut to an int.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 180);
					// Scale, animation and texture come from the user, so the visual matches the
					// current charge and quirk; the entity joins the level only after all its data
					// is set.
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
								(int) ScalingSizeProcedure.execute(entity, 2, 1, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation((AirForceAnimationProcedure.execute(entity)));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
					_level.m_7967_(entityToSpawn);
				}
			}
			// Only the Auto mode removes the big-fist effect after the slam; other mode strings
			// leave it on.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BigFistMode).equals("Auto")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.BIG_FIST.get());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			// The cooldown key is the same Fist Shield text that FistShieldSelectProcedure stores
			// as the selection.
			CooldownProcedure.execute(entity, 150, "Fist Shield");
		}
	}
}
