// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package software.bernie.geckolib.cache.object;

import java.util.List;

/** A model baked from its geometry file: its top-level bones. */
public record BakedGeoModel(List<GeoBone> topLevelBones) {
}
