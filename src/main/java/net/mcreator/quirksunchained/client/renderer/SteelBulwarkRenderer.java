/*
 * Renders the Steel Bulwark entity with its GeckoLib model at the model's own size and texture.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.SteelBulwarkEntity;
import net.mcreator.quirksunchained.entity.model.SteelBulwarkModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SteelBulwarkRenderer extends GeoEntityRenderer<SteelBulwarkEntity> {
	public SteelBulwarkRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SteelBulwarkModel());
		// Uses 0.5 for f_114477_, like the other character renderers here, rather than the 0 of
		// the effect renderers.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(SteelBulwarkEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is unused, and getTextureLocation decides the texture.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
