/*
 * Flips the entity's CompressPassive flag and syncs it. It then shows the new state to a player on
 * the action bar and plays a crit sound at the entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Compress toggle: turns the compressing fingers on or off. While CompressPassive is on, a
 * right-click with empty hands compresses the clicked mob or block into a marble
 * (CompressPassiveProcedure, CompressBlockProcedure).
 */
public class CompressingFingersProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The new value is the negation of the current one. Without the capability the default
			// PlayerVariables is read and the write is skipped.
			boolean _setval = !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CompressPassive;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CompressPassive = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The flag is read again after the toggle, so the message shows the new state. The true
		// argument sends it to the action bar rather than chat, and it is sent only from the
		// server.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CompressPassive
					? "\u00A79Compressing Fingers: On"
					: "\u00A79Compressing Fingers: Off")), true);
		{
			Level _level = entity.m_9236_();
			// The server broadcasts the crit sound while the client only plays it locally, both at
			// volume 0.5 and pitch 1.5.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 0.5f, 1.5f);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL,
						0.5f, 1.5f, false);
			}
		}
	}
}
