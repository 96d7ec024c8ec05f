// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.util.thread.EffectiveSide;

/**
 * The client's own player. Each tick it copies the server player with the same id (position,
 * rotation, motion, health, effects, abilities, hands) and posts its client-side tick events.
 */
public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** The permission level the server gives its player. */
	@Override
	protected int m_8088_() {
		ServerPlayer source = serverPlayer();
		int level = 4;
		while (level > 0 && (source == null || !source.m_20310_(level)))
			level--;
		return level;
	}

	@Override
	public boolean m_7500_() {
		ServerPlayer source = serverPlayer();
		return source != null && source.isCreative();
	}

	@Override
	public boolean m_5833_() {
		ServerPlayer source = serverPlayer();
		return source != null && source.isSpectator();
	}

	@Override
	public void m_8119_() {
		ServerPlayer source = serverPlayer();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		if (source != null)
			copyFrom(source);
		f_19797_++;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Closes the open menu on the client, then the server hears of it and closes its own. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.getInstance().setScreen(null);
		ServerPlayer source = serverPlayer();
		if (source != null)
			EffectiveSide.afterClientWork(source::doCloseContainer);
	}
}
