/*
 * Draws the criminal mob through GeckoLib with CriminalModel, setting a shadow radius of 0.5 and
 * building its render type from the entity's texture.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.entity.model.CriminalModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CriminalRenderer extends GeoEntityRenderer<CriminalEntity> {
	public CriminalRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CriminalModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(CriminalEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not used; the texture is looked up again from the animatable, so
		// the model's choice of texture decides it.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
