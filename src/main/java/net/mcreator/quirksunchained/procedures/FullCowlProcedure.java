/*
 * Handles one activation of the One for All ability. When m_6144_ is true and Level is at least
 * 20, it cycles the OFAToggle sub-mode instead of acting. Otherwise it runs the procedure for the
 * current sub-mode, or takes the FullCowl branch when FullCowl is at least 1, or else starts a
 * charge. Every read goes through the player-variables capability and falls back to a new
 * PlayerVariables when it is absent, and every write syncs afterwards. The cycle runs Float,
 * Danger Sense (Level 50 or more), Gearshift (Level 100 or more), then back to One for All, and
 * lower levels skip the locked modes.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FullCowlProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Below Level 20 the cycling block never runs, so the sub-mode cannot change here and an
		// m_6144_ press just falls through to the mode dispatch below.
		if (entity.m_6144_() && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
			// Branch order settles the boundaries: Level exactly 100 matches this test first, so
			// the following <= 100 branch only ever sees lower levels; Float at exactly 50 works
			// the same way.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Danger Sense")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 100) {
				String _setval = "Gearshift";
				// ifPresent writes nothing when the capability is absent, while the reads above
				// use defaults, so such an entity can still get the message without keeping the
				// new mode.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OFAToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
				// The message is sent only when m_5776_ of the player's level is false; a
				// non-player entity gets the mode change with no message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Gearshift Special-"), true);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Danger Sense")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
				String _setval = "One for All";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OFAToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-One for All Special-"), true);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Gearshift")) {
				String _setval = "One for All";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OFAToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-One for All Special-"), true);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Float")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50) {
				String _setval = "Danger Sense";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OFAToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Danger Sense Special-"), true);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Float")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
				String _setval = "One for All";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OFAToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-One for All Special-"), true);
			} else {
				// Any OFAToggle value not matched above, including One for All or an unrecognised
				// string, moves to Float.
				String _setval = "Float";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OFAToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Float Special-"), true);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Float")) {
			FloatToggleProcedure.execute(entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Danger Sense")) {
			DangerSenseProcedure.execute(world, y, entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Gearshift")) {
			GearShiftProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 1) {
			if (entity instanceof LivingEntity _living)
				_living.m_21195_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get());
			// The animation key passed here is the plain fullcowl key, not one of the tiered keys.
			AnimationsProcedure.execute(entity, false, false, 0, 0, "fullcowl");
			if (world instanceof Level _level) {
				// When m_5776_ is false the sound goes through m_5594_ at the block position, and
				// otherwise through m_7785_ at the raw coordinates; both use volume 0.5 and a
				// random pitch between 0.9 and 1.1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		} else {
			// MOVE_USED is applied with duration -1, amplifier 0 and both boolean flags false, and
			// only when m_5776_ of the entity's level is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			{
				final boolean _setval = true;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OfaGlow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The entity's current Level is passed along with the constants 2, 0.5 and 0, the
			// string ##, the fullcowl key, and the label §aPercent: with the suffix %.
			ChargeStartProcedure.execute(entity, false, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level,
					2, 0.5, 0, "##", "fullcowl", "§aPercent: ", "%");
		}
	}
}
