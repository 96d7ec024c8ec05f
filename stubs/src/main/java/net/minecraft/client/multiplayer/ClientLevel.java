// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.player.RemotePlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The client's view of the server level: the same blocks, block entities and entities, with the client's own player in place of its server twin
 * and each other player as a remote copy of its server player.
 */
public class ClientLevel extends Level {
	private final ServerLevel source;
	private Player localPlayer;
	private final Map<UUID, RemotePlayer> remotePlayers = new HashMap<>();

	public ClientLevel(ServerLevel source) {
		super(source.getLevelData(), source.dimension(), true, source.blockMap());
		this.source = source;
	}

	public void setLocalPlayer(Player localPlayer) {
		this.localPlayer = localPlayer;
	}

	@Override
	protected List<Entity> entityList() {
		List<Entity> out = new ArrayList<>();
		for (Entity e : source.getAllEntities())
			out.add(localPlayer == null || !(e instanceof ServerPlayer player) ? e : player.getUUID().equals(localPlayer.getUUID()) ? localPlayer : remote(player));
		return out;
	}

	private RemotePlayer remote(ServerPlayer player) {
		RemotePlayer remote = remotePlayers.computeIfAbsent(player.getUUID(), id -> new RemotePlayer(this, player.getGameProfile()));
		// a player who joins again comes with a new id
		remote.m_20234_(player.getId());
		remote.copyFrom(player);
		return remote;
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return source.getBlockEntity(pos);
	}

	public Iterable<Entity> entitiesForRendering() {
		return entityList();
	}

	public boolean m_7967_(Entity entity) {
		return false;
	}

	public MinecraftServer m_7654_() {
		return null;
	}
}
