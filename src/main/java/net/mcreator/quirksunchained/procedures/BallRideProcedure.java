/*
 * Starts Ball Ride. It resets and syncs BallRideSpeed, plays the "ballride" animation and a low
 * crit sound at the entity, then gives BALL_RIDE_EFFECT, MOVE_USED and NO_FALL with a -1 duration.
 * Ending the ride is left to whatever removes those effects.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ball Ride: a ball grows beneath the entity and carries it while the key is held. The ride starts
 * from standing speed; BallRideTickProcedure speeds it up each tick and BallRideEndProcedure starts
 * the cooldown once the release removes BALL_RIDE_EFFECT.
 */
public class BallRideProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The speed is reset to 0 on every use, so a new ride never starts with the speed
			// built up in an earlier one.
			double _setval = 0;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BallRideSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		AnimationsProcedure.execute(entity, true, false, 0, 0, "ballride");
		{
			// The sound is played at the entity's position. The server plays it for everyone
			// nearby and the client branch plays it locally, with a pitch between 0.4 and 0.6.
			Level _level = entity.m_9236_();
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
			}
		}
		// Both last until the key release removes them.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		// NO_FALL gets the same -1 duration as the two effects above, so it also stays until
		// something removes it.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
	}
}
