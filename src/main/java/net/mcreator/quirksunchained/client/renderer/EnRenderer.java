/*
 * Draws the En entity with a baked ModelEn through MobRenderer, and picks the texture file for
 * each entity from the name its getTexture returns.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.client.model.ModelEn;
import net.mcreator.quirksunchained.entity.EnEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EnRenderer extends MobRenderer<EnEntity, ModelEn<EnEntity>> {
	public EnRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelEn<EnEntity>(context.m_174023_(ModelEn.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Builds the path anew on each call, so a getTexture result of en becomes
	 * quirksunchained:textures/entities/en.png.
	 */
	@Override
	public ResourceLocation m_5478_(EnEntity entity) {
		// The entity names its texture, so a procedure can swap it at run time.
		return new ResourceLocation("quirksunchained:textures/entities/" + entity.getTexture() + ".png");
	}
}
