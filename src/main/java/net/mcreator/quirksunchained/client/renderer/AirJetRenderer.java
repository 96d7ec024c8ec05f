/*
 * Renders AirJetEntity with its GeckoLib model at its default size, using a render type built from
 * the entity's own texture location.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.AirJetEntity;
import net.mcreator.quirksunchained.entity.model.AirJetModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AirJetRenderer extends GeoEntityRenderer<AirJetEntity> {
	public AirJetRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AirJetModel());
		// Set to 0.5 here, whereas the other two renderers set f_114477_ to 0.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(AirJetEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
