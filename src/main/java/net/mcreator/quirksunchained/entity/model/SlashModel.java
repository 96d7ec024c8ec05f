/*
 * Supplies the slash entity's fixed animation and geometry locations and an instance-chosen
 * texture to GeckoLib. On each animation pass it rotates the root bone by the entity's head pitch
 * and yaw.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.SlashEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class SlashModel extends GeoModel<SlashEntity> {

    @Override
    public ResourceLocation getAnimationResource(SlashEntity entity) {
        return new ResourceLocation("quirksunchained", "animations/slash.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SlashEntity entity) {
        return new ResourceLocation("quirksunchained", "geo/slash.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SlashEntity entity) {
        // A getTexture value of "edge" yields textures/entities/edge.png, so the texture file must
        // exist under that folder with a .png extension.
        return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(SlashEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("all");
        // The root bone is looked up by the name "all". A missing bone means no rotation rather
        // than an exception.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            // Yaw goes through the same degree-to-radian factor: a net head yaw of 60 becomes
            // about 1.047 radians.
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
