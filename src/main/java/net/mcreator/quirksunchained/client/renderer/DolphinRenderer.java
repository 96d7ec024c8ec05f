/*
 * Renders DolphinEntity through GeckoLib, with geometry, animations and texture taken from
 * DolphinModel.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.DolphinEntity;
import net.mcreator.quirksunchained.entity.model.DolphinModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DolphinRenderer extends GeoEntityRenderer<DolphinEntity> {
	public DolphinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DolphinModel());
		this.f_114477_ = 0.5f;
	}

	/**
	 * Builds the type with m_110473_ from getTextureLocation(animatable), which GeckoLib answers
	 * from the model, so the texture argument is never used and a per-entity texture chosen by the
	 * model is the one drawn.
	 */
	@Override
	public RenderType getRenderType(DolphinEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
