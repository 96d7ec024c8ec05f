// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.launcher;

/** Prints what the game would show the player, one line each: chat, actionbar, title, sound, particle, command, screen, death, info. */
public class Show {
	public static void line(String kind, String text) {
		System.out.println("[" + kind + "] " + text);
	}
}
