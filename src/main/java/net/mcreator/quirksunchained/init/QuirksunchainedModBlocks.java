package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.block.LootBoxBlock;
import net.mcreator.quirksunchained.block.LootBoxTier2Block;
import net.mcreator.quirksunchained.block.LootBoxTier3Block;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block registry for the mod. QuirksunchainedModItems takes the names of the three loot box items
 * from these ids, and QuirksunchainedModBlockEntities binds one block entity type to each block.
 */
public class QuirksunchainedModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "quirksunchained");
	public static final RegistryObject<Block> LOOT_BOX = REGISTRY.register("loot_box", () -> new LootBoxBlock());
	public static final RegistryObject<Block> LOOT_BOX_TIER_2 = REGISTRY.register("loot_box_tier_2", () -> new LootBoxTier2Block());
	public static final RegistryObject<Block> LOOT_BOX_TIER_3 = REGISTRY.register("loot_box_tier_3", () -> new LootBoxTier3Block());
}
