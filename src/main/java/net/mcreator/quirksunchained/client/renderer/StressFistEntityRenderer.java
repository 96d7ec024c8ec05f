/*
 * Renders the stress fist entity with its GeckoLib model at the model's own size, with no scaling
 * of its own.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.StressFistEntityEntity;
import net.mcreator.quirksunchained.entity.model.StressFistEntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class StressFistEntityRenderer extends GeoEntityRenderer<StressFistEntityEntity> {
	public StressFistEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new StressFistEntityModel());
		// f_114477_ is 0, the value used by the other effect renderers here.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(StressFistEntityEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored in favour of getTextureLocation, so the model controls
		// the texture.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
