/*
 * Handles one use of the One for All ability. If the m_6144_ check passes and the stored Level is
 * at least 20, it cycles the OFAToggle mode string and shows the new mode. Otherwise it dispatches
 * on that mode to the Float or Gearshift procedure, turns Full Cowl off when the FullCowl counter
 * is at least 1, or starts a Full Cowl charge. Each read goes through the player-variables
 * capability and falls back to a fresh default PlayerVariables. Each write uses ifPresent and then
 * syncs, so an entity without the capability is read with defaults and never written.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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
		// Sneaking cycles through the One for All modes
		if (entity.m_6144_()
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.Level >= 20) {
			// The modes cycle in this order. Float goes to Gearshift when Level is at least 100,
			// and to One for All below that. Gearshift goes back to One for All. Any other value,
			// including One for All, goes to Float. At Level exactly 100 both Float tests hold,
			// and this first one wins.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.OFAToggle).equals("Float")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.Level >= 100) {
				{
					// The value is set and synced inside ifPresent, so nothing is written when the
					// capability is missing.
					String _setval = "Gearshift";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OFAToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The mode name goes only to Player entities, and only when the level's m_5776_
				// test is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Gearshift Toggle-"), (true));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.OFAToggle).equals("Float")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.Level <= 100) {
				{
					String _setval = "One for All";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OFAToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-One for All Toggle-"), (true));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.OFAToggle).equals("Gearshift")) {
				{
					String _setval = "One for All";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OFAToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-One for All Toggle-"), (true));
			} else {
				{
					String _setval = "Float";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OFAToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Float Toggle-"), (true));
			}
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.OFAToggle).equals("Float")) {
			// This chain is reached when the m_6144_ check fails, or when it passes with Level
			// below 20, since the outer test needs both. A Float mode hands the whole action to
			// FloatToggleProcedure.
			FloatToggleProcedure.execute(entity);
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle).equals("Gearshift")) {
			// Gearshift mode also delegates entirely, so the Full Cowl branches below run only for
			// One for All or any other mode string.
			GearShiftProcedure.execute(entity);
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.FullCowl) >= 1) {
			// With FullCowl at 1 or more, this path removes FULL_COWL_EFFECT, plays the fullcowl
			// animation and plays the cowl sound.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get());
			AnimationsProcedure.execute(entity, false, false, 0, 0, "fullcowl");
			// Both sides of the m_5776_ split play the same quirksunchained:cowl sound at volume
			// 0.5, with a pitch drawn between 0.9 and 1.1. A LevelAccessor that is not a Level
			// plays nothing.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		} else {
			// Otherwise a charge begins. MOVE_USED is applied with duration -1 and the ambient and
			// visible flags false, OfaGlow is turned on, and ChargeStartProcedure is called.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			{
				boolean _setval = true;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OfaGlow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Level is read from the capability at call time and passed along with the fixed
			// values 2, 0.5 and 0 and the "##", "fullcowl" and percent label strings.
			ChargeStartProcedure.execute(entity, false,
					(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level,
					2, 0.5, 0, "##", "fullcowl", "\u00A7aPercent: ", "%");
		}
	}
}
