/*
 * Maps HairRaiserVfxEntity to its GeckoLib geometry, its animation file and a texture picked per
 * entity. Each frame it also points the whole model along the entity's view.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.HairRaiserVfxEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HairRaiserVfxModel extends GeoModel<HairRaiserVfxEntity> {
	@Override
	public ResourceLocation getAnimationResource(HairRaiserVfxEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/vfxhairraiser.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HairRaiserVfxEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/vfxhairraiser.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HairRaiserVfxEntity entity) {
		// Only the texture depends on the instance: an entity returning "glow" renders
		// textures/entities/glow.png. Characters that are not allowed in a resource path make the
		// ResourceLocation constructor throw.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(HairRaiserVfxEntity animatable, long instanceId, AnimationState animationState) {
		// The name "head" is only the variable; the bone fetched is "all", which turns the entire
		// model. If that bone is missing, the null result means no rotation is applied.
		CoreGeoBone head = this.getAnimationProcessor().getBone("all");
		if (head != null) {
			// The cast assumes the state carries entity model data under ENTITY_MODEL_DATA.
			// GeckoLib's entity rendering supplies that data, and its degree values are converted
			// below with π/180.
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			head.setRotX(entityData.headPitch() * 0.017453292F);
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);
		}
	}
}
