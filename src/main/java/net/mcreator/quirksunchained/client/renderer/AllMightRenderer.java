/*
 * Draws AllMightEntity with the ModelAllMight mob model, choosing the texture on each call from
 * the name the entity reports instead of from a fixed path.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.client.model.ModelAllMight;
import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AllMightRenderer extends MobRenderer<AllMightEntity, ModelAllMight<AllMightEntity>> {
	public AllMightRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelAllMight<AllMightEntity>(context.m_174023_(ModelAllMight.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * A reported name of "hero" gives quirksunchained:textures/entities/hero.png, and characters a
	 * resource path forbids make the ResourceLocation constructor throw.
	 */
	@Override
	public ResourceLocation m_5478_(AllMightEntity entity) {
		// The entity names its texture, so a procedure can swap it at run time.
		return new ResourceLocation("quirksunchained:textures/entities/" + entity.getTexture() + ".png");
	}
}
