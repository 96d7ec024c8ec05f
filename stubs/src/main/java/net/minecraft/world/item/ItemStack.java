// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.item;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.google.common.collect.Multimap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
	public static final ItemStack f_41583_ = EMPTY;
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public static ItemStack of(CompoundTag tag) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id").isEmpty() ? "minecraft:air" : tag.getString("id")));
		if (item == null || item == Items.AIR)
			return EMPTY;
		ItemStack s = new ItemStack(item, tag.getByte("Count"));
		if (tag.contains("tag"))
			s.tag = tag.getCompound("tag").copy();
		return s;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		return of(tag);
	}

	public CompoundTag save(CompoundTag out) {
		out.putString("id", String.valueOf(getItem().getId()));
		out.putByte("Count", (byte) count);
		if (tag != null)
			out.put("tag", tag.copy());
		return out;
	}

	public CompoundTag m_41739_(CompoundTag out) {
		return save(out);
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public boolean m_41619_() {
		return isEmpty();
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public Item m_41720_() {
		return getItem();
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean m_150930_(Item other) {
		return is(other);
	}

	/** Whether the item is bound to the tag, or the tag file data/NS/tags/items/PATH.json on the class path lists it. */
	public boolean is(TagKey<Item> tag) {
		if (tag.contains(getItem()))
			return true;
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(getItem());
		try (InputStream in = ItemStack.class.getResourceAsStream("/data/" + tag.location().getNamespace() + "/tags/items/" + tag.location().getPath() + ".json")) {
			// A plain text search for the quoted id: entries that name another tag with # are not
			// followed, unlike the game's loaded tags.
			return in != null && key != null && new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"" + key + "\"");
		} catch (IOException e) {
			return false;
		}
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return is(tag);
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && java.util.Objects.equals(a.tag, b.tag);
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public int m_41613_() {
		return getCount();
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void m_41764_(int count) {
		setCount(count);
	}

	public void grow(int n) {
		setCount(count + n);
	}

	public void shrink(int n) {
		grow(-n);
	}

	public int getMaxStackSize() {
		return getItem().getMaxStackSize();
	}

	public int m_41741_() {
		return getMaxStackSize();
	}

	public ItemStack split(int n) {
		int taken = Math.min(n, getCount());
		ItemStack out = copy();
		out.setCount(taken);
		shrink(taken);
		return out;
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack s = new ItemStack(item, count);
		if (tag != null)
			s.tag = tag.copy();
		return s;
	}

	public ItemStack m_41777_() {
		return copy();
	}

	public boolean hasTag() {
		// Unlike the game, an empty stack with a tag still answers true.
		return tag != null && !tag.isEmpty();
	}

	public CompoundTag getTag() {
		return tag;
	}

	public void setTag(CompoundTag tag) {
		this.tag = tag;
	}

	public CompoundTag getOrCreateTag() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag m_41784_() {
		return getOrCreateTag();
	}

	public Component getHoverName() {
		CompoundTag display = tag == null ? null : tag.getCompound("display");
		// Reads Name as plain text, where the game parses it as JSON text; setHoverName likewise
		// writes plain text.
		return display != null && display.contains("Name") ? Component.literal(display.getString("Name")) : getItem().getName(this);
	}

	public ItemStack setHoverName(Component name) {
		CompoundTag display = getOrCreateTag().getCompound("display");
		display.putString("Name", name.getString());
		tag.put("display", display);
		return this;
	}

	public ItemStack m_41714_(Component name) {
		return setHoverName(name);
	}

	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
		// Ignores an AttributeModifiers list in the tag, which the game uses in place of the
		// item's defaults.
		return getItem().getDefaultAttributeModifiers(slot);
	}

	public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
		return getAttributeModifiers(slot);
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
