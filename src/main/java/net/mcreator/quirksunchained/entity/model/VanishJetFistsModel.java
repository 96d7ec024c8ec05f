/*
 * GeckoLib model for VanishJetFistsEntity: the renderer reads the geometry, animation and texture
 * locations from it, and each frame the bone named "all" is turned by the entity's head pitch and
 * yaw.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.VanishJetFistsEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Geometry and animation files are fixed; the texture is chosen per entity.
 */
public class VanishJetFistsModel extends GeoModel<VanishJetFistsEntity> {
	@Override
	public ResourceLocation getAnimationResource(VanishJetFistsEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/vanishjetfists.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VanishJetFistsEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/vanishjetfists.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VanishJetFistsEntity entity) {
		// getTexture() supplies the texture stem, so "vanishjetfists" resolves to
		// quirksunchained:textures/entities/vanishjetfists.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(VanishJetFistsEntity animatable, long instanceId, AnimationState animationState) {
		// Rotating "all" carries every bone beneath it; when the geometry has no such bone,
		// getBone gives null and nothing rotates.
		CoreGeoBone head = getAnimationProcessor().getBone("all");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch and yaw are degrees scaled by π/180 to radians; a yaw of -60 becomes about
			// -1.047.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}
}
