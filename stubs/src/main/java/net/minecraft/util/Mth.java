// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.util;

public class Mth {
	public static final float PI = (float) Math.PI;
	public static final float DEG_TO_RAD = PI / 180.0F;
	public static final float RAD_TO_DEG = 180.0F / PI;

	/**
	 * Exact in this stub; the game reads sine and cosine from a precomputed table, so its results
	 * can differ slightly.
	 */
	public static float sin(float a) {
		return (float) Math.sin(a);
	}

	public static float m_14031_(float a) {
		return sin(a);
	}

	public static float cos(float a) {
		return (float) Math.cos(a);
	}

	public static float m_14089_(float a) {
		return cos(a);
	}

	public static float sqrt(float a) {
		return (float) Math.sqrt(a);
	}

	public static float m_14116_(float a) {
		return sqrt(a);
	}

	public static int floor(double a) {
		return (int) Math.floor(a);
	}

	public static int m_14107_(double a) {
		return floor(a);
	}

	public static float clamp(float v, float lo, float hi) {
		return v < lo ? lo : Math.min(v, hi);
	}

	public static float m_14036_(float v, float lo, float hi) {
		return clamp(v, lo, hi);
	}

	public static double clamp(double v, double lo, double hi) {
		return v < lo ? lo : Math.min(v, hi);
	}

	public static int clamp(int v, int lo, int hi) {
		return v < lo ? lo : Math.min(v, hi);
	}

	/**
	 * Exact in this stub; the game computes atan2 with its own approximation, so small differences
	 * are possible.
	 */
	public static double atan2(double y, double x) {
		return Math.atan2(y, x);
	}

	public static double m_14136_(double y, double x) {
		return atan2(y, x);
	}

	public static float lerp(float t, float a, float b) {
		return a + t * (b - a);
	}

	public static float m_14179_(float t, float a, float b) {
		return lerp(t, a, b);
	}

	public static double lerp(double t, double a, double b) {
		return a + t * (b - a);
	}

	public static double m_14139_(double t, double a, double b) {
		return lerp(t, a, b);
	}

	public static float wrapDegrees(float a) {
		float r = a % 360.0F;
		if (r >= 180.0F)
			r -= 360.0F;
		if (r < -180.0F)
			r += 360.0F;
		return r;
	}

	/** Interpolates between two angles in degrees the short way round. */
	public static float rotLerp(float t, float a, float b) {
		return a + t * wrapDegrees(b - a);
	}

	public static float m_14189_(float t, float a, float b) {
		return rotLerp(t, a, b);
	}

	public static int nextInt(RandomSource r, int lo, int hi) {
		return lo >= hi ? lo : r.nextInt(hi - lo + 1) + lo;
	}

	public static int m_216271_(RandomSource r, int lo, int hi) {
		return nextInt(r, lo, hi);
	}

	public static double nextDouble(RandomSource r, double lo, double hi) {
		return lo >= hi ? lo : r.nextDouble() * (hi - lo) + lo;
	}

	public static double m_216263_(RandomSource r, double lo, double hi) {
		return nextDouble(r, lo, hi);
	}
}
