/*
 * Draws steel-quirk overlays on the first-person arm: a steel body layer from stage 1, an extra
 * hardening layer from stage 5, and a spear layer while the red spear effect is active. renderArm
 * reads the capability and checks visibility and the "Steel" quirk. loadModels then fills the five
 * lazily built static models before any draw helper reads them. renderSteelArm and renderSpear
 * only pick the right and left parts of one model and pass them on to renderArmPartForStage, which
 * selects the part by side and issues the draw. Texture names switch between the "firesteel" and
 * "steel" prefixes according to m_6060_.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelSteelBody;
import net.mcreator.quirksunchained.client.model.ModelSteelBodySlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.HumanoidArm;

public class FirstPersonSteelRenderer {
    /**
     * Static models are shared by all calls and players. Each stays null until loadModels first
     * runs, which happens only for a visible player who has the Steel quirk.
     */
    private static ModelSteelBody<AbstractClientPlayer> model = null;
    private static ModelSteelBodySlim<AbstractClientPlayer> modelSlim = null;
    private static ModelHardening<AbstractClientPlayer> harden = null;
    private static ModelHardeningSlim<AbstractClientPlayer> hardenSlim = null;
    private static ModelHardenSpear<AbstractClientPlayer> spear = null;

    public static void renderArm(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm side) {
        // A missing capability falls back to a new default PlayerVariables, so SteelStage is then
        // read from that default.
        var cap = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        boolean hasSteelQuirk = QuirkCheckProcedure.execute(player, "Steel");
        boolean isSlim = player.m_108564_().equals("slim");
        // The prefix is "firesteel" when m_6060_ is true and "steel" otherwise. It feeds both the
        // body and the spear texture names, for example "textures/entities/firesteelbody.png".
        String steelTexturePrefix = player.m_6060_() ? "firesteel" : "steel";

        double SteelStage = 0;
        // Nothing, the spear included, is drawn unless both checks pass. SteelStage keeps 0
        // otherwise, but it is not used outside this block.
        if (RenderInvisCheckProcedure.execute(player) && hasSteelQuirk) {
            SteelStage = cap.SteelStage;
            loadModels();

            String steelTexture = "textures/entities/" + steelTexturePrefix + "body.png";
            String spearTexture = "textures/entities/" + steelTexturePrefix + "spear.png";

            // These checks are not exclusive. Stage 5 and up draws the hardening model and then
            // the steel body model, both with the same body texture, while stages 1 to 4 draw only
            // the body model.
            if (SteelStage >= 5) {
                renderSteelArm(poseStack, bufferSource, packedLight, player, side, isSlim, steelTexture, true);
            }
            if (SteelStage >= 1) {
                renderSteelArm(poseStack, bufferSource, packedLight, player, side, isSlim, steelTexture, false);
            }
            // The spear does not depend on SteelStage, so a stage 0 player with the effect still
            // gets it.
            if (player.m_21023_((MobEffect) QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
                renderSpear(poseStack, bufferSource, packedLight, player, side, spearTexture);
            }
        }
    }

    /**
     * Fetches the model set on every call but builds each model only while its field is null, so
     * later calls only run the null checks. All five are built together, even if the player never
     * uses the slim or spear ones.
     */
    private static void loadModels() {
        EntityModelSet modelset = Minecraft.m_91087_().m_167973_();
        if (model == null) {
            model = new ModelSteelBody<>(modelset.m_171103_(ModelSteelBody.LAYER_LOCATION));
        }
        if (modelSlim == null) {
            modelSlim = new ModelSteelBodySlim<>(modelset.m_171103_(ModelSteelBodySlim.LAYER_LOCATION));
        }
        if (harden == null) {
            harden = new ModelHardening<>(modelset.m_171103_(ModelHardening.LAYER_LOCATION));
        }
        if (hardenSlim == null) {
            hardenSlim = new ModelHardeningSlim<>(modelset.m_171103_(ModelHardeningSlim.LAYER_LOCATION));
        }
        if (spear == null) {
            spear = new ModelHardenSpear<>(modelset.m_171103_(ModelHardenSpear.LAYER_LOCATION));
        }
    }

    /**
     * isSlim picks the slim or full-width family, and isHardening picks hardening or steel body
     * within it, giving four possible models. Both parts are resolved here and the side choice is
     * left to renderArmPartForStage.
     */
    private static void renderSteelArm(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm side, boolean isSlim, String texturePath, boolean isHardening) {
        ModelPart rightArm = isSlim ? (isHardening ? hardenSlim.RightArm : modelSlim.RightArm) :
                (isHardening ? harden.RightArm : model.RightArm);
        ModelPart leftArm = isSlim ? (isHardening ? hardenSlim.LeftArm : modelSlim.LeftArm) :
                (isHardening ? harden.LeftArm : model.LeftArm);
        renderArmPartForStage(poseStack, bufferSource, packedLight, player, side, rightArm, leftArm, texturePath);
    }

    private static void renderSpear(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm side, String spearTexture) {
        renderArmPartForStage(poseStack, bufferSource, packedLight, player, side, spear.RightArm, spear.LeftArm, spearTexture);
    }

    /**
     * Same shape as the other arm overlays, but with a 0.04 upward offset and no Z offset. The X
     * and Y rotation calls pass 0 and only Z gets 5.0.
     */
    private static void renderArmPartForStage(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm side, ModelPart rightArm, ModelPart leftArm, String texturePath) {
        poseStack.m_85836_();

        poseStack.m_252880_(0.0F, 0.04F, 0.0F);

        poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));

        ModelPart renderArm = side == HumanoidArm.RIGHT ? rightArm : leftArm;

        // Paths are resolved in the "quirksunchained" namespace.
        ResourceLocation texture = new ResourceLocation("quirksunchained", texturePath);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110473_(texture));
        renderArm.m_104301_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);

        poseStack.m_85849_();
    }
}
