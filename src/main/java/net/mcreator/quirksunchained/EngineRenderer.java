/*
 * Adds an engine model as a render layer over a player and picks one of three textures. m_6494_
 * draws only when both the visibility check and the passive "Engine" check pass. renderModel
 * copies the six body-part poses from the parent PlayerModel through copyParts and then draws the
 * engine model. The texture comes from the RECIPRO effect, the Transformation flag and the Engine
 * flag, read from the player's variables capability.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelEngine;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.AfoPassiveCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class EngineRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
	/**
	 * Created once per layer instance; its part poses are refreshed from the parent model on every
	 * draw.
	 */
	private final ModelEngine<T> renderModel;

	public EngineRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
		super(parent);
		this.renderModel = new ModelEngine<>(modelSet.m_171103_(ModelEngine.LAYER_LOCATION));
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T player, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch) {

		// When the player has no capability, a new PlayerVariables instance is used, so both flags
		// read that instance's values.
		QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables) player
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

		if (RenderInvisCheckProcedure.execute(player) && AfoPassiveCheckProcedure.execute(player, "Engine")) {
			// The recipro texture needs the RECIPRO effect and Transformation unset. It is checked
			// first, so it wins over an active Engine flag. With Transformation set, the choice
			// falls through to the Engine flag.
			if (player.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()) & !(variables.Transformation)) {
			renderModel(poseStack, bufferSource, packedLight, m_117386_(), renderModel, "quirksunchained:textures/entities/enginerecipro.png");
		} else if (variables.Engine) {
			renderModel(poseStack, bufferSource, packedLight, m_117386_(), renderModel, "quirksunchained:textures/entities/engineon.png");
		} else {
			renderModel(poseStack, bufferSource, packedLight, m_117386_(), renderModel, "quirksunchained:textures/entities/engine.png");
		}
		}
	}

	/**
	 * The model is passed as Object; both copyParts and the draw below act only when it is a
	 * ModelEngine, so any other object leaves nothing drawn.
	 */
	private void renderModel(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PlayerModel<T> parentModel, Object model, String texturePath) {
		poseStack.m_85836_();

		poseStack.m_85841_(1.0f, 1.0f, 1.0f);
		poseStack.m_252880_(0.0f, 0.0f, 0.0f);

		ResourceLocation texture = new ResourceLocation(texturePath);
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));

		// Copying before drawing makes the engine parts follow the player's current animated pose.
		copyParts(parentModel, model);

		if (model instanceof net.mcreator.quirksunchained.client.model.ModelEngine<?> muscular) {
			@SuppressWarnings("unchecked")
			ModelEngine<T> typedModel = (ModelEngine<T>) muscular;
			typedModel.m_7695_(poseStack, buffer, packedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
			
		}

		poseStack.m_85849_();
	}

	private void copyParts(PlayerModel<T> parentModel, Object model) {
		if (model instanceof net.mcreator.quirksunchained.client.model.ModelEngine<?> muscular) {
			@SuppressWarnings("unchecked")
			ModelEngine<T> typedModel = (ModelEngine<T>) muscular;

			// Each engine part copies the pose of the matching player part, with right and left
			// kept on the same side.
			typedModel.Head.m_104315_(parentModel.f_102808_);
			typedModel.Body.m_104315_(parentModel.f_102810_);
			typedModel.LeftArm.m_104315_(parentModel.f_102812_);
			typedModel.RightArm.m_104315_(parentModel.f_102811_);
			typedModel.LeftLeg.m_104315_(parentModel.f_102814_);
			typedModel.RightLeg.m_104315_(parentModel.f_102813_);
		}
	}
}
