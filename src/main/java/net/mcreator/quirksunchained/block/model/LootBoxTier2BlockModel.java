/*
 * Supplies GeckoLib with the files for LootBoxTier2TileEntity. It reuses the basic loot box
 * animation and geometry but returns the tier 2 texture, and each method ignores the entity passed
 * in.
 */
package net.mcreator.quirksunchained.block.model;

import net.mcreator.quirksunchained.block.entity.LootBoxTier2TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LootBoxTier2BlockModel extends GeoModel<LootBoxTier2TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(LootBoxTier2TileEntity animatable) {
        return new ResourceLocation("quirksunchained", "animations/lootbox.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LootBoxTier2TileEntity animatable) {
        return new ResourceLocation("quirksunchained", "geo/lootbox.geo.json");
    }

    /**
     * Only this path differs from LootBoxBlockModel, so tier 2 is the same shape with a different
     * skin.
     */
    @Override
    public ResourceLocation getTextureResource(LootBoxTier2TileEntity animatable) {
        return new ResourceLocation("quirksunchained", "textures/block/lootboxtier2.png");
    }
}
