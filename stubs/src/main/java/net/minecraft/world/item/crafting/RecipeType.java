// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>() {
		public String toString() {
			return "smelting";
		}
	};
	RecipeType<SmeltingRecipe> f_44108_ = SMELTING;
}
