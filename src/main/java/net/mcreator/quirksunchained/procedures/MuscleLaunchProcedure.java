/*
 * Releases a charged leap. It is refused with a status message when MuscleStage is below 3 and
 * m_20096_() is false. Otherwise it sets the "Launch" cooldown, plays an animation and two sounds,
 * and pushes the entity along its m_20154_() direction scaled by ChargeAmount. A PoofEntity is
 * spawned at the entity's block position, with yaw, pitch and scale taken from the entity and its
 * charge. One queued tick later the entity gets NO_FALL.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MuscleLaunchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// At stage 3 or higher the ground check is skipped; below that, m_20096_() must be true.
		// An absent capability reads as a fresh PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage < 3 && !entity.m_20096_()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Must be on ground-"), true);
		} else {
			// The cooldown of 15 is set only on the success path, so a refused launch costs no
			// cooldown.
			CooldownProcedure.execute(world, entity, 15, "Launch");
			AnimationsProcedure.execute(entity, true, false, 0, 0, "leaprelease");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Plays a crit sound at full volume, then an explosion at 0.7, each with its own
			// random pitch between 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
							SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
							SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// x and z are scaled by ChargeAmount and y by half of it. For example, a direction of
			// (0.6, 0.5, 0.62) with a charge of 4 gives (2.4, 1.0, 2.48), and a charge of 0 passes
			// all zeros.
			ServerMovementProcedure.execute(entity,
					(entity.m_20154_().f_82479_) * ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount),
					(entity.m_20154_().f_82480_) * (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount) / 2),
					(entity.m_20154_().f_82481_) * ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
			if (world instanceof ServerLevel _level) {
				// The poof is spawned only on a ServerLevel and gets ENT_DESPAWN_EFFECT for 25
				// ticks.
				Entity entityinstance = QuirksunchainedModEntities.POOF.get().m_262451_(((ServerLevel) world), null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, ((int) entity.m_146908_()));
					// Pitch is 0 when m_20096_() is true, otherwise m_146909_() plus 90, so -30
					// becomes 60.
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, ((int) (entity.m_20096_() ? 0 : entity.m_146909_() + 90)));
					// Scale is ChargeAmount truncated to int, so 2.7 gives 2.
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale,
								((int) (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
					if (entityinstance instanceof PoofEntity entityToAnimate)
						entityToAnimate.setAnimation("poofgroundsmall");
					if (entityinstance instanceof PoofEntity animatable)
						animatable.setTexture("poof");
					((ServerLevel) world).m_7967_(entityinstance);
				}
			}
			// NO_FALL is applied one queued tick after the push, with duration -1 passed as given.
			QuirksunchainedMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			});
		}
	}
}
