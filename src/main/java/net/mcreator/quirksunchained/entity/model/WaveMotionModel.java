/*
 * This points GeckoLib at the wave motion entity's animation and geometry files and at a texture
 * named by the entity's getTexture(). It also turns the "all" bone to follow the entity's head
 * pitch and yaw.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class WaveMotionModel extends GeoModel<WaveMotionEntity> {
	@Override
	public ResourceLocation getAnimationResource(WaveMotionEntity entity) {
		return new ResourceLocation("quirksunchained", "animations/wavemotion.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WaveMotionEntity entity) {
		return new ResourceLocation("quirksunchained", "geo/wavemotion.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WaveMotionEntity entity) {
		// The texture name is whatever getTexture() returns; for example, "wavemotion" would give
		// textures/entities/wavemotion.png.
		return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(WaveMotionEntity animatable, long instanceId, AnimationState animationState) {
		// When the bone exists, pitch sets X rotation and net head yaw sets Y rotation. Each is
		// multiplied by DEG_TO_RAD because the model data is in degrees while bones take radians;
		// a pitch of 45 becomes about 0.785.
		CoreGeoBone head = getAnimationProcessor().getBone("all");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}
}
