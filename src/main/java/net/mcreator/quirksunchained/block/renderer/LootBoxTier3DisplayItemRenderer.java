/*
 * Draws LootBoxTier3DisplayItem through GeckoLib. The constructor creates one
 * LootBoxTier3DisplayModel, which supplies the geometry, animation and tier 3 texture for every
 * item this renderer draws.
 */
package net.mcreator.quirksunchained.block.renderer;

import net.mcreator.quirksunchained.block.display.LootBoxTier3DisplayItem;
import net.mcreator.quirksunchained.block.model.LootBoxTier3DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class LootBoxTier3DisplayItemRenderer extends GeoItemRenderer<LootBoxTier3DisplayItem> {
    public LootBoxTier3DisplayItemRenderer() {
        super(new LootBoxTier3DisplayModel());
    }

    @Override
	public RenderType getRenderType(LootBoxTier3DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is built from the model's texture lookup, not from the texture
		// parameter, so any texture change belongs in the model.
		return RenderType.m_110473_((this.getTextureLocation(animatable)));
	}
}
