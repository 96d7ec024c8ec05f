/*
 * Renders the ReDestro entity as a main model plus four conditional overlay layers, each of which
 * asks its own procedure whether to draw and then draws a freshly baked model with its own
 * texture. The layers are added in the order full, medium, light, base and are drawn in that order
 * after the main model. Before anything is drawn, the pose stack is scaled evenly by a value from
 * ReDestroSizeProcedure, so the main model and every layer share the same size.
 */
package net.mcreator.quirksunchained.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelReDestro;
import net.mcreator.quirksunchained.client.model.ModelReDestroFull;
import net.mcreator.quirksunchained.client.model.ModelReDestroMedium;
import net.mcreator.quirksunchained.entity.ReDestroEntity;
import net.mcreator.quirksunchained.procedures.ReDestroLayerBaseProcedure;
import net.mcreator.quirksunchained.procedures.ReDestroLayerFullProcedure;
import net.mcreator.quirksunchained.procedures.ReDestroLayerLightProcedure;
import net.mcreator.quirksunchained.procedures.ReDestroLayerMediumProcedure;
import net.mcreator.quirksunchained.procedures.ReDestroSizeProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ReDestroRenderer extends MobRenderer<ReDestroEntity, ModelReDestro<ReDestroEntity>> {
	/**
	 * Bakes ModelReDestro for the main model with a 0.5 shadow radius, then registers the layers;
	 * the layer list is filled only here, so a new overlay has to be added in this constructor.
	 */
	public ReDestroRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelReDestro<ReDestroEntity>(context.m_174023_(ModelReDestro.LAYER_LOCATION)), 0.5f);
		// Full-stage overlay, drawn with ModelReDestroFull and the stressfull texture only while
		// ReDestroLayerFullProcedure returns true for the entity.
		this.m_115326_(new RenderLayer<ReDestroEntity, ModelReDestro<ReDestroEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("quirksunchained:textures/entities/stressfull.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, ReDestroEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// The check runs on every frame, so the overlay appears or disappears as soon as
				// the procedure's answer changes; returning here skips only this layer.
				if (!ReDestroLayerFullProcedure.execute(entity))
					return;
				// Cutout render type with no back-face culling: transparent texels are dropped and
				// faces seen from behind still draw.
				VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
				// Bakes a new model from the client's entity model set each time this layer draws,
				// since this stage uses geometry different from the parent model.
				EntityModel<ReDestroEntity> model = new ModelReDestroFull<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelReDestroFull.LAYER_LOCATION));
				// Copies state such as attack time, riding and baby flags from the parent model so
				// the overlay matches the body it covers.
				this.m_117386_().m_102624_(model);
				model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
				// Gets the same limb swing, tick and head angle values the main model received, so
				// the overlay holds the same pose.
				model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				// Overlay coordinates with a white amount of 0 keep the red hurt flash, and colour
				// 1,1,1,1 draws the texture untinted at full opacity.
				model.m_7695_(poseStack, vertexConsumer, light, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
			}
		});
		// Medium stage, following the same steps as the full layer but with ModelReDestroMedium,
		// the redestromedium texture and ReDestroLayerMediumProcedure as the gate.
		this.m_115326_(new RenderLayer<ReDestroEntity, ModelReDestro<ReDestroEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("quirksunchained:textures/entities/redestromedium.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, ReDestroEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (!ReDestroLayerMediumProcedure.execute(entity))
					return;
				VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
				EntityModel<ReDestroEntity> model = new ModelReDestroMedium<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelReDestroMedium.LAYER_LOCATION));
				this.m_117386_().m_102624_(model);
				model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
				model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				model.m_7695_(poseStack, vertexConsumer, light, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
			}
		});
		// Light stage, using the plain ModelReDestro geometry with the redestrolight texture and
		// gated by ReDestroLayerLightProcedure.
		this.m_115326_(new RenderLayer<ReDestroEntity, ModelReDestro<ReDestroEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("quirksunchained:textures/entities/redestrolight.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, ReDestroEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (!ReDestroLayerLightProcedure.execute(entity))
					return;
				VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
				EntityModel<ReDestroEntity> model = new ModelReDestro<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelReDestro.LAYER_LOCATION));
				this.m_117386_().m_102624_(model);
				model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
				model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				model.m_7695_(poseStack, vertexConsumer, light, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
			}
		});
		// Base look, using ModelReDestro with the redestro texture and gated by
		// ReDestroLayerBaseProcedure.
		this.m_115326_(new RenderLayer<ReDestroEntity, ModelReDestro<ReDestroEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("quirksunchained:textures/entities/redestro.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, ReDestroEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (!ReDestroLayerBaseProcedure.execute(entity))
					return;
				VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
				EntityModel<ReDestroEntity> model = new ModelReDestro<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelReDestro.LAYER_LOCATION));
				this.m_117386_().m_102624_(model);
				model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
				model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				model.m_7695_(poseStack, vertexConsumer, light, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
			}
		});
	}

	@Override
	protected void m_7546_(ReDestroEntity entity, PoseStack PoseStack, float partialTick) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The procedure returns a double, which is narrowed to float because the pose stack scale
		// takes floats.
		float scale = (float) ReDestroSizeProcedure.execute(entity);
		PoseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(ReDestroEntity entity) {
		return new ResourceLocation("quirksunchained:textures/entities/blank.png");
	}
}
