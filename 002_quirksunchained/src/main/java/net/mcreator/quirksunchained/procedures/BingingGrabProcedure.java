/*
 * Spawns a BINGING_BALL entity 1.5 blocks above the caller, sets it up from the caller's rotation
 * and UUID, plays a crit sound, then flips the caller's BingingGrabUses counter between 0 and 1.
 * Each flip picks an animation and a cooldown, so successive calls alternate "binggrabright" with
 * a 40 cooldown and "binggrableft" with a 120 cooldown. The ball's attribute value comes from
 * ConstantReturnLightProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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

public class BingingGrabProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only living callers get the m_21011_ main-hand call; others go straight to the spawn.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof ServerLevel _level) {
			// The spawn happens only on a ServerLevel. The position uses the caller's own
			// coordinates raised by 1.5, not the x, y, z arguments.
			Entity entityToSpawn = QuirksunchainedModEntities.BINGING_BALL.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			// The spawn call can yield null, and then nothing is configured or added.
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				// Both effects last 40 ticks at amplifier 0 and are skipped where m_5776_ is true.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BINGING_GRAB_EFFECT.get(), 40, 0, false, false));
				// Rotations are cast to int, which truncates toward zero: a yaw of 37.8 stores 37
				// and a pitch of -12.6 stores -12.
				if (entityToSpawn instanceof BingingBallEntity)
					((BingingBallEntity) entityToSpawn).m_20088_().m_135381_(BingingBallEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof BingingBallEntity)
					((BingingBallEntity) entityToSpawn).m_20088_().m_135381_(BingingBallEntity.DATA_pitch, (int) entity.m_146909_());
				if (entityToSpawn instanceof BingingBallEntity)
					((BingingBallEntity) entityToSpawn).m_20088_().m_135381_(BingingBallEntity.DATA_scale, 1);
				// DATA_owner holds the caller's m_20149_ string, and DATA_canmove starts as true.
				if (entityToSpawn instanceof BingingBallEntity)
					((BingingBallEntity) entityToSpawn).m_20088_().m_135381_(BingingBallEntity.DATA_owner, entity.m_20149_());
				if (entityToSpawn instanceof BingingBallEntity)
					((BingingBallEntity) entityToSpawn).m_20088_().m_135381_(BingingBallEntity.DATA_canmove, true);
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_).m_22100_(ConstantReturnLightProcedure.execute(world, entity));
				// The entity is added to the level only after its effects, data and attribute are
				// set.
				_level.m_7967_(entityToSpawn);
			}
		}
		// The sound plays at the x, y, z arguments with a pitch drawn between 0.4 and 0.6. It goes
		// through m_5594_ with a null player where m_5776_ is false, and through m_7785_
		// otherwise.
		if (world instanceof Level) {
			if (!world.m_5776_()) {
				((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
			} else {
				((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
			}
		}
		// If the capability is absent, a fallback PlayerVariables supplies the value. A value
		// other than 0 or 1 matches neither branch, so there is no animation, no cooldown and no
		// change to the counter.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingGrabUses == 0)) {
			{
				double _setval = 1;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BingingGrabUses = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AnimationsProcedure.execute(entity, true, false, 0, 0, "binggrabright");
			CooldownProcedure.execute(entity, 40, "Binging Grab");
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingGrabUses == 1)) {
			{
				double _setval = 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BingingGrabUses = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AnimationsProcedure.execute(entity, true, false, 0, 0, "binggrableft");
			CooldownProcedure.execute(entity, 120, "Binging Grab");
		}
	}
}
