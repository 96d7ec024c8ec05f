/*
 * Performs the Luna Rush move. It starts a 200-unit "Luna Rush" cooldown and the "lunarush"
 * animation, then gives the caster 40-tick Luna Rush, move-used and vanilla f_19597_ effects. On a
 * ServerLevel it summons a Luna at the caster's position that plays "rush" and follows position
 * and yaw only. Unlike the ring, this Luna gets a fixed pitch of 0 and takes its scale from
 * ScalingSizeProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class LunaRushProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null caster returns before any cooldown or effect is applied.
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 200, "Luna Rush");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "lunarush");
		// The three caster effects run for the same 40 ticks, two seconds, as the summoned Luna's
		// despawn effect. Each one is skipped when m_5776_ is true.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.LUNA_RUSH_EFFECT.get(), 40, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 1, false, false));
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.LUNA.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				// The yaw is copied from the caster and truncated to int, so the rush faces the
				// way the caster faced at the moment of casting.
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_yaw, (int) (entity.m_146908_()));
				// Pitch is fixed at 0 rather than copied, so the rush stays level wherever the
				// caster looks.
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_pitch, 0);
				// Scale is the result of ScalingSizeProcedure(entity, 1, 1, 0) truncated to int,
				// so 2.6 is stored as 2.
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
				if (entityToSpawn instanceof LunaEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LunaEntity.DATA_followPos, true);
				if (entityToSpawn instanceof LunaEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LunaEntity.DATA_followYaw, true);
				if (entityToSpawn instanceof LunaEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LunaEntity.DATA_followPitch, false);
				if (entityToSpawn instanceof LunaEntity _datEntSetS)
					_datEntSetS.setAnimation("rush");
				// Only a Player caster becomes the owner; with any other caster the Luna is added
				// untamed.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
