// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

/** The player on the server: its connection and game mode. */
public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_;
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.m_274561_(0, 0, 0), 0.0F, profile);
		this.f_8924_ = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(server, null, this);
	}

	@Override
	public MinecraftServer m_20194_() {
		return f_8924_;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) level();
	}

	public ServerLevel serverLevel() {
		return m_284548_();
	}

	public boolean m_143403_(GameType gameType) {
		return f_8941_.changeGameModeForPlayer(gameType);
	}

	public boolean setGameMode(GameType gameType) {
		return m_143403_(gameType);
	}

	/** The one player of the integrated server owns the world, so it may run every command. */
	@Override
	protected int m_8088_() {
		return 4;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		super.m_5661_(shownHere(message), actionBar);
	}

	@Override
	public void m_213846_(Component message) {
		super.m_213846_(shownHere(message));
	}

	/** What the game tells a player with no client here is shown under its name. */
	private Component shownHere(Component message) {
		return hasClient() ? message : Component.literal(getName().getString() + " is told: " + message.getString());
	}

	/** Whether this player plays on the one client: only a player placed with a connection does. */
	public boolean hasClient() {
		return f_8906_.f_9742_ != null;
	}

	/** Closes the open menu on the server and tells the client, which closes its screen. */
	@Override
	public void m_6915_() {
		doCloseContainer();
		Minecraft client = Minecraft.getInstance();
		if (client.f_91080_ instanceof AbstractContainerScreen<?>)
			EffectiveSide.runOn(LogicalSide.CLIENT, () -> client.setScreen(null));
	}

	/** Closes the open menu on the server only. */
	public void doCloseContainer() {
		super.m_6915_();
	}
}
