// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The integrated server: one overworld, its players, rules and commands. */
public class MinecraftServer {
	private final LevelData levelData = new LevelData();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private Commands commands;
	private int tickCount;

	/**
	 * Only the overworld is made here, where the game also makes the nether and the end, so
	 * getLevel with any other key gives null.
	 */
	public MinecraftServer() {
		levels.put(Level.OVERWORLD, new ServerLevel(this, levelData, Level.OVERWORLD));
		playerList = new PlayerList(this);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerLevel m_129783_() {
		return overworld();
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return getLevel(key);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public Iterable<ServerLevel> m_129785_() {
		return getAllLevels();
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public GameRules getGameRules() {
		return levelData.getGameRules();
	}

	public GameRules m_129900_() {
		return getGameRules();
	}

	public ServerConnectionListener getConnection() {
		return connection;
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public Commands getCommands() {
		if (commands == null)
			commands = new Commands();
		return commands;
	}

	public Commands m_129892_() {
		return getCommands();
	}

	public CommandSourceStack createCommandSourceStack() {
		ServerLevel level = overworld();
		return new CommandSourceStack(CommandSource.f_80164_, new Vec3(levelData.getXSpawn(), levelData.getYSpawn(), levelData.getZSpawn()), Vec2.ZERO, level, 4, "Server", Component.literal("Server"), this, null);
	}

	public CommandSourceStack m_129893_() {
		return createCommandSourceStack();
	}

	public int getTickCount() {
		return tickCount;
	}

	public int m_129921_() {
		return tickCount;
	}

	/** Work handed to the server thread; the stand-in runs in one thread, so it runs at once. */
	public void execute(Runnable task) {
		task.run();
	}

	/** One server tick: the Forge server tick events around the ticks of every level. */
	public void tickServer(BooleanSupplier haveTime) {
		// Only the levels and the level data tick here; the game's server tick also autosaves,
		// updates the player list and handles the connections.
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, haveTime, this));
		for (ServerLevel level : levels.values())
			level.tick(haveTime);
		levelData.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, haveTime, this));
	}

	public void m_5705_(BooleanSupplier haveTime) {
		tickServer(haveTime);
	}

	public void tickServer() {
		tickServer(() -> true);
	}
}
