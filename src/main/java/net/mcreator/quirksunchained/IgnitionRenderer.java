/*
 * Draws the Ignition form overlay over a player's whole body as a render layer. m_6494_ returns
 * early unless the player has the Ignition quirk. It then requires the visibility check and the
 * IgnitionForm flag, and picks a slim or wide model from the skin type. renderModel copies the
 * parent model's parts onto the chosen overlay through ModelPartsMapper and draws it with the
 * ignitionform texture.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelIgnitionForm;
import net.mcreator.quirksunchained.client.model.ModelIgnitionFormSlim;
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

public class IgnitionRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
	/**
	 * Both widths are built once in the constructor from their LAYER_LOCATION entries, so each
	 * frame only selects one.
	 */
	private final ModelIgnitionForm<T> renderModel;
	private final ModelIgnitionFormSlim<T> renderModelSlim;
	public IgnitionRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
		super(parent);
		this.renderModel = new ModelIgnitionForm<>(modelSet.m_171103_(ModelIgnitionForm.LAYER_LOCATION));
		this.renderModelSlim = new ModelIgnitionFormSlim<>(modelSet.m_171103_(ModelIgnitionFormSlim.LAYER_LOCATION));
	}



	@Override
	public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// With no capability attached, a default PlayerVariables is used, so the IgnitionForm read
		// never sees null.
		var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		boolean hasMuscleQuirk = QuirkCheckProcedure.execute(player, "Ignition");
		if(!hasMuscleQuirk) {
			return;
		}
		if (RenderInvisCheckProcedure.execute(player)) {
			// A player that is not an AbstractClientPlayer always gets the wide model.
			boolean isSlim = player instanceof AbstractClientPlayer clientPlayer && clientPlayer.m_108564_().equals("slim");
			EntityModel<T> model = isSlim ? renderModelSlim : renderModel;
			if(variables.IgnitionForm) {
				renderModel(pose, bufferSource, light, (EntityModel<T>) model, "quirksunchained:textures/entities/ignitionform.png");
			}
		}
	}


	/**
	 * ModelPartsMapper.copyParts receives the overlay model and the parent PlayerModel before the
	 * draw, so the overlay takes the parent's current part states.
	 */
	private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, EntityModel<T> model, String texturePath) {
		pose.m_85836_();
		ResourceLocation texture = new ResourceLocation(texturePath);
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));
		ModelPartsMapper.copyParts(model, (PlayerModel<T>) m_117386_());
		// The model is drawn in full white with alpha 1 and the default overlay. m_85849_ then
		// closes the m_85836_ opened above.
		model.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

		pose.m_85849_();
	}
}
