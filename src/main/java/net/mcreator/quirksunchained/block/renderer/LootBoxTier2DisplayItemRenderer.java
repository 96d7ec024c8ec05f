/*
 * Draws LootBoxTier2DisplayItem through GeckoLib. The constructor creates one
 * LootBoxTier2DisplayModel, which supplies the geometry, animation and tier 2 texture for every
 * item this renderer draws.
 */
package net.mcreator.quirksunchained.block.renderer;

import net.mcreator.quirksunchained.block.display.LootBoxTier2DisplayItem;
import net.mcreator.quirksunchained.block.model.LootBoxTier2DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class LootBoxTier2DisplayItemRenderer extends GeoItemRenderer<LootBoxTier2DisplayItem> {
    public LootBoxTier2DisplayItemRenderer() {
        super(new LootBoxTier2DisplayModel());
    }

    @Override
	public RenderType getRenderType(LootBoxTier2DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is built from the model's texture lookup, not from the texture
		// parameter, so any texture change belongs in the model.
		return RenderType.m_110473_((this.getTextureLocation(animatable)));
	}
}
