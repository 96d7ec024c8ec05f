/*
 * Starts the air removal move with the "airremove" animation, a main-hand swing, a critical-hit
 * sound and a particle burst at the given position. On a server level it spawns a
 * NewOrderVfxEntity at the user's feet and mounts it on the user. The user then gets three 40-tick
 * effects and a "-Hold-" action-bar prompt. No cooldown is set here; AirRemovalEndProcedure sets
 * it and later dismounts this entity from the user's passengers.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AirRemovalProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, false, false, 0, 0, "airremove");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Five particles with zero spread and a speed of 0.4.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 5, 0, 0, 0, 0.4);
		if (world instanceof ServerLevel _level) {
			Entity entityinstance = QuirksunchainedModEntities.NEW_ORDER_VFX.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_()), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// The spawn yaw is random, from 0 up to under 360 degrees. The user's yaw is
				// passed separately through DATA_yaw, truncated to an int.
				entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
				if (entityinstance instanceof LivingEntity _livEnt) {
					// The despawn effect lasts 45 ticks, 5 longer than the 40-tick effects given
					// to the user below.
					if (!_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 45, 0, false, false));
				}
				if (entityinstance instanceof NewOrderVfxEntity) {
					((NewOrderVfxEntity) entityinstance).m_20088_().m_135381_(NewOrderVfxEntity.DATA_yaw, (int) entity.m_146908_());
				}
				if (entityinstance instanceof NewOrderVfxEntity) {
					((NewOrderVfxEntity) entityinstance).m_20088_().m_135381_(NewOrderVfxEntity.DATA_pitch, (int) 0);
				}
				// The scale is ScalingSizeProcedure.execute(entity, 2, 1, 0) truncated to an int,
				// so a result of 2.9 is stored as 2.
				if (entityinstance instanceof NewOrderVfxEntity) {
					((NewOrderVfxEntity) entityinstance).m_20088_().m_135381_(NewOrderVfxEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
				}
				if (entityinstance instanceof NewOrderVfxEntity animatable)
					animatable.setAnimation("airremove");
				if (entityinstance instanceof NewOrderVfxEntity animatable)
					animatable.setTexture(FistBumGenderReturnProcedure.execute(entity));
				// Riding the user keeps the effect at the user's position. It is also how
				// AirRemovalEndProcedure finds it again, by scanning the user's passengers.
				entityinstance.m_20329_(entity);
				_level.m_7967_(entityinstance);
			}
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.AIR_REMOVAL_EFFECT.get(), 40, 0, false, false));
		}
		// This vanilla effect runs at amplifier 2, which is level 3. AirRemovalEndProcedure
		// removes it when the move ends.
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 2, false, false));
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 0, false, false));
		}
		// Shown on the action bar, because the second argument is true, and sent only from the
		// server side.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-Hold-"), true);
	}
}
