// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.network;

public class PlayMessages {
	/** The spawn data of an entity as a client receives it; entity classes accept it in their client-side constructor. */
	public static class SpawnEntity {
	}
}
