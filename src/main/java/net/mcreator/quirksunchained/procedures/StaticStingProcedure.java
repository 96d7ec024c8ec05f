/*
 * Starts the Static Sting move. It plays the staticsting animation, shakes the screen, swings the
 * main hand, and spawns an arm-zap electric effect that tracks the caster. It then plays a startup
 * sound and applies two timed effects to the caster. The effect is spawned only on a server level.
 * Both mob effects are applied only off the client, so a client-side call still runs the
 * animation, shake, swing and sound.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ElectricVfxEntity;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class StaticStingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// The two false flags and two zeros are passed to AnimationsProcedure as they are,
			// together with the animation name.
			AnimationsProcedure.execute(_ent, false, false, 0, 0, "staticsting");
		}
		{
			Entity _ent = entity;
			// The shake values 50, 14, 0 and 0 differ from those used when the move ends.
			ScreenshakeActivateProcedure.execute(world, x, y, z, _ent, false, true, 50, 14, 0, 0);
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, (true));
		{
			if (world instanceof ServerLevel _level) {
				// Unlike the ending blast, this effect spawns at the caster's feet, floored to the
				// block grid.
				Entity entityToSpawn = QuirksunchainedModEntities.ELECTRIC_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityToSpawn instanceof LivingEntity _ent)
						if (!_ent.m_9236_().m_5776_())
							_ent.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_yaw, (int) entity.m_146908_());
					// The pitch is fixed at 0 rather than copied from the caster, and followPitch
					// is false, so the zaps stay level.
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_pitch, (int) 0);
					// ScalingSizeProcedure gets 1, 0.5 and 0 here, compared with 3, 1 and 0 for
					// the ending blast.
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 1, 0.5, 0));
					// followPos and followYaw are true, so the zaps move and turn with the caster
					// while the move winds up.
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followPos, (true));
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followYaw, (true));
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followPitch, (false));
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetS)
						_datEntSetS.setAnimation("armzaps");
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		{
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server broadcasts the sound. A client plays it only locally. Volume is
					// 0.4 and pitch is random in [0.9, 1.1).
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("quirksunchained:electricstartup"))), SoundSource.PLAYERS, (float) 0.4,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("quirksunchained:electricstartup"))), SoundSource.PLAYERS,
							(float) 0.4, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		}
		if (entity instanceof LivingEntity _entity) {
			// STATIC_STING_E lasts 15 ticks.
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STATIC_STING_E.get(), 15, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity) {
			// MOVE_USED lasts 17 ticks, two ticks longer than STATIC_STING_E.
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 17, 0, false, false));
		}
	}
}
