/*
 * Renders the hard head entity with its GeckoLib model at default size. getRenderType ignores its
 * texture argument and asks getTextureLocation for the entity's texture.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.HardHeadEntity;
import net.mcreator.quirksunchained.entity.model.HardHeadModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HardHeadRenderer extends GeoEntityRenderer<HardHeadEntity> {
	public HardHeadRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HardHeadModel());
		// Set to 0.5f, as in the other character renderers such as HawksRenderer and
		// NagantRenderer.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(HardHeadEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
