/*
 * Draws a hardened overlay on a player whose quirk is "Hardening", either held directly or as the
 * active copied quirk. On each frame the render method reads the player's capability variables. It
 * uses HardeningStage and the slim skin flag to choose which of the prebuilt overlay models to
 * draw. It passes each chosen model to renderModel, which copies the parent player model's six
 * limb parts onto the overlay through copyParts and then draws it. A separate spear model is drawn
 * on top whenever the player has the red spear effect, whatever the stage.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardeningArms;
import net.mcreator.quirksunchained.client.model.ModelHardeningArmsSlim;
import net.mcreator.quirksunchained.client.model.ModelHardeningBody;
import net.mcreator.quirksunchained.client.model.ModelHardeningHead;
import net.mcreator.quirksunchained.client.model.ModelHardeningLegs;
import net.mcreator.quirksunchained.client.model.ModelRedRiot;
import net.mcreator.quirksunchained.client.model.ModelRedRiotSlim;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;

/**
 * T is bounded to Player and M to PlayerModel<T>, so the parent model can be cast to
 * PlayerModel<T> in the render method and its limb fields can be read by copyParts.
 */
public class HardeningRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * The eight overlay models are built once in the constructor and reused on every frame.
     * copyParts overwrites their part state before each draw, so whatever an earlier call left
     * behind is replaced before use.
     */
    private final ModelHardenSpear<T> renderModelSpear;
    private final ModelRedRiot<T> hardenModel;
    private final ModelRedRiotSlim<T> hardenModelSlim;
    private final ModelHardeningArms<T> hardenArmModel;
    private final ModelHardeningArmsSlim<T> hardenArmModelSlim;
    private final ModelHardeningBody<T> hardenBodyModel;
    private final ModelHardeningLegs<T> hardenLegsModel;
    private final ModelHardeningHead<T> hardenHeadModel;

    /**
     * Each model is baked from the set through its own LAYER_LOCATION. The fields are final, so
     * each is filled only here and never rebuilt for the life of this layer.
     */
    public HardeningRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModelSpear = new ModelHardenSpear<>(modelSet.m_171103_(ModelHardenSpear.LAYER_LOCATION));
        this.hardenModel = new ModelRedRiot<>(modelSet.m_171103_(ModelRedRiot.LAYER_LOCATION));
        this.hardenModelSlim = new ModelRedRiotSlim<>(modelSet.m_171103_(ModelRedRiotSlim.LAYER_LOCATION));
        this.hardenArmModel = new ModelHardeningArms<>(modelSet.m_171103_(ModelHardeningArms.LAYER_LOCATION));
        this.hardenArmModelSlim = new ModelHardeningArmsSlim<>(modelSet.m_171103_(ModelHardeningArmsSlim.LAYER_LOCATION));
        this.hardenBodyModel = new ModelHardeningBody<>(modelSet.m_171103_(ModelHardeningBody.LAYER_LOCATION));
        this.hardenLegsModel = new ModelHardeningLegs<>(modelSet.m_171103_(ModelHardeningLegs.LAYER_LOCATION));
        this.hardenHeadModel = new ModelHardeningHead<>(modelSet.m_171103_(ModelHardeningHead.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // When the capability is absent, the fallback is a fresh PlayerVariables, so the checks
        // below run against its default field values instead of a missing object.
        QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // A Copy user counts only while CopyActiveQuirk is also "Hardening". For example, Quirk
        // "Copy" with CopyActiveQuirk "Hellflame" gives false, and nothing is drawn, not even the
        // spear.
        boolean hasSteel = (variables.Quirk.equals("Hardening") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Hardening")));

        if (!hasSteel) return;

        // The stage is a double tested against >= thresholds, so fractions act as if rounded down.
        // A stage of 3.5 passes the 3, 2 and 1 tests but not 4, so legs, body and arms are drawn.
        // A stage of zero or below draws no armor, but the spear check still runs.
        double steelStage = variables.HardeningStage;
        // Only the spear texture uses this prefix. With "spear.png" appended it becomes
        // quirksunchained:textures/entities/hardenspear.png.
        String basePath = "quirksunchained:textures/entities/harden";

        // The cast holds because M is bounded to PlayerModel<T>. The parent supplies the current
        // limb parts that every overlay copies before drawing.
        PlayerModel<T> parent = (PlayerModel<T>) this.m_117386_();

        // A player that is not an AbstractClientPlayer gets no overlay, because the texture and
        // the slim flag are read only from that type.
        if (!(player instanceof AbstractClientPlayer clientPlayer)) {
            return;
        }

        ResourceLocation playerSkinLocation = clientPlayer.m_108560_();
        // The slim flag affects only the full model and the arm models. Head, body, legs and spear
        // each have a single variant.
        boolean isSlim = clientPlayer.m_108564_().equals("slim");

        // Stage 5 shows the full model; lower stages add parts cumulatively
        if (steelStage >= 5) {
            // At stage 5 or above, only the one full model is drawn and none of the separate part
            // models. The two sets are never drawn together.
            if (isSlim) {
                renderModel(pose, bufferSource, light, parent, hardenModelSlim, playerSkinLocation);
            } else {
                renderModel(pose, bufferSource, light, parent, hardenModel, playerSkinLocation);
            }
        } else {
            // Each part test is independent. A stage of 4 draws head, legs, body and arms in that
            // order, and each goes through its own renderModel call with its own buffer request.
            if (steelStage >= 4) {
                renderModel(pose, bufferSource, light, parent, hardenHeadModel, playerSkinLocation);
            }
            if (steelStage >= 3) {
                renderModel(pose, bufferSource, light, parent, hardenLegsModel, playerSkinLocation);
            }
            if (steelStage >= 2) {
                renderModel(pose, bufferSource, light, parent, hardenBodyModel, playerSkinLocation);
            }
            if (steelStage >= 1) {
                if (isSlim) {
                    renderModel(pose, bufferSource, light, parent, hardenArmModelSlim, playerSkinLocation);
                } else {
                    renderModel(pose, bufferSource, light, parent, hardenArmModel, playerSkinLocation);
                }
            }
        }

        // The spear depends only on the effect, not on the stage. It is drawn after any armor
        // pieces, with its own texture instead of the player texture used above.
        if (player.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
            ResourceLocation spearTexture = new ResourceLocation(basePath + "spear.png");
            renderModel(pose, bufferSource, light, parent, renderModelSpear, spearTexture);
        }
    }

    /**
     * The model is typed as Object, so the instanceof chain below does the dispatch. The buffer is
     * requested for the given texture before that chain, so each call can use a different texture.
     * An object matching none of the listed types still gets a buffer requested, but nothing is
     * drawn into it.
     */
    private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, PlayerModel<T> parent, Object model, ResourceLocation texture) {
        pose.m_85836_();
        pose.m_85841_(1.0F, 1.0F, 1.0F);
        pose.m_252880_(0.0F, 0.0F, 0.0F);
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));

        // Every branch does the same two steps for a different type: copy the parent's parts, then
        // draw. The copy must come first so the overlay takes this frame's limb positions. Drawing
        // first would show whatever state the model last received.
        if (model instanceof ModelRedRiot hard) {
            copyParts(parent, hard);
            hard.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelRedRiotSlim hardSlim) {
            copyParts(parent, hardSlim);
            hardSlim.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelHardenSpear spear) {
            copyParts(parent, spear);
            spear.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }else if (model instanceof ModelHardeningBody hardenBody) {
            copyParts(parent, hardenBody);
            hardenBody.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelHardeningLegs hardenLegs) {
            copyParts(parent, hardenLegs);
            hardenLegs.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelHardeningHead hardenHead) {
            copyParts(parent, hardenHead);
            hardenHead.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelHardeningArms hardenArm) {
            copyParts(parent, hardenArm);
            hardenArm.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelHardeningArmsSlim hardenArmSlim) {
            copyParts(parent, hardenArmSlim);
            hardenArmSlim.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        pose.m_85849_();
    }

    // Copies the vanilla player pose onto the overlay model's parts
    private void copyParts(PlayerModel<T> parent, Object model) {
        // Every branch copies the same six fields (Head, Body, LeftArm, RightArm, LeftLeg,
        // RightLeg) from the same six parent parts. This means each of the seven listed types,
        // including the single-part ones such as ModelHardeningHead, exposes all six. A type
        // outside the chain is left untouched.
        if (model instanceof ModelRedRiot hard) {
            hard.Head.m_104315_(parent.f_102808_);
            hard.Body.m_104315_(parent.f_102810_);
            hard.LeftArm.m_104315_(parent.f_102812_);
            hard.RightArm.m_104315_(parent.f_102811_);
            hard.LeftLeg.m_104315_(parent.f_102814_);
            hard.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelRedRiotSlim hardSlim) {
            hardSlim.Head.m_104315_(parent.f_102808_);
            hardSlim.Body.m_104315_(parent.f_102810_);
            hardSlim.LeftArm.m_104315_(parent.f_102812_);
            hardSlim.RightArm.m_104315_(parent.f_102811_);
            hardSlim.LeftLeg.m_104315_(parent.f_102814_);
            hardSlim.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelHardenSpear spear) {
            spear.Head.m_104315_(parent.f_102808_);
            spear.Body.m_104315_(parent.f_102810_);
            spear.LeftArm.m_104315_(parent.f_102812_);
            spear.RightArm.m_104315_(parent.f_102811_);
            spear.LeftLeg.m_104315_(parent.f_102814_);
            spear.RightLeg.m_104315_(parent.f_102813_);
        }else if(model instanceof ModelHardeningBody hardenBody){
            hardenBody.Head.m_104315_(parent.f_102808_);
            hardenBody.Body.m_104315_(parent.f_102810_);
            hardenBody.LeftArm.m_104315_(parent.f_102812_);
            hardenBody.RightArm.m_104315_(parent.f_102811_);
            hardenBody.LeftLeg.m_104315_(parent.f_102814_);
            hardenBody.RightLeg.m_104315_(parent.f_102813_);
        } else if(model instanceof ModelHardeningLegs hardenLegs){
            hardenLegs.Head.m_104315_(parent.f_102808_);
            hardenLegs.Body.m_104315_(parent.f_102810_);
            hardenLegs.LeftArm.m_104315_(parent.f_102812_);
            hardenLegs.RightArm.m_104315_(parent.f_102811_);
            hardenLegs.LeftLeg.m_104315_(parent.f_102814_);
            hardenLegs.RightLeg.m_104315_(parent.f_102813_);
        } else if(model instanceof ModelHardeningHead hardenHead){
            hardenHead.Head.m_104315_(parent.f_102808_);
            hardenHead.Body.m_104315_(parent.f_102810_);
            hardenHead.LeftArm.m_104315_(parent.f_102812_);
            hardenHead.RightArm.m_104315_(parent.f_102811_);
            hardenHead.LeftLeg.m_104315_(parent.f_102814_);
            hardenHead.RightLeg.m_104315_(parent.f_102813_);
        } else if(model instanceof ModelHardeningArms hardenArm){
            hardenArm.Head.m_104315_(parent.f_102808_);
            hardenArm.Body.m_104315_(parent.f_102810_);
            hardenArm.LeftArm.m_104315_(parent.f_102812_);
            hardenArm.RightArm.m_104315_(parent.f_102811_);
            hardenArm.LeftLeg.m_104315_(parent.f_102814_);
            hardenArm.RightLeg.m_104315_(parent.f_102813_);
        } else if(model instanceof ModelHardeningArmsSlim hardenArmSlim){
            hardenArmSlim.Head.m_104315_(parent.f_102808_);
            hardenArmSlim.Body.m_104315_(parent.f_102810_);
            hardenArmSlim.LeftArm.m_104315_(parent.f_102812_);
            hardenArmSlim.RightArm.m_104315_(parent.f_102811_);
            hardenArmSlim.LeftLeg.m_104315_(parent.f_102814_);
            hardenArmSlim.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
