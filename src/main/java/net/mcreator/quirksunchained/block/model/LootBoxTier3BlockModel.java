/*
 * Supplies GeckoLib with the files for LootBoxTier3TileEntity. It reuses the basic loot box
 * animation and geometry but returns the tier 3 texture, and each method ignores the entity passed
 * in.
 */
package net.mcreator.quirksunchained.block.model;

import net.mcreator.quirksunchained.block.entity.LootBoxTier3TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LootBoxTier3BlockModel extends GeoModel<LootBoxTier3TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(LootBoxTier3TileEntity animatable) {
        return new ResourceLocation("quirksunchained", "animations/lootbox.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LootBoxTier3TileEntity animatable) {
        return new ResourceLocation("quirksunchained", "geo/lootbox.geo.json");
    }

    /**
     * Only this path differs from LootBoxBlockModel, so tier 3 is the same shape with a different
     * skin.
     */
    @Override
    public ResourceLocation getTextureResource(LootBoxTier3TileEntity animatable) {
        return new ResourceLocation("quirksunchained", "textures/block/lootboxtier3.png");
    }
}
