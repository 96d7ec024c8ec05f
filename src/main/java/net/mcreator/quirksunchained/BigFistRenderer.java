/*
 * Draws a fist model over a player using that player's own skin, but only while
 * QuirkCheckProcedure reports Big Fist and BigFistForm is set. The render override picks the slim
 * or wide fist model from the skin's model name. renderModel then sets the scale of the
 * bigfistright and bigfistleft children of both arms from BigFistMode, passes the fist and the
 * parent player model to ModelPartsMapper.copyParts, and draws the result. Both models are built
 * once and shared by every player drawn through this layer, so their child scales carry over
 * between draws until set again.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBigFist;
import net.mcreator.quirksunchained.client.model.ModelBigFistSlim;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class BigFistRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    private final ModelBigFist<T> renderModel;
    private final ModelBigFistSlim<T> renderModelSlim;

    public BigFistRenderer(RenderLayerParent<T, M> entityRendererIn, EntityModelSet modelSet) {
        super(entityRendererIn);
        this.renderModel = new ModelBigFist<>(modelSet.m_171103_(ModelBigFist.LAYER_LOCATION));
        this.renderModelSlim = new ModelBigFistSlim<>(modelSet.m_171103_(ModelBigFistSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        QuirksunchainedModVariables.PlayerVariables vars =
                entitylivingbaseIn.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables());
        // The quirk check runs before any model choice or texture lookup, so players without Big
        // Fist cost only the capability read.
        boolean hasBigFist = QuirkCheckProcedure.execute(entitylivingbaseIn, "Big Fist");
        if (!hasBigFist) return;

        // Only an AbstractClientPlayer whose m_108564_ value equals "slim" gets the slim model.
        // Any other player class, or any other value, gets the wide one.
        boolean isSlim = (entitylivingbaseIn instanceof AbstractClientPlayer) &&
                ((AbstractClientPlayer) entitylivingbaseIn).m_108564_().equals("slim");
        EntityModel<T> modelToRender = isSlim ? renderModelSlim : renderModel;

        // BigFistForm decides whether anything is drawn at all. BigFistMode only decides the arm
        // scale inside renderModel.
        if (vars.BigFistForm) {
            // The fist model is drawn with the player's own skin
            ResourceLocation skinTexture = getSkinTexture(entitylivingbaseIn);
            renderModel(matrixStackIn, bufferIn, packedLightIn, modelToRender, skinTexture, entitylivingbaseIn);
        }
    }

    private ResourceLocation getSkinTexture(T entity) {
        if (entity instanceof AbstractClientPlayer) {
            return ((AbstractClientPlayer) entity).m_108560_();
        }
        return new ResourceLocation("textures/entity/steve.png");
    }

    private void renderModel(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, EntityModel<T> model, ResourceLocation texture, T entity) {
        // Paired with m_85849_ at the end, which runs whether or not the model was drawn, so the
        // stack stays balanced for later layers.
        matrixStackIn.m_85836_();

        QuirksunchainedModVariables.PlayerVariables vars =
                entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables());

        boolean shouldRender = RenderInvisCheckProcedure.execute(entity);

        if (shouldRender) {
            if (model instanceof ModelBigFist<?>) {
                ModelBigFist<?> fistModel = (ModelBigFist<?>) model;
                // equals is called on BigFistMode itself, so that field must be non-null here.
                // Only the exact, case-sensitive "Constant" gives 1.2 on every axis, and any other
                // value, including an empty one, resets to 1.0.
                if (vars.BigFistMode.equals("Constant")) {
                    scaleFistFolder(fistModel.RightArm, "bigfistright", 1.2f, 1.2f, 1.2f);
                    scaleFistFolder(fistModel.LeftArm, "bigfistleft", 1.2f, 1.2f, 1.2f);
                } else {
                    // The reset matters because one model instance serves every player. Without
                    // it, a player not in Constant mode would inherit the 1.2 left behind by the
                    // last Constant player drawn.
                    resetFistFolder(fistModel.RightArm, "bigfistright");
                    resetFistFolder(fistModel.LeftArm, "bigfistleft");
                }
            } else if (model instanceof ModelBigFistSlim<?>) {
                ModelBigFistSlim<?> fistModel = (ModelBigFistSlim<?>) model;
                if (vars.BigFistMode.equals("Constant")) {
                    scaleFistFolder(fistModel.RightArm, "bigfistright", 1.2f, 1.2f, 1.2f);
                    scaleFistFolder(fistModel.LeftArm, "bigfistleft", 1.2f, 1.2f, 1.2f);
                } else {
                    resetFistFolder(fistModel.RightArm, "bigfistright");
                    resetFistFolder(fistModel.LeftArm, "bigfistleft");
                }
            }

            ModelPartsMapper.copyParts(model, (PlayerModel) this.m_117386_());

            VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(texture));
            model.m_7695_(matrixStackIn, vb, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        matrixStackIn.m_85849_();
    }

    private void scaleFistFolder(ModelPart parent, String folderName, float sx, float sy, float sz) {
        // Acts only when m_233562_ is true for folderName, so a model without that child is left
        // untouched rather than m_171324_ being asked for a missing part.
        if (parent.m_233562_(folderName)) {
            ModelPart child = parent.m_171324_(folderName);
            // Set the child part's scale fields directly
            child.f_233553_ = sx;
            child.f_233554_ = sy;
            child.f_233555_ = sz;
        }
    }

    private void resetFistFolder(ModelPart parent, String folderName) {
        scaleFistFolder(parent, folderName, 1.0f, 1.0f, 1.0f);
    }
}
