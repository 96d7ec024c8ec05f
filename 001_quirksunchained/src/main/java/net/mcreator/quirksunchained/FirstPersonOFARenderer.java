/*
 * Draws a charge-effect arm for a player whose quirk, directly or through Copy, is One for All,
 * while CHARGE_EFFECT or DELAWARE_HOLD is active. The regular and Slim models live in static
 * fields built on the first call, before any check. Each branch takes the vanilla arm part for
 * armSide from the player's renderer model and hands it to the custom arm through m_104315_. It
 * then sets the model's f_104207_ flags so only that arm is true and draws the arm with the
 * fullcowlcharge texture. The two branches differ only in which model they use and in the Body
 * flag.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelFullCowlCharge;
import net.mcreator.quirksunchained.client.model.ModelFullCowlChargeSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;

public class FirstPersonOFARenderer {
    /**
     * Shared by every player and call once built; the flag writes below change these shared
     * instances.
     */
    private static ModelFullCowlCharge<AbstractClientPlayer> model = null;
    private static ModelFullCowlChargeSlim<AbstractClientPlayer> modelSlim = null;

    public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light,
                                 AbstractClientPlayer player, HumanoidArm armSide) {

        // Runs before the quirk check, so the first call for any player builds both models.
        if (model == null) {
            EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
            model = new ModelFullCowlCharge<>(modelSet.m_171103_(ModelFullCowlCharge.LAYER_LOCATION));
        }

        if (modelSlim == null) {
            EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
            modelSlim = new ModelFullCowlChargeSlim<>(modelSet.m_171103_(ModelFullCowlChargeSlim.LAYER_LOCATION));
        }

        // The parentheses group the quirk test, which reads: Quirk is One for All, or Quirk is
        // Copy with CopyActiveQuirk One for All. Either effect must also be present, so e.g. a One
        // for All player with neither effect draws nothing.
        if ((player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("One for All") ||
                player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy") &&
                        player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("One for All")) &&
                (player.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()) ||
                        player.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get()))) {

            boolean isSlim = player.m_108564_().equals("slim");

            if (isSlim) {
                pose.m_85836_();

                pose.m_252880_(0.0F, 0.0F, 0.0F);

                PlayerRenderer pr = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
                PlayerRenderer modelRenderer = pr;
                PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();

                // f_102811_ is taken for the right arm and f_102812_ for the left.
                ModelPart vanillaArmPart = armSide == HumanoidArm.RIGHT ? vanillaModel.f_102811_ : vanillaModel.f_102812_;
                ModelPart musArm = armSide == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm;

                // Called on every draw, ahead of m_104301_, with the vanilla part for the same
                // side.
                musArm.m_104315_(vanillaArmPart);

                // Only the arm on armSide ends with f_104207_ true, while Head and both legs are
                // set false; Body is not touched in this Slim branch, so it keeps whatever value
                // it had.
                modelSlim.Head.f_104207_ = false;
                modelSlim.LeftArm.f_104207_ = armSide == HumanoidArm.LEFT;
                modelSlim.RightArm.f_104207_ = armSide == HumanoidArm.RIGHT;
                modelSlim.LeftLeg.f_104207_ = false;
                modelSlim.RightLeg.f_104207_ = false;

                // A new ResourceLocation is made on each call; RenderType.m_110458_ turns it into
                // the render type whose buffer receives the vertices.
                ResourceLocation texture = new ResourceLocation("quirksunchained", "textures/entities/fullcowlcharge.png");
                VertexConsumer buffer = buffers.m_6299_(RenderType.m_110458_(texture));

                // Draws only musArm, with the caller's light and the OverlayTexture.f_118083_
                // overlay.
                musArm.m_104301_(pose, buffer, light, OverlayTexture.f_118083_);

                pose.m_85849_();
            } else {
                pose.m_85836_();

                pose.m_252880_(0.0F, 0.0F, 0.0F);

                PlayerRenderer pr = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
                PlayerRenderer modelRenderer = pr;
                PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();

                ModelPart vanillaArmPart = armSide == HumanoidArm.RIGHT ? vanillaModel.f_102811_ : vanillaModel.f_102812_;
                ModelPart musArm = armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;

                musArm.m_104315_(vanillaArmPart);

                // Same flag setup as the Slim branch, but this one also sets Body false.
                model.Head.f_104207_ = false;
                model.Body.f_104207_ = false;
                model.LeftArm.f_104207_ = armSide == HumanoidArm.LEFT;
                model.RightArm.f_104207_ = armSide == HumanoidArm.RIGHT;
                model.LeftLeg.f_104207_ = false;
                model.RightLeg.f_104207_ = false;

                ResourceLocation texture = new ResourceLocation("quirksunchained", "textures/entities/fullcowlcharge.png");
                VertexConsumer buffer = buffers.m_6299_(RenderType.m_110458_(texture));

                musArm.m_104301_(pose, buffer, light, OverlayTexture.f_118083_);

                pose.m_85849_();
            }
        }
    }
}
