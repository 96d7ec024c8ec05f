// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public String getName() {
		return name().toLowerCase();
	}

	public boolean isCreative() {
		return this == CREATIVE;
	}

	public boolean isSurvival() {
		return this == SURVIVAL || this == ADVENTURE;
	}

	public static GameType byName(String name) {
		for (GameType t : values())
			if (t.getName().equals(name))
				return t;
		return SURVIVAL;
	}
}
