/*
 * Starts the self-repel move. The entity swings its main hand and gains the self-repel and
 * move-used effects, and a repulsion visual entity is spawned at its block position. The visual
 * gets the user's yaw and pitch, is set to follow the user's position and rotation, and is then
 * added to the server level.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.RepulsionVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SelfRepelProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Duration -1 gives these effects no timed expiry. Amplifier 0 and the two false flags
		// make them non-ambient and without particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SELF_REPEL_EFFECT.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		// The visual is spawned only on a server level; on the client, nothing is created.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.REPULSION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// A random yaw from 0 to 360 degrees is set first. The user's yaw and pitch go
				// into synced data below, truncated to whole degrees, so 91.7 becomes 91.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), -1, 0, false, false));
				// Every data value is set before the entity is added to the level, so it starts
				// out with them.
				if ((entityToSpawn) instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
				if ((entityToSpawn) instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_pitch, (int) (entity.m_146909_()));
				if ((entityToSpawn) instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_scale, 1);
				if ((entityToSpawn) instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_followPos, true);
				if ((entityToSpawn) instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_followYaw, true);
				if ((entityToSpawn) instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_followPitch, true);
				if (entityToSpawn instanceof RepulsionVfxEntity animatable)
					animatable.setAnimation("repelflight");
				// Takes effect only if the visual is a tamable animal and the user is a player,
				// making the user its owner.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
