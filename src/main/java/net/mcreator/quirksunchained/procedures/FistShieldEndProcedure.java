/*
 * Runs one of two stages of a shield move, chosen by amplifier. With amplifier 0 it starts the
 * "fistshieldslam" animation and applies FIST_SHIELD_EFFECT for 10 ticks at amplifier 1. Any other
 * value performs the slam: three sounds, damage to living entities in a box below the user, an
 * ImpactEntity visual at the same point, then NO_FALL and a 150 cooldown. ChargeAmount is read
 * from PLAYER_VARIABLES_CAPABILITY, falling back to a fresh PlayerVariables when the capability is
 * absent. It drives the box's offset and size and the visual's scale.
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
	/**
	 * A null entity returns at once. When world is not a Level or ServerLevel, the sounds and the
	 * visual are skipped, while damage, effects and the cooldown still run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		// This is an exact compare with 0.0, so any nonzero amplifier takes the slam branch,
		// including fractional or negative ones.
		if (amplifier == 0.0) {
			AnimationsProcedure.execute(entity, false, false, 0.0, 0.0, "fistshieldslam");
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FIST_SHIELD_EFFECT.get(), 10, 1, false, false));
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Each of the three sound blocks splits on m_5776_ the same way. When it is false,
			// m_5594_ is called with a null player at the block position of x,y,z; when it is
			// true, m_7785_ is called at the raw coordinates. Both branches use a fresh random
			// pitch between 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() - (ScalingHitboxProcedure.execute(entity, 0, 0.5, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount))), entity.m_20189_());
			// A zero-size box at _center is passed to m_82400_ with half of
			// ScalingHitboxProcedure(entity, 6, 2, ChargeAmount). The e -> true filter keeps
			// everything, so all filtering happens in the loop, and the results are ordered by
			// m_20238_ against _center.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 6, 2, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The loop skips the user, any non-living entity, a TamableAnimal whose m_21830_
				// is true for the user, and any entity whose type is in
				// quirksunchained:quirks_ent_tag.
				if ((entityiterator != entity) && entityiterator instanceof LivingEntity && (!(entityiterator instanceof TamableAnimal _tamIsTamed1) || !(entity instanceof LivingEntity _livEnt1) || !_tamIsTamed1.m_21830_(_livEnt1)) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// The user is the DamageSource's second argument. DamageReturnMediumProcedure
					// supplies the amount and is called again for each target.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (DamageReturnMediumProcedure.execute(world, entity)));
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - (ScalingHitboxProcedure.execute(entity, 0, 0.5, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount))), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
					if (entityToSpawn instanceof LivingEntity _entity1 && !_entity1.m_9236_().m_5776_())
						_entity1.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					// Pitch is fixed at 180 instead of following the user's pitch, unlike the yaw
					// set just above.
					if (entityToSpawn instanceof ImpactEntity _datEntSetI1)
						_datEntSetI1.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 180);
					// Scale is ScalingSizeProcedure(entity, 2, 1, ChargeAmount) cast to int, so a
					// fractional result drops toward zero; for example 2.9 becomes 2.
					if (entityToSpawn instanceof ImpactEntity _datEntSetI2)
						_datEntSetI2.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
					if (entityToSpawn instanceof ImpactEntity)
						((ImpactEntity) entityToSpawn).setAnimation(AirForceAnimationProcedure.execute(entity));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityToSpawn);
				}
			}
			// Only the "Auto" BigFistMode removes BIG_FIST after the slam; other modes leave it on
			// the user.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BigFistMode.equals("Auto") && entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.BIG_FIST.get());
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			// The cooldown is set only in the slam branch; the amplifier-0 branch sets none.
			CooldownProcedure.execute(world, entity, 150, "Fist Shield");
		}
	}
}
