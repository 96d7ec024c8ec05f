/*
 * Tells GeckoLib which geometry, animation and texture files draw the tongue entity, and each
 * frame turns its tongue bone to follow the entity's head pitch and yaw. The geometry and
 * animation paths are fixed, while the texture path is built from the entity's texture name on
 * each call.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.TongueEntEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class TongueEntModel extends GeoModel<TongueEntEntity> {
	@Override
	public ResourceLocation getAnimationResource(TongueEntEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/tongue.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TongueEntEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/tongue.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TongueEntEntity entity) {
		// If getTexture() returns tongue, this gives quirksunchained:textures/entities/tongue.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(TongueEntEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("tongue");
		// Geometry without a bone named tongue skips the turn and still renders.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Degrees are converted to radians: a pitch of -20 becomes about -0.35.
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}
