/*
 * Renders the hair raiser effect entity through its GeckoLib model at its default size, since
 * preRender is not overridden. getRenderType takes its texture from getTextureLocation rather than
 * the texture it is passed.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.HairRaiserVfxEntity;
import net.mcreator.quirksunchained.entity.model.HairRaiserVfxModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HairRaiserVfxRenderer extends GeoEntityRenderer<HairRaiserVfxEntity> {
	public HairRaiserVfxRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HairRaiserVfxModel());
		// Set to 0f, matching the other effect renderers.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(HairRaiserVfxEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
