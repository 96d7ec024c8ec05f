/*
 * Supplies GeckoLib with the model, animation and texture locations for CreationDollVfxEntity.
 * Each frame it also turns the model to follow the entity's head direction. The geometry and
 * animation files are the same for every instance, and only the texture changes per entity.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.CreationDollVfxEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CreationDollVfxModel extends GeoModel<CreationDollVfxEntity> {
	@Override
	public ResourceLocation getAnimationResource(CreationDollVfxEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/creationdoll.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CreationDollVfxEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/creationdoll.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CreationDollVfxEntity entity) {
		// The texture file name is read from the entity on every call, so an entity that returns
		// "red" draws textures/entities/red.png. The name must be a legal resource path, or
		// ResourceLocation throws.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(CreationDollVfxEntity animatable, long instanceId, AnimationState animationState) {
		// The bone looked up is "all", not a head bone, so the entire model turns. If the geo file
		// has no bone by that name, the method leaves the pose unchanged.
		CoreGeoBone head = this.getAnimationProcessor().getBone("all");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// 0.017453292 is π/180, which turns the degree values in EntityModelData into the
			// radians the bone expects. For example, a pitch of 45° becomes about 0.785.
			head.setRotX(entityData.headPitch() * 0.017453292F);
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);
		}
	}
}
