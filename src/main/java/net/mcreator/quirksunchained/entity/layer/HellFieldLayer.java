/*
 * GeckoLib render layer for the hell field entity that keeps a fixed texture location in the
 * quirksunchained namespace and works through the renderer it is built with.
 */
package net.mcreator.quirksunchained.entity.layer;

import net.mcreator.quirksunchained.entity.HellFieldEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class HellFieldLayer extends GeoRenderLayer<HellFieldEntity> {
	private static final ResourceLocation LAYER = new ResourceLocation("quirksunchained", "textures/entities/hellfield.png");

	/**
	 * The renderer is passed straight to GeoRenderLayer, which keeps it for this layer's render
	 * calls.
	 */
	public HellFieldLayer(GeoRenderer<HellFieldEntity> entityRendererIn) {
		super(entityRendererIn);
	}
}
