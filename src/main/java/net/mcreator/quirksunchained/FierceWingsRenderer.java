/*
 * Draws the Fierce Wings overlays on players whose quirk is Fierce Wings, directly or as the
 * active quirk under Copy. Inside that check, the draw callback may add a feather sword model and
 * then adds exactly one of four wing models, chosen from the ElytraOn flag and the player's state.
 * renderModel gets a buffer for the texture and copies the base player model's part poses onto the
 * chosen overlay through copyParts. It then draws the overlay through an instanceof chain, since
 * models arrive as Object. All five models are built once in the constructor and reused every
 * frame.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelFeatherSword;
import net.mcreator.quirksunchained.client.model.ModelFierceWings;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsDive;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsFold;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsRun;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class FierceWingsRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * Feather sword overlay, drawn in addition to whichever wing model is picked, not in place of
     * it; the field shares its name with the private renderModel method.
     */
    private final ModelFeatherSword<T> renderModel;
    private final ModelFierceWings<T> wingModel;
    private final ModelFierceWingsDive<T> wingModelDive;
    private final ModelFierceWingsRun<T> wingModelRun;
    private final ModelFierceWingsFold<T> wingModelFold;

    /**
     * Each model is built once from its own layer location and kept for the life of the layer, so
     * per-frame drawing creates no models.
     */
    public FierceWingsRenderer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.renderModel = new ModelFeatherSword<>(modelSet.m_171103_(ModelFeatherSword.LAYER_LOCATION));
        this.wingModel = new ModelFierceWings<>(modelSet.m_171103_(ModelFierceWings.LAYER_LOCATION));
        this.wingModelDive = new ModelFierceWingsDive<>(modelSet.m_171103_(ModelFierceWingsDive.LAYER_LOCATION));
        this.wingModelRun = new ModelFierceWingsRun<>(modelSet.m_171103_(ModelFierceWingsRun.LAYER_LOCATION));
        this.wingModelFold = new ModelFierceWingsFold<>(modelSet.m_171103_(ModelFierceWingsFold.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        QuirksunchainedModVariables.PlayerVariables playerVariables = player.getCapability(
                        QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // As with the other quirk layers, && binds tighter than ||, so a Copy player qualifies
        // only when CopyActiveQuirk is Fierce Wings.
        if (playerVariables.Quirk.equals("Fierce Wings") || playerVariables.Quirk.equals("Copy") && playerVariables.CopyActiveQuirk.equals("Fierce Wings")) {
            // Separate from the wing chain below, so one frame can draw both the sword and a wing
            // model.
            if (playerVariables.FeatherSword) {
                PlayerModel<T> baseModel = this.m_117386_();
                renderModel(poseStack, buffer, packedLight, baseModel, renderModel,
                        "quirksunchained:textures/entities/feathersword.png");
            }

            // Branch order sets priority: dive wins whenever m_6069_() is true, or ElytraOn is set
            // with m_146909_() at 40 or more. Example: ElytraOn true and m_146909_() at 50 gives
            // dive. ElytraOn true at 10 with m_6069_() false skips the run branch, which needs
            // ElytraOn false, and lands on the plain wing model.
            if ((playerVariables.ElytraOn && player.m_146909_() >= 40) || player.m_6069_()) {
                PlayerModel<T> baseModel = this.m_117386_();
                renderModel(poseStack, buffer, packedLight, baseModel, wingModelDive,
                        "quirksunchained:textures/entities/fiercewings.png");
            } else if (player.m_20142_() && !playerVariables.ElytraOn) {
                PlayerModel<T> baseModel = this.m_117386_();
                renderModel(poseStack, buffer, packedLight, baseModel, wingModelRun,
                        "quirksunchained:textures/entities/fiercewings.png");
            } else if (playerVariables.ElytraOn) {
                PlayerModel<T> baseModel = this.m_117386_();
                renderModel(poseStack, buffer, packedLight, baseModel, wingModel,
                        "quirksunchained:textures/entities/fiercewings.png");
            } else {
                PlayerModel<T> baseModel = this.m_117386_();
                renderModel(poseStack, buffer, packedLight, baseModel, wingModelFold,
                        "quirksunchained:textures/entities/fiercewings.png");
            }
        }
    }

    private void renderModel(PoseStack poseStack, MultiBufferSource buffer, int packedLight, PlayerModel<T> baseModel,
                             Object model, String texture) {
        poseStack.m_85836_();
        poseStack.m_85841_(1, 1, 1);
        poseStack.m_252880_(0, 0, 0);
        // A new ResourceLocation is built from the string on every call, and the buffer is fetched
        // for that texture's render type. Between the sword and the wings, only the texture
        // changes the buffer.
        ResourceLocation modelTexture = new ResourceLocation(texture);
        VertexConsumer vb = buffer.m_6299_(RenderType.m_110458_(modelTexture));
        // Copying runs before the instanceof chain so whichever model is drawn already carries the
        // player's current pose.
        copyParts(baseModel, model);
        // Each branch repeats the same draw call because the model is typed as Object; an object
        // matching none of the five types is left undrawn.
        if (model instanceof ModelFeatherSword modelName) {
            modelName.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelFierceWings modelName) {
            modelName.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelFierceWingsDive modelName) {
            modelName.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelFierceWingsRun modelName) {
            modelName.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelFierceWingsFold modelName) {
            modelName.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }

        poseStack.m_85849_();
    }

    // Copies the player's current part poses onto the overlay model
    private void copyParts(PlayerModel<T> basePlayer, Object model) {
        // The same six-part copy is repeated for each model type, with each overlay part taking
        // the pose of the base part with the same role. A model type added to this layer needs a
        // branch here and one in renderModel, or it is neither posed nor drawn.
        if (model instanceof ModelFeatherSword) {
            ((ModelFeatherSword) model).Head.m_104315_(basePlayer.f_102808_);
            ((ModelFeatherSword) model).Body.m_104315_(basePlayer.f_102810_);
            ((ModelFeatherSword) model).LeftArm.m_104315_(basePlayer.f_102812_);
            ((ModelFeatherSword) model).RightArm.m_104315_(basePlayer.f_102811_);
            ((ModelFeatherSword) model).LeftLeg.m_104315_(basePlayer.f_102814_);
            ((ModelFeatherSword) model).RightLeg.m_104315_(basePlayer.f_102813_);
        } else if (model instanceof ModelFierceWings) {
            ((ModelFierceWings) model).Head.m_104315_(basePlayer.f_102808_);
            ((ModelFierceWings) model).Body.m_104315_(basePlayer.f_102810_);
            ((ModelFierceWings) model).LeftArm.m_104315_(basePlayer.f_102812_);
            ((ModelFierceWings) model).RightArm.m_104315_(basePlayer.f_102811_);
            ((ModelFierceWings) model).LeftLeg.m_104315_(basePlayer.f_102814_);
            ((ModelFierceWings) model).RightLeg.m_104315_(basePlayer.f_102813_);
        } else if (model instanceof ModelFierceWingsDive) {
            ((ModelFierceWingsDive) model).Head.m_104315_(basePlayer.f_102808_);
            ((ModelFierceWingsDive) model).Body.m_104315_(basePlayer.f_102810_);
            ((ModelFierceWingsDive) model).LeftArm.m_104315_(basePlayer.f_102812_);
            ((ModelFierceWingsDive) model).RightArm.m_104315_(basePlayer.f_102811_);
            ((ModelFierceWingsDive) model).LeftLeg.m_104315_(basePlayer.f_102814_);
            ((ModelFierceWingsDive) model).RightLeg.m_104315_(basePlayer.f_102813_);
        } else if (model instanceof ModelFierceWingsRun) {
            ((ModelFierceWingsRun) model).Head.m_104315_(basePlayer.f_102808_);
            ((ModelFierceWingsRun) model).Body.m_104315_(basePlayer.f_102810_);
            ((ModelFierceWingsRun) model).LeftArm.m_104315_(basePlayer.f_102812_);
            ((ModelFierceWingsRun) model).RightArm.m_104315_(basePlayer.f_102811_);
            ((ModelFierceWingsRun) model).LeftLeg.m_104315_(basePlayer.f_102814_);
            ((ModelFierceWingsRun) model).RightLeg.m_104315_(basePlayer.f_102813_);
        } else if (model instanceof ModelFierceWingsFold) {
            ((ModelFierceWingsFold) model).Head.m_104315_(basePlayer.f_102808_);
            ((ModelFierceWingsFold) model).Body.m_104315_(basePlayer.f_102810_);
            ((ModelFierceWingsFold) model).LeftArm.m_104315_(basePlayer.f_102812_);
            ((ModelFierceWingsFold) model).RightArm.m_104315_(basePlayer.f_102811_);
            ((ModelFierceWingsFold) model).LeftLeg.m_104315_(basePlayer.f_102814_);
            ((ModelFierceWingsFold) model).RightLeg.m_104315_(basePlayer.f_102813_);
        }
    }
}
