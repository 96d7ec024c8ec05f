/*
 * Renders DaigoroBanjoEntity through GeckoLib, with geometry, animations and texture supplied by
 * DaigoroBanjoModel.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.DaigoroBanjoEntity;
import net.mcreator.quirksunchained.entity.model.DaigoroBanjoModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DaigoroBanjoRenderer extends GeoEntityRenderer<DaigoroBanjoEntity> {
	public DaigoroBanjoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DaigoroBanjoModel());
		this.f_114477_ = 0.5f;
	}

	/**
	 * The texture argument is ignored; the type comes from m_110473_ applied to the texture
	 * GeckoLib resolves from the model, so a texture the model picks for this entity is what gets
	 * drawn.
	 */
	@Override
	public RenderType getRenderType(DaigoroBanjoEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
