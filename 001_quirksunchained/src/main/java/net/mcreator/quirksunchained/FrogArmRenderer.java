/*
 * Draws the frog-form texture over a first-person arm. This happens when the player's quirk is
 * Frog, directly or through Copy with Frog as the active copied quirk, and the FrogForm flag is
 * set. The shared model is baked on first use. renderArmPartForStage passes that side's part and
 * the vanilla player model to ArmRenderUtils.renderArmPart.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelFrogForm;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.HumanoidArm;

public class FrogArmRenderer {
    /**
     * Declared with the raw type and shared by all calls; it stays null until a Frog player's arm
     * is rendered.
     */
    private static ModelFrogForm model = null;

    public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player,
            HumanoidArm armSide) {
        QuirksunchainedModVariables.PlayerVariables variables = player
                .getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        boolean hasFrog = variables.Quirk.equals("Frog") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Frog"));

        if (hasFrog) {
            // The model is built for any Frog player even while FrogForm is false, so it already
            // exists when the overlay is first drawn.
            if (model == null) {
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                model = new ModelFrogForm<>(modelSet.m_171103_(ModelFrogForm.LAYER_LOCATION));
            }

            if (variables.FrogForm) {
                renderArmPartForStage(pose, buffers, light, player, armSide, "textures/entities/frogform.png");
            }
        }
    }

    private static void renderArmPartForStage(PoseStack pose, MultiBufferSource buffers, int light,
            AbstractClientPlayer player, HumanoidArm armSide, String texturePath) {
        // The cast requires the player's renderer to be a PlayerRenderer; the vanilla model it
        // returns is passed with the frog arm part to ArmRenderUtils.
        PlayerRenderer playerRenderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
        PlayerModel<AbstractClientPlayer> vanillaModel = playerRenderer.m_7200_();
        
        ModelPart renderArm = armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;

        ArmRenderUtils.renderArmPart(pose, buffers, light, player, armSide, vanillaModel, renderArm, texturePath);
    }
}
