/*
 * Draws a single arm part over a player's arm when their quirk, directly or through Copy, is
 * Hardening. The public renderArm reads the player variables and lazily builds five models into
 * static fields that every call shares. It then picks a model by HardeningStage and skin type and
 * hands it, with a texture, to the private renderArm overload. A second, independent draw adds the
 * spear arm while RED_SPEAR_EFFECT is active, and each draw sits between a matching m_85836_ and
 * m_85849_ call.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelRedRiot;
import net.mcreator.quirksunchained.client.model.ModelRedRiotSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;

public class FirstPersonHardenRenderer {
    /**
     * The five model fields start null and are filled on the first call to renderArm, then reused
     * for every later call and every player.
     */
    private static ModelHardening<AbstractClientPlayer> model = null;
    private static ModelHardeningSlim<AbstractClientPlayer> modelSlim = null;
    private static ModelRedRiot<AbstractClientPlayer> harden = null;
    private static ModelRedRiotSlim<AbstractClientPlayer> hardenSlim = null;
    private static ModelHardenSpear<AbstractClientPlayer> spear = null;

    /**
     * Spear texture, used for the spear draw and handed to the overload as its texture.
     */
    private static final ResourceLocation CUSTOM_SPEAR_TEXTURE = new ResourceLocation("quirksunchained", "textures/entities/hardenspear.png");

    public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armSide) {
        // When the capability is absent, orElse supplies a fresh default PlayerVariables, so the
        // checks below read its default field values.
        var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // A Copy user counts only while CopyActiveQuirk is Hardening; any other Quirk value leaves
        // hasSteel false and nothing is drawn.
        boolean hasSteel = variables.Quirk.equals("Hardening") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Hardening"));

        // Chooses between the Slim and regular model pairs below; only the exact string "slim"
        // selects the Slim ones.
        boolean isSlim = player.m_108564_().equals("slim");

        EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();

        // The models are built here even when hasSteel is false, so the first call for any player
        // fills all five fields.
        if (model == null) {
            model = new ModelHardening<>(modelSet.m_171103_(ModelHardening.LAYER_LOCATION));
        }
        if (modelSlim == null) {
            modelSlim = new ModelHardeningSlim<>(modelSet.m_171103_(ModelHardeningSlim.LAYER_LOCATION));
        }
        if (harden == null) {
            harden = new ModelRedRiot<>(modelSet.m_171103_(ModelRedRiot.LAYER_LOCATION));
        }
        if (hardenSlim == null) {
            hardenSlim = new ModelRedRiotSlim<>(modelSet.m_171103_(ModelRedRiotSlim.LAYER_LOCATION));
        }
        if (spear == null) {
            spear = new ModelHardenSpear<>(modelSet.m_171103_(ModelHardenSpear.LAYER_LOCATION));
        }

        // Stage arms are drawn with this texture taken from the player, not with a texture of the
        // mod.
        ResourceLocation playerSkinLocation = player.m_108560_();

        if (hasSteel) {
            double steelStage = variables.HardeningStage;

            // Stages are tested highest first: 5.0 or more picks the RedRiot arm, 1.0 up to below
            // 5 picks the Hardening arm, and below 1 neither is drawn; e.g. 3.0 fails the first
            // test and draws the Hardening arm.
            if (steelStage >= 5) {
                pose.m_85836_();
                PlayerRenderer pr = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
                PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();
                ModelPart renderArm = isSlim
                        ? (armSide == HumanoidArm.RIGHT ? hardenSlim.RightArm : hardenSlim.LeftArm)
                        : (armSide == HumanoidArm.RIGHT ? harden.RightArm : harden.LeftArm);

                // Resolves to the private overload because of the extra model, part and texture
                // arguments.
                renderArm(pose, buffers, light, player, armSide, vanillaModel, renderArm, playerSkinLocation);
                pose.m_85849_();
            } else if (steelStage >= 1) {
                pose.m_85836_();
                PlayerRenderer pr = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
                PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();
                ModelPart renderArm = isSlim
                        ? (armSide == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm)
                        : (armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm);

                renderArm(pose, buffers, light, player, armSide, vanillaModel, renderArm, playerSkinLocation);
                pose.m_85849_();
            }

            // Checked after and apart from the stage branch, so a player at stage 0 with the
            // effect still gets the spear arm, and one at stage 5 gets both arms drawn.
            if (player.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
                pose.m_85836_();
                RenderSystem.setShaderTexture(0, CUSTOM_SPEAR_TEXTURE);

                PlayerRenderer pr = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
                PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();
                // The spear has one model for both skin types, so isSlim plays no part here.
                ModelPart renderSpearArm = armSide == HumanoidArm.RIGHT ? spear.RightArm : spear.LeftArm;

                renderArm(pose, buffers, light, player, armSide, vanillaModel, renderSpearArm, CUSTOM_SPEAR_TEXTURE);
                pose.m_85849_();
            }
        }
    }

    private static void renderArm(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player,
                                  HumanoidArm armSide, PlayerModel<AbstractClientPlayer> model, ModelPart armPart, ResourceLocation texture) {
        // Sets shader texture slot 0 to the given texture before the buffer is fetched.
        RenderSystem.setShaderTexture(0, texture);
        // The render type comes from the vanilla player model given the texture; the model
        // argument supplies only this, while the geometry drawn is armPart.
        VertexConsumer vertexConsumer = buffers.m_6299_(model.m_103119_(texture));

        // Draws just the chosen part with the caller's pose and light and the
        // OverlayTexture.f_118083_ overlay constant.
        armPart.m_104301_(pose, vertexConsumer, light, OverlayTexture.f_118083_);
    }
}
