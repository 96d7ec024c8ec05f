// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world;

/** How hard the game is at a place and time; the stand-in does not weigh in how long a chunk was lived in. */
public class DifficultyInstance {
	private final Difficulty base;
	private final float effectiveDifficulty;

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
		this.base = base;
		this.effectiveDifficulty = base == Difficulty.PEACEFUL ? 0.0F : base.getId() + (base == Difficulty.HARD ? 0.5F : 0.0F) * moonBrightness;
	}

	public Difficulty getDifficulty() {
		return base;
	}

	public float getEffectiveDifficulty() {
		return effectiveDifficulty;
	}

	public boolean isHard() {
		return base == Difficulty.HARD;
	}
}
