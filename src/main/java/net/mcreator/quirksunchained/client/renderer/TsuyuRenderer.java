/*
 * Draws the Tsuyu entity on the client with a ModelTsuyu baked from its registered layer, a fixed
 * 0.5 shadow radius and one texture path used for every instance.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.client.model.ModelTsuyu;
import net.mcreator.quirksunchained.entity.TsuyuEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TsuyuRenderer extends MobRenderer<TsuyuEntity, ModelTsuyu<TsuyuEntity>> {
	public TsuyuRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelTsuyu<TsuyuEntity>(context.m_174023_(ModelTsuyu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TsuyuEntity entity) {
		return new ResourceLocation("quirksunchained:textures/entities/tsuyu.png");
	}
}
