/*
 * Renders the Sun Death effect through GeckoLib at the model's own size, with a SunDeathEntLayer
 * drawn in addition to the base model.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.SunDeathEntEntity;
import net.mcreator.quirksunchained.entity.layer.SunDeathEntLayer;
import net.mcreator.quirksunchained.entity.model.SunDeathEntModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SunDeathEntRenderer extends GeoEntityRenderer<SunDeathEntEntity> {
	public SunDeathEntRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SunDeathEntModel());
		// f_114477_ is 0, as for the other effects.
		this.f_114477_ = 0f;
		// The layer is added once, in the constructor, and is handed this renderer, so it runs on
		// every draw of every Sun Death entity.
		this.addRenderLayer(new SunDeathEntLayer(this));
	}

	@Override
	public RenderType getRenderType(SunDeathEntEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is unused, and getTextureLocation decides the texture.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
