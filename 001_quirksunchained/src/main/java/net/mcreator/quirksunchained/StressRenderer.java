/*
 * Draws Stress-quirk body overlays on a player as a render layer attached to a player renderer.
 * The five overlay models are baked in the constructor. On each frame, m_6494_ reads the player's
 * capability variables and stops unless the quirk is Stress, either the player's own or one taken
 * through Copy. It then picks models and textures from StressForm. Each draw goes through
 * renderModel, which copies the parent model's part poses into the overlay with copyParts and then
 * draws it with a texture in the quirksunchained namespace.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * T is any Player and M is the parent renderer's player model; when poses are copied, the parent
 * model is cast back to PlayerModel<T>.
 */
public class StressRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * Wide base overlay, drawn with the light texture for both the Light and Medium forms.
     */
    private final ModelBasePlayer<T> renderModel;
    /**
     * Slim-skin counterpart of renderModel, used for the same two forms.
     */
    private final ModelBasePlayerSlim<T> renderModelSlim;
    /**
     * Second layer for the Medium form on wide skins, drawn after the light layer.
     */
    private final ModelStressMedium<T> stressModel;
    /**
     * Slim-skin counterpart of stressModel, used only for the Medium form.
     */
    private final ModelStressSlimMedium<T> stressModelSlim;
    /**
     * The only overlay for the Full form, shared by slim and wide skins.
     */
    private final ModelStressFull<T> stressFullModel;

    /**
     * Every overlay is baked here from its own LAYER_LOCATION, so m_6494_ does no model
     * construction per frame.
     */
    public StressRenderer(RenderLayerParent<T, M> entityRenderer, EntityModelSet entityModels) {
        super(entityRenderer);
        this.renderModel = new ModelBasePlayer<>(entityModels.m_171103_(ModelBasePlayer.LAYER_LOCATION));
        this.renderModelSlim = new ModelBasePlayerSlim<>(entityModels.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
        this.stressModel = new ModelStressMedium<>(entityModels.m_171103_(ModelStressMedium.LAYER_LOCATION));
        this.stressModelSlim = new ModelStressSlimMedium<>(entityModels.m_171103_(ModelStressSlimMedium.LAYER_LOCATION));
        this.stressFullModel = new ModelStressFull<>(entityModels.m_171103_(ModelStressFull.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T playerEntity,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // A player without the capability falls back to a freshly built default PlayerVariables,
        // so the checks below run against default values instead of failing.
        QuirksunchainedModVariables.PlayerVariables variables = playerEntity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());
        // Only client players carry a skin model name, so any other Player is treated as wide.
        // This is worked out before the quirk check, so it runs even for players who draw nothing.
        boolean isSlim = (Object) playerEntity instanceof AbstractClientPlayer &&
                ((AbstractClientPlayer) (Object) playerEntity).m_108564_().equals("slim");

        // Early return if player doesn't have the Stress quirk
        if (!variables.Quirk.equals("Stress") &&
            !(variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Stress"))) {
            return;
        }

        // Stress quirk active - render based on stress form
        if (variables.StressForm.equals("Light")) {
            if (isSlim) {
                // The parent is the model of the renderer this layer belongs to, cast to
                // PlayerModel<T> through Object so that its part fields can be read in copyParts.
                PlayerModel<T> parent = (PlayerModel<T>)(Object)this.m_117386_();
                renderModel(poseStack, buffer, packedLight, parent, this.renderModelSlim, "quirksunchained:textures/entities/stresslight.png");
            } else {
                PlayerModel<T> parent = (PlayerModel<T>)(Object)this.m_117386_();
                renderModel(poseStack, buffer, packedLight, parent, this.renderModel, "quirksunchained:textures/entities/stresslight.png");
            }
        } else if (variables.StressForm.equals("Medium")) {
            // Medium form renders the stresslight texture and the stressmedium texture
            if (isSlim) {
                // Medium makes two separate draws over the same pose, light first and then medium,
                // each with its own texture and vertex consumer.
                PlayerModel<T> parent = (PlayerModel<T>)(Object)this.m_117386_();
                renderModel(poseStack, buffer, packedLight, parent, this.renderModelSlim, "quirksunchained:textures/entities/stresslight.png");
            } else {
                PlayerModel<T> parent = (PlayerModel<T>)(Object)this.m_117386_();
                renderModel(poseStack, buffer, packedLight, parent, this.renderModel, "quirksunchained:textures/entities/stresslight.png");
            }
            // Render stress medium layer
            if (isSlim) {
                PlayerModel<T> parent = (PlayerModel<T>)(Object)this.m_117386_();
                renderModel(poseStack, buffer, packedLight, parent, this.stressModelSlim, "quirksunchained:textures/entities/stressmedium.png");
            } else {
                PlayerModel<T> parent = (PlayerModel<T>)(Object)this.m_117386_();
                renderModel(poseStack, buffer, packedLight, parent, this.stressModel, "quirksunchained:textures/entities/stressmedium.png");
            }
        } else if (variables.StressForm.equals("Full")) {
            // Full form ONLY renders the full stress texture, not underlying layers
            PlayerModel<T> parent = (PlayerModel<T>)(Object)this.m_117386_();
            // There is no slim check here, so slim skins also get the wide-limbed Full overlay.
            renderModel(poseStack, buffer, packedLight, parent, this.stressFullModel, "quirksunchained:textures/entities/stressfull.png");
        }
    }

    // Generic method to render any model with a given texture
    private void renderModel(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
            PlayerModel<T> parent, Object model, String texturePath) {
        // The push is paired with the pop at the end of the method, so the scale by 1 and
        // translate by 0 stay local to this one draw.
        poseStack.m_85836_();
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
        poseStack.m_252880_(0.0f, 0.0f, 0.0f);
        ResourceLocation texture = new ResourceLocation(texturePath);
        // The buffer source is asked for a consumer of the render type built from this texture, so
        // the light and medium textures are written through different consumers.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(texture));

        // Poses are copied once before dispatch for any model type. For a type copyParts does not
        // handle, nothing is copied, and the chain below draws nothing either.
        copyParts(parent, model);

        // Render with the concrete model type
        if (model instanceof ModelBasePlayer) {
            ModelBasePlayer<T> muscularModel = (ModelBasePlayer<T>) model;
            muscularModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelBasePlayerSlim) {
            ModelBasePlayerSlim<T> muscularSlimModel = (ModelBasePlayerSlim<T>) model;
            muscularSlimModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelStressMedium) {
            ModelStressMedium<T> stressModel = (ModelStressMedium<T>) model;
            stressModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelStressSlimMedium) {
            ModelStressSlimMedium<T> stressSlimModel = (ModelStressSlimMedium<T>) model;
            stressSlimModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelStressFull) {
            ModelStressFull<T> stressFullModel = (ModelStressFull<T>) model;
            stressFullModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }
        poseStack.m_85849_();
    }

    // Copy model part poses from parent to target
    private void copyParts(PlayerModel<T> parent, Object model) {
        // Each branch copies the pose of the parent's head, body, both arms and both legs into the
        // overlay's same-named public parts, so the overlay follows the player's current
        // animation; an object of any other type is left untouched.
        if (model instanceof ModelBasePlayer) {
            ModelBasePlayer<T> muscularModel = (ModelBasePlayer<T>) model;
            muscularModel.Head.m_104315_(parent.f_102808_);
            muscularModel.Body.m_104315_(parent.f_102810_);
            muscularModel.LeftArm.m_104315_(parent.f_102812_);
            muscularModel.RightArm.m_104315_(parent.f_102811_);
            muscularModel.LeftLeg.m_104315_(parent.f_102814_);
            muscularModel.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelBasePlayerSlim) {
            ModelBasePlayerSlim<T> muscularSlimModel = (ModelBasePlayerSlim<T>) model;
            muscularSlimModel.Head.m_104315_(parent.f_102808_);
            muscularSlimModel.Body.m_104315_(parent.f_102810_);
            muscularSlimModel.LeftArm.m_104315_(parent.f_102812_);
            muscularSlimModel.RightArm.m_104315_(parent.f_102811_);
            muscularSlimModel.LeftLeg.m_104315_(parent.f_102814_);
            muscularSlimModel.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelStressMedium) {
            ModelStressMedium<T> stressModel = (ModelStressMedium<T>) model;
            stressModel.Head.m_104315_(parent.f_102808_);
            stressModel.Body.m_104315_(parent.f_102810_);
            stressModel.LeftArm.m_104315_(parent.f_102812_);
            stressModel.RightArm.m_104315_(parent.f_102811_);
            stressModel.LeftLeg.m_104315_(parent.f_102814_);
            stressModel.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelStressSlimMedium) {
            ModelStressSlimMedium<T> stressSlimModel = (ModelStressSlimMedium<T>) model;
            stressSlimModel.Head.m_104315_(parent.f_102808_);
            stressSlimModel.Body.m_104315_(parent.f_102810_);
            stressSlimModel.LeftArm.m_104315_(parent.f_102812_);
            stressSlimModel.RightArm.m_104315_(parent.f_102811_);
            stressSlimModel.LeftLeg.m_104315_(parent.f_102814_);
            stressSlimModel.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelStressFull) {
            ModelStressFull<T> stressFullModel = (ModelStressFull<T>) model;
            stressFullModel.Head.m_104315_(parent.f_102808_);
            stressFullModel.Body.m_104315_(parent.f_102810_);
            stressFullModel.LeftArm.m_104315_(parent.f_102812_);
            stressFullModel.RightArm.m_104315_(parent.f_102811_);
            stressFullModel.LeftLeg.m_104315_(parent.f_102814_);
            stressFullModel.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
