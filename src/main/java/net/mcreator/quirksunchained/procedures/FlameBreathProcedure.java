/*
 * Starts a flame breath move. It sets an 85 cooldown, plays the "flamebreath" animation, a
 * main-hand swing and a flame sound. On a ServerLevel it spawns a CremationVFXEntity aimed with
 * the user's yaw and pitch and textured from the IgnitionColour player variable. The user then
 * gets FLAME_BREATH_EFFECT, MOVE_USED and MobEffects.f_19597_, each for 30 ticks.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FlameBreathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is set first, so it applies even when the world is not a ServerLevel and no
		// visual spawns.
		CooldownProcedure.execute(world, entity, 85, "Flame Breat");
		// The second argument is true here, while FistShieldEndProcedure and FlapProcedure pass
		// false.
		AnimationsProcedure.execute(entity, true, false, 0, 0, "flamebreath");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The sound uses the same m_5776_ split as the other moves: m_5594_ at the block position
		// or m_7785_ at the raw coordinates. The pitch is random between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The visual spawns at the user's block position, not at the x,y,z arguments.
			Entity entityToSpawn = QuirksunchainedModEntities.CREMATION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
				// The visual's ENT_DESPAWN_EFFECT lasts 40 ticks, longer than the 30-tick effects
				// given to the user below.
				if (entityToSpawn instanceof LivingEntity _entity1 && !_entity1.m_9236_().m_5776_())
					_entity1.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				if (entityToSpawn instanceof CremationVFXEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof CremationVFXEntity _datEntSetI1)
					_datEntSetI1.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, (int) entity.m_146909_());
				// The charge is halved before scaling; for example, ChargeAmount 10 is passed as
				// 5. The result is then cast to int.
				if (entityToSpawn instanceof CremationVFXEntity _datEntSetI2)
					_datEntSetI2.m_20088_().m_135381_(CremationVFXEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount / 2));
				if (entityToSpawn instanceof CremationVFXEntity)
					((CremationVFXEntity) entityToSpawn).setAnimation("flamebreath");
				if (entityToSpawn instanceof CremationVFXEntity animatable)
					animatable.setTexture(FlameColourReturnProcedure.execute((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).IgnitionColour));
				// m_20329_ is called with the user before the visual is handed to m_7967_.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
		// All three user effects last 30 ticks, so they start and end together; f_19597_ is
		// applied at amplifier 4.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FLAME_BREATH_EFFECT.get(), 30, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 30, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 4, false, false));
	}
}
