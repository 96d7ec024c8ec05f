/*
 * Adds up to two overlay passes on a player while RenderInvisCheckProcedure passes and the player
 * has the Bloodcurdle quirk. When BloodLust is set, a base player model is drawn with the
 * bloodlust texture; when IndomitableWill is set, the indomitable-will model is drawn with its own
 * texture. With both flags on, both passes run in that order. Each model comes in wide and slim
 * forms, chosen from the skin's model name. renderModel and copyParts take the model as Object and
 * dispatch on its runtime type through four instanceof branches. Before drawing, copyParts updates
 * the overlay's six parts from the parent model's parts through m_104315_.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWill;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWillSlim;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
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
     * The four overlay models are baked once in the constructor and reused for every player drawn
     * through this layer. Each draw updates them through copyParts before use.
     */
    private final ModelBasePlayer<T> renderModel;
    private final ModelBasePlayerSlim<T> renderModelSlim;
    private final ModelIndomitableWill<T> curdleModel;
    private final ModelIndomitableWillSlim<T> curdleModelSlim;

    public BloodcurdleRenderer(RenderLayerParent<T, M> entityRendererIn, EntityModelSet modelSet) {
        super(entityRendererIn);
        this.renderModel = new ModelBasePlayer<>(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
        this.renderModelSlim = new ModelBasePlayerSlim<>(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
        this.curdleModel = new ModelIndomitableWill<>(modelSet.m_171103_(ModelIndomitableWill.LAYER_LOCATION));
        this.curdleModelSlim = new ModelIndomitableWillSlim<>(modelSet.m_171103_(ModelIndomitableWillSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        QuirksunchainedModVariables.PlayerVariables vars = entitylivingbaseIn.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        // The slim model is used only for an AbstractClientPlayer whose m_108564_ value equals
        // "slim". Every other case uses the wide model.
        boolean isSlim = (entitylivingbaseIn instanceof AbstractClientPlayer) && ((AbstractClientPlayer)entitylivingbaseIn).m_108564_().equals("slim");

        // Visibility and the quirk are checked before either flag, so a player failing either
        // check gets neither overlay, even with both flags set.
        if (!RenderInvisCheckProcedure.execute(entitylivingbaseIn) || !QuirkCheckProcedure.execute(entitylivingbaseIn, "Bloodcurdle"))
            return;

        // BloodLust
        if (vars.BloodLust) {
            // BloodLust uses the base player models with the bloodlust texture, while
            // IndomitableWill below uses its own models.
            if (isSlim) {
                // m_117386_ is cast to PlayerModel<T>, which holds because M is bounded by
                // PlayerModel<T>.
                this.renderModel(matrixStackIn, bufferIn, packedLightIn, (PlayerModel<T>) this.m_117386_(), renderModelSlim, "quirksunchained:textures/entities/bloodlust.png");
            } else {
                this.renderModel(matrixStackIn, bufferIn, packedLightIn, (PlayerModel<T>) this.m_117386_(), renderModel, "quirksunchained:textures/entities/bloodlust.png");
            }
        }
        // IndomitableWill
        if (vars.IndomitableWill) {
            // This flag is checked independently of BloodLust, so with both on, the
            // indomitable-will model is drawn after the bloodlust pass.
            if (isSlim) {
                this.renderModel(matrixStackIn, bufferIn, packedLightIn, (PlayerModel<T>) this.m_117386_(), curdleModelSlim, "quirksunchained:textures/entities/indomitablewill.png");
            } else {
                this.renderModel(matrixStackIn, bufferIn, packedLightIn, (PlayerModel<T>) this.m_117386_(), curdleModel, "quirksunchained:textures/entities/indomitablewill.png");
            }
        }
    }

    /**
     * model is typed Object so that any of the four overlay types can be passed. Anything else is
     * neither updated nor drawn, though a buffer is still fetched for it.
     */
    private void renderModel(
            PoseStack matrixStackIn,
            MultiBufferSource bufferIn,
            int packedLightIn,
            PlayerModel<T> parent,
            Object model,
            String texturePath
    ) {
        // Paired with m_85849_ at the end, so whatever this pass does to the pose stack is undone
        // before the next pass or layer.
        matrixStackIn.m_85836_();
        matrixStackIn.m_85841_(1.0F, 1.0F, 1.0F);
        matrixStackIn.m_252880_(0, 0, 0);

        // Unlike in BloodcurdleArmRenderer, texturePath here already carries its namespace, so
        // "quirksunchained:textures/entities/bloodlust.png" is parsed whole into namespace and
        // path.
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(texture));

        // Copy parts from the player model
        copyParts(parent, model);

        // This instanceof chain mirrors the one in copyParts. A new overlay type needs a branch in
        // both methods, or it is either drawn without its parts updated, or updated but never
        // drawn.
        if (model instanceof ModelIndomitableWill) {
            ((ModelIndomitableWill<?>) model).m_7695_(matrixStackIn, vb, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelIndomitableWillSlim) {
            ((ModelIndomitableWillSlim<?>) model).m_7695_(matrixStackIn, vb, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelBasePlayer) {
            ((ModelBasePlayer<?>) model).m_7695_(matrixStackIn, vb, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelBasePlayerSlim) {
            ((ModelBasePlayerSlim<?>) model).m_7695_(matrixStackIn, vb, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        matrixStackIn.m_85849_();
    }

    /**
     * Each overlay part takes its state from one parent field through m_104315_. The six pairings
     * are identical in all four branches, so a change to one branch should be repeated in the
     * others.
     */
    private void copyParts(PlayerModel<T> parent, Object model) {
        if (model instanceof ModelIndomitableWill) {
            ModelIndomitableWill<?> curdle = (ModelIndomitableWill<?>) model;
            curdle.Head.m_104315_(parent.f_102808_);
            curdle.Body.m_104315_(parent.f_102810_);
            curdle.LeftArm.m_104315_(parent.f_102812_);
            curdle.RightArm.m_104315_(parent.f_102811_);
            curdle.LeftLeg.m_104315_(parent.f_102814_);
            curdle.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelIndomitableWillSlim) {
            ModelIndomitableWillSlim<?> curdleSlim = (ModelIndomitableWillSlim<?>) model;
            curdleSlim.Head.m_104315_(parent.f_102808_);
            curdleSlim.Body.m_104315_(parent.f_102810_);
            curdleSlim.LeftArm.m_104315_(parent.f_102812_);
            curdleSlim.RightArm.m_104315_(parent.f_102811_);
            curdleSlim.LeftLeg.m_104315_(parent.f_102814_);
            curdleSlim.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelBasePlayer) {
            ModelBasePlayer<?> muscular = (ModelBasePlayer<?>) model;
            muscular.Head.m_104315_(parent.f_102808_);
            muscular.Body.m_104315_(parent.f_102810_);
            muscular.LeftArm.m_104315_(parent.f_102812_);
            muscular.RightArm.m_104315_(parent.f_102811_);
            muscular.LeftLeg.m_104315_(parent.f_102814_);
            muscular.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelBasePlayerSlim) {
            ModelBasePlayerSlim<?> muscularSlim = (ModelBasePlayerSlim<?>) model;
            muscularSlim.Head.m_104315_(parent.f_102808_);
            muscularSlim.Body.m_104315_(parent.f_102810_);
            muscularSlim.LeftArm.m_104315_(parent.f_102812_);
            muscularSlim.RightArm.m_104315_(parent.f_102811_);
            muscularSlim.LeftLeg.m_104315_(parent.f_102814_);
            muscularSlim.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
