/*
 * Draws LootBoxTier3TileEntity blocks through GeckoLib. The constructor creates one
 * LootBoxTier3BlockModel, which supplies the geometry, animation and tier 3 texture for every
 * block this renderer draws.
 */
package net.mcreator.quirksunchained.block.renderer;

import net.mcreator.quirksunchained.block.entity.LootBoxTier3TileEntity;
import net.mcreator.quirksunchained.block.model.LootBoxTier3BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class LootBoxTier3TileRenderer extends GeoBlockRenderer<LootBoxTier3TileEntity> {
    public LootBoxTier3TileRenderer() {
        super(new LootBoxTier3BlockModel());
    }

    @Override
    public RenderType getRenderType(LootBoxTier3TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource,
                                    float partialTick) {
        // The render type is built from the model's texture lookup, not from the texture
        // parameter, so any texture change belongs in LootBoxTier3BlockModel.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
