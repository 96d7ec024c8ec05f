/*
 * GeckoLib render layer for the buckshot entity that keeps a fixed texture location in the
 * quirksunchained namespace and works through the renderer it is built with.
 */
package net.mcreator.quirksunchained.entity.layer;

import net.mcreator.quirksunchained.entity.BuckshotEntEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class BuckshotEntLayer extends GeoRenderLayer<BuckshotEntEntity> {
	private static final ResourceLocation LAYER = new ResourceLocation("quirksunchained", "textures/entities/buckshot.png");

	/**
	 * The renderer is passed straight to GeoRenderLayer, which keeps it for this layer's render
	 * calls.
	 */
	public BuckshotEntLayer(GeoRenderer<BuckshotEntEntity> entityRendererIn) {
		super(entityRendererIn);
	}
}
