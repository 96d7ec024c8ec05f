/*
 * Renders the gorilla entity through its GeckoLib model without overriding the scale.
 * getRenderType builds its render type from the texture that getTextureLocation reports, not from
 * the texture argument.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.GorillaEntity;
import net.mcreator.quirksunchained.entity.model.GorillaModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GorillaRenderer extends GeoEntityRenderer<GorillaEntity> {
	public GorillaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GorillaModel());
		// Set to 0.5f here, where the effect renderers in this package set 0f.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(GorillaEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
