// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;
	private GameType gameModeForPlayer = GameType.SURVIVAL;
	private GameType previousGameModeForPlayer;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
	}

	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	public GameType getGameModeForPlayer() {
		return m_9290_();
	}

	public GameType m_9293_() {
		return previousGameModeForPlayer;
	}

	/** Sets the game mode and the abilities that go with it; false when it was already set. */
	public boolean m_143473_(GameType gameType) {
		if (gameType == gameModeForPlayer)
			return false;
		previousGameModeForPlayer = gameModeForPlayer;
		gameModeForPlayer = gameType;
		Abilities a = f_9245_.getAbilities();
		boolean creative = gameType == GameType.CREATIVE, spectator = gameType == GameType.SPECTATOR;
		a.f_35936_ = creative || spectator;
		a.f_35937_ = creative;
		a.f_35934_ = creative || spectator;
		a.f_35935_ = spectator || creative && a.f_35935_;
		a.f_35938_ = !spectator && gameType != GameType.ADVENTURE;
		return true;
	}

	public boolean changeGameModeForPlayer(GameType gameType) {
		return m_143473_(gameType);
	}

	public boolean m_9295_() {
		return gameModeForPlayer == GameType.CREATIVE;
	}
}
