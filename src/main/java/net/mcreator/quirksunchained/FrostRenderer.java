/*
 * Draws a frost-form overlay model over a player who has the Frost quirk. The constructor builds a
 * regular and a slim overlay model once from the model set. Each call to m_6494_ reads the
 * player's capability variables and returns early when QuirkCheckProcedure reports no Frost quirk.
 * It then picks a model by skin type and hands it to renderModel only when
 * RenderInvisCheckProcedure passes and FrostForm is set. renderModel copies the parent model's
 * parts onto the overlay and draws it with one fixed texture between m_85836_ and m_85849_ on the
 * pose stack.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelFrostForm;
import net.mcreator.quirksunchained.client.model.ModelFrostFormSlim;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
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
	 * Built once in the constructor and reused on every call; chosen for skins whose model name is
	 * not slim.
	 */
	private final ModelFrostForm<T> renderModel;

	/**
	 * Slim counterpart, chosen only when the client player's model name equals "slim".
	 */
	private final ModelFrostFormSlim<T> renderModelSlim;

	public FrostRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
		super(parent);
		renderModel = new ModelFrostForm<>(modelSet.m_171103_(ModelFrostForm.LAYER_LOCATION));
		renderModelSlim = new ModelFrostFormSlim<>(modelSet.m_171103_(ModelFrostFormSlim.LAYER_LOCATION));
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// When the player has no variables capability, a fresh default PlayerVariables is used, so
		// FrostForm then holds that class's default.
		QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		boolean hasMuscleQuirk = QuirkCheckProcedure.execute(player, "Frost");
		if (!hasMuscleQuirk)
			return;

		// Determine whether to use the slim or normal model based on the player's skin
		boolean isSlim = (player instanceof AbstractClientPlayer abstractClientPlayer)
				&& abstractClientPlayer.m_108564_().equals("slim");
		// The slim model is cast to EntityModel<T> so both branches share one type; a player that
		// is not an AbstractClientPlayer always gets the regular model because isSlim is false.
		EntityModel<T> model = isSlim ? (EntityModel<T>) renderModelSlim : renderModel;

		// Both conditions must hold, the invisibility check returning true and FrostForm being
		// set; otherwise nothing is drawn.
		if (RenderInvisCheckProcedure.execute(player)) {
			if (variables.FrostForm)
				renderModel(poseStack, bufferSource, light, model,
						"quirksunchained:textures/entities/frostform.png");
		}
	}

	private void renderModel(PoseStack poseStack, MultiBufferSource bufferSource, int light, EntityModel<T> model, String texturePath) {
		poseStack.m_85836_();
		// The path string carries its namespace before the colon, so the one-argument constructor
		// splits it into namespace and path.
		ResourceLocation texture = new ResourceLocation(texturePath);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(texture));

		// Copy the parent player model's part poses onto the overlay model
		ModelPartsMapper.copyParts(model, (PlayerModel<T>)this.m_117386_());
		// Drawn with the incoming light, the default overlay constant and an all-ones colour, so
		// the texture is not tinted.
		model.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		// Must pair with the m_85836_ call above; leaving it out would unbalance the pose stack
		// for whatever is drawn after this layer.
		poseStack.m_85849_();
	}
}
