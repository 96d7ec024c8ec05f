/*
 * Draws an enlarged fist on the first-person arm, textured with the player's own skin. renderArm
 * needs the visibility check, the "Big Fist" quirk and the BIG_FIST effect. It picks the slim or
 * wide model from the skin's model name and creates both static models on first use. It then sets
 * the scale of the fist child parts from the effect amplifier and calls renderArmPart to draw one
 * arm. The scale is stored on the shared static model parts, so each call writes it again before
 * drawing and a value left by an earlier frame is never used.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelBigFist;
import net.mcreator.quirksunchained.client.model.ModelBigFistSlim;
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

public class FirstPersonBigFistRenderer {

	/**
	 * Both models are created on the first qualifying call and shared by every player afterwards.
	 */
	private static ModelBigFist<AbstractClientPlayer> model = null;
	private static ModelBigFistSlim<AbstractClientPlayer> modelSlim = null;

	public static void renderArm(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, HumanoidArm arm) {
		QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables) player
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

		boolean hasBigFistQuirk = QuirkCheckProcedure.execute(player, "Big Fist");
		if (RenderInvisCheckProcedure.execute(player)) {
			// Only show the fist if the player has the "Big Fist" quirk
			if (!hasBigFistQuirk) {
				return; // Skip rendering entirely
			}
			// Active when the player has the big fist effect applied
			if (!player.m_21023_(QuirksunchainedModMobEffects.BIG_FIST.get())) {
				return; // Skip rendering
			}

			// Only the exact model name "slim" selects the slim model; any other value uses the
			// wide one.
			boolean isSlim = player.m_108564_().equals("slim");

			if (model == null) {
				EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
				model = new ModelBigFist<>(modelSet.m_171103_(ModelBigFist.LAYER_LOCATION));
			}
			if (modelSlim == null) {
				EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
				modelSlim = new ModelBigFistSlim<>(modelSet.m_171103_(ModelBigFistSlim.LAYER_LOCATION));
			}

			// The fist is drawn with the player's own skin texture rather than a separate quirk
			// texture.
			ResourceLocation skinTexture = player.m_108560_();

			// The effect's presence was confirmed above, so its instance is read here. The
			// amplifier is zero-based, and only the value 1 enlarges the fist; 0, or 2 and above,
			// reset the scale to 1.0.
			int amplifier = player.m_21124_(QuirksunchainedModMobEffects.BIG_FIST.get()).m_19564_();

			// Both arms of the chosen model are updated even though only one is drawn, so the
			// other arm has the same scale when it is rendered.
			if (isSlim) {
				// Scale only the right/left fist folders (bigfistright / bigfistleft)
				// by 20% at amplifier 1, otherwise reset them.
				if (amplifier == 1) {
					scaleFistFolder(modelSlim.RightArm, "bigfistright", 1.2f, 1.2f, 1.2f);
					scaleFistFolder(modelSlim.LeftArm, "bigfistleft", 1.2f, 1.2f, 1.2f);
				} else {
					resetFistFolder(modelSlim.RightArm, "bigfistright");
					resetFistFolder(modelSlim.LeftArm, "bigfistleft");
				}
			} else {
				if (amplifier == 1) {
					scaleFistFolder(model.RightArm, "bigfistright", 1.2f, 1.2f, 1.2f);
					scaleFistFolder(model.LeftArm, "bigfistleft", 1.2f, 1.2f, 1.2f);
				} else {
					resetFistFolder(model.RightArm, "bigfistright");
					resetFistFolder(model.LeftArm, "bigfistleft");
				}
			}

			renderArmPart(poseStack, buffer, packedLight, player, arm, isSlim, skinTexture);
		}
	}

	private static void renderArmPart(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, HumanoidArm arm, boolean isSlim,
			ResourceLocation texture) {
		poseStack.m_85836_();
		poseStack.m_252880_(0.0f, 0.02f, -0.007f);

		// First-person hand placement/rotation
		poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
		poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));

		// The slim flag picks the model; the arm value picks the side, with anything other than
		// RIGHT giving the left arm.
		ModelPart renderArm;
		if (isSlim) {
			renderArm = arm == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm;
		} else {
			renderArm = arm == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;
		}

		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(texture));

		renderArm.m_104301_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);

		poseStack.m_85849_();
	}

	/**
	 * Scales only a named folder/child on an arm's ModelPart (bigfistright / bigfistleft)
	 * rather than scaling the whole arm part.
	 */
	private static void scaleFistFolder(ModelPart armPart, String folderName, float sx, float sy, float sz) {
		// The child lookup is guarded, so an arm part without a child of this name is left
		// unchanged.
		if (armPart.m_233562_(folderName)) {
			ModelPart folder = armPart.m_171324_(folderName);
			folder.f_233553_ = sx;
			folder.f_233554_ = sy;
			folder.f_233555_ = sz;
		}
	}

	/**
	 * Resetting means setting a scale of 1.0 on all three axes.
	 */
	private static void resetFistFolder(ModelPart armPart, String folderName) {
		scaleFistFolder(armPart, folderName, 1.0f, 1.0f, 1.0f);
	}
}
