/*
 * Draws one arm of the Master Beast model for players who have the "Master Beast" quirk, pass the
 * render-visibility check and have the MasterBeast flag set. renderArm checks those conditions and
 * builds the shared model on first use. renderArmPart then offsets and tilts the pose, picks the
 * right or left arm part and renders it with the masterbeast texture inside a push/pop pair.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelMasterBeast;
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

public class MasterBeastArmRenderer {
    /**
     * Shared by every call and built lazily, so it stays null until the first call that passes all
     * checks. renderArmPart reads it without a null check and relies on renderArm having built it
     * first.
     */
    private static ModelMasterBeast<AbstractClientPlayer> model = null;

    public static void renderArm(PoseStack matrixStack, MultiBufferSource buffer, int light, AbstractClientPlayer player, HumanoidArm arm) {
        // Falls back to a fresh default PlayerVariables when the player has no capability
        // attached, so the MasterBeast check below reads a default value instead of failing.
        QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

        // Only players with the "Master Beast" quirk get the arm overlay
        if (!QuirkCheckProcedure.execute(player, "Master Beast")) return;

        // Skip when the player should not be rendered or the transformation is off
        if (!RenderInvisCheckProcedure.execute(player) || !_vars.MasterBeast) return;

        // Only lazy-load the model once
        if (model == null) {
            // Bakes the parts from the client's entity model set using the model's own layer
            // location; this runs once per game session.
            EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
            model = new ModelMasterBeast<>(modelSet.m_171103_(ModelMasterBeast.LAYER_LOCATION));
        }

        renderArmPart(matrixStack, buffer, light, player, arm, "quirksunchained:textures/entities/masterbeast.png");
	}

    private static void renderArmPart(PoseStack matrixStack, MultiBufferSource buffer, int light, AbstractClientPlayer player, HumanoidArm arm, String texturePath) {
        // Every transform below happens between this push and the matching pop at the end, so the
        // caller's pose stack is left unchanged.
        matrixStack.m_85836_();
        
        //Position adjustment
        matrixStack.m_252880_(0f, 0.02f, -0.007f);
 
         //Initial rotation
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(0f));
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(0f));
        // Only this 5-degree rotation changes the pose; the two rotations before it are 0 degrees.
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(5f));

        // Pick the arm part for the given side
        ModelPart renderArm = (arm == HumanoidArm.RIGHT) ? model.RightArm : model.LeftArm;
        ResourceLocation texture = new ResourceLocation(texturePath);

        // Gets a vertex consumer for this texture's render type from the shared buffer source, and
        // the arm part writes its vertices into it.
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(texture));
        // Renders only the chosen arm part, not the whole model, with the passed light and no
        // overlay tint.
        renderArm.m_104301_(matrixStack, builder, light, OverlayTexture.f_118083_);
        
        matrixStack.m_85849_();
    }
}
