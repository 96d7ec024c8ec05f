/*
 * Draws the Nejire entity with a baked ModelNejire through MobRenderer, loading the texture named
 * by each entity's getTexture value.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.client.model.ModelNejire;
import net.mcreator.quirksunchained.entity.NejireEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NejireRenderer extends MobRenderer<NejireEntity, ModelNejire<NejireEntity>> {
	public NejireRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelNejire<NejireEntity>(context.m_174023_(ModelNejire.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * A getTexture result such as nejire_2 maps to quirksunchained:textures/entities/nejire_2.png.
	 * A null result makes the path end in null.png.
	 */
	@Override
	public ResourceLocation m_5478_(NejireEntity entity) {
		// The entity names its texture, so a procedure can swap it at run time.
		return new ResourceLocation("quirksunchained:textures/entities/" + entity.getTexture() + ".png");
	}
}
