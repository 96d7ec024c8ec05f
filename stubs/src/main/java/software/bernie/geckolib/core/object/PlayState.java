// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package software.bernie.geckolib.core.object;

/** Whether a controller keeps playing after its handler ran. */
public enum PlayState {
	CONTINUE, STOP
}
