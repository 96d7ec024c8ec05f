/*
 * GeckoLib layer that redraws the ExplosionVfxEntity default baked model with the fixed texture in
 * LAYER, through a RenderType from RenderType.m_110488_. The pass writes into the buffer
 * bufferSource gives for that type and keeps packedLight. It uses OverlayTexture.f_118083_ in
 * place of packedOverlay and passes 0.3 for every colour channel and alpha.
 */
package net.mcreator.quirksunchained.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.entity.ExplosionVfxEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ExplosionVfxLayer extends GeoRenderLayer<ExplosionVfxEntity> {

	/**
	 * This is static, so the location is built once for the class and every render call reuses it.
	 */
	private static final ResourceLocation LAYER = new ResourceLocation("quirksunchained", "textures/entities/fxexplosionflame.png");

	public ExplosionVfxLayer(GeoRenderer<ExplosionVfxEntity> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void render(PoseStack poseStack, ExplosionVfxEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		// The vertices go to the buffer bufferSource returns for glowRenderType rather than the
		// passed buffer.
		RenderType glowRenderType = RenderType.m_110488_(LAYER);

		// Adjust these values as needed, e.g., dynamic based on entity state
		float red = 0.3F;
		// Colour and alpha are each passed as 0.3, compared with 0.7 in CremationVFXLayer and 1.0
		// in FullCowlEntLayer.
		float green = 0.3F;
		float blue = 0.3F;
		float alpha = 0.3F;

		// Re-render the model with the glowing effect
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}
}
