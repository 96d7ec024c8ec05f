/*
 * Starts the held gale for a caster. It shows a "-Hold-" message, swings the main hand, plays an
 * explosion sound and applies two effects with a duration of -1 instead of a tick count. It then
 * spawns one GaleVfxEntity at the caster whose position, yaw and pitch flags are all set to
 * follow. Unlike the other two moves in these files, no cooldown or animation procedure is called
 * here.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.GaleVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GaleGaleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§9-Hold-"), true);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Both branches play the explosion sound at volume 0.5, with pitch between the
				// bounds 1.4 and 1.6, at the given x, y, z.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GALE_GALE_EFFECT.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.GALE_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The VFX entity starts with a random yaw from 0 up to 360, which the yaw data
				// below then records separately.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), -1, 0, false, false));
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_pitch, (int) entity.m_146909_());
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_scale, (int) 1);
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_followPos, (boolean) (true));
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_followYaw, (boolean) (true));
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_followPitch, (boolean) (true));
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.setAnimation("galegale");
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
