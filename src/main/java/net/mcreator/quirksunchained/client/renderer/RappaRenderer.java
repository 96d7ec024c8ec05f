/*
 * Renders the Rappa character with its GeckoLib model, unscaled, using the texture the model
 * reports.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.RappaEntity;
import net.mcreator.quirksunchained.entity.model.RappaModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RappaRenderer extends GeoEntityRenderer<RappaEntity> {
	public RappaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RappaModel());
		// 0.5 is the f_114477_ value shared by the character renderers in this package, while the
		// effect renderers use 0.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(RappaEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored in favour of getTextureLocation.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
