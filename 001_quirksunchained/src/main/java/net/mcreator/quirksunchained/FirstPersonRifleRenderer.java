/*
 * Draws the rifle arm for a player whose quirk, directly or through Copy, is Rifle, but only while
 * the player's Rifle flag is true. The model is built once into a static field on the first
 * matching call. The helper takes its arm for armSide and passes it, with the vanilla model and
 * the rifle texture path, to ArmRenderUtils.renderArmPart.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelRifle;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.HumanoidArm;

public class FirstPersonRifleRenderer {
    /**
     * One shared model for every player, used for both slim and regular skins.
     */
    private static ModelRifle model = null;

    public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light,
                                 AbstractClientPlayer player, HumanoidArm armSide) {
        // A fresh default PlayerVariables is used when the capability is absent.
        var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        if (variables.Quirk.equals("Rifle") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Rifle"))) {

            // Built before the Rifle flag is checked, so a matching player fills it even while the
            // flag is false.
            if (model == null) {
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                model = new ModelRifle<>(modelSet.m_171103_(ModelRifle.LAYER_LOCATION));
            }



            // This flag alone decides whether anything is drawn once the quirk matches.
            if (variables.Rifle) {
                renderArmPartForStage(pose, buffers, light, player, armSide,
                        "textures/entities/rifle.png");
            }
        }
    }

    private static void renderArmPartForStage(PoseStack pose, MultiBufferSource buffers, int light,
                                              AbstractClientPlayer player, HumanoidArm armSide,
                                              String texturePath) {
        PlayerRenderer pr = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
        PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();

        // RIGHT takes RightArm; any other side takes LeftArm.
        ModelPart renderArm = armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;

        ArmRenderUtils.renderArmPart(pose, buffers, light, player, armSide, vanillaModel, renderArm, texturePath);
    }
}
