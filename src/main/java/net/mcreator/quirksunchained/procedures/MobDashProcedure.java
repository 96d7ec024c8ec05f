/*
 * Makes an entity dash: it swings its main hand, plays the quirksunchained:airsfx sound at volume
 * 0.3 with a pitch between 0.9 and 1.1, starts the "dash" animation and pushes it along its look
 * direction through ServerMovementProcedure. On a ServerLevel it also spawns an IMPACT entity
 * ahead of the dasher. That entity takes its size from ScalingHitboxProcedure and
 * ScalingSizeProcedure, its texture from ImpactQuirkReturnProcedure, and a 15-tick
 * ENT_DESPAWN_EFFECT. Last, the dasher receives NO_FALL.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class MobDashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// The two branches pick between the Level's two sound calls according to m_5776_.
			// Volume, category and pitch range are the same in both.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS,
						(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		AnimationsProcedure.execute(entity, false, false, 0, 0, "dash");
		// Horizontal speed is 1.3 times the look vector's x and z. The vertical part depends on
		// m_20096_: when it holds, it is the look y plus a 0.3 lift, otherwise the current
		// vertical motion is kept. For example, looking level with m_20096_ true gives a vertical
		// value of 0.3.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 1.3, entity.m_20096_() ? entity.m_20154_().f_82480_ * 1 + 0.3 : entity.m_20184_().m_7098_(),
				entity.m_20154_().f_82481_ * 1.3);
		// The impact's x and z are offset from the dasher by cos and sin of (yaw + 90°) times the
		// scaled hitbox distance d. Yaw 0 gives cos 90° = 0 and sin 90° = 1, an offset of d along
		// +z. Its y is the block y of a ray cast from the eye along the view vector for the same
		// d, against block outlines and ignoring fluids.
		if (world instanceof ServerLevel _level) {
			// Created here and only added to the level once configured below
			Entity entityToSpawn = (QuirksunchainedModEntities.IMPACT.get()).m_262451_(_level, null, null,
					BlockPos.m_274561_(
							entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
							entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0)),
					MobSpawnType.MOB_SUMMONED, false, false);
			// Creating the entity can return null; in that case nothing is set up or added.
			if (entityToSpawn != null) {
				// The impact's own yaw is random (a random float times 360) and does not depend on
				// the dasher's facing.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				// The yaw is cast to int, so fractional degrees are dropped; for example 45.7 is
				// stored as 45.
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
				// Pitch is stored shifted by 90, so a pitch range of -90 to 90 becomes 0 to 180.
				// For example, -30 is stored as 60.
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				// The scale is truncated to int, so a computed 2.7 is stored as 2.
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				if (entityToSpawn instanceof ImpactEntity _datEntSetStr)
					_datEntSetStr.setAnimation("impactwind");
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityToSpawn);
			}
		}
		// NO_FALL is applied with a duration argument of -1 and only when m_5776_ is false, after
		// the push has been given.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_9236_().m_5776_() == false)
			_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
	}
}
