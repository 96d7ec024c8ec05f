/*
 * Maps the impact entity to its GeckoLib animation, geometry and texture resources, and on each
 * animation pass tilts and turns the root bone to match the entity's head angles. Only the texture
 * path depends on the entity instance.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ImpactModel extends GeoModel<ImpactEntity> {

    @Override
    public ResourceLocation getAnimationResource(ImpactEntity entity) {
        return new ResourceLocation("quirksunchained", "animations/impact.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ImpactEntity entity) {
        return new ResourceLocation("quirksunchained", "geo/impact.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ImpactEntity entity) {
        // The path is built by string concatenation around getTexture, so a value of "blast"
        // resolves to textures/entities/blast.png under quirksunchained.
        return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(ImpactEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("all");
        // The null check covers geometry that lacks an "all" bone. In that case the animation
        // still plays, just without head-following rotation.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            // Yaw is scaled from degrees to radians like pitch: a net head yaw of 180 becomes π,
            // about 3.142.
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
