/*
 * Draws an extra textured arm part over a player's arm when the player's quirk, or the quirk being
 * copied, is Bloodcurdle and INDOMITABLE_WILL_EFFECT is active. renderArm reads the player's
 * capability variables and picks the slim or normal model from the player's m_108564_ value. It
 * then hands off to renderArmPartForStage, which looks up the vanilla PlayerModel and passes the
 * chosen arm part to ArmRenderUtils.renderArmPart. Both models live in static fields, are created
 * on first use and are shared by every player drawn.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelIndomitableWill;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWillSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.HumanoidArm;

public class BloodcurdleArmRenderer {

    /**
     * Null until the first call that passes the quirk check, then reused for every later call and
     * every player; modelSlim below works the same way.
     */
    private static ModelIndomitableWill model = null;
    private static ModelIndomitableWillSlim modelSlim = null;

    // ------------------------------
    // Renders the Bloodcurdle arm overlay
    // ------------------------------
    public static void renderArm(PoseStack pose,
                                 MultiBufferSource buffers,
                                 int light,
                                 AbstractClientPlayer player,
                                 HumanoidArm armSide) {

        // If the player carries no such capability, a fresh PlayerVariables object stands in so
        // the string checks below still have an object to read.
        QuirksunchainedModVariables.PlayerVariables playerVariables =
                player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // Only the exact string "slim" picks the slim model; any other value falls back to the
        // normal one.
        boolean isSlim = player.m_108564_().equals("slim");

        // Only render for Bloodcurdle quirk
        if (playerVariables.Quirk.equals("Bloodcurdle")
                || (playerVariables.Quirk.equals("Copy") && playerVariables.CopyActiveQuirk.equals("Bloodcurdle"))) {

            // Lazy-load the Normal model
            if (model == null) {
                // Both models are built here, before the effect check, so renderArmPartForStage
                // can dereference either static field without a null check, even though each call
                // uses only one of them.
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                model = new ModelIndomitableWill(modelSet.m_171103_(ModelIndomitableWill.LAYER_LOCATION));
            }

            // Lazy-load the Slim model
            if (modelSlim == null) {
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                modelSlim = new ModelIndomitableWillSlim(modelSet.m_171103_(ModelIndomitableWillSlim.LAYER_LOCATION));
            }

            // With the quirk but without this effect nothing is drawn, though the models above
            // have still been loaded.
            if (player.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get())) {
                // Both branches pass the same texture; isSlim only decides which model's arm part
                // renderArmPartForStage picks.
                if (isSlim) {
                    renderArmPartForStage(pose, buffers, light, player, armSide, isSlim, "textures/entities/indomitablewill.png");
                } else {
                    renderArmPartForStage(pose, buffers, light, player, armSide, isSlim, "textures/entities/indomitablewill.png");
                }
            }
        }
    }

    // ------------------------------
    // Method to render the correct arm part
    // ------------------------------
    private static void renderArmPartForStage(PoseStack pose,
                                              MultiBufferSource buffers,
                                              int light,
                                              AbstractClientPlayer player,
                                              HumanoidArm armSide,
                                              boolean isSlim,
                                              String texturePath) {

        // Cast to PlayerRenderer
        PlayerRenderer pr = (PlayerRenderer) (Object) Minecraft.m_91087_().m_91290_().m_114382_(player);

        // Get vanilla PlayerModel
        PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) (Object) pr.m_7200_();

        // Get your custom arm part
        ModelPart renderArm = isSlim
                ? (armSide == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm)
                : (armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm);

        // Render the arm part
        ArmRenderUtils.renderArmPart(pose, buffers, light, player, armSide, vanillaModel, renderArm, texturePath);
    }
}
