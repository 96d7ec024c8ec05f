/*
 * Render layer that draws the binging ball model over a player while BALL_RIDE_EFFECT is active,
 * whatever the player's quirk. m_6494_ gates on the effect, and renderModel requests a buffer for
 * the bingingball texture, calls copyParts to copy the parent PlayerModel's six parts onto the
 * model, then draws. The model is built once in the constructor and reused for every player this
 * layer draws.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBingingBallRender;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class BingingRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
	/**
	 * Built once from the constructor's model set; its parts are overwritten from the parent model
	 * on every draw.
	 */
	private final ModelBingingBallRender<T> renderModel;

	public BingingRenderer(RenderLayerParent<T, M> parent,EntityModelSet modelSet) {
		super(parent);
		this.renderModel = new ModelBingingBallRender<T>(modelSet.m_171103_(ModelBingingBallRender.LAYER_LOCATION));
	}

	@Override
	public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
	{
		QuirksunchainedModVariables.PlayerVariables variables = pLivingEntity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		// Without the effect nothing is drawn and pMatrixStack is left untouched.
		if(pLivingEntity.m_21023_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get())) {

			// Cast so copyParts can read the parent's named body parts.
			PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();

			// The texture string includes its namespace because renderModel passes it to
			// ResourceLocation unchanged.
			renderModel(pMatrixStack, pBuffer, pPackedLight, parent, renderModel, "quirksunchained:textures/entities/bingingball.png");
		}
	}
}
	private void renderModel(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight,
							 PlayerModel<T> parentmodel, Object model, String armorType) {

		pMatrixStack.m_85836_();
		pMatrixStack.m_85841_(1.0f, 1.0f, 1.0f);
		pMatrixStack.m_252880_(0.0F, 0.0F, 0.0F);

		ResourceLocation texture = new ResourceLocation(armorType);
		VertexConsumer ivertexbuilder = pBuffer.m_6299_(RenderType.m_110458_(texture));
		// Done before drawing so this player's pose replaces whatever the reused model still held
		// from its previous draw.
		copyParts(parentmodel, model);

		// Only a ModelBingingBallRender is drawn; any other object passed in leaves the requested
		// buffer unused.
		if (model instanceof ModelBingingBallRender) {
			ModelBingingBallRender<T> muscular = ((ModelBingingBallRender<T>) model);
			muscular.m_7695_(pMatrixStack, ivertexbuilder, pPackedLight, OverlayTexture.f_118083_,
					1.0f, 1.0f, 1.0f, 1.0f);
		}

		pMatrixStack.m_85849_();
	}

	/**
	 * Pairs Head with f_102808_, Body with f_102810_, LeftArm with f_102812_, RightArm with
	 * f_102811_, LeftLeg with f_102814_ and RightLeg with f_102813_, the same mapping the other
	 * layers use.
	 */
	private void copyParts(PlayerModel<T> parentmodel, Object model) {
		if (model instanceof ModelBingingBallRender) {
			ModelBingingBallRender muscular = ((ModelBingingBallRender) model);
			muscular.Head.m_104315_(parentmodel.f_102808_);
			muscular.Body.m_104315_(parentmodel.f_102810_);
			muscular.LeftArm.m_104315_(parentmodel.f_102812_);
			muscular.RightArm.m_104315_(parentmodel.f_102811_);
			muscular.LeftLeg.m_104315_(parentmodel.f_102814_);
			muscular.RightLeg.m_104315_(parentmodel.f_102813_);
		}
	}
}
