/*
 * Draws Hellflame overlays onto a single arm for a player who passes both the invisibility check
 * and the Hellflame quirk check. Five models are held in static fields, built lazily from the
 * game's model set on the first qualifying call and then shared by every later call and player.
 * renderArm reads the capability variables and handles each active effect in turn: FireBody,
 * PhoenixRobe and a positive FireArrowAmount. For each one it passes the matching right and left
 * arm parts and a texture path to renderArmPartForStage. That method offsets and tilts the pose
 * stack, picks the part for the requested side and draws it.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelFireArrowRender;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobe;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobeSlim;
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

public class HellflameArmRenderer {
	/**
	 * Null until the first renderArm call that passes both checks; after that, the shown code
	 * never assigns these fields again.
	 */
	private static ModelBasePlayer model = null;
	private static ModelBasePlayerSlim modelSlim = null;
	private static ModelPhoenixRobe robe = null;
	private static ModelPhoenixRobeSlim robeSlim = null;
	private static ModelFireArrowRender arrow = null;

	public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armSide) {
		QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		// Read before the checks, but it only selects between the fire-body and robe models; the
		// arrow model has no slim variant.
		boolean isSlim = player.m_108564_().equals("slim");

		// Both checks come before the lazy construction, so no model is built until a qualifying
		// player is drawn.
		if (!RenderInvisCheckProcedure.execute(player) || !QuirkCheckProcedure.execute(player, "Hellflame")) {
			return;
		}

		EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
		if (model == null)
			model = new ModelBasePlayer(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
		if (modelSlim == null)
			modelSlim = new ModelBasePlayerSlim(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
		if (robe == null)
			robe = new ModelPhoenixRobe(modelSet.m_171103_(ModelPhoenixRobe.LAYER_LOCATION));
		if (robeSlim == null)
			robeSlim = new ModelPhoenixRobeSlim(modelSet.m_171103_(ModelPhoenixRobeSlim.LAYER_LOCATION));
		if (arrow == null)
			arrow = new ModelFireArrowRender(modelSet.m_171103_(ModelFireArrowRender.LAYER_LOCATION));

		// The three effects are separate checks, so a player with FireBody, PhoenixRobe and arrows
		// gets three draws of the same arm, in that order.
		if (variables.FireBody) {
			if (isSlim) {
				renderArmPartForStage(pose, buffers, light, player, armSide, modelSlim.RightArm, modelSlim.LeftArm, "textures/entities/firebody.png");
			} else {
				renderArmPartForStage(pose, buffers, light, player, armSide, model.RightArm, model.LeftArm, "textures/entities/firebody.png");
			}
		}
		if (variables.PhoenixRobe) {
			if (isSlim) {
				renderArmPartForStage(pose, buffers, light, player, armSide, robeSlim.RightArm, robeSlim.LeftArm, "textures/entities/phoenixrobe.png");
			} else {
				renderArmPartForStage(pose, buffers, light, player, armSide, robe.RightArm, robe.LeftArm, "textures/entities/phoenixrobe.png");
			}
		}
		// Any positive count shows the arrow part; 0 or a negative value shows nothing.
		if (variables.FireArrowAmount > 0) {
			renderArmPartForStage(pose, buffers, light, player, armSide, arrow.RightArm, arrow.LeftArm, "textures/entities/firearrow.png");
		}
	}

	private static void renderArmPartForStage(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armSide, ModelPart rightArm, ModelPart leftArm, String texturePath) {
		pose.m_85836_();
		// The small offset and the 5 degree turn about Axis.f_252403_ sit inside the
		// m_85836_/m_85849_ pair, so they affect only this part and do not build up across the up
		// to three calls per arm.
		pose.m_252880_(0f, 0.02f, -0.007f);
		pose.m_252781_(Axis.f_252529_.m_252977_(0.0F));
		pose.m_252781_(Axis.f_252436_.m_252977_(0.0F));
		pose.m_252781_(Axis.f_252403_.m_252977_(5.0F));
		// Any side other than RIGHT gets the left part.
		ModelPart renderArm = armSide == HumanoidArm.RIGHT ? rightArm : leftArm;
		// The two-argument constructor puts every texture under the quirksunchained namespace, so
		// callers pass only the path.
		ResourceLocation texture = new ResourceLocation("quirksunchained", texturePath);
		// Uses the m_110473_ render type factory, unlike the full-body layers, which use
		// m_110458_.
		VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110473_(texture));

		// Only the chosen ModelPart is drawn, not the whole model, and no colour arguments are
		// passed.
		renderArm.m_104301_(pose, vertexConsumer, light, OverlayTexture.f_118083_);

		pose.m_85849_();
	}
}
