/*
 * Draws the rifle model on a player's first-person arm while the Rifle quirk is active and the
 * player's Rifle flag is set. renderArm returns early when either check fails, builds the one
 * shared ModelRifle on first need, and calls renderArmPart, which offsets the pose, picks the arm
 * part by side and renders it.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelRifle;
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

public class FirstPersonRifleRenderer {

	private static ModelRifle<AbstractClientPlayer> model = null;

	public static void renderArm(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side) {
		QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables());
		// True for Quirk "Rifle", or for "Copy" with CopyActiveQuirk "Rifle", since && binds
		// tighter than ||.
		boolean Rifle = variables.Quirk.equals("Rifle") || variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Rifle");
		if (RenderInvisCheckProcedure.execute(player)) {
			if (!Rifle) {
				return;
			}
			// The quirk alone is not enough; the per-player Rifle flag must also be true.
			if (!variables.Rifle) { 
			return;
			}
			if (model == null) {
				EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
				model = new ModelRifle<>(modelSet.m_171103_(ModelRifle.LAYER_LOCATION));
			}

			// The path already carries the quirksunchained namespace, which is why renderArmPart
			// builds the location from this single string.
			renderArmPart(matrixStack, buffers, light, player, side, "quirksunchained:textures/entities/rifle.png");
		}
	}

	private static void renderArmPart(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side, String texturePath) {
		 matrixStack.m_85836_();
	        matrixStack.m_252880_(0.0F, 0.02F, -0.007F);
	        matrixStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));
			matrixStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
			matrixStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));
	        ModelPart renderArm = side == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;
	        var texture = new ResourceLocation(texturePath);
	        // Unlike the other arm renderers, this one asks for RenderType.m_110458_ rather than
	        // m_110473_.
	        VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110458_(texture));
	        renderArm.m_104301_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_);
	        matrixStack.m_85849_();
	    }
}
