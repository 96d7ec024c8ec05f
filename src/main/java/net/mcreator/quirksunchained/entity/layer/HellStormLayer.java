/*
 * GeckoLib render layer for the hell storm entity that keeps a fixed texture location pointing at
 * the same hellfield.png path as the hell field layer.
 */
package net.mcreator.quirksunchained.entity.layer;

import net.mcreator.quirksunchained.entity.HellStormEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class HellStormLayer extends GeoRenderLayer<HellStormEntity> {
	private static final ResourceLocation LAYER = new ResourceLocation("quirksunchained", "textures/entities/hellfield.png");

	/**
	 * The renderer is passed straight to GeoRenderLayer, which keeps it for this layer's render
	 * calls.
	 */
	public HellStormLayer(GeoRenderer<HellStormEntity> entityRendererIn) {
		super(entityRendererIn);
	}
}
