// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import net.minecraft.core.Vec3i;
import net.minecraft.util.Mth;

public class Vec3 implements Position {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = this.x = x;
		this.f_82480_ = this.y = y;
		this.f_82481_ = this.z = z;
	}

	public static Vec3 atLowerCornerOf(Vec3i v) {
		return new Vec3(v.getX(), v.getY(), v.getZ());
	}

	public static Vec3 atCenterOf(Vec3i v) {
		return new Vec3(v.getX() + 0.5, v.getY() + 0.5, v.getZ() + 0.5);
	}

	/** The unit look vector for a pitch (x) and yaw (y) in degrees. */
	public static Vec3 directionFromRotation(float pitch, float yaw) {
		float cy = Mth.cos(-yaw * Mth.DEG_TO_RAD - Mth.PI), sy = Mth.sin(-yaw * Mth.DEG_TO_RAD - Mth.PI);
		float cp = -Mth.cos(-pitch * Mth.DEG_TO_RAD), sp = Mth.sin(-pitch * Mth.DEG_TO_RAD);
		return new Vec3(sy * cp, sp, cy * cp);
	}

	public double x() {
		return x;
	}

	public double y() {
		return y;
	}

	public double z() {
		return z;
	}

	public Vec3 add(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 m_82520_(double dx, double dy, double dz) {
		return add(dx, dy, dz);
	}

	public Vec3 add(Vec3 v) {
		return add(v.x, v.y, v.z);
	}

	public Vec3 m_82549_(Vec3 v) {
		return add(v);
	}

	public Vec3 subtract(double dx, double dy, double dz) {
		return add(-dx, -dy, -dz);
	}

	public Vec3 m_82492_(double dx, double dy, double dz) {
		return subtract(dx, dy, dz);
	}

	public Vec3 subtract(Vec3 v) {
		return subtract(v.x, v.y, v.z);
	}

	public Vec3 m_82546_(Vec3 v) {
		return subtract(v);
	}

	public Vec3 scale(double f) {
		return new Vec3(x * f, y * f, z * f);
	}

	public Vec3 m_82490_(double f) {
		return scale(f);
	}

	public Vec3 multiply(double fx, double fy, double fz) {
		return new Vec3(x * fx, y * fy, z * fz);
	}

	public Vec3 m_82542_(double fx, double fy, double fz) {
		return multiply(fx, fy, fz);
	}

	public double length() {
		return Math.sqrt(lengthSqr());
	}

	public double m_82553_() {
		return length();
	}

	public double lengthSqr() {
		return x * x + y * y + z * z;
	}

	public double m_82556_() {
		return lengthSqr();
	}

	public double horizontalDistanceSqr() {
		return x * x + z * z;
	}

	public double m_165925_() {
		return horizontalDistanceSqr();
	}

	public Vec3 normalize() {
		double l = length();
		return l < 1.0E-4 ? ZERO : new Vec3(x / l, y / l, z / l);
	}

	public Vec3 m_82541_() {
		return normalize();
	}

	public double dot(Vec3 v) {
		return x * v.x + y * v.y + z * v.z;
	}

	public double m_82526_(Vec3 v) {
		return dot(v);
	}

	public double distanceToSqr(Vec3 v) {
		return distanceToSqr(v.x, v.y, v.z);
	}

	public double m_82557_(Vec3 v) {
		return distanceToSqr(v);
	}

	public double distanceToSqr(double ox, double oy, double oz) {
		double dx = ox - x, dy = oy - y, dz = oz - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceTo(Vec3 v) {
		return Math.sqrt(distanceToSqr(v));
	}

	public double m_82554_(Vec3 v) {
		return distanceTo(v);
	}

	@Override
	public boolean equals(Object o) {
		// Compares with ==, so 0.0 and -0.0 count as equal and a NaN component never matches. The
		// game's Vec3 compares each component with Double.compare instead.
		return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
