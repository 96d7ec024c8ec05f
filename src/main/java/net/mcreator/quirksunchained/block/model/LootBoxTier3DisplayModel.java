/*
 * Supplies GeckoLib with the files for LootBoxTier3DisplayItem. It returns the same three fixed
 * paths as LootBoxTier3BlockModel: the shared loot box animation and geometry, and the tier 3
 * texture.
 */
package net.mcreator.quirksunchained.block.model;

import net.mcreator.quirksunchained.block.display.LootBoxTier3DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LootBoxTier3DisplayModel extends GeoModel<LootBoxTier3DisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(LootBoxTier3DisplayItem animatable) {
        return new ResourceLocation("quirksunchained", "animations/lootbox.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LootBoxTier3DisplayItem animatable) {
        return new ResourceLocation("quirksunchained", "geo/lootbox.geo.json");
    }

    /**
     * The entity argument is ignored; the texture path must match the tier 3 block model for the
     * display item and the block to look alike.
     */
    @Override
    public ResourceLocation getTextureResource(LootBoxTier3DisplayItem entity) {
        return new ResourceLocation("quirksunchained", "textures/block/lootboxtier3.png");}
}
