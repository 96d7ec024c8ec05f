/*
 * Renders the explosion effect entity through its GeckoLib model, with one extra render layer
 * added at construction. The model is scaled each frame by a float from the entity's synced data,
 * which preRender writes into the inherited scale fields just before the base class applies them.
 */
package net.mcreator.quirksunchained.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.entity.ExplosionVfxEntity;
import net.mcreator.quirksunchained.entity.layer.ExplosionVfxLayer;
import net.mcreator.quirksunchained.entity.model.ExplosionVfxModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ExplosionVfxRenderer extends GeoEntityRenderer<ExplosionVfxEntity> {
	public ExplosionVfxRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ExplosionVfxModel());
		this.f_114477_ = 0f;
		// Added once here, so every explosion entity this renderer draws gets the layer. The layer
		// is handed this renderer to work from.
		this.addRenderLayer(new ExplosionVfxLayer(this));
	}

	@Override
	public RenderType getRenderType(ExplosionVfxEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, ExplosionVfxEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawn at the synced DATA_scale that the spawning move sets; 2 draws it twice as large.
		float scale = entity.m_20088_().m_135370_(ExplosionVfxEntity.DATA_scale);
		// These fields are shared by every entity this renderer draws, so they are reset for each
		// entity. A synced value of 0.5 halves the model on both axes.
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// Order matters, because the base preRender reads the fields that were just set.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
