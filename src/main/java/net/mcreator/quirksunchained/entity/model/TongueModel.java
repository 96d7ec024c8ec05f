/*
 * Tells GeckoLib where the tongue entity's animation, geometry and texture live, and keeps the
 * model's root bone aligned with the entity's head angles on each animation pass. The texture is
 * the only resource chosen per entity.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.TongueEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class TongueModel extends GeoModel<TongueEntity> {

    @Override
    public ResourceLocation getAnimationResource(TongueEntity entity) {
        return new ResourceLocation("quirksunchained", "animations/tongue.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TongueEntity entity) {
        return new ResourceLocation("quirksunchained", "geo/tongue.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TongueEntity entity) {
        // The entity supplies only the base file name: a getTexture result of "pink" becomes
        // textures/entities/pink.png in quirksunchained.
        return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(TongueEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("all");
        // Without an "all" bone in the geometry this block is skipped, so the tongue animates
        // without following the head.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Head pitch is given in degrees and scaled by π/180, so 15 degrees becomes about
            // 0.262 radians before the bone is set.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
