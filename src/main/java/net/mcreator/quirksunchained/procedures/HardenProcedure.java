/*
 * Drives the hardening ability from the player-variables capability, either releasing an active
 * hardening or starting a charge. The release path resets HardeningStage, shows the
 * hardeningrelease animation locally or broadcasts it, and plays a crit sound. It then removes
 * HARDEN_EFFECT and emits block particles chosen by quirk. The charge path passes
 * HardenMaxChargeProcedure's result and a quirk-dependent label to ChargeStartProcedure.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HardenProcedure {
	/**
	 * Toggles hardening. With HardeningStage above 0 it releases, clearing the stage, removing
	 * HARDEN_EFFECT and playing the animation, a sound and block particles. Otherwise it starts a
	 * charge.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage > 0) {
			{
				// Resetting the stage first means the next call takes the charge branch instead of
				// releasing again.
				double _setval = 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HardeningStage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Where m_5776_ is true, the animation is set locally. Otherwise a message goes to
			// each connection that passes both the m_129537_ and m_129536_ checks.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "hardeningrelease", true);
			}
			if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _serverLevel) {
				// broadcast the animation to every connected client
				List<Connection> _clients = _serverLevel.m_7654_().m_129919_().m_184193_();
				// Locking the connection list keeps other code that locks it from changing it
				// during the loop.
				synchronized (_clients) {
					for (Connection _client : _clients) {
						if (!_client.m_129537_() && _client.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("hardeningrelease"), entity.m_19879_(), true), _client,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// Each side takes one of the two play calls for the entity.player.attack.crit sound,
			// at volume 0.5 with a pitch drawn from 0.9 to 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.HARDEN_EFFECT.get());
			}
			// The first block's particles apply to a Steel quirk, or to Copy with Steel as
			// CopyActiveQuirk. Every other quirk, Hardening included, gets the second block type.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Level event 2001 is raised one block above the given position and carries the
				// numeric id of the block's default state.
				world.m_46796_(2001, BlockPos.m_274561_(x, (y + 1), z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
			} else {
				world.m_46796_(2001, BlockPos.m_274561_(x, (y + 1), z), Block.m_49956_(Blocks.f_152550_.m_49966_()));
			}
		} else {
			// The label reads Hardness: for Hardening, or for Copy with Hardening active, and
			// Metal: for anything else. It is passed with the ##.# format, the hardeningcharge key
			// and an empty suffix.
			ChargeStartProcedure.execute(entity, false, HardenMaxChargeProcedure.execute(entity), 2, 0.2, 4, "##.#", "hardeningcharge",
					"§6" + (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hardening")
							|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
									&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
											.equals("Hardening"))) ? "Hardness: " : "Metal: "),
					"");
		}
	}
}
