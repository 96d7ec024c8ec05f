/*
 * Renders the slash effect through GeckoLib at a size read from the entity's synced DATA_Scale.
 * Each draw stores that size in the renderer's scale fields before GeckoLib's preRender carries
 * on.
 */
package net.mcreator.quirksunchained.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.entity.model.SlashModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SlashRenderer extends GeoEntityRenderer<SlashEntity> {
	public SlashRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SlashModel());
		// f_114477_ stays 0, as for the other effect renderers.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(SlashEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored, and getTextureLocation supplies the texture for the
		// render type.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, SlashEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawn at the synced DATA_Scale that the spawning move sets; 2 draws it twice as large.
		float scale = entity.m_20088_().m_135370_(SlashEntity.DATA_Scale);
		// With the same value on both axes, the slash keeps its shape, and at 0 it is not visible.
		this.scaleHeight = scale;
		// These fields are shared across all slashes, so they are set anew on every call, and
		// without this a slash would take the previous one's size.
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
