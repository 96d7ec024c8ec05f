/*
 * Tells GeckoLib which geometry, animation and texture files draw the buckshot entity, and turns
 * one bone each frame to follow where the entity looks. The geometry and animation paths are fixed
 * for every instance, while the texture path is rebuilt from the entity's own texture name on each
 * call.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.BuckshotEntEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BuckshotEntModel extends GeoModel<BuckshotEntEntity> {
	@Override
	public ResourceLocation getAnimationResource(BuckshotEntEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/buckshot.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BuckshotEntEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/buckshot.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BuckshotEntEntity entity) {
		// If getTexture() returns buckshot, this gives
		// quirksunchained:textures/entities/buckshot.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(BuckshotEntEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("bone6");
		// Geometry without a bone6 bone skips the turn and still renders.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Entity data holds degrees and bones take radians: a pitch of 30 becomes about 0.52.
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}
