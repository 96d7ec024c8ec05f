/*
 * Draws LootBoxTileEntity blocks through GeckoLib. The constructor creates one LootBoxBlockModel,
 * which supplies the geometry, animation and texture for every basic loot box block.
 */
package net.mcreator.quirksunchained.block.renderer;

import net.mcreator.quirksunchained.block.entity.LootBoxTileEntity;
import net.mcreator.quirksunchained.block.model.LootBoxBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class LootBoxTileRenderer extends GeoBlockRenderer<LootBoxTileEntity> {
    public LootBoxTileRenderer() {
        super(new LootBoxBlockModel());
    }

    @Override
    public RenderType getRenderType(LootBoxTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource,
                                    float partialTick) {
        // The render type is built from the model's texture lookup, not from the texture parameter
        // passed in.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
