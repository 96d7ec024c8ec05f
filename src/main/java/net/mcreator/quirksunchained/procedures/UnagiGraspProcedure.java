/*
 * Starts the Unagi Grasp move. It plays the "unagigrasp" animation, gives the caster three 20-tick
 * effects, swings the main hand and plays a start-up sound. On the server it then spawns an
 * ELECTRIC_VFX entity at the caster's block, copies the caster's yaw and pitch and a scaled size
 * into its synced data, sets its follow flags, gives it a 20-tick ENT_DESPAWN_EFFECT and adds it
 * to the world. This method sets no cooldown and damages no entity itself.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ElectricVfxEntity;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unagi Grasp move: an electric grip beside the user. While UNAGI_GRASP_E lasts its tick pulls the
 * targets close into the grip; when it ends, UnagiGraspEndProcedure blasts them away and starts the
 * cooldown.
 */
public class UnagiGraspProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "unagigrasp");
		// UNAGI_GRASP_E, MOVE_USED, the slowing effect and the visual's despawn effect all last 20
		// ticks, so they end on the same tick.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.UNAGI_GRASP_E.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:electricstartup")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:electricstartup")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spawn uses the caster's floored position; if it returns null, the setup below is
			// skipped and nothing is added.
			Entity entityToSpawn = QuirksunchainedModEntities.ELECTRIC_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The entity's own yaw is a random angle from 0 to 360 degrees taken from the
				// level's random source; the caster's yaw goes separately into DATA_yaw.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_pitch, (int) (entity.m_146909_()));
				// The int cast cuts ScalingSizeProcedure's value down, so 1.9 is stored as 1 and
				// any value below 1 as 0.
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
				// The grip follows the user for as long as it pulls.
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followPos, (true));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followYaw, (true));
				// Position and yaw are flagged to follow, but pitch is not, so the pitch stays at
				// the value stored at spawn.
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followPitch, (false));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetS7)
					_datEntSetS7.setAnimation("unagigrasp");
				// Taming only happens when the spawn is tamable and the caster is a player.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
