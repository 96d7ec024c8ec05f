/*
 * GeckoLib layer that redraws the FullCowlEntEntity default baked model with a texture chosen by
 * the entity's DATA_glowTexture entry. Each render call reads that entry, builds the location and
 * a RenderType from RenderType.m_110488_, and re-renders into the buffer bufferSource gives for
 * that type. All four colour values are 1.0, packedLight is kept, and OverlayTexture.f_118083_
 * replaces packedOverlay.
 */
package net.mcreator.quirksunchained.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.entity.FullCowlEntEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class FullCowlEntLayer extends GeoRenderLayer<FullCowlEntEntity> {

	public FullCowlEntLayer(GeoRenderer<FullCowlEntEntity> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void render(PoseStack poseStack, FullCowlEntEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		// Because the entry is read on every render call, changing DATA_glowTexture switches the
		// texture on the next frame. For example, a value of "cowl" resolves to
		// quirksunchained:textures/entities/cowl.png.
		ResourceLocation LAYER = new ResourceLocation("quirksunchained", "textures/entities/" + animatable.m_20088_().m_135370_(FullCowlEntEntity.DATA_glowTexture) + ".png");

		RenderType glowRenderType = RenderType.m_110488_(LAYER);

		// Adjust these values as needed, e.g., dynamic based on entity state
		float red = 1.0F;
		// All four values are 1.0, unlike the 0.3 and 0.7 passed by the other layers here.
		float green = 1.0F;
		float blue = 1.0F;
		float alpha = 1.0F;

		// Re-render the model with the glowing effect
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}
}
