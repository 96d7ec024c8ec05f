/*
 * Draws the Kudo entity on the client with a ModelKudo baked from its registered layer, a fixed
 * 0.5 shadow radius and one texture shared by every instance.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.client.model.ModelKudo;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class KudoRenderer extends MobRenderer<KudoEntity, ModelKudo<KudoEntity>> {
	public KudoRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelKudo<KudoEntity>(context.m_174023_(ModelKudo.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(KudoEntity entity) {
		return new ResourceLocation("quirksunchained:textures/entities/kudo.png");
	}
}
