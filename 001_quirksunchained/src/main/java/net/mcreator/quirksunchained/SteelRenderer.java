/*
 * Draws Steel-quirk overlays on a player as a render layer attached to a player renderer. The five
 * overlay models are baked once in the constructor. On each frame, m_6494_ reads the player's
 * capability variables and stops unless the active quirk is Steel, either the player's own or one
 * taken through Copy. It then draws one overlay for each hardening stage reached, plus a spear
 * while an effect is active. Every draw goes through renderModel, which first has copyParts copy
 * the parent player model's current part poses onto the overlay, so the overlay moves with the
 * player.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelSteelBody;
import net.mcreator.quirksunchained.client.model.ModelSteelBodySlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
public class SteelRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * Wide overlay used for the head, legs and chest stages, and for the arms stage on non-slim
     * skins; this one instance is reused for each of them with a different texture.
     */
    private final ModelSteelBody<T> renderModel;
    /**
     * Used only for the arms stage, and only when the skin model is slim.
     */
    private final ModelSteelBodySlim<T> renderModelSlim;
    /**
     * Drawn only while the player has RED_SPEAR_EFFECT, regardless of hardening stage.
     */
    private final ModelHardenSpear<T> renderModelSpear;
    /**
     * Drawn at stage 5 or above with the body texture; hardenModelSlim below replaces it for slim
     * skins.
     */
    private final ModelHardening<T> hardenModel;
    private final ModelHardeningSlim<T> hardenModelSlim;

    /**
     * Every overlay is baked here from its own LAYER_LOCATION, so m_6494_ never builds models per
     * frame.
     */
    public SteelRenderer(RenderLayerParent<T, M> entityRenderer, EntityModelSet entityModels) {
        super(entityRenderer);
        this.renderModel = new ModelSteelBody<>(entityModels.m_171103_(ModelSteelBody.LAYER_LOCATION));
        this.renderModelSlim = new ModelSteelBodySlim<>(entityModels.m_171103_(ModelSteelBodySlim.LAYER_LOCATION));
        this.renderModelSpear = new ModelHardenSpear<>(entityModels.m_171103_(ModelHardenSpear.LAYER_LOCATION));
        this.hardenModel = new ModelHardening<>(entityModels.m_171103_(ModelHardening.LAYER_LOCATION));
        this.hardenModelSlim = new ModelHardeningSlim<>(entityModels.m_171103_(ModelHardeningSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T playerEntity,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // A player without the capability falls back to a freshly built default PlayerVariables,
        // so the checks below run against default values instead of failing.
        QuirksunchainedModVariables.PlayerVariables variables = playerEntity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // Early return if the player has no Steel quirk, own or copied
        boolean hasSteel = variables.Quirk.equals("Steel")
                || (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Steel"));

        if (!hasSteel) {
            return;
        }

        // Get steel stage and calculate texture path
        double steelStage = variables.HardeningStage;
        // The prefix switches to firesteel while m_6060_ reports the entity as burning. Each part
        // texture is this base plus a suffix, e.g. steel plus head.png gives
        // quirksunchained:textures/entities/steelhead.png.
        final String steelTexturePrefix = playerEntity.m_6060_() ? "firesteel" : "steel";
        final String basePath = "quirksunchained:textures/entities/" + steelTexturePrefix;

        // Get parent model and check for slim variant
        PlayerModel<T> parent = (PlayerModel<T>)(Object)this.m_117386_();
        // Only client players carry a skin model name, so any other Player is treated as wide. The
        // cast through Object lets the generic T be tested against AbstractClientPlayer.
        boolean isSlim = (Object) playerEntity instanceof AbstractClientPlayer &&
                ((AbstractClientPlayer) (Object) playerEntity).m_108564_().equals("slim");

        // Render each component based on threshold
        if (steelStage >= 5) {
            if (isSlim) {
                // The body stage uses the hardening models, not ModelSteelBody, although the
                // texture still comes from the steel or firesteel prefix.
                renderModel(poseStack, buffer, packedLight, parent, this.hardenModelSlim, basePath + "body.png");
            } else {
                renderModel(poseStack, buffer, packedLight, parent, this.hardenModel, basePath + "body.png");
            }
        }

        if (steelStage >= 4) {
            // Head, legs and chest reuse the wide ModelSteelBody even on slim skins; only the
            // texture differs between these three draws.
            renderModel(poseStack, buffer, packedLight, parent, this.renderModel, basePath + "head.png");
        }

        if (steelStage >= 3) {
            renderModel(poseStack, buffer, packedLight, parent, this.renderModel, basePath + "legs.png");
        }

        if (steelStage >= 2) {
            renderModel(poseStack, buffer, packedLight, parent, this.renderModel, basePath + "chest.png");
        }

        if (steelStage >= 1) {
            if (isSlim) {
                renderModel(poseStack, buffer, packedLight, parent, this.renderModelSlim, basePath + "arms.png");
            } else {
                renderModel(poseStack, buffer, packedLight, parent, this.renderModel, basePath + "arms.png");
            }
        }

        // Render spear if player has the effect
        if (playerEntity.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
            renderModel(poseStack, buffer, packedLight, parent, this.renderModelSpear, basePath + "spear.png");
        }
    }

    // Generic method to render any model with a given texture
    private void renderModel(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
            PlayerModel<T> parent, Object model, String texturePath) {
        // The push here is paired with the pop at the end of the method, so the scale by 1 and
        // translate by 0 that follow stay local to this draw.
        poseStack.m_85836_();
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
        poseStack.m_252880_(0.0f, 0.0f, 0.0f);
        ResourceLocation texture = new ResourceLocation(texturePath);
        // The buffer source is asked for a consumer of the render type built from this exact
        // texture, so every part texture is written through its own consumer.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(texture));

        // The model arrives as Object, so its concrete type is recovered with instanceof. An
        // object of any other type is skipped, leaving only the push and pop. Poses are copied
        // right before drawing so the overlay matches the parent's current frame, and the four
        // trailing 1s are full red, green, blue and alpha.
        if (model instanceof ModelSteelBody) {
            ModelSteelBody<T> steelModel = (ModelSteelBody<T>) model;
            copyParts(parent, steelModel);
            steelModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelSteelBodySlim) {
            ModelSteelBodySlim<T> steelModelSlim = (ModelSteelBodySlim<T>) model;
            copyParts(parent, steelModelSlim);
            steelModelSlim.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelHardening) {
            ModelHardening<T> hardeningModel = (ModelHardening<T>) model;
            copyParts(parent, hardeningModel);
            hardeningModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelHardeningSlim) {
            ModelHardeningSlim<T> hardeningSlimModel = (ModelHardeningSlim<T>) model;
            copyParts(parent, hardeningSlimModel);
            hardeningSlimModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelHardenSpear) {
            ModelHardenSpear<T> spearModel = (ModelHardenSpear<T>) model;
            copyParts(parent, spearModel);
            spearModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }
        poseStack.m_85849_();
    }

    // Copy model part poses from parent to target
    private void copyParts(PlayerModel<T> parent, Object model) {
        // Each branch copies the pose of the parent's head, body, both arms and both legs into the
        // overlay's same-named public parts; an object of any other type is left untouched.
        if (model instanceof ModelSteelBody) {
            ModelSteelBody<T> steelModel = (ModelSteelBody<T>) model;
            steelModel.Head.m_104315_(parent.f_102808_);
            steelModel.Body.m_104315_(parent.f_102810_);
            steelModel.LeftArm.m_104315_(parent.f_102812_);
            steelModel.RightArm.m_104315_(parent.f_102811_);
            steelModel.LeftLeg.m_104315_(parent.f_102814_);
            steelModel.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelSteelBodySlim) {
            ModelSteelBodySlim<T> steelModelSlim = (ModelSteelBodySlim<T>) model;
            steelModelSlim.Head.m_104315_(parent.f_102808_);
            steelModelSlim.Body.m_104315_(parent.f_102810_);
            steelModelSlim.LeftArm.m_104315_(parent.f_102812_);
            steelModelSlim.RightArm.m_104315_(parent.f_102811_);
            steelModelSlim.LeftLeg.m_104315_(parent.f_102814_);
            steelModelSlim.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelHardening) {
            ModelHardening<T> hardeningModel = (ModelHardening<T>) model;
            hardeningModel.Head.m_104315_(parent.f_102808_);
            hardeningModel.Body.m_104315_(parent.f_102810_);
            hardeningModel.LeftArm.m_104315_(parent.f_102812_);
            hardeningModel.RightArm.m_104315_(parent.f_102811_);
            hardeningModel.LeftLeg.m_104315_(parent.f_102814_);
            hardeningModel.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelHardeningSlim) {
            ModelHardeningSlim<T> hardeningSlimModel = (ModelHardeningSlim<T>) model;
            hardeningSlimModel.Head.m_104315_(parent.f_102808_);
            hardeningSlimModel.Body.m_104315_(parent.f_102810_);
            hardeningSlimModel.LeftArm.m_104315_(parent.f_102812_);
            hardeningSlimModel.RightArm.m_104315_(parent.f_102811_);
            hardeningSlimModel.LeftLeg.m_104315_(parent.f_102814_);
            hardeningSlimModel.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelHardenSpear) {
            ModelHardenSpear<T> spearModel = (ModelHardenSpear<T>) model;
            spearModel.Head.m_104315_(parent.f_102808_);
            spearModel.Body.m_104315_(parent.f_102810_);
            spearModel.LeftArm.m_104315_(parent.f_102812_);
            spearModel.RightArm.m_104315_(parent.f_102811_);
            spearModel.LeftLeg.m_104315_(parent.f_102814_);
            spearModel.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
