/*
 * Tells GeckoLib how to draw the hell storm entity using the same hellfield geometry and animation
 * files as the hell field model, with only the texture chosen per entity.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.HellStormEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HellStormModel extends GeoModel<HellStormEntity> {
	@Override
	public ResourceLocation getAnimationResource(HellStormEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/hellfield.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HellStormEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/hellfield.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HellStormEntity entity) {
		// If getTexture() returns hellfield, this gives
		// quirksunchained:textures/entities/hellfield.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

}
