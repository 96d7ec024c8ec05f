/*
 * Renders the Nagant entity with its GeckoLib model at default size. The render type is taken from
 * the texture getTextureLocation returns rather than the texture passed in.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.NagantEntity;
import net.mcreator.quirksunchained.entity.model.NagantModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NagantRenderer extends GeoEntityRenderer<NagantEntity> {
	public NagantRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new NagantModel());
		// Set to 0.5f, the same as the other GeckoLib character renderers here.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(NagantEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
