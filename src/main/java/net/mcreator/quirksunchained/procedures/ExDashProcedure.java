/*
 * Ex Dash sets a 30-tick cooldown, swings the main hand and plays an explosion sound pitched
 * between 1.1 and 1.3. It shows explosion and smoke particles one block above (x, y, z) and spawns
 * an explosion visual at the user's block. Finally it launches the user and gives NO_FALL with no
 * end. Launch example, from standing still: looking level toward +z gives motion (0, 0.2, 1.8),
 * and looking 30 degrees up gives about (0, 0.8, 1.56).
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ExplosionVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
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

/**
 * Ex Dash: an explosion behind the entity throws it along its look direction. The blast is shown
 * by an explosion visual and particles at (x, y, z), and the landing is kept free of fall damage.
 */
public class ExDashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is set first, so it holds whatever happens after.
		CooldownProcedure.execute(world, entity, 30, "Ex Dash");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "exdash");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.1, 1.3));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.1, 1.3), false);
			}
		}
		// Three explosion particles and five smoke particles are spread 0.3 each way; only the
		// smoke gets a speed, 0.05.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_SMALL.get()), x, y + 1, z, 3, 0.3, 0.3, 0.3, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE_SMALL.get()), x, y + 1, z, 5, 0.3, 0.3, 0.3, 0.05);
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.EXPLOSION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The visual gets a random yaw, and the user's yaw and pitch go into its data
				// fields instead.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ExplosionVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExplosionVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof ExplosionVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExplosionVfxEntity.DATA_pitch, (int) (entity.m_146909_()));
				// The scale is fixed at 1, so this visual does not grow with the user.
				if (entityToSpawn instanceof ExplosionVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExplosionVfxEntity.DATA_scale, (int) (1));
				if (entityToSpawn instanceof ExplosionVfxEntity)
					((ExplosionVfxEntity) entityToSpawn).setAnimation("explode");
				_level.m_7967_(entityToSpawn);
			}
		}
		// The push is added to the current motion, so a dash made while falling keeps some of the
		// fall. A little lift keeps the entity off the ground for the dash.
		ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1.8, entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 1.2 + 0.2,
				entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1.8);
		// NO_FALL has duration -1, so it lasts until other code removes it. Given after the
		// launch, it is in place for the landing.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
	}
}
