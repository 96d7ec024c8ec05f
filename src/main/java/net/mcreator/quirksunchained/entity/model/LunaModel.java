/*
 * Gives GeckoLib the lunaeffect animation and geometry files for the Luna entity plus a per-entity
 * texture, and makes the root bone track the entity's head direction during animation. The fixed
 * file names here differ from the entity's class name.
 */
package net.mcreator.quirksunchained.entity.model;

import net.mcreator.quirksunchained.entity.LunaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class LunaModel extends GeoModel<LunaEntity> {

    @Override
    public ResourceLocation getAnimationResource(LunaEntity entity) {
        return new ResourceLocation("quirksunchained", "animations/lunaeffect.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LunaEntity entity) {
        return new ResourceLocation("quirksunchained", "geo/lunaeffect.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LunaEntity entity) {
        // With getTexture returning "glow", the renderer would load textures/entities/glow.png
        // from the quirksunchained namespace.
        return new ResourceLocation("quirksunchained", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(LunaEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("all");
        // Rotation is applied only when the geometry contains a bone named "all". Otherwise this
        // method changes nothing.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Multiplying by π/180 turns degrees into the radians the bone expects, so a pitch of
            // 30 degrees becomes about 0.524.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
