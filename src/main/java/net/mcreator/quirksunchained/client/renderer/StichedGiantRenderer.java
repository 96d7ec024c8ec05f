/*
 * Renders the Stiched Giant with its GeckoLib model, unscaled, using the texture the model
 * reports.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.StichedGiantEntity;
import net.mcreator.quirksunchained.entity.model.StichedGiantModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class StichedGiantRenderer extends GeoEntityRenderer<StichedGiantEntity> {
	public StichedGiantRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new StichedGiantModel());
		// f_114477_ is 0.5, the value the character renderers in this package share, while the
		// effects use 0.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(StichedGiantEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is built from getTextureLocation, and the passed texture is not read.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
