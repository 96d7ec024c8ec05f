/*
 * Tells GeckoLib where to find the air cannon's animation, geometry and texture files in the
 * quirksunchained resource namespace. On each animation pass, it also turns the bone named "all"
 * to follow the entity's head pitch and yaw.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class AirCannonModel extends GeoModel<AirCannonEntity> {

	@Override
	public ResourceLocation getAnimationResource(AirCannonEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/aircannon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AirCannonEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/aircannon.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AirCannonEntity entity) {
		// The path is rebuilt from the entity on each call; if getTexture returns "blue", this
		// resolves to textures/entities/blue.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(AirCannonEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("all");

		// A model without a bone named "all" yields null here, and the head-following rotation is
		// then skipped.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// The entity data gives angles in degrees, and multiplying by pi/180 converts them to
			// radians; for example, a head pitch of 90 becomes about 1.571.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
