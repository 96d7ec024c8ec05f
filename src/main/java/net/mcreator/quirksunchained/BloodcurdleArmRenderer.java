/*
 * Draws one Bloodcurdle arm part with the indomitablewill texture for a client player, using
 * static methods only. renderArm checks visibility, the Bloodcurdle quirk and whether m_21023_
 * holds for INDOMITABLE_WILL_EFFECT. It then builds the wide and slim models on first use from the
 * game's model set and calls renderArmPartForStage, which offsets and tilts the pose and draws
 * just the arm part matching armSide and the skin type. The two static model fields are shared by
 * every call.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelIndomitableWill;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWillSlim;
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
import net.minecraft.world.entity.HumanoidArm;

public class BloodcurdleArmRenderer {

    /**
     * Both fields stay null until the first call that passes the visibility and quirk checks.
     * renderArmPartForStage relies on them having been built by then.
     */
    private static ModelIndomitableWill model = null;
    private static ModelIndomitableWillSlim modelSlim = null;

    public static void renderArm(
            PoseStack poseStack,
            MultiBufferSource buffers,
            int packedLight,
            AbstractClientPlayer player,
            HumanoidArm armSide
    ) {
        QuirksunchainedModVariables.PlayerVariables vars =
                player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables());
        boolean isSlim = player.m_108564_().equals("slim");

        // Only render if not invisible and Bloodcurdle is enabled
        if (RenderInvisCheckProcedure.execute(player) && QuirkCheckProcedure.execute(player, "Bloodcurdle")) {
            // Lazy-init
            if (model == null) {
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                model = new ModelIndomitableWill(modelSet.m_171103_(ModelIndomitableWill.LAYER_LOCATION));
            }
            // Each field is checked on its own, so that first call builds both models whatever the
            // player's skin type.
            if (modelSlim == null) {
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                modelSlim = new ModelIndomitableWillSlim(modelSet.m_171103_(ModelIndomitableWillSlim.LAYER_LOCATION));
            }
            // IndomitableWill
            if (player.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get())) {
                // Both branches pass the same texture path. The slim or wide choice is made from
                // isSlim inside renderArmPartForStage.
                if (isSlim)
                    renderArmPartForStage(poseStack, buffers, packedLight, player, armSide, isSlim, "textures/entities/indomitablewill.png");
                else
                    renderArmPartForStage(poseStack, buffers, packedLight, player, armSide, isSlim, "textures/entities/indomitablewill.png");
            }
        }
    }

    private static void renderArmPartForStage(
            PoseStack poseStack,
            MultiBufferSource buffers,
            int packedLight,
            AbstractClientPlayer player,
            HumanoidArm armSide,
            boolean isSlim,
            String texturePath
    ) {
        poseStack.m_85836_();

        // Move and rotate for first-person hand
        poseStack.m_252880_(0.0F, 0.02F, -0.007F);
        // The first two rotations use 0, so of the three only the last one, with 5, changes the
        // pose.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(5));

        // RIGHT picks RightArm, and any other side picks LeftArm. The slim model is read for slim
        // skins, and the wide model otherwise.
        ModelPart renderArm = isSlim
                ? (armSide == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm)
                : (armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm);
        // texturePath is joined under the quirksunchained namespace, so it must not carry a
        // namespace of its own. "textures/entities/indomitablewill.png" becomes
        // quirksunchained:textures/entities/indomitablewill.png.
        ResourceLocation texture = new ResourceLocation("quirksunchained", texturePath);
        VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110473_(texture));
        // Only the chosen arm part is drawn, not the whole model.
        renderArm.m_104301_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);

        poseStack.m_85849_();
    }
}
