/*
 * Draws one Stress-form arm for a player on its own, using the same models and textures as the
 * full-body Stress layer. renderArm returns unless RenderInvisCheckProcedure passes and the player
 * has the "Stress" quirk. It then bakes any still-missing model into the static fields and passes
 * the right and left parts of the chosen models to renderArmPartForStage, which draws the one
 * matching armSide. Once built, the models are shared by every call and every player.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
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

public class StressArmRenderer {

    /**
     * All five start null and are filled lazily inside renderArm from the game's entity model set,
     * on the first call that passes both checks. Later calls reuse the same instances.
     */
    private static ModelBasePlayer model = null;
    private static ModelBasePlayerSlim modelSlim = null;
    private static ModelStressMedium stress = null;
    private static ModelStressSlimMedium stressSlim = null;
    private static ModelStressFull stressFull = null;

    public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armSide) {
        QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        boolean isSlim = player.m_108564_().equals("slim");

        // Skip unless the render check passes and the player has the Stress quirk
        if (!RenderInvisCheckProcedure.execute(player) || !QuirkCheckProcedure.execute(player, "Stress")) return;

        EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
        // Initialize models if null
        if (model == null) {
            model = new ModelBasePlayer<>(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
        }
        if (modelSlim == null) {
            modelSlim = new ModelBasePlayerSlim<>(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
        }
        if (stress == null) {
            stress = new ModelStressMedium<>(modelSet.m_171103_(ModelStressMedium.LAYER_LOCATION));
        }
        if (stressSlim == null) {
            stressSlim = new ModelStressSlimMedium<>(modelSet.m_171103_(ModelStressSlimMedium.LAYER_LOCATION));
        }
        if (stressFull == null) {
            stressFull = new ModelStressFull<>(modelSet.m_171103_(ModelStressFull.LAYER_LOCATION));
        }

        // Render based on StressForm
        if (variables.StressForm.equals("Light")) {
            if (isSlim) {
                renderArmPartForStage(pose, buffers, light, player, armSide, modelSlim.RightArm, modelSlim.LeftArm, "textures/entities/stresslightslim.png");
            } else {
                renderArmPartForStage(pose, buffers, light, player, armSide, model.RightArm, model.LeftArm, "textures/entities/stresslight.png");
            }
        }
        if (variables.StressForm.equals("Medium")) {
            if (isSlim) {
                renderArmPartForStage(pose, buffers, light, player, armSide, stressSlim.RightArm, stressSlim.LeftArm, "textures/entities/stressmedium.png");
                renderArmPartForStage(pose, buffers, light, player, armSide, modelSlim.RightArm, modelSlim.LeftArm, "textures/entities/stressmediumskinslim.png");
            } else {
                renderArmPartForStage(pose, buffers, light, player, armSide, stress.RightArm, stress.LeftArm, "textures/entities/stressmedium.png");
                renderArmPartForStage(pose, buffers, light, player, armSide, model.RightArm, model.LeftArm, "textures/entities/stressmediumskin.png");
            }
        }
        if (variables.StressForm.equals("Full")) {
            renderArmPartForStage(pose, buffers, light, player, armSide, stressFull.RightArm, stressFull.LeftArm, "textures/entities/stressfull.png");
        }
    }

    // Helper method to render a specific arm part for the given stage.
    private static void renderArmPartForStage(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armSide, ModelPart rightArm, ModelPart leftArm, String texturePath) {
        pose.m_85836_();
        // The offset (0, 0.02, -0.007) and the 5 degree turn from the third Axis constant sit
        // inside a pushed pose that is popped at the end, so they move only this arm. The two
        // zero-degree rotations leave the pose unchanged.
        pose.m_252880_(0.0f, 0.02f, -0.007f);
        pose.m_252781_(Axis.f_252529_.m_252977_(0));
        pose.m_252781_(Axis.f_252436_.m_252977_(0));
        pose.m_252781_(Axis.f_252403_.m_252977_(5));

        // The arm is drawn with the part's own current pose, since nothing here copies a pose from
        // a player model. Any armSide other than RIGHT picks the left part.
        ModelPart renderArm = (armSide == HumanoidArm.RIGHT) ? rightArm : leftArm;
        // The namespace is passed separately here, so texturePath holds only the path, unlike the
        // "namespace:path" strings the full-body layer builds its textures from.
        ResourceLocation texture = new ResourceLocation("quirksunchained", texturePath);
        VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110473_(texture));

        renderArm.m_104301_(pose, vertexConsumer, light, OverlayTexture.f_118083_);
        pose.m_85849_();
    }
}
