/*
 * Drives the per-tick behaviour of the Master Beast quirk, using flags in the entity's
 * player-variables capability. It removes the twilight effect from anyone without the quirk. While
 * the hold toggle and the flicker flag are both set, it switches the MasterBeast flag on and off
 * on a tick-count pattern. Once hold is off and flicker is still set, it fixes MasterBeast on,
 * clears flicker and plays the transformation animation, a slowing effect, a growl and particles.
 * Every flag change is synced right after it is written.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TwilightTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect is removed but the method goes on, so the flag handling below still runs for
		// entities without the quirk.
		if ((QuirkCheckProcedure.execute(entity, "Master Beast")) == false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((QuirksunchainedModMobEffects.TWILIGHT_E.get()));
		}
		// If the capability is absent, a freshly built PlayerVariables supplies the flags, and the
		// ifPresent writes below do nothing.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ToggleHold
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MasterBeastFlicker) {
			// On ticks 0 to 12, MasterBeast is set true on ticks 1, 4, 7 and 10 and false on ticks
			// 0, 4, 8 and 12. On tick 4 both writes happen and false wins because it comes second,
			// which gives an uneven flicker.
			if (entity.f_19797_ % 3 == 1) {
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MasterBeast = true;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity.f_19797_ % 4 == 0) {
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MasterBeast = false;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ToggleHold == false
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MasterBeastFlicker) {
			// Reached when the hold is released while flicker is still set. It settles MasterBeast
			// to true.
			AnimationsProcedure.execute(entity, false, false, 0, 0, "twilight");
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MasterBeast = true;
				capability.syncPlayerVariables(entity);
			});
			// Clearing flicker stops this branch from running again on later ticks, so the
			// animation, sound and particles fire once per release.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MasterBeastFlicker = false;
				capability.syncPlayerVariables(entity);
			});
			// Applies the effect for 10 ticks at amplifier 2 with ambient and visible particles
			// both off, and only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
			// The server broadcasts the growl with no excluded player, while the client plays it
			// locally. Pitch varies randomly between 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:growl")), SoundSource.PLAYERS, (float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:growl")), SoundSource.PLAYERS, (float) 0.7,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Spawns 10 particles centred at half the entity's height, spread 0.2 horizontally and
			// 1 vertically.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, (y + entity.m_20206_() / 2), z, 10, 0.2, 1, 0.2, 0.05);
			// About one in ten thousand runs of this branch also play a second sound and, on the
			// server, send the player a chat message.
			if (Math.random() < (float) 0.0001) {
				if (world instanceof Level _level) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:awoooo")), SoundSource.PLAYERS, (float) 0.3, (float) 1);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Dm \"AWOOOO\" to ExampleUser on discord for a free armour in the mod AWOOOOOO"), (false));
			}
		}
	}
}
