/*
 * GeckoLib model for RappaEntity: it names the geometry, animation and per-entity texture files,
 * and setCustomAnimations turns the "head" bone to follow where the entity looks.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.RappaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Geometry and animation files are fixed; the texture is chosen per entity.
 */
public class RappaModel extends GeoModel<RappaEntity> {
	@Override
	public ResourceLocation getAnimationResource(RappaEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/rappa.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RappaEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/rappa.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RappaEntity entity) {
		// getTexture() fills in the png name, so "rappa" gives
		// quirksunchained:textures/entities/rappa.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(RappaEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("head");
		// A geometry without a "head" bone makes getBone return null, and the frame is then left
		// unrotated.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch and yaw arrive in degrees and are multiplied by π/180; a pitch of 20 becomes
			// about 0.349 radians.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}
}
