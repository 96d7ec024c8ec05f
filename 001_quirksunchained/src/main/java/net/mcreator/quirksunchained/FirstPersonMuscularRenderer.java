/*
 * Draws Muscle Augmentation arm overlays for a player whose quirk, directly or through Copy, is
 * Muscle Augmentation. renderArm reads MuscleStage, lazily builds a regular and a Slim model into
 * static fields, and picks one or more texture paths by stage. The private helper turns each pick
 * into one arm part from the matching model and passes it with the path to
 * ArmRenderUtils.renderArmPart. A charge texture is added while CHARGE_EFFECT is active and
 * ChargeAnimation is "airpunchcharge".
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelMuscular;
import net.mcreator.quirksunchained.client.model.ModelMuscularSlim;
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

public class FirstPersonMuscularRenderer {
    /**
     * Both fields are filled only once a matching player reaches renderArm, then shared by all
     * later calls; the helper reads them, so it must not run before that point.
     */
    private static ModelMuscular<AbstractClientPlayer> model = null;
    private static ModelMuscularSlim<AbstractClientPlayer> modelSlim = null;

    public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light,
                                 AbstractClientPlayer player, HumanoidArm armSide) {
        // Stays 0 when the quirk check fails, in which case nothing below runs.
        double MuscularStage = 0;

        // Since && binds tighter than ||, this reads: Quirk is Muscle Augmentation, or Quirk is
        // Copy and CopyActiveQuirk is Muscle Augmentation. Each getCapability call falls back to a
        // fresh default PlayerVariables when the capability is absent.
        if (player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Muscle Augmentation") ||
                player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy") &&
                        player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("Muscle Augmentation")) {

            MuscularStage = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage;

            boolean isSlim = player.m_108564_().equals("slim");

            if (model == null) {
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                model = new ModelMuscular<>(modelSet.m_171103_(ModelMuscular.LAYER_LOCATION));
            }

            if (modelSlim == null) {
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                modelSlim = new ModelMuscularSlim<>(modelSet.m_171103_(ModelMuscularSlim.LAYER_LOCATION));
            }

            final String muscularGodTexture = "textures/entities/musculargod.png";
            final String muscularTendrilsTexture = "textures/entities/musculartendrils.png";
            final String muscularArmsTexture = "textures/entities/musculararms.png";
            final String muscularChargeTexture = "textures/entities/muscularcharge.png";

            // Stage 5 or more draws only the god texture; below that the two tests are not
            // exclusive, so e.g. 4.5 draws tendrils then arms, 2.0 draws arms alone and 0.5 draws
            // neither.
            if (MuscularStage >= 5) {
                renderArmPartForStage(pose, buffers, light, player, armSide, isSlim, muscularGodTexture);
            } else {
                if (MuscularStage >= 4) {
                    renderArmPartForStage(pose, buffers, light, player, armSide, isSlim, muscularTendrilsTexture);
                }
                if (MuscularStage >= 1) {
                    renderArmPartForStage(pose, buffers, light, player, armSide, isSlim, muscularArmsTexture);
                }
            }

            // Drawn on top of whatever the stage chose, even at stage 0, but only when both the
            // effect and the exact animation name match.
            if (player.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()) &&
                    player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAnimation
                            .equals("airpunchcharge")) {

                renderArmPartForStage(pose, buffers, light, player, armSide, isSlim, muscularChargeTexture);
            }
        }
    }

    /**
     * Each call fetches the renderer's vanilla model afresh and picks the Slim or regular arm for
     * armSide; texturePath is a plain path string, not a ResourceLocation.
     */
    private static void renderArmPartForStage(PoseStack pose, MultiBufferSource buffers, int light,
                                              AbstractClientPlayer player, HumanoidArm armSide,
                                              boolean isSlim, String texturePath) {
        PlayerRenderer pr = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
        PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();

        ModelPart renderArm = isSlim
                ? (armSide == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm)
                : (armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm);

        ArmRenderUtils.renderArmPart(pose, buffers, light, player, armSide, vanillaModel, renderArm, texturePath);
    }
}
