/*
 * Draws every CloneEntity with the ModelTwice mob model under one fixed texture, so all clones
 * look the same.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.client.model.ModelTwice;
import net.mcreator.quirksunchained.entity.CloneEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CloneRenderer extends MobRenderer<CloneEntity, ModelTwice<CloneEntity>> {
	public CloneRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelTwice<CloneEntity>(context.m_174023_(ModelTwice.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Each call makes a new ResourceLocation with the same path, and the entity argument has no
	 * effect on the result.
	 */
	@Override
	public ResourceLocation m_5478_(CloneEntity entity) {
		return new ResourceLocation("quirksunchained:textures/entities/clone.png");
	}
}
