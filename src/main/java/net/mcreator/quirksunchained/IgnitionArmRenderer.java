/*
 * Draws the Ignition form overlay on a single arm, picking the right or left arm part from a wide
 * or slim model. renderArm checks visibility, the Ignition quirk and the IgnitionForm flag. It
 * then creates the shared static models on first use and hands off to renderArmPart, which applies
 * a small offset and rotations and draws only that one ModelPart.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelIgnitionForm;
import net.mcreator.quirksunchained.client.model.ModelIgnitionFormSlim;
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

public class IgnitionArmRenderer {
	/**
	 * These are lazily created static models shared by every call. They stay null until a call
	 * passes all three checks in renderArm.
	 */
	private static ModelIgnitionForm<AbstractClientPlayer> model = null;
	private static ModelIgnitionFormSlim<AbstractClientPlayer> modelSlim = null;

	public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armSide) {
		// The quirk check runs before the visibility check, so it is evaluated even when nothing
		// will be drawn.
		var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		boolean hasIgnitionQuirk = QuirkCheckProcedure.execute(player, "Ignition");

		if (RenderInvisCheckProcedure.execute(player)) {
			// Check if the player has the Ignition quirk
			if (!hasIgnitionQuirk) {
				return;
			}
			if(!variables.IgnitionForm) {
				return;
			}
			// The models are only created after all three checks pass. renderArmPart may only be
			// called after this block, because it dereferences both fields unguarded.
			boolean isSlim = player.m_108564_().equals("slim");
			// Initialize the model if it is not already initialized
			if (model == null) {
				// Both fields are filled from the client's model set, so a slim skin seen later
				// still finds its model ready.
				EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
				model = new ModelIgnitionForm<>(modelSet.m_171103_(ModelIgnitionForm.LAYER_LOCATION));
			}

			if (modelSlim == null) {
				EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
				modelSlim = new ModelIgnitionFormSlim<>(modelSet.m_171103_(ModelIgnitionFormSlim.LAYER_LOCATION));
			}
			renderArmPart(pose, buffers, light, player, armSide, isSlim, "quirksunchained:textures/entities/ignitionform.png");
		}
	}

	/**
	 * A fixed offset and rotations are applied before the arm is chosen by armSide and isSlim.
	 * Only that single part is drawn, not the whole model.
	 */
	private static void renderArmPart(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm armSide, boolean isSlim, String texturePath) {
		pose.m_85836_();

		pose.m_252880_(0.0F, 0.02F, -0.007F);

		// The first two rotations pass 0, and only the third passes a non-zero argument, 5.
		pose.m_252781_(Axis.f_252529_.m_252977_(0));
		pose.m_252781_(Axis.f_252436_.m_252977_(0));
		pose.m_252781_(Axis.f_252403_.m_252977_(5));

		ModelPart renderArm;
		if (isSlim) {
			renderArm = armSide == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm;
		} else {
			renderArm = armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;
		}

		ResourceLocation texture = new ResourceLocation(texturePath);
		VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110458_(texture));
		// The vertices go into the buffer for the ignitionform texture, with the default overlay.
		renderArm.m_104301_(pose, vertexConsumer, light, OverlayTexture.f_118083_);
		pose.m_85849_();
	}


}
