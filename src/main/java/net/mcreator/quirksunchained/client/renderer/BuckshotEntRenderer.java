/*
 * Renders BuckshotEntEntity through GeckoLib with BuckshotEntModel, plus a BuckshotEntLayer added
 * once at construction that GeckoLib runs on every render of this entity type.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.BuckshotEntEntity;
import net.mcreator.quirksunchained.entity.layer.BuckshotEntLayer;
import net.mcreator.quirksunchained.entity.model.BuckshotEntModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BuckshotEntRenderer extends GeoEntityRenderer<BuckshotEntEntity> {
	public BuckshotEntRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BuckshotEntModel());
		this.f_114477_ = 0f;
		// The layer is handed this renderer, so it can only be built after super(...) has run.
		this.addRenderLayer(new BuckshotEntLayer(this));
	}

	/**
	 * Builds the type with m_110473_ from the model-resolved texture for this entity, not from the
	 * texture argument.
	 */
	@Override
	public RenderType getRenderType(BuckshotEntEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
