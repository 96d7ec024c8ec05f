// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

/** The game's recipes; the stand-in starts with none and takes the ones added to it. */
public class RecipeManager {
	public static final RecipeManager INSTANCE = new RecipeManager();
	private final List<Recipe<?>> recipes = new ArrayList<>();

	public void add(Recipe<?> recipe) {
		recipes.add(recipe);
	}

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C container, Level level) {
		for (Recipe<?> r : recipes)
			if (r.getType() == type && ((T) r).matches(container, level))
				return Optional.of((T) r);
		return Optional.empty();
	}

	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
		return getRecipeFor(type, container, level);
	}
}
