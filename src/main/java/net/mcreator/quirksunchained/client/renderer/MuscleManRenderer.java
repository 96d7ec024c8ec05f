/*
 * Renders the muscle man entity through its GeckoLib model at default size. The render type is
 * built from getTextureLocation for the entity instead of from the texture argument.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.MuscleManEntity;
import net.mcreator.quirksunchained.entity.model.MuscleManModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MuscleManRenderer extends GeoEntityRenderer<MuscleManEntity> {
	public MuscleManRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MuscleManModel());
		// Set to 0.5f, like the other character renderers here, against 0f for the effect
		// renderers.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(MuscleManEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
