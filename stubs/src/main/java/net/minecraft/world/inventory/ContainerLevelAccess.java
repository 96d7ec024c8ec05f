// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
	ContainerLevelAccess NULL = new ContainerLevelAccess() {
		public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> f) {
			return Optional.empty();
		}
	};
	ContainerLevelAccess f_39287_ = NULL;

	static ContainerLevelAccess create(Level level, BlockPos pos) {
		return new ContainerLevelAccess() {
			public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> f) {
				return Optional.ofNullable(f.apply(level, pos));
			}
		};
	}

	static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
		return create(level, pos);
	}

	<T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> f);

	default <T> T evaluate(BiFunction<Level, BlockPos, T> f, T otherwise) {
		return evaluate(f).orElse(otherwise);
	}

	default void execute(BiConsumer<Level, BlockPos> f) {
		evaluate((level, pos) -> {
			f.accept(level, pos);
			return Optional.empty();
		});
	}
}
