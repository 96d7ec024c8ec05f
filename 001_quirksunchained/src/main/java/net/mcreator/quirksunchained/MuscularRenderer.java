/*
 * Draws muscle overlays on a player whose quirk is Muscle Augmentation, directly or as the active
 * quirk of Copy. Each render reads the capability variables, picks the wide or slim model once,
 * and draws textures on it according to MuscleStage. It then adds a charge texture while the
 * charge effect and the airpunchcharge animation are both present. Before each texture is drawn,
 * renderModel calls copyParts to set the chosen model's six parts from the parent player model.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelMuscular;
import net.mcreator.quirksunchained.client.model.ModelMuscularSlim;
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

public class MuscularRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    private final ModelMuscular<T> renderModel;
    private final ModelMuscularSlim<T> renderModelSlim;

    public MuscularRenderer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.renderModel = new ModelMuscular<>(modelSet.m_171103_(ModelMuscular.LAYER_LOCATION));
        this.renderModelSlim = new ModelMuscularSlim<>(modelSet.m_171103_(ModelMuscularSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int packedLight, T player,
                        float limbSwing, float limbSwingAmount, float partialTicks,
                        float ageInTicks, float netHeadYaw, float headPitch) {

        // A missing capability falls back to a freshly constructed PlayerVariables, so the checks
        // below run on its default values.
        var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        boolean isMuscularQuirk = variables.Quirk.equals("Muscle Augmentation") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Muscle Augmentation"));

        // Returning here skips every overlay, including the charge texture further down.
        if (!isMuscularQuirk) return;

        double stage = variables.MuscleStage;
        boolean slim = player instanceof AbstractClientPlayer abstractPlayer && abstractPlayer.m_108564_().equals("slim");

        PlayerModel<T> parentModel = (PlayerModel<T>) this.m_117386_();
        // One model instance serves every texture in this frame; only the texture differs between
        // calls.
        Object model = slim ? renderModelSlim : renderModel;

        // Stage 5 or more draws that single texture in place of the staged set. Below 5 the checks
        // are cumulative: stage 3.5 draws legs, chest and arms (three passes), and stage 0.5 draws
        // nothing.
        if (stage >= 5.0D) {
            renderModel(matrixStack, buffer, packedLight, parentModel, model, "quirksunchained:textures/entities/musculargod.png");
        } else {
            // The order is tendrils, legs, chest, arms, so each later texture is drawn after the
            // earlier ones on the same model.
            if (stage >= 4.0D) {
                renderModel(matrixStack, buffer, packedLight, parentModel, model, "quirksunchained:textures/entities/musculartendrils.png");
            }
            if (stage >= 3.0D) {
                renderModel(matrixStack, buffer, packedLight, parentModel, model, "quirksunchained:textures/entities/muscularlegs.png");
            }
            if (stage >= 2.0D) {
                renderModel(matrixStack, buffer, packedLight, parentModel, model, "quirksunchained:textures/entities/muscularchest.png");
            }
            if (stage >= 1.0D) {
                renderModel(matrixStack, buffer, packedLight, parentModel, model, "quirksunchained:textures/entities/musculararms.png");
            }
        }

        // This check does not depend on stage, so it can draw even at stage 0. Putting the literal
        // first makes equals return false instead of throwing when ChargeAnimation is null.
        if (player.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())
                && "airpunchcharge".equals(variables.ChargeAnimation)) {
            renderModel(matrixStack, buffer, packedLight, parentModel, model,
                    "quirksunchained:textures/entities/muscularcharge.png");
        }
    }

    /**
     * Brackets the draw with m_85836_/m_85849_, fetches a buffer for the texture, copies the
     * parent parts, then draws with white full-alpha colour; a model of neither muscular class is
     * not drawn.
     */
    private void renderModel(PoseStack matrixStack, MultiBufferSource buffer, int packedLight,
                             PlayerModel<T> parentModel, Object model, String texture) {
        matrixStack.m_85836_();
        matrixStack.m_85841_(1.0f, 1.0f, 1.0f);
        matrixStack.m_252880_(0.0f, 0.0f, 0.0f);

        ResourceLocation resourceLocation = new ResourceLocation(texture);
        VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110458_(resourceLocation));

        copyParts(parentModel, model);

        if (model instanceof ModelMuscular muscularModel) {
            muscularModel.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelMuscularSlim slimModel) {
            slimModel.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        matrixStack.m_85849_();
    }

    /**
     * Each overlay part is set from its paired parent field through m_104315_; the two branches
     * differ only in the cast type.
     */
    private void copyParts(PlayerModel<T> parentModel, Object model) {
        if (model instanceof ModelMuscular muscularModel) {
            muscularModel.Head.m_104315_(parentModel.f_102808_);
            muscularModel.Body.m_104315_(parentModel.f_102810_);
            muscularModel.LeftArm.m_104315_(parentModel.f_102812_);
            muscularModel.RightArm.m_104315_(parentModel.f_102811_);
            muscularModel.LeftLeg.m_104315_(parentModel.f_102814_);
            muscularModel.RightLeg.m_104315_(parentModel.f_102813_);
        } else if (model instanceof ModelMuscularSlim muscularModelSlim) {
            muscularModelSlim.Head.m_104315_(parentModel.f_102808_);
            muscularModelSlim.Body.m_104315_(parentModel.f_102810_);
            muscularModelSlim.LeftArm.m_104315_(parentModel.f_102812_);
            muscularModelSlim.RightArm.m_104315_(parentModel.f_102811_);
            muscularModelSlim.LeftLeg.m_104315_(parentModel.f_102814_);
            muscularModelSlim.RightLeg.m_104315_(parentModel.f_102813_);
        }
    }
}
