/*
 * Draws the Bakugo mob on the client with a ModelBakugoMob baked from its registered layer, a
 * fixed 0.5 shadow radius and one texture path that is returned for every entity instance.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.client.model.ModelBakugoMob;
import net.mcreator.quirksunchained.entity.BakugoMobEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BakugoMobRenderer extends MobRenderer<BakugoMobEntity, ModelBakugoMob<BakugoMobEntity>> {
	public BakugoMobRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelBakugoMob<BakugoMobEntity>(context.m_174023_(ModelBakugoMob.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BakugoMobEntity entity) {
		return new ResourceLocation("quirksunchained:textures/entities/bakugomob.png");
	}
}
