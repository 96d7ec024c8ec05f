/*
 * Draws LootBoxDisplayItem through GeckoLib. The constructor creates one LootBoxDisplayModel,
 * which supplies the geometry, animation and texture for every item this renderer draws.
 */
package net.mcreator.quirksunchained.block.renderer;

import net.mcreator.quirksunchained.block.display.LootBoxDisplayItem;
import net.mcreator.quirksunchained.block.model.LootBoxDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class LootBoxDisplayItemRenderer extends GeoItemRenderer<LootBoxDisplayItem> {
    public LootBoxDisplayItemRenderer() {
        super(new LootBoxDisplayModel());
    }

    @Override
	public RenderType getRenderType(LootBoxDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is built from the texture the model reports, so the texture argument
		// passed in is not used.
		return RenderType.m_110473_((this.getTextureLocation(animatable)));
	}
}
