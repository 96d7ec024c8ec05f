/*
 * Draws Hellflame overlays on a single arm for a player whose quirk is "Hellflame", either
 * directly or as the active copied quirk. renderArm lazily builds five overlay models into static
 * fields that every call shares. It then gives one model and a texture path to
 * renderArmPartForStage for each enabled flag: FireBody, PhoenixRobe, or a positive
 * FireArrowAmount. That method reduces the model to its left or right arm part and passes the
 * part, the player renderer's model and the texture to ArmRenderUtils.renderArmPart.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelFireArrowRender;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobe;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobeSlim;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.HumanoidArm;

/**
 * Holds only static state and static methods. Once created, the model fields persist and are
 * shared by every player and every call.
 */
public class HellflameArmRenderer {

    // Models are created lazily on first use
    private static ModelBasePlayer model = null;
    /**
     * Each model stays null until the first Hellflame render, so players without that quirk never
     * cause any model to be baked.
     */
    private static ModelBasePlayerSlim modelSlim = null;
    private static ModelPhoenixRobe robe = null;
    private static ModelPhoenixRobeSlim robeSlim = null;
    private static ModelFireArrowRender arrow = null;
    /**
     * The slim flag, from comparing m_108564_ with "slim", chooses between the base and slim
     * variants of the fire body and the robe. The arrow model has one variant for both skins.
     */
    public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armSide) {
        boolean isSlim;
        QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        isSlim = player.m_108564_().equals("slim");
        if (variables.Quirk.equals("Hellflame") || (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Hellflame"))) {
            // All five models are created on the first qualifying call, even if only one flag is
            // set. The null checks keep them from being rebuilt on later calls.
            EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
            if (model == null) model = new ModelBasePlayer(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
            if (modelSlim == null) modelSlim = new ModelBasePlayerSlim(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
            if(robe == null) robe = new ModelPhoenixRobe(modelSet.m_171103_(ModelPhoenixRobe.LAYER_LOCATION));
            if (robeSlim == null) robeSlim = new ModelPhoenixRobeSlim(modelSet.m_171103_(ModelPhoenixRobeSlim.LAYER_LOCATION));
            if (arrow == null) arrow = new ModelFireArrowRender(modelSet.m_171103_(ModelFireArrowRender.LAYER_LOCATION));
            // The three checks are independent. A player with FireBody, PhoenixRobe and a
            // FireArrowAmount of 3 gets three arm passes, in the order body, robe, arrow.
            if (variables.FireBody) {
                if (isSlim) {
                    renderArmPartForStage(pose, buffers, light, player, armSide, modelSlim, "textures/entities/firebody.png");
                } else {
                    renderArmPartForStage(pose, buffers, light, player, armSide, model, "textures/entities/firebody.png");
                }
            }
            if(variables.PhoenixRobe) {
                if(isSlim) {
                    renderArmPartForStage(pose, buffers, light, player, armSide, robeSlim, "textures/entities/phoenixrobe.png");
                } else
                    renderArmPartForStage(pose, buffers, light, player, armSide, robe, "textures/entities/phoenixrobe.png");
            }
            // Only the sign of FireArrowAmount matters here. Values of 1 and 10 draw the same
            // arrow overlay, and 0 or less draws none.
            if (variables.FireArrowAmount > 0) {
                    renderArmPartForStage(pose, buffers, light, player, armSide, arrow, "textures/entities/firearrow.png");
            }
        }
    }

    private static void renderArmPartForStage(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player,
                                              HumanoidArm armSide, Object model, String texturePath) {
        // The renderer is cast to PlayerRenderer without a check. The model taken from it is the
        // vanilla model that ArmRenderUtils receives alongside the overlay's arm part.
        PlayerRenderer playerRenderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
        PlayerModel<AbstractClientPlayer> vanillaModel = playerRenderer.m_7200_();
        ModelPart renderArm;

        // The overlay is reduced to one ModelPart: its RightArm when armSide is RIGHT, and its
        // LeftArm for any other value.
        if (model instanceof ModelBasePlayerSlim) {
            ModelBasePlayerSlim modelSlim = (ModelBasePlayerSlim) model;
            renderArm = (armSide == HumanoidArm.RIGHT) ? modelSlim.RightArm : modelSlim.LeftArm;
        } else if (model instanceof ModelBasePlayer) {
            ModelBasePlayer modelClassic = (ModelBasePlayer) model;
            renderArm = (armSide == HumanoidArm.RIGHT) ? modelClassic.RightArm : modelClassic.LeftArm;
        } else if(model instanceof ModelPhoenixRobe){
            ModelPhoenixRobe robe = (ModelPhoenixRobe) model;
            renderArm = (armSide == HumanoidArm.RIGHT) ? robe.RightArm : robe.LeftArm;
        } else if(model instanceof ModelPhoenixRobeSlim){
            ModelPhoenixRobeSlim robeSlim = (ModelPhoenixRobeSlim) model;
            renderArm = (armSide == HumanoidArm.RIGHT) ? robeSlim.RightArm : robeSlim.LeftArm;
        } else if (model instanceof ModelFireArrowRender) {
            ModelFireArrowRender arrow = (ModelFireArrowRender) model;
            renderArm = (armSide == HumanoidArm.RIGHT) ? arrow.RightArm : arrow.LeftArm;
        } else {
            return;
        }

        // The texture path is passed on without a namespace prefix, and ArmRenderUtils decides how
        // it is resolved.
        ArmRenderUtils.renderArmPart(pose, buffers, light, player, armSide, vanillaModel, renderArm, texturePath);
    }
}
