/*
 * Adds a frost-form overlay layer to a player's third-person model. The layer bakes normal and
 * slim frost models once, at construction. On each render call it checks the player's quirk data
 * and frost form effect, and picks the slim model for client players with a slim skin. It then
 * draws the whole model over the parent player model with the frost texture.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelFrostForm;
import net.mcreator.quirksunchained.client.model.ModelFrostFormSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.model.EntityModel;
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

public class FrostRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

	/**
	 * Baked once per layer from the model set given to the constructor, then reused on every
	 * frame.
	 */
	private final ModelFrostForm<T> renderModel;
	private final ModelFrostFormSlim<T> renderModelSlim;

	public FrostRenderer(RenderLayerParent<T, M> entityRenderer, EntityModelSet modelSet) {
		super(entityRenderer);
		this.renderModel = new ModelFrostForm<>(modelSet.m_171103_(ModelFrostForm.LAYER_LOCATION));
		this.renderModelSlim = new ModelFrostFormSlim<>(modelSet.m_171103_(ModelFrostFormSlim.LAYER_LOCATION));
	}

	@Override
	public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, T player, float limbSwing,
					   float limbSwingAmount, float partialTicks, float ageInTicks,
					   float netHeadYaw, float headPitch) {

		QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

		boolean hasMuscleQuirk = variables.Quirk.equals("Frost") || (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Frost"));
		if (!hasMuscleQuirk) return;

		// Players that are not client players fail the type check and are treated as non-slim, so
		// they get the normal model.
		boolean isSlim = (player instanceof AbstractClientPlayer clientPlayer) && clientPlayer.m_108564_().equals("slim");

		EntityModel<T> model = isSlim ? this.renderModelSlim : this.renderModel;

		// The model is chosen on every frame, but drawing happens only while the frost form effect
		// is active.
		if (player.m_21023_(QuirksunchainedModMobEffects.FROST_FORM.get()))
			this.renderModel(pose, bufferSource, light, model, "quirksunchained:textures/entities/frostform.png");

	}

	private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, EntityModel<T> model, String texturePath) {
		pose.m_85836_();
		ResourceLocation texture = new ResourceLocation(texturePath);
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));
		// Receives the overlay model and the parent renderer's model just before drawing; the draw
		// then uses the overlay model as this call leaves it.
		ModelPartsMapper.copyParts(model, this.m_117386_());
		// The four 1.0 values draw the model at full colour and full opacity.
		model.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		pose.m_85849_();
	}

}
