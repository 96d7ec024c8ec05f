// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

/** A shape made of at most one box (full block, or empty). */
public class VoxelShape {
	private final AABB box;

	public VoxelShape(AABB box) {
		this.box = box;
	}

	public boolean isEmpty() {
		return box == null;
	}

	public boolean m_83281_() {
		return isEmpty();
	}

	public double max(Direction.Axis axis) {
		return box == null ? Double.NEGATIVE_INFINITY : axis.choose(box.maxX, box.maxY, box.maxZ);
	}

	public double m_83297_(Direction.Axis axis) {
		return max(axis);
	}

	public double min(Direction.Axis axis) {
		return box == null ? Double.POSITIVE_INFINITY : axis.choose(box.minX, box.minY, box.minZ);
	}

	public AABB bounds() {
		return box;
	}
}
