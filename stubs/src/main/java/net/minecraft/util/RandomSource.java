// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource create() {
		return new Java(new Random());
	}

	static RandomSource m_216327_() {
		return create();
	}

	static RandomSource create(long seed) {
		return new Java(new Random(seed));
	}

	int nextInt();

	int nextInt(int bound);

	float nextFloat();

	double nextDouble();

	boolean nextBoolean();

	double nextGaussian();

	default int m_188502_() {
		return nextInt();
	}

	default int m_188503_(int bound) {
		return nextInt(bound);
	}

	default int nextInt(int lo, int hi) {
		return lo + nextInt(hi - lo);
	}

	default int m_216332_(int lo, int hi) {
		return nextInt(lo, hi);
	}

	default float m_188501_() {
		return nextFloat();
	}

	default double m_188500_() {
		return nextDouble();
	}

	default boolean m_188499_() {
		return nextBoolean();
	}

	default double m_188583_() {
		return nextGaussian();
	}

	/** A random source backed by java.util.Random. */
	class Java implements RandomSource {
		private final Random random;

		Java(Random random) {
			this.random = random;
		}

		public int nextInt() {
			return random.nextInt();
		}

		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		public float nextFloat() {
			return random.nextFloat();
		}

		public double nextDouble() {
			return random.nextDouble();
		}

		public boolean nextBoolean() {
			return random.nextBoolean();
		}

		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}
