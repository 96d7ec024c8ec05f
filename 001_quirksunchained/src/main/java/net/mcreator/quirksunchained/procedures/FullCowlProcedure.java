/*
 * Handles the Full Cowl ability for one entity, branching on values in the player-variables
 * capability. When entity.m_6144_() is true and Level is at least 20, it only cycles the OFAToggle
 * mode and syncs it. Otherwise a Float or Gearshift mode hands control to FloatToggleProcedure or
 * GearShiftProcedure. In any other mode, a positive FullCowl releases the cowl by removing
 * FULL_COWL_EFFECT and playing the fullcowl animation and sound, while a FullCowl of zero or less
 * marks MOVE_USED and starts a charge through ChargeStartProcedure. Reads fall back to a fresh
 * PlayerVariables when the capability is absent, and writes go through ifPresent, so they do
 * nothing in that case.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class FullCowlProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the next mode. It is copied into a final local before each lambda because Java
		// lambdas can only capture effectively final variables.
		String toggle = "";
		if ((entity.m_6144_())
				&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20)) {
			// The modes are checked in order. Float becomes Gearshift at Level 100 or more, Float
			// becomes One for All below that, Gearshift becomes One for All, and any other value,
			// One for All included, becomes Float. A Level 50 player alternates between One for
			// All and Float. A Level 120 player goes from One for All to Float to Gearshift and
			// back. Level exactly 100 is always taken by the first branch.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle
					.equals("Float"))
					&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 100)) {
				toggle = "Gearshift";
				final String _Scapevar = toggle;
				// The store and the sync run in the same callback, so each mode change is synced
				// as soon as it is written.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OFAToggle = _Scapevar;
					capability.syncPlayerVariables(entity);
				});
				// The mode name is shown only when the player's level reports m_5776_ as false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Gearshift Toggle-"), true);
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle
					.equals("Float"))
					&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100)) {
				toggle = "One for All";
				final String _Scapevar = toggle;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OFAToggle = _Scapevar;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-One for All Toggle-"), true);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Gearshift")) {
				toggle = "One for All";
				final String _Scapevar = toggle;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OFAToggle = _Scapevar;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-One for All Toggle-"), true);
			} else {
				toggle = "Float";
				final String _Scapevar = toggle;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OFAToggle = _Scapevar;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Float Toggle-"), true);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Float")) {
			FloatToggleProcedure.execute(entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Gearshift")) {
			GearShiftProcedure.execute(entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get());
			// Where m_5776_ is true, the animation is set locally. On the other side it is sent to
			// each connection that passes both the m_129537_ and m_129536_ checks, and the message
			// carries the entity id.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "fullcowl", true);
			}
			if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _serverLevel) {
				// broadcast the animation to every connected client
				List<Connection> _clients = _serverLevel.m_7654_().m_129919_().m_184193_();
				// Iteration holds the list's monitor, so other code that locks the same list
				// cannot change it mid-loop.
				synchronized (_clients) {
					for (Connection _client : _clients) {
						if (!_client.m_129537_() && _client.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("fullcowl"), entity.m_19879_(), true), _client,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// Each side takes one of the two play calls. One uses m_5594_ with a null player at
			// the block position, and the other uses m_7785_ at the raw coordinates. Both use
			// volume 0.5 and a random pitch between 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		} else {
			{
				// MOVE_USED is applied with duration -1, amplifier 0 and both flags false, and
				// only where the entity's level reports m_5776_ as false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			}
			// The entity's Level is passed as the first value. The fullcowl key is the same name
			// the release path uses for its animation.
			ChargeStartProcedure.execute(entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level, 2, 0.5,
					0, "##", "fullcowl", "§aPercent: ", "%");
		}
	}
}
