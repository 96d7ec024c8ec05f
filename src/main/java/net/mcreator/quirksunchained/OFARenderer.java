/*
 * Draws a charge overlay on a player whose quirk is One for All, directly or as the active quirk
 * of Copy, while the player has either the charge effect or the Delaware hold effect. The render
 * method picks the wide or slim model by skin type and passes it, with one fixed texture, to
 * renderModel. renderModel sets the model's parts from the parent player model through copyParts
 * and then draws it.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelFullCowlCharge;
import net.mcreator.quirksunchained.client.model.ModelFullCowlChargeSlim;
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

public class OFARenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    private final ModelFullCowlCharge<T> renderModel;
    private final ModelFullCowlChargeSlim<T> renderModelSlim;

    public OFARenderer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.renderModel = new ModelFullCowlCharge<>(modelSet.m_171103_(ModelFullCowlCharge.LAYER_LOCATION));
        this.renderModelSlim = new ModelFullCowlChargeSlim<>(modelSet.m_171103_(ModelFullCowlChargeSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int packedLight, T player,
                        float limbSwing, float limbSwingAmount, float partialTicks,
                        float ageInTicks, float netHeadYaw, float headPitch) {

        // A missing capability falls back to a freshly constructed PlayerVariables, so the quirk
        // checks still run on its default values.
        var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        boolean isOFA = variables.Quirk.equals("One for All") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("One for All"));

        // Either effect is enough, and both are fetched from the mod's effect registrations on
        // every call.
        boolean isCharging = player.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())
                || player.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get());

        // Both conditions must hold: a One for All user without either effect, or a charging
        // player with another quirk, draws nothing.
        if (!isOFA || !isCharging) return;

        // Only a client player whose m_108564_() is exactly "slim" gets the slim model; all others
        // get the wide one.
        boolean slim = player instanceof AbstractClientPlayer abstractPlayer && abstractPlayer.m_108564_().equals("slim");
        PlayerModel<T> parentModel = (PlayerModel<T>) this.m_117386_();
        Object model = slim ? renderModelSlim : renderModel;

        renderModel(matrixStack, buffer, packedLight, parentModel, model, "quirksunchained:textures/entities/fullcowlcharge.png");
    }

    /**
     * Here copyParts runs before the buffer is fetched, which does not change the result because
     * neither step uses the other's output. A model of neither class gets no draw, but the stack
     * is still pushed and popped.
     */
    private void renderModel(PoseStack matrixStack, MultiBufferSource buffer, int packedLight,
                             PlayerModel<T> parentModel, Object model, String texture) {
        matrixStack.m_85836_();
        matrixStack.m_85841_(1.0f, 1.0f, 1.0f);
        matrixStack.m_252880_(0.0f, 0.0f, 0.0f);

        copyParts(parentModel, model);

        VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110458_(new ResourceLocation(texture)));

        if (model instanceof ModelFullCowlCharge full) {
            full.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelFullCowlChargeSlim fullSlim) {
            fullSlim.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        matrixStack.m_85849_();
    }

    /**
     * Sets the six overlay parts from their paired parent-model fields through m_104315_; the two
     * branches differ only in the cast type, and any other object is left alone.
     */
    private void copyParts(PlayerModel<T> parentModel, Object model) {
        if (model instanceof ModelFullCowlCharge full) {
            full.Head.m_104315_(parentModel.f_102808_);
            full.Body.m_104315_(parentModel.f_102810_);
            full.LeftArm.m_104315_(parentModel.f_102812_);
            full.RightArm.m_104315_(parentModel.f_102811_);
            full.LeftLeg.m_104315_(parentModel.f_102814_);
            full.RightLeg.m_104315_(parentModel.f_102813_);
        } else if (model instanceof ModelFullCowlChargeSlim fullSlim) {
            fullSlim.Head.m_104315_(parentModel.f_102808_);
            fullSlim.Body.m_104315_(parentModel.f_102810_);
            fullSlim.LeftArm.m_104315_(parentModel.f_102812_);
            fullSlim.RightArm.m_104315_(parentModel.f_102811_);
            fullSlim.LeftLeg.m_104315_(parentModel.f_102814_);
            fullSlim.RightLeg.m_104315_(parentModel.f_102813_);
        }
    }
}
