// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float f_20377_;
	public final float f_20378_;
	public final boolean f_20379_;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.f_20377_ = width;
		this.f_20378_ = height;
		this.f_20379_ = fixed;
	}

	public static EntityDimensions m_20395_(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	public static EntityDimensions scalable(float width, float height) {
		return m_20395_(width, height);
	}

	public static EntityDimensions m_20398_(float width, float height) {
		return new EntityDimensions(width, height, true);
	}

	public static EntityDimensions fixed(float width, float height) {
		return m_20398_(width, height);
	}

	public EntityDimensions m_20388_(float factor) {
		return m_20390_(factor, factor);
	}

	public EntityDimensions scale(float factor) {
		return m_20388_(factor);
	}

	public EntityDimensions m_20390_(float widthFactor, float heightFactor) {
		return f_20379_ || widthFactor == 1.0F && heightFactor == 1.0F ? this : m_20395_(f_20377_ * widthFactor, f_20378_ * heightFactor);
	}
}
