// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Holds no experience, cooking time, group or category, unlike Minecraft's smelting recipe, which
 * carries all of these.
 */
public class SmeltingRecipe implements Recipe<Container> {
	private final ResourceLocation id;
	private final Ingredient ingredient;
	private final ItemStack result;

	public SmeltingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result) {
		this.id = id;
		this.ingredient = ingredient;
		this.result = result;
	}

	public ResourceLocation getId() {
		return id;
	}

	public boolean matches(Container container, Level level) {
		return ingredient.test(container.getItem(0));
	}

	public ItemStack getResultItem(RegistryAccess access) {
		return result;
	}

	public RecipeType<?> getType() {
		return RecipeType.SMELTING;
	}
}
