// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;

/** Another player as the client sees it; the client level brings it up to date with its server player whenever it lists it. */
public class RemotePlayer extends AbstractClientPlayer {
	public RemotePlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}
}
