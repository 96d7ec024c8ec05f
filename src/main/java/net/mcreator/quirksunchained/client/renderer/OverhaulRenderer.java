/*
 * Draws the Overhaul mob with ModelOverhaul, baked from its LAYER_LOCATION, and a texture that the
 * entity itself names.
 */
package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.client.model.ModelOverhaul;
import net.mcreator.quirksunchained.entity.OverhaulEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class OverhaulRenderer extends MobRenderer<OverhaulEntity, ModelOverhaul<OverhaulEntity>> {
	public OverhaulRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelOverhaul<OverhaulEntity>(context.m_174023_(ModelOverhaul.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path is rebuilt on each call, so a texture name of "overhaul_alt" becomes
	 * quirksunchained:textures/entities/overhaul_alt.png on the next draw.
	 */
	@Override
	public ResourceLocation m_5478_(OverhaulEntity entity) {
		// The entity names its texture, so a procedure can swap it at run time.
		return new ResourceLocation("quirksunchained:textures/entities/" + entity.getTexture() + ".png");
	}
}
