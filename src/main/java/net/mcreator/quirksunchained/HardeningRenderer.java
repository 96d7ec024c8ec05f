/*
 * Draws steel-hardening overlays on a player with the Hardening quirk, choosing pieces by
 * HardeningStage from the capability variables. All eight models are built once in the
 * constructor. m_6494_ draws nothing unless the quirk check passes, the invisibility check passes
 * and the player is an AbstractClientPlayer. It then uses that player's skin location and slim
 * flag: stage 5 or above draws one whole-body model, lower stages stack head, legs, body and arm
 * pieces, and an active RED_SPEAR_EFFECT adds a spear with its own texture. renderModel and
 * copyParts both dispatch on the model's runtime class, copying the parent PlayerModel's six parts
 * onto the overlay before it is drawn.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardeningArms;
import net.mcreator.quirksunchained.client.model.ModelHardeningArmsSlim;
import net.mcreator.quirksunchained.client.model.ModelHardeningBody;
import net.mcreator.quirksunchained.client.model.ModelHardeningHead;
import net.mcreator.quirksunchained.client.model.ModelHardeningLegs;
import net.mcreator.quirksunchained.client.model.ModelRedRiot;
import net.mcreator.quirksunchained.client.model.ModelRedRiotSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class HardeningRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
	/**
	 * Built once and reused on every call; only the whole-body and arm models have slim variants,
	 * while body, legs, head and spear use one shape for both skin types.
	 */
	private final ModelHardenSpear<T> renderModelSpear;
	private final ModelRedRiot<T> hardenModel;
	private final ModelRedRiotSlim<T> hardenModelSlim;
	private final ModelHardeningArms<T> hardenArmModel;
	private final ModelHardeningArmsSlim<T> hardenArmModelSlim;
	private final ModelHardeningBody<T> hardenBodyModel;
	private final ModelHardeningLegs<T> hardenLegsModel;
	private final ModelHardeningHead<T> hardenHeadModel;

	public HardeningRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
		super(parent);
		renderModelSpear = new ModelHardenSpear<>(modelSet.m_171103_(ModelHardenSpear.LAYER_LOCATION));
		hardenModel = new ModelRedRiot<>(modelSet.m_171103_(ModelRedRiot.LAYER_LOCATION));
		hardenModelSlim = new ModelRedRiotSlim<>(modelSet.m_171103_(ModelRedRiotSlim.LAYER_LOCATION));
		hardenArmModel = new ModelHardeningArms<>(modelSet.m_171103_(ModelHardeningArms.LAYER_LOCATION));
		hardenArmModelSlim = new ModelHardeningArmsSlim<>(modelSet.m_171103_(ModelHardeningArmsSlim.LAYER_LOCATION));
		hardenBodyModel = new ModelHardeningBody<>(modelSet.m_171103_(ModelHardeningBody.LAYER_LOCATION));
		hardenLegsModel = new ModelHardeningLegs<>(modelSet.m_171103_(ModelHardeningLegs.LAYER_LOCATION));
		hardenHeadModel = new ModelHardeningHead<>(modelSet.m_171103_(ModelHardeningHead.LAYER_LOCATION));
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// If the capability is absent, a default PlayerVariables is used, so the stage then comes
		// from that class's default.
		QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		boolean hasSteel = QuirkCheckProcedure.execute(player, "Hardening");

		if (!hasSteel)
			return;

		if (RenderInvisCheckProcedure.execute(player)) {
			// The stage is a double compared against >= thresholds, so fractional values act as if
			// rounded down: 2.5 draws body and arms but not legs, and anything below 1 draws no
			// hardening piece.
			double steelStage = variables.HardeningStage;
			// Only the spear texture is built from this prefix, by appending spear.png; every
			// stage piece uses the player's skin location instead.
			String basePath = "quirksunchained:textures/entities/harden";

			PlayerModel<T> parent = this.m_117386_();
			// Returning here also skips the spear, so a player that is not an AbstractClientPlayer
			// gets no hardening overlay at all.
			if (!(player instanceof AbstractClientPlayer clientPlayer)) {
				return; // Skin information is only available for client players
			}

			// Every stage piece is textured with this skin location, so the overlays show the
			// player's own skin rather than a separate hardening texture.
			ResourceLocation playerSkinLocation = clientPlayer.m_108560_();
			boolean isSlim = clientPlayer.m_108564_().equals("slim");

			// At stage 5 and above a single whole-body model replaces the separate pieces; stage
			// 6, for example, draws only hardenModel or its slim form and none of the four pieces.
			if (steelStage >= 5.0D) {
				if (isSlim) {
					renderModel(poseStack, bufferSource, light, parent, hardenModelSlim, playerSkinLocation);
				} else {
					renderModel(poseStack, bufferSource, light, parent, hardenModel, playerSkinLocation);
				}
			} else {
				// Below stage 5 the checks are separate ifs, not else-ifs, so pieces accumulate:
				// stage 4 makes four draws (head, legs, body, arms), while stage 1 draws the arms
				// alone.
				if (steelStage >= 4.0D)
					renderModel(poseStack, bufferSource, light, parent, hardenHeadModel, playerSkinLocation);
				if (steelStage >= 3.0D)
					renderModel(poseStack, bufferSource, light, parent, hardenLegsModel, playerSkinLocation);
				if (steelStage >= 2.0D)
					renderModel(poseStack, bufferSource, light, parent, hardenBodyModel, playerSkinLocation);
				// Only the arms and the whole-body model switch on isSlim; head, legs and body use
				// one model for both skin types.
				if (steelStage >= 1.0D) {
					if (isSlim) {
						renderModel(poseStack, bufferSource, light, parent, hardenArmModelSlim, playerSkinLocation);
					} else {
						renderModel(poseStack, bufferSource, light, parent, hardenArmModel, playerSkinLocation);
					}
				}
			}

			// Checked after the stage pieces and independent of the stage, so the spear is drawn
			// on top of whatever pieces were drawn, even at stage 0.
			if (player.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
				ResourceLocation spearTexture = new ResourceLocation(basePath + "spear.png");
				renderModel(poseStack, bufferSource, light, parent, renderModelSpear, spearTexture);
			}
		}
	}

	/**
	 * The model arrives as Object, so the instanceof chain picks the concrete type and the first
	 * matching branch wins. A model of none of the eight classes draws nothing, though the pose
	 * stack is still entered and left and a buffer is still requested.
	 */
	private void renderModel(PoseStack poseStack, MultiBufferSource bufferSource, int light, PlayerModel<T> parent, Object model, ResourceLocation texture) {
		poseStack.m_85836_();
		poseStack.m_85841_(1.0F, 1.0F, 1.0F);
		poseStack.m_252880_(0f, 0f, 0f);
		// The consumer is obtained before dispatch, so whichever branch runs draws into the buffer
		// for this texture's render type.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(texture));

		// In each branch copyParts runs before m_7695_, so the overlay is drawn with the parent's
		// part state for this frame rather than left over from an earlier one.
		if (model instanceof ModelRedRiot) {
			ModelRedRiot<T> hard = (ModelRedRiot<T>) model;
			copyParts(parent, hard);
			hard.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if (model instanceof ModelRedRiotSlim) {
			ModelRedRiotSlim<T> hardSlim = (ModelRedRiotSlim<T>) model;
			copyParts(parent, hardSlim);
			hardSlim.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if (model instanceof ModelHardenSpear) {
			ModelHardenSpear<T> spear = (ModelHardenSpear<T>) model;
			copyParts(parent, spear);
			spear.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if (model instanceof ModelHardeningBody) {
			ModelHardeningBody<T> hardenBody = (ModelHardeningBody<T>) model;
			copyParts(parent, hardenBody);
			hardenBody.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if (model instanceof ModelHardeningLegs) {
			ModelHardeningLegs<T> hardenLegs = (ModelHardeningLegs<T>) model;
			copyParts(parent, hardenLegs);
			hardenLegs.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if (model instanceof ModelHardeningHead) {
			ModelHardeningHead<T> hardenHead = (ModelHardeningHead<T>) model;
			copyParts(parent, hardenHead);
			hardenHead.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if (model instanceof ModelHardeningArms) {
			ModelHardeningArms<T> hardenArm = (ModelHardeningArms<T>) model;
			copyParts(parent, hardenArm);
			hardenArm.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if (model instanceof ModelHardeningArmsSlim) {
			ModelHardeningArmsSlim<T> hardenArmSlim = (ModelHardeningArmsSlim<T>) model;
			copyParts(parent, hardenArmSlim);
			hardenArmSlim.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		}

		// Pairs with the m_85836_ call at the top of the method; every path through the chain
		// reaches it.
		poseStack.m_85849_();
	}

	/**
	 * Each branch calls m_104315_ on Head, Body, LeftArm, RightArm, LeftLeg and RightLeg with the
	 * matching parent part, so every handled class must expose fields with these six names. A
	 * model of any other class is left untouched.
	 */
	private void copyParts(PlayerModel<T> parent, Object model) {
		if (model instanceof ModelRedRiot) {
			ModelRedRiot<T> hard = (ModelRedRiot<T>) model;
			hard.Head.m_104315_(parent.f_102808_);
			hard.Body.m_104315_(parent.f_102810_);
			hard.LeftArm.m_104315_(parent.f_102812_);
			hard.RightArm.m_104315_(parent.f_102811_);
			hard.LeftLeg.m_104315_(parent.f_102814_);
			hard.RightLeg.m_104315_(parent.f_102813_);
		} else if (model instanceof ModelRedRiotSlim) {
			ModelRedRiotSlim<T> hardSlim = (ModelRedRiotSlim<T>) model;
			hardSlim.Head.m_104315_(parent.f_102808_);
			hardSlim.Body.m_104315_(parent.f_102810_);
			hardSlim.LeftArm.m_104315_(parent.f_102812_);
			hardSlim.RightArm.m_104315_(parent.f_102811_);
			hardSlim.LeftLeg.m_104315_(parent.f_102814_);
			hardSlim.RightLeg.m_104315_(parent.f_102813_);
		} else if (model instanceof ModelHardenSpear) {
			ModelHardenSpear<T> spear = (ModelHardenSpear<T>) model;
			spear.Head.m_104315_(parent.f_102808_);
			spear.Body.m_104315_(parent.f_102810_);
			spear.LeftArm.m_104315_(parent.f_102812_);
			spear.RightArm.m_104315_(parent.f_102811_);
			spear.LeftLeg.m_104315_(parent.f_102814_);
			spear.RightLeg.m_104315_(parent.f_102813_);
		} else if (model instanceof ModelHardeningBody) {
			ModelHardeningBody<T> hardenBody = (ModelHardeningBody<T>) model;
			hardenBody.Head.m_104315_(parent.f_102808_);
			hardenBody.Body.m_104315_(parent.f_102810_);
			hardenBody.LeftArm.m_104315_(parent.f_102812_);
			hardenBody.RightArm.m_104315_(parent.f_102811_);
			hardenBody.LeftLeg.m_104315_(parent.f_102814_);
			hardenBody.RightLeg.m_104315_(parent.f_102813_);
		} else if (model instanceof ModelHardeningLegs) {
			ModelHardeningLegs<T> hardenLegs = (ModelHardeningLegs<T>) model;
			hardenLegs.Head.m_104315_(parent.f_102808_);
			hardenLegs.Body.m_104315_(parent.f_102810_);
			hardenLegs.LeftArm.m_104315_(parent.f_102812_);
			hardenLegs.RightArm.m_104315_(parent.f_102811_);
			hardenLegs.LeftLeg.m_104315_(parent.f_102814_);
			hardenLegs.RightLeg.m_104315_(parent.f_102813_);
		} else if (model instanceof ModelHardeningHead) {
			ModelHardeningHead<T> hardenHead = (ModelHardeningHead<T>) model;
			hardenHead.Head.m_104315_(parent.f_102808_);
			hardenHead.Body.m_104315_(parent.f_102810_);
			hardenHead.LeftArm.m_104315_(parent.f_102812_);
			hardenHead.RightArm.m_104315_(parent.f_102811_);
			hardenHead.LeftLeg.m_104315_(parent.f_102814_);
			hardenHead.RightLeg.m_104315_(parent.f_102813_);
		} else if (model instanceof ModelHardeningArms) {
			ModelHardeningArms<T> hardenArm = (ModelHardeningArms<T>) model;
			hardenArm.Head.m_104315_(parent.f_102808_);
			hardenArm.Body.m_104315_(parent.f_102810_);
			hardenArm.LeftArm.m_104315_(parent.f_102812_);
			hardenArm.RightArm.m_104315_(parent.f_102811_);
			hardenArm.LeftLeg.m_104315_(parent.f_102814_);
			hardenArm.RightLeg.m_104315_(parent.f_102813_);
		} else if (model instanceof ModelHardeningArmsSlim) {
			ModelHardeningArmsSlim<T> hardenArmSlim = (ModelHardeningArmsSlim<T>) model;
			hardenArmSlim.Head.m_104315_(parent.f_102808_);
			hardenArmSlim.Body.m_104315_(parent.f_102810_);
			hardenArmSlim.LeftArm.m_104315_(parent.f_102812_);
			hardenArmSlim.RightArm.m_104315_(parent.f_102811_);
			hardenArmSlim.LeftLeg.m_104315_(parent.f_102814_);
			hardenArmSlim.RightLeg.m_104315_(parent.f_102813_);
		}
	}

}
