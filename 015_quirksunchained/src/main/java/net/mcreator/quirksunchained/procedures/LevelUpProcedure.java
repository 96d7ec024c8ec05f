/*
 * Credits kills: on each entity death, the entity from the damage source's m_7639_ call is checked
 * for a level-up and then given XP. A level-up needs XP at MaxXP or one below it, with Level under
 * 100. It adds 1 to Level and 5 to MaxXP, resets XP, plays the "entity.player.levelup" sound at
 * the dead entity's position and rebases Attributes.f_22276_ from HealthReturnSourceProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class LevelUpProcedure {
	/**
	 * Passes the dying entity as entity and the m_7639_ result as sourceentity; a null
	 * sourceentity is rejected at the start of execute.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry for callers with no event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Uses the XP stored before this kill's share is added below, so a kill that fills XP only
		// triggers the level-up on the next kill. Example: XP 9, MaxXP 10, Level 3 matches XP ==
		// MaxXP - 1, so Level becomes 4, MaxXP 15 and XP 0 before the share is added.
		if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).XP == (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP - 1
				|| (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).XP >= (sourceentity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP)
				&& (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 100) {
			{
				double _setval = (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level + 1;
				sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(sourceentity);
				}));
			}
			{
				double _setval = (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP + 5;
				sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability -> {
					capability.MaxXP = _setval;
					capability.syncPlayerVariables(sourceentity);
				}));
			}
			{
				double _setval = 0;
				sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability -> {
					capability.XP = _setval;
					capability.syncPlayerVariables(sourceentity);
				}));
			}
			// Only a Level instance can play the sound; _level.m_5776_() picks which of the two
			// playback calls is used.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			((LivingEntity) sourceentity).m_21051_(Attributes.f_22276_).m_22100_((HealthReturnSourceProcedure.execute(sourceentity)));
		}
		{
			// Adds a quarter of the dead entity's m_21233_ value, capped at MaxXP; a non-living
			// entity adds -1 / 4 = -0.25. Example: XP 5, MaxXP 10, value 20 gives min(5 + 5, 10) =
			// 10, which meets the check on the next kill.
			double _setval = Math.min(((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).XP + ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) / 4),
					(sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MaxXP);
			sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability -> {
				capability.XP = _setval;
				capability.syncPlayerVariables(sourceentity);
			}));
		}
	}
}
