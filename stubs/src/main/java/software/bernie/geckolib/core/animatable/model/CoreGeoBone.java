// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package software.bernie.geckolib.core.animatable.model;

/** A bone of a GeckoLib model: rotation in radians. */
public interface CoreGeoBone {
	String getName();

	void setRotX(float value);

	void setRotY(float value);

	void setRotZ(float value);
}
