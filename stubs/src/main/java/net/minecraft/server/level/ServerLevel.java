// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.launcher.Show;

/** The server's level: it owns the entities and ticks them. */
public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, Long> blockTicks = new LinkedHashMap<>();

	public ServerLevel(MinecraftServer server, LevelData levelData, ResourceKey<Level> dimension) {
		super(levelData, dimension, false, null);
		this.server = server;
	}

	@Override
	protected List<Entity> entityList() {
		return entities;
	}

	public Iterable<Entity> getAllEntities() {
		return entities;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * Unlike the game, no Forge join event is posted, and only an entity already in the list
	 * counts as a duplicate, not another entity with the same UUID.
	 */
	public boolean m_7967_(Entity entity) {
		if (entity == null || entities.contains(entity))
			return false;
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	/** Takes a player out of the level at once, not at the end of the tick. */
	public void removePlayerImmediately(ServerPlayer player, Entity.RemovalReason reason) {
		player.remove(reason);
		entities.remove(player);
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	public Entity getEntity(UUID id) {
		for (Entity e : entities)
			if (e.getUUID().equals(id))
				return e;
		return null;
	}

	public Entity m_8791_(UUID id) {
		return getEntity(id);
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p)
				out.add(p);
		return out;
	}

	@Override
	public List<ServerPlayer> players() {
		return m_6907_();
	}

	/**
	 * Prints one line instead of sending packets, and returns count, where the game returns how
	 * many players the particles were sent to.
	 */
	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Show.line("particle", String.format("%s at %.1f %.1f %.1f x%d (spread %.2f %.2f %.2f, speed %.2f)", particle, x, y, z, count, dx, dy, dz, speed));
		return count;
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return sendParticles(particle, x, y, z, count, dx, dy, dz, speed);
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		// A second schedule for a position still waiting replaces its due time here, where the
		// game keeps the first and ignores the later one.
		blockTicks.put(pos.immutable(), getGameTime() + delay);
	}

	/** One game tick: the Forge level tick events around the entities' ticks and the due block ticks. */
	public void tick(BooleanSupplier haveTime) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this, haveTime));
		for (Entity e : new ArrayList<>(entities))
			if (!e.isRemoved())
				e.tick();
		entities.removeIf(Entity::isRemoved);
		for (Iterator<Map.Entry<BlockPos, Long>> it = blockTicks.entrySet().iterator(); it.hasNext();) {
			Map.Entry<BlockPos, Long> t = it.next();
			if (t.getValue() <= getGameTime()) {
				it.remove();
				BlockState s = m_8055_(t.getKey());
				s.getBlock().tick(s, this, t.getKey(), random);
			}
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this, haveTime));
	}

	public void m_8793_(BooleanSupplier haveTime) {
		tick(haveTime);
	}

	public void tick() {
		tick(() -> true);
	}
}
