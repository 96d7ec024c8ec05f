/*
 * Supplies GeckoLib with the animation, geometry and texture files for LootBoxDisplayItem. It
 * returns the same three fixed paths as LootBoxBlockModel, so the display item and the placed
 * block look alike.
 */
package net.mcreator.quirksunchained.block.model;

import net.mcreator.quirksunchained.block.display.LootBoxDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LootBoxDisplayModel extends GeoModel<LootBoxDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(LootBoxDisplayItem animatable) {
        return new ResourceLocation("quirksunchained", "animations/lootbox.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LootBoxDisplayItem animatable) {
        return new ResourceLocation("quirksunchained", "geo/lootbox.geo.json");
    }

    /**
     * The entity argument is ignored, so every display item gets this one texture.
     */
    @Override
    public ResourceLocation getTextureResource(LootBoxDisplayItem entity) {
        return new ResourceLocation("quirksunchained", "textures/block/lootbox.png");}
}
