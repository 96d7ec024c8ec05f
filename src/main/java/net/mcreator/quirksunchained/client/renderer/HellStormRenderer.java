/*
 * Renders the hell storm entity with its GeckoLib model at default size, with HellStormLayer
 * attached in the constructor. The render type comes from getTextureLocation, not from the texture
 * parameter.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.HellStormEntity;
import net.mcreator.quirksunchained.entity.layer.HellStormLayer;
import net.mcreator.quirksunchained.entity.model.HellStormModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HellStormRenderer extends GeoEntityRenderer<HellStormEntity> {
	public HellStormRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HellStormModel());
		this.f_114477_ = 0f;
		// Registered a single time for the renderer's life and shared by all hell storm entities.
		// It is given this renderer as its parent.
		this.addRenderLayer(new HellStormLayer(this));
	}

	@Override
	public RenderType getRenderType(HellStormEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
