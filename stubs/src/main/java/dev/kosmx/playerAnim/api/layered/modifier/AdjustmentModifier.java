// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package dev.kosmx.playerAnim.api.layered.modifier;

import dev.kosmx.playerAnim.core.util.Vec3f;

import java.util.Optional;
import java.util.function.Function;

/** Adds a rotation and offset to named body parts of the wrapped animation. */
public class AdjustmentModifier extends AbstractModifier {
	private final Function<String, Optional<PartModifier>> source;

	public AdjustmentModifier(Function<String, Optional<PartModifier>> source) {
		this.source = source;
	}

	/** A rotation (radians) and an offset added to a body part. */
	public record PartModifier(Vec3f rotation, Vec3f offset) {
	}
}
