/*
 * Tells GeckoLib how to draw the prominence entity by reusing the buckshot geometry and animation
 * files, with the texture chosen from each entity's texture name. Each frame it also turns bone6
 * so that part follows the entity's head pitch and yaw, as the buckshot model does.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.ProminenceEntEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ProminenceEntModel extends GeoModel<ProminenceEntEntity> {
	@Override
	public ResourceLocation getAnimationResource(ProminenceEntEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/buckshot.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ProminenceEntEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/buckshot.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ProminenceEntEntity entity) {
		// If getTexture() returns buckshot, this gives
		// quirksunchained:textures/entities/buckshot.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(ProminenceEntEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("bone6");
		// Geometry without a bone6 bone skips the turn and still renders.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Entity data holds degrees and bones take radians: a yaw of 90 becomes about 1.57.
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}
