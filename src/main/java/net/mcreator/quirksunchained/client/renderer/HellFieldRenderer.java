/*
 * Renders the hell field entity with its GeckoLib model at default size, plus one render layer
 * added at construction. getRenderType takes the texture from getTextureLocation and ignores its
 * texture argument.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.HellFieldEntity;
import net.mcreator.quirksunchained.entity.layer.HellFieldLayer;
import net.mcreator.quirksunchained.entity.model.HellFieldModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HellFieldRenderer extends GeoEntityRenderer<HellFieldEntity> {
	public HellFieldRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HellFieldModel());
		this.f_114477_ = 0f;
		// Added once, so it applies to every hell field entity this renderer draws. The layer
		// receives this renderer.
		this.addRenderLayer(new HellFieldLayer(this));
	}

	@Override
	public RenderType getRenderType(HellFieldEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
