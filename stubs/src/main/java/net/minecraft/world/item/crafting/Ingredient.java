// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(new Item[0]);
	private final Item[] items;

	private Ingredient(Item[] items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toArray(Item[]::new));
	}

	public static Ingredient m_43929_(ItemLike... items) {
		return of(items);
	}

	public static Ingredient of(ItemStack... stacks) {
		return new Ingredient(Arrays.stream(stacks).map(ItemStack::getItem).toArray(Item[]::new));
	}

	public boolean test(ItemStack stack) {
		// An empty ingredient matches nothing here, not even an empty stack, unlike Minecraft,
		// whose empty ingredient matches an empty stack.
		return stack != null && Arrays.stream(items).anyMatch(stack::is);
	}

	public boolean isEmpty() {
		return items.length == 0;
	}
}
