/*
 * Renders the Hawks entity with its GeckoLib model at default size. The render type is built from
 * the texture getTextureLocation gives for the entity rather than the texture passed in.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.HawksEntity;
import net.mcreator.quirksunchained.entity.model.HawksModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HawksRenderer extends GeoEntityRenderer<HawksEntity> {
	public HawksRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HawksModel());
		// Set to 0.5f, where the effect renderers use 0f.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(HawksEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
