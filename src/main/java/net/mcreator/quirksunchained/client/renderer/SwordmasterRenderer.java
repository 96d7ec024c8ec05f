/*
 * Renders the Swordmaster character with its GeckoLib model at the model's own size and texture.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.SwordmasterEntity;
import net.mcreator.quirksunchained.entity.model.SwordmasterModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SwordmasterRenderer extends GeoEntityRenderer<SwordmasterEntity> {
	public SwordmasterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SwordmasterModel());
		// Like the other character renderers, this uses 0.5 for f_114477_ where the effect
		// renderers use 0.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(SwordmasterEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type comes from getTextureLocation, and the texture parameter is ignored.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
