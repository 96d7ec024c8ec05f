// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Starts the game with the mod and reads what the player does from standard input, one line each:
 * "/command", "key NAME [ms]", "tick [N]", "look YAW PITCH", "spawn ENTITY_ID", "hold ITEM_ID [COUNT]",
 * "use", "attack", "chat TEXT", "screen", "click N|LABEL", "type N TEXT", "close", "draw", "tabs", "join NAME", "endexit".
 */
public final class Launcher {
	private Launcher() {
	}

	public static void main(String[] args) throws IOException {
		Host host = Host.start();
		Show.line("info", "started; " + host.player().getName().getString() + " is in the world");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				host.perform(line);
			} catch (RuntimeException e) {
				Show.line("error", line + ": " + e);
			}
		}
	}
}
