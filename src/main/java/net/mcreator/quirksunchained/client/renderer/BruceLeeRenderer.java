/*
 * Renders BruceLeeEntity through GeckoLib, taking its geometry, animations and texture from
 * BruceLeeModel.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.BruceLeeEntity;
import net.mcreator.quirksunchained.entity.model.BruceLeeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BruceLeeRenderer extends GeoEntityRenderer<BruceLeeEntity> {
	public BruceLeeRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BruceLeeModel());
		this.f_114477_ = 0.5f;
	}

	/**
	 * The texture argument goes unused: the type comes from m_110473_ applied to
	 * getTextureLocation(animatable), which GeckoLib looks up on the model, so whatever texture
	 * the model picks for this entity is the one drawn.
	 */
	@Override
	public RenderType getRenderType(BruceLeeEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
