/*
 * Renders the full cowl entity with its GeckoLib model plus one render layer, and sizes it each
 * frame from FullCowlScaleProcedure. The procedure's result is narrowed to float and written to
 * both scale fields, which the base preRender then applies.
 */
package net.mcreator.quirksunchained.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.entity.FullCowlEntEntity;
import net.mcreator.quirksunchained.entity.layer.FullCowlEntLayer;
import net.mcreator.quirksunchained.entity.model.FullCowlEntModel;
import net.mcreator.quirksunchained.procedures.FullCowlScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FullCowlEntRenderer extends GeoEntityRenderer<FullCowlEntEntity> {
	public FullCowlEntRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FullCowlEntModel());
		this.f_114477_ = 0f;
		// Registered once for the renderer's lifetime. Passing this lets the layer reach the
		// renderer it belongs to.
		this.addRenderLayer(new FullCowlEntLayer(this));
	}

	@Override
	public RenderType getRenderType(FullCowlEntEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, FullCowlEntEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Evaluated for each entity on every frame. A result of 1.5 draws the model one and a half
		// times its size on both axes.
		float scale = (float) FullCowlScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// Must come after the assignments, since the base call reads the fields.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
