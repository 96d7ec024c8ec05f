/*
 * Draws LootBoxTier2TileEntity blocks through GeckoLib. The constructor creates one
 * LootBoxTier2BlockModel, which supplies the geometry, animation and tier 2 texture for every
 * block this renderer draws.
 */
package net.mcreator.quirksunchained.block.renderer;

import net.mcreator.quirksunchained.block.entity.LootBoxTier2TileEntity;
import net.mcreator.quirksunchained.block.model.LootBoxTier2BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class LootBoxTier2TileRenderer extends GeoBlockRenderer<LootBoxTier2TileEntity> {
    public LootBoxTier2TileRenderer() {
        super(new LootBoxTier2BlockModel());
    }

    @Override
    public RenderType getRenderType(LootBoxTier2TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource,
                                    float partialTick) {
        // The render type is built from the model's texture lookup, not from the texture
        // parameter, so any texture change belongs in LootBoxTier2BlockModel.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
