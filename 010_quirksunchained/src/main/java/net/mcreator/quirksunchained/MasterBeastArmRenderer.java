/*
 * Draws the Master Beast arm for a single arm of a player, for callers that render one arm rather
 * than the whole body. renderArm checks the quirk (Master Beast directly or via Copy), the
 * RenderInvisCheckProcedure result and the MasterBeast flag. It builds the shared model on first
 * use. renderArmPart then offsets and tilts the pose and draws only the matching arm part with the
 * masterbeast texture. All state is static, so one model instance serves every player and every
 * call.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelMasterBeast;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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

public class MasterBeastArmRenderer {

    /**
     * Stays null until the first call that passes all checks; after that the same instance is
     * reused, and renderArmPart relies on it being set.
     */
    private static ModelMasterBeast<AbstractClientPlayer> model = null;

    public static void renderArm(PoseStack poseStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armType) {

        // A player without the capability gets a newly built PlayerVariables, so the checks then
        // use that class's default values.
        QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());
        boolean hasFrostQuirk = variables.Quirk.equals("Master Beast") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Master Beast"));
        // CopyActiveQuirk is read only when Quirk equals "Copy", due to short-circuit &&.
        if (!hasFrostQuirk) return;
        if (RenderInvisCheckProcedure.execute(player)) {
            if (variables.MasterBeast) {

                // Lazily create the model on first use
                if (model == null) {
                    // Taken from the running client's model set, so this first build needs the
                    // client and its models loaded.
                    EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();

                    model = new ModelMasterBeast<>(modelSet.m_171103_(ModelMasterBeast.LAYER_LOCATION));
                }

                renderArmPart(poseStack, buffers, light, player, armType, "quirksunchained:textures/entities/masterbeast.png");
            }
        }
    }

    /**
     * Called only after model is set. It translates by 0.02 on Y and -0.007 on Z. The two 0.0F
     * rotations leave the pose as it is, so only the 5.0F turn about Z changes it. The push at the
     * start and the pop at the end keep these offsets out of the caller's pose.
     */
    private static void renderArmPart(PoseStack poseStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armType, String texturePath) {
        poseStack.m_85836_();
         // Slight offset for better placement
        poseStack.m_252880_(0.0F, 0.02F, -0.007F);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));  // Tilt slightly around Z

        // Render the relevant arm part of the model
        ModelPart part = armType == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110458_(texture));

        part.m_104301_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_);

        poseStack.m_85849_();
    }
}
