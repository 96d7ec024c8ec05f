/*
 * Performs the Luna Leap move in one of two ways, chosen by whether the user stands on the ground.
 * On the ground it starts a 20.0 cooldown, plays a crit sound, launches the user along its full
 * look vector and drops a "groundimpact" effect at its feet. One tick later it adds an endless
 * no-fall effect. In the air it starts a 30.0 cooldown, adds a horizontal push and a lift to the
 * user's current velocity, and places an "impactwind" effect ahead of the user at the height of
 * the block the user looks at.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LunaLeapProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity owner = null;
		// The ground check picks the branch, and each branch sets its own cooldown length under
		// the same "Luna Leap" name.
		if (entity.m_20096_()) {
			CooldownProcedure.execute(world, entity, 20.0, "Luna Leap");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The server broadcasts the crit sound to everyone nearby, while a client plays it
			// only locally; the pitch is random in 1.4–1.6.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
							SoundSource.PLAYERS, 1f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
				}
			}
			AnimationsProcedure.execute(entity, true, false, 0.0, 0.0, "rabbithop");
			if (world instanceof ServerLevel _serverLevel) {
				// The impact is placed at the user's own block position, with pitch 0 and a random
				// yaw.
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityinstance instanceof ImpactEntity) {
						entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					}
					if (entityinstance instanceof ImpactEntity) {
						entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (0));
					}
					if (entityinstance instanceof ImpactEntity) {
						// The scale and the yaw are cast to int for the synced data, so any
						// fraction is dropped.
						entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
								(int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
					}
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation("groundimpact");
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setTexture(((ImpactQuirkReturnProcedure.execute(entity))));
					_serverLevel.m_7967_(entityinstance);
				}
			}
			// All three axes of the look vector are multiplied by 2.3, so looking up 30° gives
			// about 1.15 upward and 1.99 forward.
			ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 2.3, entity.m_20154_().f_82480_ * 2.3, entity.m_20154_().f_82481_ * 2.3);
			// The no-fall effect is added one tick later through the mod's server work queue;
			// duration -1 keeps it until something removes it. The lambda re-checks the server
			// side when it runs.
			QuirksunchainedMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			});
		} else {
			// The airborne branch uses a longer 30.0 cooldown and the "dash" animation instead of
			// the hop.
			CooldownProcedure.execute(world, entity, 30.0, "Luna Leap");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
							SoundSource.PLAYERS, 1f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
				}
			}
			AnimationsProcedure.execute(entity, true, false, 0.0, 0.0, "dash");
			// Unlike the ground branch, this adds to the current velocity: moving (0.1, -0.3, 0)
			// while looking level along +x gives (2.1, 0.4, 0).
			ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 2, entity.m_20184_().m_7098_() + 0.7,
					entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 2);
			// The ray runs from the eye along the view vector for the scaled distance, stops at
			// block outlines and ignores fluids. When no block is hit, the game's clip returns a
			// miss at the ray's end, so the height falls back to that end point.
			if (world instanceof ServerLevel _serverLevel) {
				// the impact's height is taken from the block hit along the view ray
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null,
						BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
								* ScalingHitboxProcedure.execute(entity, 2, 1, 0),
								entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
										entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123342_(),
								entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0)),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityinstance instanceof ImpactEntity) {
						entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					}
					if (entityinstance instanceof ImpactEntity) {
						// The effect's pitch follows the user's: looking level (0) gives 90, and
						// looking straight down (90) gives 180.
						entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
					}
					if (entityinstance instanceof ImpactEntity) {
						entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
								(int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
					}
					if (entityinstance instanceof ImpactEntity) {
						((ImpactEntity) entityinstance).setAnimation("impactwind");
					}
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setTexture(((ImpactQuirkReturnProcedure.execute(entity))));
					_serverLevel.m_7967_(entityinstance);
				}
			}
		}
	}
}
