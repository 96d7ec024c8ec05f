/*
 * Starts the flame breath move for a caster. It sets an 85 cooldown, plays the caster's animation
 * and a flame sound, then spawns a CremationVFXEntity that copies the caster's facing, a
 * charge-based scale and its flame colour. It also puts three timed effects on the caster. The
 * caster's player-variables capability supplies ChargeAmount and IgnitionColour, and the method
 * keeps no state of its own.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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
		// The label string is passed as written, together with the cooldown value 85.
		CooldownProcedure.execute(entity, 85, ("Flame Breat"));
		AnimationsProcedure.execute(entity, true, false, 0, 0, "flamebreath");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		{
			// The sound plays once on either path of the m_5776_ check: one branch plays it from
			// the level with no excluded player, the other plays it locally. Each call draws a new
			// pitch between 0.9 and 1.1.
			Level _level = null;
			if (world instanceof Level _l1)
				_level = _l1;
			if (_level != null) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
									new ResourceLocation("quirksunchained:mediumflame"))),
							SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
									new ResourceLocation("quirksunchained:mediumflame"))),
							SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
							false);
				}
			}
		}
		// The VFX is only created on a ServerLevel, at the block holding the caster's position.
		if (world instanceof ServerLevel _level) {
			Entity entityinstance = QuirksunchainedModEntities.CREMATION_VFX.get()
					.m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// Random starting angle: the level's random value multiplied by 360.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
				// Gives the VFX a hidden 40-tick ENT_DESPAWN_EFFECT at amplifier 0.
				if (entityinstance instanceof LivingEntity _datEntL && !_datEntL.m_9236_().m_5776_())
					_datEntL.m_7292_(
							new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				// Angles are cast to int, which drops the fraction toward zero, so a caster value
				// of -12.7 is stored as -12.
				if (entityinstance instanceof CremationVFXEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityinstance instanceof CremationVFXEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, (int) (entity.m_146909_()));
				// The scale argument is half the caster's ChargeAmount, taken from a fresh
				// PlayerVariables default when the capability is absent. For example, a charge of
				// 10 passes 5, and the returned value is truncated to int.
				if (entityinstance instanceof CremationVFXEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1,
							(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount) / 2)));
				if (entityinstance instanceof CremationVFXEntity _datEntSetS)
					_datEntSetS.setAnimation("flamebreath");
				if (entityinstance instanceof CremationVFXEntity _datEntSetS)
					_datEntSetS.setTexture(FlameColourReturnProcedure
							.execute(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables()).IgnitionColour));
				// The m_20329_ link to the caster is made before the entity is added to the level.
				entityinstance.m_20329_(entity);
				_level.m_7967_(entityinstance);
			}
		}
		// Each of these three effects on the caster lasts 30 ticks and is only applied when
		// m_5776_ is false. The last one uses amplifier 4 and the other two use 0.
		if (entity instanceof LivingEntity _datEntL && !_datEntL.m_9236_().m_5776_())
			_datEntL.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FLAME_BREATH_EFFECT.get(), 30, 0, false, false));
		if (entity instanceof LivingEntity _datEntL && !_datEntL.m_9236_().m_5776_())
			_datEntL.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 30, 0, false, false));
		if (entity instanceof LivingEntity _datEntL && !_datEntL.m_9236_().m_5776_())
			_datEntL.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 4, false, false));
	}
}
