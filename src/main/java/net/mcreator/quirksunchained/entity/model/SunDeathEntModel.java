/*
 * Tells GeckoLib which geometry, animation and texture files draw the sun death entity; the first
 * two are fixed, and the texture follows each entity's texture name.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.SunDeathEntEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SunDeathEntModel extends GeoModel<SunDeathEntEntity> {
	@Override
	public ResourceLocation getAnimationResource(SunDeathEntEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/sundeath.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SunDeathEntEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/sundeath.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SunDeathEntEntity entity) {
		// If getTexture() returns sundeath, this gives
		// quirksunchained:textures/entities/sundeath.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

}
