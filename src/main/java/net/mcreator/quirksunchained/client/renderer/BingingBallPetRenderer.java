/*
 * Renders BingingBallPetEntity through GeckoLib, with BingingBallPetModel supplying its geometry,
 * animations and texture.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.BingingBallPetEntity;
import net.mcreator.quirksunchained.entity.model.BingingBallPetModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BingingBallPetRenderer extends GeoEntityRenderer<BingingBallPetEntity> {
	public BingingBallPetRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BingingBallPetModel());
		this.f_114477_ = 0.5f;
	}

	/**
	 * Ignores the texture argument and builds the type with m_110473_ from
	 * getTextureLocation(animatable), which GeckoLib answers from the model, so a per-entity
	 * texture chosen there is the one drawn.
	 */
	@Override
	public RenderType getRenderType(BingingBallPetEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
