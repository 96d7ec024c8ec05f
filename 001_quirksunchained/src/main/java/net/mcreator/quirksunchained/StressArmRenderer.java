/*
 * Draws Stress-quirk overlay textures on a single arm of a client player through static methods
 * rather than a render layer. renderArm checks the player's quirk, builds the overlay models on
 * first use and keeps them in static fields, then chooses models and textures from StressForm.
 * Each choice is passed to renderArmPartForStage, which takes the right or left arm part from that
 * model and hands it, with the player renderer's own model, to ArmRenderUtils.renderArmPart.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.HumanoidArm;

public class StressArmRenderer {

    // Static model references to avoid recreation
    private static ModelBasePlayer model = null;
    /**
     * These static caches are shared by every call and built from the game's entity model set the
     * first time each is null; nothing resets them afterwards.
     */
    private static ModelBasePlayerSlim modelSlim = null;
    private static ModelStressMedium stress = null;
    private static ModelStressSlimMedium stressSlim = null;
    private static ModelStressFull stressFull = null;

    /**
     * armSide picks which arm's part is drawn. Nothing is drawn unless the quirk is Stress, own or
     * copied, and StressForm is exactly Light, Medium or Full.
     */
    public static void renderArm(PoseStack pms, MultiBufferSource buffers, int light,
            AbstractClientPlayer player, HumanoidArm armSide) {
        // Get player variables
        QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // Early exit if player doesn't have the Stress quirk
        if (!variables.Quirk.equals("Stress") &&
            !(variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Stress"))) {
            return;
        }

        // The player parameter is already a client player, so the skin model name is read without
        // the instanceof guard the layer renderers need.
        boolean isSlim = player.m_108564_().equals("slim");
        // The model set is fetched on every call but is only used while a cached model is still
        // null.
        EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();

        // Lazy initialize models only when needed
        if (model == null) model = new ModelBasePlayer<>(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
        if (modelSlim == null) modelSlim = new ModelBasePlayerSlim<>(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
        if (stress == null) stress = new ModelStressMedium<>(modelSet.m_171103_(ModelStressMedium.LAYER_LOCATION));
        if (stressSlim == null) stressSlim = new ModelStressSlimMedium<>(modelSet.m_171103_(ModelStressSlimMedium.LAYER_LOCATION));
        if (stressFull == null) stressFull = new ModelStressFull<>(modelSet.m_171103_(ModelStressFull.LAYER_LOCATION));

        // Determine which model to use based on stress form
        if (variables.StressForm.equals("Light") || variables.StressForm.equals("Medium")) {
            // Render base layer for Light and Medium stress forms
            if (isSlim) {
                renderArmPartForStage(pms, buffers, light, player, armSide, modelSlim, "textures/entities/stresslight.png");
            } else {
                renderArmPartForStage(pms, buffers, light, player, armSide, model, "textures/entities/stresslight.png");
            }
        }

        if (variables.StressForm.equals("Medium")) {
            // Render additional stress layer for Medium form
            if (isSlim) {
                renderArmPartForStage(pms, buffers, light, player, armSide, stressSlim, "textures/entities/stressmedium.png");
            } else {
                renderArmPartForStage(pms, buffers, light, player, armSide, stress, "textures/entities/stressmedium.png");
            }
        }

        // Full has no slim variant: slim and wide skins both use stressFull.
        if (variables.StressForm.equals("Full")) {
            // Render full stress layer
            renderArmPartForStage(pms, buffers, light, player, armSide, stressFull, "textures/entities/stressfull.png");
        }
    }

    private static void renderArmPartForStage(PoseStack pms, MultiBufferSource buffers, int light,
            AbstractClientPlayer player, HumanoidArm armSide, Object model, String texturePath) {
        // Get appropriate arm and parent model
        PlayerRenderer pr = (PlayerRenderer)Minecraft.m_91087_().m_91290_().m_114382_(player);
        PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();
        ModelPart renderArm;

        // Pick the arm part matching the model type and side
        if (model instanceof ModelBasePlayerSlim) {
            renderArm = (armSide == HumanoidArm.RIGHT) ?
                ((ModelBasePlayerSlim)model).RightArm : ((ModelBasePlayerSlim)model).LeftArm;
        }
        else if (model instanceof ModelBasePlayer) {
            renderArm = (armSide == HumanoidArm.RIGHT) ?
                ((ModelBasePlayer)model).RightArm : ((ModelBasePlayer)model).LeftArm;
        }
        else if (model instanceof ModelStressSlimMedium) {
            renderArm = (armSide == HumanoidArm.RIGHT) ?
                ((ModelStressSlimMedium)model).RightArm : ((ModelStressSlimMedium)model).LeftArm;
        }
        else if (model instanceof ModelStressMedium) {
            renderArm = (armSide == HumanoidArm.RIGHT) ?
                ((ModelStressMedium)model).RightArm : ((ModelStressMedium)model).LeftArm;
        }
        else if (model instanceof ModelStressFull) {
            renderArm = (armSide == HumanoidArm.RIGHT) ?
                ((ModelStressFull)model).RightArm : ((ModelStressFull)model).LeftArm;
        }
        else {
            return; // Unknown model type, exit early
        }

        // Render arm part using the utility class
        ArmRenderUtils.renderArmPart(pms, buffers, light, player, armSide,
                                    vanillaModel, renderArm, texturePath);
    }
}
