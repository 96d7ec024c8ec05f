// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ForgeHooks {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> FORGE_ATTRIBUTES = new HashMap<>();

	/** The default attributes mods gave their entity types; DefaultAttributes consults it before the vanilla ones. */
	public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributesView() {
		return Collections.unmodifiableMap(FORGE_ATTRIBUTES);
	}

	/** Asks the mods, on the mod bus, for their entity types' default attributes. */
	public static void modifyAttributes() {
		FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeCreationEvent(FORGE_ATTRIBUTES));
	}
}
