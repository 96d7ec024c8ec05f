/*
 * Draws the jet-feet model over a player as a render layer whenever the visibility check passes
 * and AfoPassiveCheckProcedure reports "Jet" for that player. No capability flag or skin width
 * changes the result. One prebuilt model is copied from the parent PlayerModel through
 * ModelPartsMapper and drawn with the jetfeet texture.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelJetFeet;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.AfoPassiveCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class JetRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
	/**
	 * There is a single model with no slim variant, so both skin types get the same feet.
	 */
	private final ModelJetFeet<T> renderModel;



	public JetRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
		super(parent);
		this.renderModel = new ModelJetFeet<>(modelSet.m_171103_(ModelJetFeet.LAYER_LOCATION));

	}



	@Override
	public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		// The passive check is evaluated before the visibility check. A false result only returns
		// after the visibility check has already passed.
		boolean hasMuscleQuirk = AfoPassiveCheckProcedure.execute(player, "Jet");

		if (RenderInvisCheckProcedure.execute(player)) {
			if (!hasMuscleQuirk) {
				return;
			}
			EntityModel<T> model = renderModel;
			renderModel(pose, bufferSource, light, (EntityModel<T>) model, "quirksunchained:textures/entities/jetfeet.png");

		}
	}

	/**
	 * The parent parts are copied onto the model before drawing, so the feet take the player's
	 * current part states. The draw sits between m_85836_ and m_85849_.
	 */
	private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, EntityModel<T> model, String texturePath) {
		pose.m_85836_();
		ResourceLocation texture = new ResourceLocation(texturePath);
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));
		ModelPartsMapper.copyParts(model, (PlayerModel<T>) m_117386_());
		model.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

		pose.m_85849_();
	}
}
