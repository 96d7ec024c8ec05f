/*
 * Supplies GeckoLib with the animation, geometry and texture files for LootBoxTileEntity. Each
 * method ignores the entity passed in and returns a fixed path in the quirksunchained namespace,
 * so every basic loot box block shares one look.
 */
package net.mcreator.quirksunchained.block.model;

import net.mcreator.quirksunchained.block.entity.LootBoxTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LootBoxBlockModel extends GeoModel<LootBoxTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(LootBoxTileEntity animatable) {
        return new ResourceLocation("quirksunchained", "animations/lootbox.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LootBoxTileEntity animatable) {
        return new ResourceLocation("quirksunchained", "geo/lootbox.geo.json");
    }

    /**
     * The texture is the only path that differs between the block models of the three tiers.
     */
    @Override
    public ResourceLocation getTextureResource(LootBoxTileEntity animatable) {
        return new ResourceLocation("quirksunchained", "textures/block/lootbox.png");
    }
}
