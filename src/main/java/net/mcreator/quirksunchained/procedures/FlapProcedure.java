/*
 * Performs a short dash. It sets a 40 cooldown, plays the "dash" animation, a main-hand swing and
 * a sweep sound. On a ServerLevel it then emits feather particles and spawns an ImpactEntity puff
 * at the user. The user's velocity is pushed along m_20154_ through ServerMovementProcedure, and
 * NO_FALL and WIND_TRAIL_EFFECT are applied last.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FlapProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is set before anything else, so it holds even when the world is not a
		// ServerLevel and nothing spawns.
		CooldownProcedure.execute(world, entity, 40, "Flap");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "dash");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The pitch range of 1.4 to 1.6 is higher than the 0.9 to 1.1 used by the other moves. The
		// m_5776_ split picks m_5594_ or m_7785_ as elsewhere.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
			}
		}
		// Five FEATHER particles are sent at x,y,z with zero offsets and 0.1 as the final
		// argument.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.FEATHER.get(), x, y, z, 5, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
				if (entityToSpawn instanceof LivingEntity _entity1 && !_entity1.m_9236_().m_5776_())
					_entity1.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				// Pitch adds 90 to the user's m_146909_ and truncates to int; for example, 0
				// becomes 90 and -90 becomes 0.
				if (entityToSpawn instanceof ImpactEntity _datEntSetI1)
					_datEntSetI1.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				// The charge argument is 0, so the puff's size never depends on ChargeAmount.
				if (entityToSpawn instanceof ImpactEntity _datEntSetI2)
					_datEntSetI2.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
				if (entityToSpawn instanceof ImpactEntity)
					((ImpactEntity) entityToSpawn).setAnimation("groundimpactpoof");
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityToSpawn);
			}
		}
		// The x and z parts add 1.8 times m_20154_ to the current m_20184_ components, while y is
		// replaced by 1.3 times m_20154_'s y. For example, m_20154_ (0, 0, 1) and velocity (0.2,
		// -0.5, 0) give (0.2, 0, 1.8).
		ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 1.8), entity.m_20154_().f_82480_ * 1.3, entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 1.8));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		// WIND_TRAIL_EFFECT lasts 20 ticks, shorter than the puff's 15-tick despawn effect plus
		// the move's lead-in.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.WIND_TRAIL_EFFECT.get(), 20, 0, false, false));
	}
}
