/*
 * Render layer that draws up to two full-body overlays on a player whose quirk, or copied quirk,
 * is Bloodcurdle: a blood lust overlay while BLOOD_LUST_EFFECT is active and an indomitable will
 * overlay while INDOMITABLE_WILL_EFFECT is active. The two checks are independent, so with both
 * effects active both overlays are drawn, blood lust first. Each overlay has a normal and a slim
 * model, built once in the constructor and chosen per frame from the player's m_108564_ value.
 * m_6494_ decides what to draw, and renderModel requests the texture buffer, calls copyParts to
 * pose the overlay from the parent model, then draws.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWill;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWillSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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

public class BloodcurdleRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
	/**
	 * Normal and slim models for the blood lust overlay; each layer instance owns its four models
	 * and reuses them every frame, so their poses are overwritten on each draw.
	 */
	private final ModelBasePlayer<T> renderModel;
	private final ModelBasePlayerSlim<T> renderModelSlim;
	/**
	 * Normal and slim models for the indomitable will overlay, picked by the second effect check
	 * in m_6494_.
	 */
	private final ModelIndomitableWill<T> curdleModel;
	private final ModelIndomitableWillSlim<T>  curdleModelSlim;

	public BloodcurdleRenderer(RenderLayerParent<T, M> parent,EntityModelSet modelSet) {
		super(parent);
		this.renderModel = new ModelBasePlayer<T>(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
		this.renderModelSlim = new ModelBasePlayerSlim<T>(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
		this.curdleModel = new ModelIndomitableWill<T>(modelSet.m_171103_(ModelIndomitableWill.LAYER_LOCATION));
		this.curdleModelSlim = new ModelIndomitableWillSlim<T>(modelSet.m_171103_(ModelIndomitableWillSlim.LAYER_LOCATION));
	}

	@Override
	public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
	{
		// Falls back to a fresh PlayerVariables object when the capability is absent, so the quirk
		// checks below always have an object to read.
		QuirksunchainedModVariables.PlayerVariables variables = pLivingEntity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		// A player that is not an AbstractClientPlayer cannot be checked for "slim", so for it
		// isSlim is false and the normal models are used.
		boolean isSlim = pLivingEntity instanceof AbstractClientPlayer player && player.m_108564_().equals("slim");
		// A Copy user only qualifies when CopyActiveQuirk is exactly "Bloodcurdle"; any other
		// copied quirk skips both overlays.
		if (variables.Quirk.equals("Bloodcurdle") || (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Bloodcurdle"))) {
			if (pLivingEntity.m_21023_(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get())) {
				if (isSlim) {
					// The parent model is fetched through m_117386_ and cast to PlayerModel<T> so
					// copyParts can read its six named body parts.
					PlayerModel<T> parent = (PlayerModel<T>) this.m_117386_();
					renderModel(pMatrixStack, pBuffer, pPackedLight, parent, renderModelSlim, "quirksunchained:textures/entities/bloodlust.png");
				} else {
					PlayerModel<T> parent = (PlayerModel<T>) this.m_117386_();
					renderModel(pMatrixStack, pBuffer, pPackedLight, parent, renderModel, "quirksunchained:textures/entities/bloodlust.png");
				}
			}
			// Not an else branch: when both effects are active, this overlay is drawn after the
			// blood lust one in the same call.
			if (pLivingEntity.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get())) {
				if (isSlim) {
					PlayerModel<T> parent = (PlayerModel<T>) this.m_117386_();
					renderModel(pMatrixStack, pBuffer, pPackedLight, parent, curdleModelSlim, "quirksunchained:textures/entities/indomitablewill.png");
				} else {
					PlayerModel<T> parent = (PlayerModel<T>) this.m_117386_();
					renderModel(pMatrixStack, pBuffer, pPackedLight, parent, curdleModel, "quirksunchained:textures/entities/indomitablewill.png");
				}
			}
		}
	}
}
	/**
	 * Takes the overlay as Object and dispatches on its runtime class; an object of none of the
	 * four listed types gets a buffer requested and no parts copied, and nothing is drawn.
	 * armorType must be a full namespaced location such as
	 * "quirksunchained:textures/entities/bloodlust.png", because it is handed to ResourceLocation
	 * unchanged.
	 */
	private void renderModel(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight,
							 PlayerModel<T> parentmodel, Object model, String armorType) {

		pMatrixStack.m_85836_();
		pMatrixStack.m_85841_(1.0f, 1.0f, 1.0f);
		pMatrixStack.m_252880_(0.0F, 0.0F, 0.0F);

		ResourceLocation texture = new ResourceLocation(armorType);
		VertexConsumer ivertexbuilder = pBuffer.m_6299_(RenderType.m_110458_(texture));
		// Must come before the draw call, since the same model instance is reused and would
		// otherwise render in whatever pose it was left in by its last use.
		copyParts(parentmodel, model);

		if (model instanceof ModelIndomitableWill) {
			ModelIndomitableWill<T> curdle = ((ModelIndomitableWill<T>) model);
			curdle.m_7695_(pMatrixStack, ivertexbuilder, pPackedLight, OverlayTexture.f_118083_,
					1.0f, 1.0f, 1.0f, 1.0f);
		} else if (model instanceof ModelIndomitableWillSlim) {
			ModelIndomitableWillSlim<T> curdleSlim = ((ModelIndomitableWillSlim<T>) model);
			curdleSlim.m_7695_(pMatrixStack, ivertexbuilder, pPackedLight, OverlayTexture.f_118083_,
					1.0f, 1.0f, 1.0f, 1.0f);
		} else if (model instanceof ModelBasePlayer) {
			ModelBasePlayer<T> muscular = ((ModelBasePlayer<T>) model);
			muscular.m_7695_(pMatrixStack, ivertexbuilder, pPackedLight, OverlayTexture.f_118083_,
					1.0f, 1.0f, 1.0f, 1.0f);
		} else if (model instanceof ModelBasePlayerSlim) {
			ModelBasePlayerSlim<T> muscularSlim = ((ModelBasePlayerSlim<T>) model);
			muscularSlim.m_7695_(pMatrixStack, ivertexbuilder, pPackedLight, OverlayTexture.f_118083_,
					1.0f, 1.0f, 1.0f, 1.0f);
		}
		pMatrixStack.m_85849_();
	}

	/**
	 * Pairs each overlay part with the parent part of the same role: Head with f_102808_, Body
	 * with f_102810_, RightArm with f_102811_, LeftArm with f_102812_, RightLeg with f_102813_ and
	 * LeftLeg with f_102814_. The mapping is repeated for all four types, so a new overlay type
	 * needs a branch here as well as in renderModel, or it is left in its old pose.
	 */
	private void copyParts(PlayerModel<T> parentmodel, Object model) {
		if (model instanceof ModelIndomitableWill) {
			ModelIndomitableWill curdle = ((ModelIndomitableWill) model);
			curdle.Head.m_104315_(parentmodel.f_102808_);
			curdle.Body.m_104315_(parentmodel.f_102810_);
			curdle.LeftArm.m_104315_(parentmodel.f_102812_);
			curdle.RightArm.m_104315_(parentmodel.f_102811_);
			curdle.LeftLeg.m_104315_(parentmodel.f_102814_);
			curdle.RightLeg.m_104315_(parentmodel.f_102813_);
		} else if (model instanceof ModelIndomitableWillSlim) {
			ModelIndomitableWillSlim curdleSlim = ((ModelIndomitableWillSlim) model);
			curdleSlim.Head.m_104315_(parentmodel.f_102808_);
			curdleSlim.Body.m_104315_(parentmodel.f_102810_);
			curdleSlim.LeftArm.m_104315_(parentmodel.f_102812_);
			curdleSlim.RightArm.m_104315_(parentmodel.f_102811_);
			curdleSlim.LeftLeg.m_104315_(parentmodel.f_102814_);
			curdleSlim.RightLeg.m_104315_(parentmodel.f_102813_);
		} else if (model instanceof ModelBasePlayer) {
			ModelBasePlayer muscular = ((ModelBasePlayer) model);
			muscular.Head.m_104315_(parentmodel.f_102808_);
			muscular.Body.m_104315_(parentmodel.f_102810_);
			muscular.LeftArm.m_104315_(parentmodel.f_102812_);
			muscular.RightArm.m_104315_(parentmodel.f_102811_);
			muscular.LeftLeg.m_104315_(parentmodel.f_102814_);
			muscular.RightLeg.m_104315_(parentmodel.f_102813_);
		} else if (model instanceof ModelBasePlayerSlim) {
			ModelBasePlayerSlim muscularSlim = ((ModelBasePlayerSlim) model);
			muscularSlim.Head.m_104315_(parentmodel.f_102808_);
			muscularSlim.Body.m_104315_(parentmodel.f_102810_);
			muscularSlim.LeftArm.m_104315_(parentmodel.f_102812_);
			muscularSlim.RightArm.m_104315_(parentmodel.f_102811_);
			muscularSlim.LeftLeg.m_104315_(parentmodel.f_102814_);
			muscularSlim.RightLeg.m_104315_(parentmodel.f_102813_);
		}
	}
}
