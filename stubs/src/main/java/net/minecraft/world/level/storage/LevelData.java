// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

/** The world's settings and clock, shared by the server level and the client level. */
public class LevelData {
	private final GameRules gameRules = new GameRules();
	private int xSpawn;
	private int ySpawn;
	private int zSpawn;
	private boolean raining;
	private boolean thundering;
	private long gameTime;
	private long dayTime;
	private Difficulty difficulty = Difficulty.NORMAL;

	public GameRules getGameRules() {
		return gameRules;
	}

	public GameRules m_5470_() {
		return gameRules;
	}

	public void setSpawn(int x, int y, int z) {
		xSpawn = x;
		ySpawn = y;
		zSpawn = z;
	}

	public int getXSpawn() {
		return xSpawn;
	}

	public int m_6789_() {
		return xSpawn;
	}

	public int getYSpawn() {
		return ySpawn;
	}

	public int m_6527_() {
		return ySpawn;
	}

	public int getZSpawn() {
		return zSpawn;
	}

	public int m_6526_() {
		return zSpawn;
	}

	public boolean isRaining() {
		return raining;
	}

	public boolean m_6533_() {
		return raining;
	}

	public void setRaining(boolean raining) {
		this.raining = raining;
	}

	public void m_5565_(boolean raining) {
		setRaining(raining);
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public long getGameTime() {
		return gameTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	/** Advances the clock by one tick. */
	public void tick() {
		gameTime++;
		dayTime++;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public boolean isHardcore() {
		return false;
	}
}
