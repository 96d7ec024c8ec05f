/*
 * Awards experience to the entity credited with a kill whenever a living entity dies, and handles
 * the level-up that can follow. The death handler passes the victim's level and position, plus the
 * damage source's entity, to the private execute. That method keeps all progress in the killer's
 * player-variables capability (XP, MaxXP, Level) and re-reads the capability before each step, so
 * later checks see earlier writes. The gain is a quarter of the victim's maximum health times the
 * XP_MULTIPLIER game rule. XP is capped at MaxXP, a full or one-short bar raises Level while it is
 * below 100, and any gain past MaxXP is carried into the new bar.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the class on the event bus, so the static handler below is called
 * without any manual registration.
 */
@Mod.EventBusSubscriber
public class LevelUpProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards against a missing event or entity before any of the victim's accessors are
		// called.
		if (event != null && event.getEntity() != null) {
			// World and coordinates come from the victim, so the level-up sound plays where the
			// kill happened. The source's entity is null when no attacker is credited, and execute
			// then returns at once.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(),
					event.getSource().m_7639_());
		}
	}

	/**
	 * Public entry for callers with no event. It forwards null, which the private overload never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Deaths with no credited attacker stop here, before any capability is read or written.
		if (entity == null || sourceentity == null)
			return;
		// Holds the part of this kill's gain that goes past MaxXP. It stays 0 unless the bar is
		// crossed.
		double OverflowXp = 0;
		// The gain is victim max health / 4 * XP_MULTIPLIER: a 20-health victim with multiplier 2
		// gives 10. A non-living victim gives -0.25 per multiplier point. The same expression is
		// rebuilt at each use, so all three uses must stay identical.
		if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP
				+ (entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) / 4
						* world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.XP_MULTIPLIER) >= (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP) {
			// Example: XP 8, MaxXP 10, gain 5 gives an overflow of 3.
			OverflowXp = (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP
					+ (entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) / 4
							* world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.XP_MULTIPLIER)
					- (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP;
		}
		{
			// Clamps the bar at MaxXP. In the example, 13 becomes 10.
			final double _setval = Math
					.min((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP
							+ (entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) / 4
									* world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.XP_MULTIPLIER),
							(sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP);
			// If the killer has no capability, ifPresent writes nothing and every read falls back
			// to a fresh PlayerVariables. Each write is synced to the entity.
			sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.XP = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Reads the XP written just above. XP one below MaxXP also levels up, with an overflow of
		// 0, because the overflow is only set when the bar is met. At Level 100 nothing happens
		// here, and the full bar and any overflow stay unused at the final step.
		if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP == (sourceentity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP - 1
				|| (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP >= (sourceentity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP)
				&& (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 100) {
			{
				// Level, MaxXP and XP are each written and synced in turn. MaxXP grows by 5 per
				// level, so the example's next bar is 15.
				final double _setval = (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.Level + 1;
				sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				final double _setval = (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP
						+ 5;
				sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxXP = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Empties the bar before the overflow is added back at the end.
				final double _setval = 0;
				sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XP = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// On the server the sound is played with no excluded player, so players nearby hear
			// it. On the client it is played locally only.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The message is sent only on the server side. The "###" format prints Level with no
			// fraction digits.
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Level Up! :" + new DecimalFormat("###")
						.format((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level))), false);
			((LivingEntity) sourceentity).m_21051_(Attributes.f_22276_).m_22100_((HealthReturnSourceProcedure.execute(world, sourceentity)));
		}
		{
			// Adds the overflow against the new MaxXP: in the example, min(0 + 3, 15) = 3. Without
			// a level-up, XP already equals MaxXP and stays there.
			final double _setval = Math.min(
					(sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP + OverflowXp,
					(sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP);
			sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.XP = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
