/*
 * Draws the Mirko entity with a baked ModelMirko through MobRenderer, and chooses the texture file
 * for each entity from its getTexture value.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.client.model.ModelMirko;
import net.mcreator.quirksunchained.entity.MirkoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MirkoRenderer extends MobRenderer<MirkoEntity, ModelMirko<MirkoEntity>> {
	public MirkoRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelMirko<MirkoEntity>(context.m_174023_(ModelMirko.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * A getTexture result of mirko_a builds quirksunchained:textures/entities/mirko_a.png, anew on
	 * each call. Characters that are not allowed in a resource path make the ResourceLocation
	 * constructor throw.
	 */
	@Override
	public ResourceLocation m_5478_(MirkoEntity entity) {
		// The entity names its texture, so a procedure can swap it at run time.
		return new ResourceLocation("quirksunchained:textures/entities/" + entity.getTexture() + ".png");
	}
}
