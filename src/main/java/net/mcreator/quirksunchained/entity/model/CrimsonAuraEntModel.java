/*
 * Supplies GeckoLib with the animation, geometry and texture locations for this entity type, and
 * turns its root bone to follow the head direction on each animation pass. The animation and
 * geometry paths are fixed, while the texture file is chosen per entity through getTexture.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.CrimsonAuraEntEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CrimsonAuraEntModel extends GeoModel<CrimsonAuraEntEntity> {

	@Override
	public ResourceLocation getAnimationResource(CrimsonAuraEntEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/crimsonaura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CrimsonAuraEntEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/crimsonaura.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CrimsonAuraEntEntity entity) {
		// A getTexture result of "red" resolves to textures/entities/red.png in the
		// quirksunchained namespace.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(CrimsonAuraEntEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("all");
		// A model without a bone named "all" skips the rotation entirely instead of failing.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch and yaw arrive in degrees and are scaled by π/180, so 90 degrees becomes about
			// 1.571 radians.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
