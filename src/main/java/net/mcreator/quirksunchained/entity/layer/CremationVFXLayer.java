/*
 * GeckoLib layer that draws the CremationVFXEntity default baked model a second time, using a
 * texture named by the entity. Each render call builds the location from animatable.getTexture()
 * and wraps it in a RenderType from RenderType.m_110488_. It then re-renders into the buffer
 * bufferSource gives for that type, keeping packedLight and using OverlayTexture.f_118083_ in
 * place of packedOverlay.
 */
package net.mcreator.quirksunchained.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class CremationVFXLayer extends GeoRenderLayer<CremationVFXEntity> {

	public CremationVFXLayer(GeoRenderer<CremationVFXEntity> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void render(PoseStack poseStack, CremationVFXEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		// A new location is built on every call, so a getTexture() result of "fire" becomes
		// quirksunchained:textures/entities/fire.png. The name must use characters allowed in a
		// resource path, or the ResourceLocation constructor throws.
		ResourceLocation LAYER = new ResourceLocation("quirksunchained", "textures/entities/" + animatable.getTexture() + ".png");

		RenderType glowRenderType = RenderType.m_110488_(LAYER);

		// Adjust these values as needed, e.g., dynamic based on entity state
		float red = 0.7F;
		// All four channels are passed as 0.7 to the second pass, between the 0.3 used by
		// ExplosionVfxLayer and the 1.0 used by FullCowlEntLayer.
		float green = 0.7F;
		float blue = 0.7F;
		float alpha = 0.7F;

		// Re-render the model with the glowing effect
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}
}
