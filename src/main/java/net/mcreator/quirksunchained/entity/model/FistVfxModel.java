/*
 * Gives GeckoLib the fixed geometry and animation files for FistVfxEntity and a texture that the
 * entity chooses itself. Each frame it also rotates the whole model by the entity's head pitch and
 * yaw.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.FistVfxEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class FistVfxModel extends GeoModel<FistVfxEntity> {
	@Override
	public ResourceLocation getAnimationResource(FistVfxEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/fistsvfx.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FistVfxEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/fistsvfx.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FistVfxEntity entity) {
		// The path is rebuilt from entity.getTexture() on every call. A value of "blue" resolves
		// to textures/entities/blue.png under the quirksunchained namespace.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(FistVfxEntity animatable, long instanceId, AnimationState animationState) {
		// The bone named "all" is used, so the entire fist model is rotated. A geo file without
		// that bone makes the null check skip all rotation.
		CoreGeoBone head = this.getAnimationProcessor().getBone("all");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Both angles are multiplied by π/180 to go from degrees to radians. A yaw of 90°
			// gives about 1.571.
			head.setRotX(entityData.headPitch() * 0.017453292F);
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);
		}
	}
}
