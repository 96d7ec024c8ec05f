/*
 * Awards leveling XP to the entity credited with a kill, but only when the leveling game rule is
 * on and the victim is not a server player. The death-event handler passes the victim's position
 * and the damage source's causing entity to the private worker; the public overload reaches the
 * same worker with no event. XP and Level live in the killer's player-variables capability, and
 * each write is synced at once. Gains are clamped to the value from MaxXpReturnProcedure; the
 * excess is held in Overflow and added back after any level-up.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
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

@Mod.EventBusSubscriber
public class LevelUpProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The causing entity is null when no entity dealt the killing damage, and the worker
			// then returns without doing anything.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Overflow stays 0 unless the new total reaches the max.
		double Overflow = 0;
		double Xp = 0;
		if (!(entity instanceof ServerPlayer) && world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_LEVELING)) {
			// Killed entity grants its max health scaled by the XP multiplier: half for hero/villain-tagged entities, a quarter otherwise
			Xp = ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / ((entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:hero"))) || entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:villain")))) ? 2 : 4) * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.XP_MULTIPLIER);
			// Example: with XP 10, an untagged victim with 20 max health and a multiplier of 1,
			// the total is 10 + 20 / 4 * 1 = 15. With a max of 14, Overflow is 1 and 14 is stored
			// below. A non-living victim contributes -1 divided the same way.
			if (Xp >= MaxXpReturnProcedure.execute(world, sourceentity)) {
				Overflow = Xp - MaxXpReturnProcedure.execute(world, sourceentity);
			}
			{
				double _setval = Math.min(Xp, MaxXpReturnProcedure.execute(world, sourceentity));
				sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XP = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// A level-up fires when the stored XP is at the max or one below it. The level must
			// also be under the lower of the level-cap game rule and 100; once at the cap, XP just
			// stays clamped.
			if ((((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP) == MaxXpReturnProcedure.execute(world, sourceentity) - 1 || (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP >= MaxXpReturnProcedure.execute(world, sourceentity))
					&& (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) < Math
							.min(world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.MHA_LEVEL_CAP), 100))) {
				{
					double _setval = ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) + 1;
					sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// XP is zeroed before the overflow is re-added at the end. In the example, the
					// player ends one level higher with 1 XP. When the level-up is triggered at
					// max minus one, Overflow is 0, so XP stays 0.
					double _setval = 0;
					sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.XP = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (world instanceof Level _level) {
					// The server plays the sound to nearby players, and a client plays it only
					// locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// Sent only on the server side, with the new level formatted without decimals.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Level Up! :" + (new DecimalFormat("###")).format((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level)), false);
				((LivingEntity) sourceentity).m_21051_(Attributes.f_22276_).m_22100_(HealthReturnSourceProcedure.execute(world, sourceentity));
			}
			// Carry any XP beyond the cap over, still clamped to the max
			{
				// Without a level-up, this adds Overflow to an XP that is already at the max, so
				// the clamp keeps it at the max.
				double _setval = Math.min(((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP) + Overflow,
						MaxXpReturnProcedure.execute(world, sourceentity));
				sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XP = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
