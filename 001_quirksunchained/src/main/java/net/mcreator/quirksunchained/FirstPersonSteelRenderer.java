/*
 * Draws extra first-person arm overlays for players whose quirk is Steel, either directly or
 * through Copy with Steel as the active copied quirk. renderArm reads the player variables from
 * the capability, or from a fresh PlayerVariables if the capability is absent. It picks slim or
 * default width and a texture prefix, then builds the shared models through loadModels.
 * renderSteelArm and renderSpear choose one ModelPart and pass it, with the vanilla player model,
 * to ArmRenderUtils.renderArmPart. The models are static and built once, so the two draw helpers
 * work only after loadModels has run.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelSteelBody;
import net.mcreator.quirksunchained.client.model.ModelSteelBodySlim;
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

public class FirstPersonSteelRenderer {
    /**
     * All five models start null and are filled by loadModels; the draw helpers read their arm
     * parts without null checks.
     */
    private static ModelSteelBody<AbstractClientPlayer> model = null;
    private static ModelSteelBodySlim<AbstractClientPlayer> modelSlim = null;
    private static ModelHardening<AbstractClientPlayer> harden = null;
    private static ModelHardeningSlim<AbstractClientPlayer> hardenSlim = null;
    private static ModelHardenSpear<AbstractClientPlayer> spear = null;

    public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armSide) {
        QuirksunchainedModVariables.PlayerVariables variables = player
                .getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // The match uses equals, so it is case-sensitive, and a Copy player counts only while
        // CopyActiveQuirk is exactly "Steel".
        boolean hasSteel = variables.Quirk.equals("Steel") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Steel"));
        // Only the exact string "slim" selects the slim models; any other value uses the
        // default-width ones.
        boolean isSlim = player.m_108564_().equals("slim");
        // When m_6060_ returns true, the body and spear textures switch from "steel..." to
        // "firesteel...", for example textures/entities/firesteelbody.png.
        String steelTexturePrefix = player.m_6060_() ? "firesteel" : "steel";

        double SteelStage = 0;

        if (hasSteel) {
            SteelStage = variables.HardeningStage;

            loadModels();

            String steelTexture = "textures/entities/" + steelTexturePrefix + "body.png";
            String spearTexture = "textures/entities/" + steelTexturePrefix + "spear.png";

            // The stages stack: at 5 or above the hardening arm is drawn first and the body arm
            // after it. At stage 3 only the body arm is drawn (isHardening false). Below 1 neither
            // is drawn.
            if (SteelStage >= 5) {
                renderSteelArm(pose, buffers, light, player, armSide, isSlim, steelTexture, true);
            }

            if (SteelStage >= 1) {
                renderSteelArm(pose, buffers, light, player, armSide, isSlim, steelTexture, false);
            }

            // The spear does not depend on the hardening stage, but it is still only drawn for
            // Steel players who have the red spear effect.
            if (player.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
                renderSpear(pose, buffers, light, player, armSide, spearTexture);
            }
        }
    }

    /**
     * Each model is baked from the client's EntityModelSet at its LAYER_LOCATION only while its
     * field is null, so later calls cost five null checks.
     */
    private static void loadModels() {
        EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
        if (model == null) {
            model = new ModelSteelBody<>(modelSet.m_171103_(ModelSteelBody.LAYER_LOCATION));
        }
        if (modelSlim == null) {
            modelSlim = new ModelSteelBodySlim<>(modelSet.m_171103_(ModelSteelBodySlim.LAYER_LOCATION));
        }
        if (harden == null) {
            harden = new ModelHardening<>(modelSet.m_171103_(ModelHardening.LAYER_LOCATION));
        }
        if (hardenSlim == null) {
            hardenSlim = new ModelHardeningSlim<>(modelSet.m_171103_(ModelHardeningSlim.LAYER_LOCATION));
        }
        if (spear == null) {
            spear = new ModelHardenSpear<>(modelSet.m_171103_(ModelHardenSpear.LAYER_LOCATION));
        }
    }

    private static void renderSteelArm(PoseStack pose, MultiBufferSource buffers, int light,
            AbstractClientPlayer player, HumanoidArm armSide, boolean isSlim, String texturePath, boolean isHardening) {
        // The cast requires the player's renderer to be a PlayerRenderer; any other renderer type
        // would throw ClassCastException.
        PlayerRenderer playerRenderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
        PlayerModel<AbstractClientPlayer> vanillaModel = playerRenderer.m_7200_();
        
        // Three choices pick one of eight parts. For example, slim, left arm and isHardening false
        // gives modelSlim.LeftArm.
        ModelPart renderArm = isSlim ? 
            (armSide == HumanoidArm.RIGHT ? (isHardening ? hardenSlim.RightArm : modelSlim.RightArm) 
                                         : (isHardening ? hardenSlim.LeftArm : modelSlim.LeftArm))
            : (armSide == HumanoidArm.RIGHT ? (isHardening ? harden.RightArm : model.RightArm)
                                          : (isHardening ? harden.LeftArm : model.LeftArm));

        ArmRenderUtils.renderArmPart(pose, buffers, light, player, armSide, vanillaModel, renderArm, texturePath);
    }

    private static void renderSpear(PoseStack pose, MultiBufferSource buffers, int light,
            AbstractClientPlayer player, HumanoidArm armSide, String spearTexture) {
        PlayerRenderer playerRenderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
        PlayerModel<AbstractClientPlayer> vanillaModel = playerRenderer.m_7200_();
        
        // The spear has one width, so slim and default players get the same spear part.
        ModelPart renderArm = armSide == HumanoidArm.RIGHT ? spear.RightArm : spear.LeftArm;

        ArmRenderUtils.renderArmPart(pose, buffers, light, player, armSide, vanillaModel, renderArm, spearTexture);
    }
}
