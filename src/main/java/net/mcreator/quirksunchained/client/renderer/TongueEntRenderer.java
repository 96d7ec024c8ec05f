/*
 * Renders the tongue entity with its GeckoLib model at the model's own size, without a scaling
 * step.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.TongueEntEntity;
import net.mcreator.quirksunchained.entity.model.TongueEntModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TongueEntRenderer extends GeoEntityRenderer<TongueEntEntity> {
	public TongueEntRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TongueEntModel());
		// f_114477_ is 0, the value shared by the effect renderers here.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(TongueEntEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture is unused, and getTextureLocation supplies it.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
