/*
 * Draws the Sad Man's clone mob with ModelTwice, baked from ModelTwice.LAYER_LOCATION, and a
 * single fixed texture.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.client.model.ModelTwice;
import net.mcreator.quirksunchained.entity.SadMansCloneEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SadMansCloneRenderer extends MobRenderer<SadMansCloneEntity, ModelTwice<SadMansCloneEntity>> {
	public SadMansCloneRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelTwice<SadMansCloneEntity>(context.m_174023_(ModelTwice.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SadMansCloneEntity entity) {
		// Every clone gets the same sadmansclone texture, and unlike in OverhaulRenderer, nothing
		// on the entity can change it.
		return new ResourceLocation("quirksunchained:textures/entities/sadmansclone.png");
	}
}
