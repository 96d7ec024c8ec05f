/*
 * Starts Luna Crash for the caster. It plays the start animation, gives the caster two 10-tick
 * effects and a jump sound, and pushes it forward along its look direction. On a server it then
 * builds a Luna at the caster's block position, points it the way the caster faces, makes it
 * follow the caster's position and yaw, and mounts it on the caster. The effects must be applied
 * before the kick that follows when LUNA_CRASH_EFFECT ends.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Luna Crash move. The caster rushes forward with a Luna riding along; the kick itself, the
 * cooldown and the recoil come from LunaCrashEndProcedure when LUNA_CRASH_EFFECT ends.
 */
public class LunaCrashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "lunacrashstart");
		// Effects are added only on the logical server; the 10-tick duration is how long the rush
		// lasts before the kick.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.LUNA_CRASH_EFFECT.get(), 10, 0, false, false));
		// MOVE_USED runs for the same 10 ticks as the crash effect.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		// On the server a null player makes the sound play for everyone nearby; on the client it
		// is played locally only. Pitch is randomised between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.rabbit.jump")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.rabbit.jump")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The rush keeps a small lift so the caster clears the ground while crossing the gap.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 2, 0.2, 0), 0.2,
				entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 2, 0.2, 0));
		// The Luna is only created on a ServerLevel, so a client call gets the sound and movement
		// but no Luna.
		if (world instanceof ServerLevel _level) {
			// Creates the Luna at the caster's block position; it is not in the world until it is
			// added at the end.
			Entity entityToSpawn = QuirksunchainedModEntities.LUNA.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// Random starting yaw from 0 to 360 degrees, overwritten for display by DATA_yaw
				// below.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// ENT_DESPAWN_EFFECT lasts 15 ticks, five longer than the caster's 10-tick crash
				// effect.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				// The caster's yaw is stored as an int, so any fraction of a degree is dropped.
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_pitch, 0);
				// The scale is also stored as an int, so any fractional part of
				// ScalingSizeProcedure's result is dropped.
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
				// The Luna follows the caster's position and yaw but keeps its own pitch, which is
				// set to 0 above.
				if (entityToSpawn instanceof LunaEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LunaEntity.DATA_followPos, true);
				if (entityToSpawn instanceof LunaEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LunaEntity.DATA_followYaw, true);
				if (entityToSpawn instanceof LunaEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LunaEntity.DATA_followPitch, false);
				if (entityToSpawn instanceof LunaEntity _datEntSetS)
					_datEntSetS.setAnimation("rush");
				// An owner is set only when the Luna is tamable and the caster is a player;
				// otherwise it stays unowned.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// LunaCrashEndProcedure dismounts every Luna riding the caster, so it rides along
				// until the kick.
				entityToSpawn.m_20329_(entity);
				// Added only after the ride is set up, so it enters the world already mounted on
				// the caster.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
