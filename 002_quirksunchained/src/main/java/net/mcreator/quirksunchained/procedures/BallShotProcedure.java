/*
 * Fires the Ball Shot move: it calls CooldownProcedure with 60 and "Ball Shot", swings the main
 * hand, plays the "ballshot" animation and a full-volume crit sound, and then, on a server level
 * only, creates a BINGING_BALL above the shooter. Before the ball is added to the level it
 * receives two 40-tick effects, synced data (yaw, pitch and owner copied from the shooter, plus a
 * fixed scale and movement flag) and an attribute value computed by DamageReturnLightProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.BingingBallEntity;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BallShotProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity, 60, "Ball Shot");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		AnimationsProcedure.execute(entity, true, false, 0, 0, "ballshot");
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The position is the shooter's position raised by 1.5 and converted to a BlockPos, so
			// the ball starts at a block position rather than at the exact coordinates.
			Entity entityinstance = QuirksunchainedModEntities.BINGING_BALL.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// The random value is scaled by 360 to set the ball's initial m_146922_ angle.
				entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BALL_SHOT_EFFECT.get(), 40, 0, false, false));
				if (entityinstance instanceof BingingBallEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(BingingBallEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityinstance instanceof BingingBallEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(BingingBallEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityinstance instanceof BingingBallEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(BingingBallEntity.DATA_scale, (int) (2));
				if (entityinstance instanceof BingingBallEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(BingingBallEntity.DATA_owner, (entity.m_20149_()));
				if (entityinstance instanceof BingingBallEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(BingingBallEntity.DATA_canmove, (boolean) (true));
				((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_).m_22100_((DamageReturnLightProcedure.execute(world, entity)));
				// All of the setup above happens before m_7967_, so the ball already carries its
				// effects, data and attribute value when it enters the level.
				_level.m_7967_(entityinstance);
			}
		}
	}

}
