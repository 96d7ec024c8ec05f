package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.block.entity.LootBoxTier2TileEntity;
import net.mcreator.quirksunchained.block.entity.LootBoxTier3TileEntity;
import net.mcreator.quirksunchained.block.entity.LootBoxTileEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block entity types of the three loot boxes, one for each block, under the block's own name. The
 * blocks are resolved inside the suppliers, which run after the block registry.
 */
public class QuirksunchainedModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "quirksunchained");
	public static final RegistryObject<BlockEntityType<LootBoxTileEntity>> LOOT_BOX = REGISTRY.register("loot_box",
			() -> BlockEntityType.Builder.m_155273_(LootBoxTileEntity::new, QuirksunchainedModBlocks.LOOT_BOX.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<LootBoxTier2TileEntity>> LOOT_BOX_TIER_2 = REGISTRY.register("loot_box_tier_2",
			() -> BlockEntityType.Builder.m_155273_(LootBoxTier2TileEntity::new, QuirksunchainedModBlocks.LOOT_BOX_TIER_2.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<LootBoxTier3TileEntity>> LOOT_BOX_TIER_3 = REGISTRY.register("loot_box_tier_3",
			() -> BlockEntityType.Builder.m_155273_(LootBoxTier3TileEntity::new, QuirksunchainedModBlocks.LOOT_BOX_TIER_3.get()).m_58966_(null));
}
