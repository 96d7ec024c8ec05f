/*
 * Draws an air spike arm part over a player's arm when the player's quirk, or the quirk being
 * copied, is Air Cannon and AIR_SPIKE_EFFECT is active. renderArm makes those checks and lazily
 * builds one shared ModelAirSpike. renderArmPartForStage then looks up the vanilla PlayerModel
 * through the player's renderer and hands the matching arm part to ArmRenderUtils.renderArmPart.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelAirSpike;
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

public class AirCannonArmRenderer {

    /**
     * Shared by all players and built on the first call that passes the quirk check; there is no
     * slim variant, so slim and normal players get the same arm part.
     */
    private static ModelAirSpike model = null;

    // ------------------------------
    // Renders the Air Cannon arm overlay
    // ------------------------------
    public static void renderArm(PoseStack pose,
                                 MultiBufferSource buffers,
                                 int light,
                                 AbstractClientPlayer player,
                                 HumanoidArm armSide) {

        // When the capability is absent a fresh PlayerVariables object is used, so the quirk check
        // below still has an object to read.
        QuirksunchainedModVariables.PlayerVariables variables =
                player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // A Copy user only counts when CopyActiveQuirk is exactly "Air Cannon"; any other copied
        // quirk skips everything below.
        if (variables.Quirk.equals("Air Cannon") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Air Cannon"))) {

            // Lazy-load model
            if (model == null) {
                // Built before the effect check, so renderArmPartForStage can read model.RightArm
                // or model.LeftArm without a null check.
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                model = new ModelAirSpike(modelSet.m_171103_(ModelAirSpike.LAYER_LOCATION));
            }

            // The model may already exist while nothing is drawn, because loading happens before
            // this check.
            if (player.m_21023_(QuirksunchainedModMobEffects.AIR_SPIKE_EFFECT.get())) {
                // The path carries no namespace; ArmRenderUtils prefixes it with
                // "quirksunchained".
                renderArmPartForStage(pose, buffers, light, player, armSide, "textures/entities/airspike.png");
            }
        }
    }

    // ------------------------------
    // Picks the arm part and renders it over the vanilla model
    // ------------------------------
    private static void renderArmPartForStage(PoseStack pose,
                                              MultiBufferSource buffers,
                                              int light,
                                              AbstractClientPlayer player,
                                              HumanoidArm armSide,
                                              String texturePath) {

        // Get player renderer
        PlayerRenderer pr = (PlayerRenderer) (Object) Minecraft.m_91087_()
                .m_91290_()
                .m_114382_(player);

        // Get vanilla PlayerModel
        PlayerModel<AbstractClientPlayer> vanillaModel =
                (PlayerModel<AbstractClientPlayer>) (Object) pr.m_7200_();

        // Get your custom arm part
        ModelPart renderArm =
                (armSide == HumanoidArm.RIGHT) ? model.RightArm : model.LeftArm;

        // Render the part
        ArmRenderUtils.renderArmPart(pose, buffers, light, player, armSide, vanillaModel, renderArm, texturePath);
    }
}
