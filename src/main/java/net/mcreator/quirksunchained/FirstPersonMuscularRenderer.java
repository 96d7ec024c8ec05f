/*
 * Draws extra textured overlays on the first-person arm for players who have the "Muscle
 * Augmentation" quirk. renderArm reads the muscle stage from the player capability and picks
 * textures from it, then adds a charge overlay while the charge effect is active and the
 * "airpunchcharge" animation is set. renderArmPartForStage draws one overlay per call from two
 * static models, which are built on first use and then shared by every player. Each overlay is a
 * separate draw, so several layers can stack on one arm in a single frame.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelMuscular;
import net.mcreator.quirksunchained.client.model.ModelMuscularSlim;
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

public class FirstPersonMuscularRenderer {
    /**
     * Built once from the client model set and then reused by every call. The full-width and slim
     * variants are both built, even if only one skin type is ever drawn.
     */
    private static ModelMuscular<AbstractClientPlayer> model = null;
    private static ModelMuscularSlim<AbstractClientPlayer> modelSlim = null;

    public static void renderArm(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm side) {
        // The stage comes from the capability. When the capability is missing, a fresh default
        // PlayerVariables is used, so MuscleStage takes that default instead of failing.
        double MuscularStage = 0;

        // Early return if player is invisible
        if (!RenderInvisCheckProcedure.execute(player))
            return;

        // Early return if player doesn't have the muscle quirk
        if (!QuirkCheckProcedure.execute(player, "Muscle Augmentation"))
            return;

        // Get muscle stage from capability
        MuscularStage = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage;

        // Only an exact "slim" from m_108564_ selects the slim models. Any other value uses the
        // full-width ones.
        boolean isSlim = player.m_108564_().equals("slim");

        // Initialize models if needed
        if (model == null) {
            EntityModelSet modelset = Minecraft.m_91087_().m_167973_();
            model = new ModelMuscular<>(modelset.m_171103_(ModelMuscular.LAYER_LOCATION));
        }
        if (modelSlim == null) {
            EntityModelSet modelset = Minecraft.m_91087_().m_167973_();
            modelSlim = new ModelMuscularSlim<>(modelset.m_171103_(ModelMuscularSlim.LAYER_LOCATION));
        }

        // Render based on muscle stage
        if (MuscularStage >= 5) {
            renderArmPartForStage(poseStack, bufferSource, packedLight, player, side, isSlim, "textures/entities/musculargod.png");
        } else {
            if (MuscularStage >= 4) {
                renderArmPartForStage(poseStack, bufferSource, packedLight, player, side, isSlim, "textures/entities/musculartendrils.png");
            }
            if (MuscularStage >= 1) {
                renderArmPartForStage(poseStack, bufferSource, packedLight, player, side, isSlim, "textures/entities/musculararms.png");
            }
        }

        // Charge overlay while the air punch is being charged
        if (player.m_21023_((MobEffect) QuirksunchainedModMobEffects.CHARGE_EFFECT.get()) &&
                player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAnimation.equals("airpunchcharge")) {
            // Drawn after, and independent of, the stage layers, so even a stage 0 player shows
            // it. The capability is read a second time for this check, with the same default
            // fallback.
            renderArmPartForStage(poseStack, bufferSource, packedLight, player, side, isSlim, "textures/entities/muscularcharge.png");
        }
    }

    /**
     * Draws one overlay on the chosen arm. The offset and rotations sit between m_85836_ and
     * m_85849_, and the same pose stack is passed in for every stacked layer.
     */
    private static void renderArmPartForStage(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm side, boolean isSlim, String texturePath) {
        poseStack.m_85836_();

        // Small offset of the overlay relative to the arm
        poseStack.m_252880_(0.0F, 0.02F, -0.007f);

        // Apply only a slight tilt
        poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0F)); // Rotation X
        poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));   // Rotation Y
        // Only the Z rotation is nonzero (5.0). The X and Y calls pass 0.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(5.0F)); // Rotation Z

        // The full-width part is chosen first and replaced when isSlim is set. Both static models
        // must therefore already exist, and renderArm builds them before any call reaches here.
        ModelPart renderArm = side == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;
        if (isSlim) renderArm = side == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm;

        // Textures resolve in the "quirksunchained" namespace, with texturePath as the path under
        // it.
        ResourceLocation texture = new ResourceLocation("quirksunchained", texturePath);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110473_(texture));
        renderArm.m_104301_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);

        poseStack.m_85849_();
    }
}
