/*
 * Renders the Student character with its GeckoLib model, unscaled, using the texture the model
 * gives.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.entity.model.StudentModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class StudentRenderer extends GeoEntityRenderer<StudentEntity> {
	public StudentRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new StudentModel());
		// 0.5 matches the f_114477_ value of the other character renderers, while the effect
		// renderers use 0.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(StudentEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is not used, and getTextureLocation supplies it instead.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
