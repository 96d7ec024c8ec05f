/*
 * Renders CreationDollVfxEntity through GeckoLib with CreationDollVfxModel and sizes it on every
 * frame from CreationDollVfxScaleProcedure, evaluated for that entity, rather than from the
 * procedure the Cowl renderers use.
 */
package net.mcreator.quirksunchained.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.entity.CreationDollVfxEntity;
import net.mcreator.quirksunchained.entity.model.CreationDollVfxModel;
import net.mcreator.quirksunchained.procedures.CreationDollVfxScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CreationDollVfxRenderer extends GeoEntityRenderer<CreationDollVfxEntity> {
	public CreationDollVfxRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CreationDollVfxModel());
		this.f_114477_ = 0f;
	}

	/**
	 * The texture argument is ignored; m_110473_ gets the texture GeckoLib resolves from the model
	 * for this entity.
	 */
	@Override
	public RenderType getRenderType(CreationDollVfxEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * The procedure's double is cast to float and fed to both height and width, so 1.5 enlarges
	 * the effect by half in every direction and 0 collapses it. These fields belong to the
	 * renderer shared by all CreationDollVfxEntity instances, so they are set before each
	 * super.preRender call.
	 */
	@Override
	public void preRender(PoseStack poseStack, CreationDollVfxEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		float scale = (float) CreationDollVfxScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
