/*
 * Maps a CowlEnEntity to its GeckoLib model, animation and texture resources. It also rotates the
 * bone named all to match the entity's head angles on every animation pass. Model and animation
 * paths are constant; the texture depends on the entity's reported name.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.CowlEnEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Shares the fullcowl geometry and animation files with FullCowlEntModel; the texture is chosen
 * per entity.
 */
public class CowlEnModel extends GeoModel<CowlEnEntity> {
	@Override
	public ResourceLocation getAnimationResource(CowlEnEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/fullcowl.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CowlEnEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/fullcowl.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CowlEnEntity entity) {
		// Resolves to quirksunchained:textures/entities/<name>.png, where the name comes from the
		// entity at call time. A missing file with that name would leave the model without its
		// texture.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(CowlEnEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("all");
		// Nothing is rotated unless the loaded geometry has a bone named all.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// headPitch is in degrees; multiplying by pi/180 gives radians. For example, 60
			// degrees becomes about 1.047.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}
}
