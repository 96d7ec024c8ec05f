/*
 * This gives GeckoLib the files for the pet binging ball. It reuses the same animation and
 * geometry JSON as BingingBallModel, so editing those files changes both entities; only the
 * texture can differ, since it comes from this entity's getTexture().
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.BingingBallPetEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BingingBallPetModel extends GeoModel<BingingBallPetEntity> {
	@Override
	public ResourceLocation getAnimationResource(BingingBallPetEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/bingingball.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BingingBallPetEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/bingingball.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BingingBallPetEntity entity) {
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(BingingBallPetEntity animatable, long instanceId, AnimationState animationState) {
		// Rotation works as in BingingBallModel. The "all" bone follows head pitch on X and net
		// head yaw on Y, both converted from degrees to radians, and nothing changes if the bone
		// is missing.
		CoreGeoBone head = getAnimationProcessor().getBone("all");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}
}
