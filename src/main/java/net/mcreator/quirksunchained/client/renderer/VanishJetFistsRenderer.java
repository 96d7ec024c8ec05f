/*
 * Renders the Vanish Jet fists with their GeckoLib model at the model's own size and texture.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.VanishJetFistsEntity;
import net.mcreator.quirksunchained.entity.model.VanishJetFistsModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VanishJetFistsRenderer extends GeoEntityRenderer<VanishJetFistsEntity> {
	public VanishJetFistsRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VanishJetFistsModel());
		// f_114477_ is 0, as for the other effect renderers in this package.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(VanishJetFistsEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored, and getTextureLocation decides the texture.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
