/*
 * Draws the feather sword arm for a player whose quirk, directly or through Copy, is Fierce Wings,
 * while the player's FeatherSword flag is true. The model is built once into a static field on the
 * first matching call and shared afterwards. The helper takes its arm for armSide and hands it,
 * with the renderer's vanilla model and the feathersword texture path, to
 * ArmRenderUtils.renderArmPart.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelFeatherSword;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.HumanoidArm;

public class FirstPersonFierceWingsRenderer {
    /**
     * Used for both slim and regular skins; there is no Slim variant here.
     */
    private static ModelFeatherSword model = null;

    public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light,
                                 AbstractClientPlayer player, HumanoidArm armSide) {
        // Falls back to a fresh default PlayerVariables when the capability is absent.
        var variables = player.getCapability(
                        QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        if (variables.Quirk.equals("Fierce Wings") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Fierce Wings"))) {

            // Filled even if FeatherSword is false, as long as the quirk matches.
            if (model == null) {
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                model = new ModelFeatherSword<>(modelSet.m_171103_(ModelFeatherSword.LAYER_LOCATION));
            }



            // This flag alone decides whether anything is drawn once the quirk matches.
            if (variables.FeatherSword) {
                renderArmPartForStage(pose, buffers, light, player, armSide,
                        "textures/entities/feathersword.png");
            }
        }
    }

    private static void renderArmPartForStage(PoseStack pose, MultiBufferSource buffers, int light,
                                              AbstractClientPlayer player, HumanoidArm armSide,
                                              String texturePath) {
        // The vanilla model is fetched from the player's renderer on every call and is only passed
        // on within this method.
        PlayerRenderer pr = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
        PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();

        ModelPart renderArm = armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;

        ArmRenderUtils.renderArmPart(pose, buffers, light, player, armSide, vanillaModel, renderArm, texturePath);
    }
}
