/*
 * Tells GeckoLib which geometry, animation and texture files draw the hell field entity; the first
 * two are fixed, and the texture follows each entity's texture name.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.HellFieldEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HellFieldModel extends GeoModel<HellFieldEntity> {
	@Override
	public ResourceLocation getAnimationResource(HellFieldEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/hellfield.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HellFieldEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/hellfield.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HellFieldEntity entity) {
		// If getTexture() returns hellfield, this gives
		// quirksunchained:textures/entities/hellfield.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

}
