/*
 * GeckoLib model for AfoVfxEntity with fixed geometry and animation files, a texture chosen per
 * entity through getTexture(), and its bone "all" turned to follow the entity's head.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.AfoVfxEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class AfoVfxModel extends GeoModel<AfoVfxEntity> {
	@Override
	public ResourceLocation getAnimationResource(AfoVfxEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/afovfx.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AfoVfxEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/afovfx.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AfoVfxEntity entity) {
		// A getTexture() value of "x" resolves to textures/entities/x.png in the quirksunchained
		// namespace.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(AfoVfxEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("all");
		// Models without an "all" bone skip the rotation. Angles arrive in degrees and become
		// radians, so a pitch of 90 gives about 1.571.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}
}
