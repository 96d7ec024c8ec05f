// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The client's view of the server level: the same blocks, block entities and entities, with the client's own player in place of its server twin. */
public class ClientLevel extends Level {
	private final ServerLevel source;
	private Player localPlayer;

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
			out.add(localPlayer != null && e != localPlayer && e instanceof Player && e.getUUID().equals(localPlayer.getUUID()) ? localPlayer : e);
		return out;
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
