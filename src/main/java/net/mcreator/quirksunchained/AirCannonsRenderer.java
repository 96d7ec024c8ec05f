/*
 * Render layer that draws the air spike model over a player whenever AIR_SPIKE_EFFECT is active;
 * unlike the arm renderer, it makes no quirk check. m_6494_ gates on the effect, and renderModel
 * requests the texture buffer, calls copyParts to copy the parent model's six parts onto the
 * overlay, then draws. One ModelAirSpike is built per layer instance and reused every frame.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelAirSpike;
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

public class AirCannonsRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
	private final ModelAirSpike<T> renderModel;

	public AirCannonsRenderer(RenderLayerParent<T, M> parent,EntityModelSet modelSet) {
		super(parent);
		// Built once from the model set given to the constructor; every later draw reuses and
		// re-poses this instance.
		this.renderModel = new ModelAirSpike<T>(modelSet.m_171103_(ModelAirSpike.LAYER_LOCATION));
	}

	@Override
	public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
	{
		QuirksunchainedModVariables.PlayerVariables variables = pLivingEntity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		if(pLivingEntity.m_21023_(QuirksunchainedModMobEffects.AIR_SPIKE_EFFECT.get())) {

			// The parent model is cast to PlayerModel<T> so copyParts can read its named body
			// parts.
			PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();

			// The texture string includes its namespace because renderModel hands it to
			// ResourceLocation as is, unlike the path-only strings the arm renderers pass to
			// ArmRenderUtils.
			renderModel(pMatrixStack, pBuffer, pPackedLight, parent, renderModel, "quirksunchained:textures/entities/airspike.png");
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
		// Runs before the draw so the reused model, still posed from its previous use, takes this
		// player's current pose.
		copyParts(parentmodel, model);

		// Only a ModelAirSpike is drawn; any other object passed in leaves the requested buffer
		// unused.
		if (model instanceof ModelAirSpike) {
			ModelAirSpike<T> muscular = ((ModelAirSpike<T>) model);
			muscular.m_7695_(pMatrixStack, ivertexbuilder, pPackedLight, OverlayTexture.f_118083_,
					1.0f, 1.0f, 1.0f, 1.0f);
		}

		pMatrixStack.m_85849_();
	}

	/**
	 * Head takes f_102808_, Body f_102810_, LeftArm f_102812_, RightArm f_102811_, LeftLeg
	 * f_102814_ and RightLeg f_102813_; the arm pairing matches the one ArmRenderUtils uses for
	 * HumanoidArm.RIGHT.
	 */
	private void copyParts(PlayerModel<T> parentmodel, Object model) {
		if (model instanceof ModelAirSpike) {
			ModelAirSpike muscular = ((ModelAirSpike) model);
			muscular.Head.m_104315_(parentmodel.f_102808_);
			muscular.Body.m_104315_(parentmodel.f_102810_);
			muscular.LeftArm.m_104315_(parentmodel.f_102812_);
			muscular.RightArm.m_104315_(parentmodel.f_102811_);
			muscular.LeftLeg.m_104315_(parentmodel.f_102814_);
			muscular.RightLeg.m_104315_(parentmodel.f_102813_);
		}
	}
}
