/*
 * This gives GeckoLib the animation, geometry and texture files for the binging ball entity and
 * turns the model's "all" bone to follow the entity's head.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BingingBallModel extends GeoModel<BingingBallEntity> {
  @Override
  public ResourceLocation getAnimationResource(BingingBallEntity entity) {
    return new ResourceLocation("quirksunchained", "animations/bingingball.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(BingingBallEntity entity) {
    return new ResourceLocation("quirksunchained", "geo/bingingball.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(BingingBallEntity entity) {
    // The file name comes from the entity's getTexture() value; for example, "bingingball" would
    // load textures/entities/bingingball.png.
    return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
  }

  @Override
  public void setCustomAnimations(BingingBallEntity animatable, long instanceId, AnimationState animationState) {
    // If the model has no bone named "all", the rotation is skipped. Pitch and yaw arrive in
    // degrees and are multiplied by DEG_TO_RAD; for example, a yaw of 90 becomes about 1.571
    // radians.
    CoreGeoBone head = getAnimationProcessor().getBone("all");
    if (head != null) {
      EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
      head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
      head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
    }
  }
}
