/*
 * Supplies GeckoLib with the files for LootBoxTier2DisplayItem. It returns the same three fixed
 * paths as LootBoxTier2BlockModel: the shared loot box animation and geometry, and the tier 2
 * texture.
 */
package net.mcreator.quirksunchained.block.model;

import net.mcreator.quirksunchained.block.display.LootBoxTier2DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LootBoxTier2DisplayModel extends GeoModel<LootBoxTier2DisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(LootBoxTier2DisplayItem animatable) {
        return new ResourceLocation("quirksunchained", "animations/lootbox.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LootBoxTier2DisplayItem animatable) {
        return new ResourceLocation("quirksunchained", "geo/lootbox.geo.json");
    }

    /**
     * The entity argument is ignored; the texture path must match the tier 2 block model for the
     * display item and the block to look alike.
     */
    @Override
    public ResourceLocation getTextureResource(LootBoxTier2DisplayItem entity) {
        return new ResourceLocation("quirksunchained", "textures/block/lootboxtier2.png");}
}
