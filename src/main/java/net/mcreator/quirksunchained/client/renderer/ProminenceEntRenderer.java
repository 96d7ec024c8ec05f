/*
 * Renders the Prominence entity with its GeckoLib model at the model's own size, with no scaling
 * step of its own.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.ProminenceEntEntity;
import net.mcreator.quirksunchained.entity.model.ProminenceEntModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ProminenceEntRenderer extends GeoEntityRenderer<ProminenceEntEntity> {
	public ProminenceEntRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ProminenceEntModel());
		// f_114477_ is 0, as for the other effects, while the character renderers here use 0.5.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(ProminenceEntEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is unused, and getTextureLocation supplies the texture for the
		// render type.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
