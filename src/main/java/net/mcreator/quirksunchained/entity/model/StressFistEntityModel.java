/*
 * Tells GeckoLib which geometry, animation and texture files draw the stress fist entity, and each
 * frame aims its RightArm bone along the entity's head pitch and yaw. The geometry and animation
 * paths are fixed, and the texture path is built from the entity's texture name on each call.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.StressFistEntityEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class StressFistEntityModel extends GeoModel<StressFistEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(StressFistEntityEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/stressfist.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StressFistEntityEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/stressfist.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StressFistEntityEntity entity) {
		// If getTexture() returns stressfist, this gives
		// quirksunchained:textures/entities/stressfist.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(StressFistEntityEntity animatable, long instanceId, AnimationState animationState) {
		// The arm bone, not a head bone, takes the look angles, so the arm points where the entity
		// faces.
		CoreGeoBone head = getAnimationProcessor().getBone("RightArm");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Degrees are converted to radians: a pitch of 45 becomes about 0.785.
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}
