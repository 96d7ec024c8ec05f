// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Forge's own attributes, registered like the vanilla ones when this class loads. */
public class ForgeMod {
	public static final RegistryObject<Attribute> SWIM_SPEED = attribute("swim_speed", new RangedAttribute("forge.swim_speed", 1.0D, 0.0D, 1024.0D));
	public static final RegistryObject<Attribute> ENTITY_GRAVITY = attribute("entity_gravity", new RangedAttribute("forge.entity_gravity", 0.08D, -8.0D, 8.0D));
	public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = attribute("step_height_addition", new RangedAttribute("forge.step_height", 0.0D, -512.0D, 512.0D));
	public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach", new RangedAttribute("forge.block_reach", 4.5D, 0.0D, 1024.0D));

	private static RegistryObject<Attribute> attribute(String name, Attribute value) {
		ResourceLocation id = new ResourceLocation("forge", name);
		ForgeRegistries.ATTRIBUTES.register(id, value);
		return RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
	}
}
