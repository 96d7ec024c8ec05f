/*
 * Points GeckoLib at the ground entity's fixed animation and geometry files and at a texture named
 * by each entity. It also rotates the whole model with the entity's head pitch and yaw while it
 * animates.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.GroundEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GroundModel extends GeoModel<GroundEntity> {

    @Override
    public ResourceLocation getAnimationResource(GroundEntity entity) {
        return new ResourceLocation("quirksunchained", "animations/ground.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GroundEntity entity) {
        return new ResourceLocation("quirksunchained", "geo/ground.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GroundEntity entity) {
        // The texture name comes from the entity at render time, so two entities of this type can
        // show different files, for example "stone" giving textures/entities/stone.png.
        return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(GroundEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("all");
        // The lookup targets a bone named "all". If the geometry has no such bone, the method
        // leaves the model unrotated.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // The angles are converted from degrees to radians: a pitch of 45 degrees becomes 45 ×
            // π/180, about 0.785.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
