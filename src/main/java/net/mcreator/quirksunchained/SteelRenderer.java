/*
 * Draws steel overlays on a player as a render layer, adding body pieces as the player's
 * SteelStage value rises and a spear piece while RED_SPEAR_EFFECT is active. m_6494_ reads the
 * player's variables and returns unless the player has the "Steel" quirk and
 * RenderInvisCheckProcedure passes. It then picks the texture set and a slim or wide model for
 * each piece. Each piece goes through renderModel, which has copyParts pose the overlay like the
 * parent player model before drawing it inside its own pushed pose. The five models are baked once
 * in the constructor and reused for every frame.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelSteelBody;
import net.mcreator.quirksunchained.client.model.ModelSteelBodySlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;

public class SteelRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    /**
     * These are baked from the model set when the layer is built. Only hardenModelSlim and
     * renderModelSlim depend on the skin type, and they serve the stage 5 body and the arms piece.
     */
    private final ModelSteelBody<T> renderModel;
    private final ModelSteelBodySlim<T> renderModelSlim;
    private final ModelHardenSpear<T> renderModelSpear;
    private final ModelHardening<T> hardenModel;
    private final ModelHardeningSlim<T> hardenModelSlim;

    public SteelRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelSteelBody<>(modelSet.m_171103_(ModelSteelBody.LAYER_LOCATION));
        this.renderModelSlim = new ModelSteelBodySlim<>(modelSet.m_171103_(ModelSteelBodySlim.LAYER_LOCATION));
        this.renderModelSpear = new ModelHardenSpear<>(modelSet.m_171103_(ModelHardenSpear.LAYER_LOCATION));
        this.hardenModel = new ModelHardening<>(modelSet.m_171103_(ModelHardening.LAYER_LOCATION));
        this.hardenModelSlim = new ModelHardeningSlim<>(modelSet.m_171103_(ModelHardeningSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // With no capability attached, a freshly built PlayerVariables stands in, so the stage
        // read below comes from its initial values instead of failing.
        QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        boolean hasSteel = QuirkCheckProcedure.execute(player, "Steel");
        if (!hasSteel) {
            return;
        }
        if (RenderInvisCheckProcedure.execute(player)) {
            double steelStage = variables.SteelStage;
            // Every texture name is this prefix plus a piece suffix. With m_6060_ true the head
            // becomes "quirksunchained:textures/entities/firesteelhead.png", otherwise
            // "quirksunchained:textures/entities/steelhead.png".
            String steelTexturePrefix = player.m_6060_() ? "firesteel" : "steel";
            String basePath = "quirksunchained:textures/entities/" + steelTexturePrefix;
            PlayerModel<T> parent = (PlayerModel<T>) m_117386_();
            // The cast through Object lets the pattern test run on the generic T. A player that is
            // not an AbstractClientPlayer counts as wide, and a client player is slim only if its
            // model name is exactly "slim".
            boolean isSlim = ((Object) player instanceof AbstractClientPlayer clientPlayer && clientPlayer.m_108564_().equals("slim"));

            // These checks are cumulative rather than else-if, so each stage also draws every
            // lower stage's piece. A SteelStage of 3 draws legs, chest and arms; 5 or more draws
            // all five pieces, starting with the body; anything below 1, such as 0.5, draws none.
            if (steelStage >= 5) {
                if (isSlim) {
                    renderModel(pose, bufferSource, light, parent, hardenModelSlim, basePath + "body.png");
                } else {
                    renderModel(pose, bufferSource, light, parent, hardenModel, basePath + "body.png");
                }
            }
            if (steelStage >= 4) {
                renderModel(pose, bufferSource, light, parent, renderModel, basePath + "head.png");
            }
            if (steelStage >= 3) {
                renderModel(pose, bufferSource, light, parent, renderModel, basePath + "legs.png");
            }
            if (steelStage >= 2) {
                renderModel(pose, bufferSource, light, parent, renderModel, basePath + "chest.png");
            }
            if (steelStage >= 1) {
                if (isSlim) {
                    renderModel(pose, bufferSource, light, parent, renderModelSlim, basePath + "arms.png");
                } else {
                    renderModel(pose, bufferSource, light, parent, renderModel, basePath + "arms.png");
                }
            }
            // The spear depends only on the effect, not on SteelStage, so it shows even at stage 0
            // once the quirk and render checks have passed.
            if (player.m_21023_((MobEffect) QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
                renderModel(pose, bufferSource, light, parent, renderModelSpear, basePath + "spear.png");
            }
        }
    }

    /**
     * The model is typed Object so one method serves all five overlay classes, matched by
     * instanceof; a model of any other type draws nothing, while the push and pop still balance.
     * Each draw uses the given light, OverlayTexture.f_118083_, and colour and alpha of 1, and
     * texturePath must be a full "namespace:path" string.
     */
    private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, PlayerModel<T> parent, Object model, String texturePath) {
        // Pushing here and popping at the end keeps any change to the stack local to this piece,
        // so the next piece starts from the layer's incoming pose.
        pose.m_85836_();
        pose.m_85841_(1, 1, 1);
        pose.m_252880_(0, 0, 0);
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));
        if (model instanceof ModelSteelBody steel) {
            // Copying comes before drawing; without it the overlay parts would keep their own
            // baked pose and not follow the player's head, arm and leg movement.
            copyParts(parent, steel);
            steel.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelSteelBodySlim slim) {
            copyParts(parent, slim);
            slim.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelHardening hard) {
            copyParts(parent, hard);
            hard.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelHardeningSlim hardSlim) {
            copyParts(parent, hardSlim);
            hardSlim.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelHardenSpear spear) {
            copyParts(parent, spear);
            spear.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }
        pose.m_85849_();
    }

    /**
     * Copies the parent player model's six parts onto the overlay's Head, Body, LeftArm, RightArm,
     * LeftLeg and RightLeg with m_104315_. An overlay of an unmatched type is left unchanged.
     */
    private void copyParts(PlayerModel<T> parent, Object model) {
        if (model instanceof ModelSteelBody body) {
            body.Head.m_104315_(parent.f_102808_);
            body.Body.m_104315_(parent.f_102810_);
            body.LeftArm.m_104315_(parent.f_102812_);
            body.RightArm.m_104315_(parent.f_102811_);
            body.LeftLeg.m_104315_(parent.f_102814_);
            body.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelSteelBodySlim slim) {
            slim.Head.m_104315_(parent.f_102808_);
            slim.Body.m_104315_(parent.f_102810_);
            slim.LeftArm.m_104315_(parent.f_102812_);
            slim.RightArm.m_104315_(parent.f_102811_);
            slim.LeftLeg.m_104315_(parent.f_102814_);
            slim.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelHardening hard) {
            hard.Head.m_104315_(parent.f_102808_);
            hard.Body.m_104315_(parent.f_102810_);
            hard.LeftArm.m_104315_(parent.f_102812_);
            hard.RightArm.m_104315_(parent.f_102811_);
            hard.LeftLeg.m_104315_(parent.f_102814_);
            hard.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelHardeningSlim hardSlim) {
            hardSlim.Head.m_104315_(parent.f_102808_);
            hardSlim.Body.m_104315_(parent.f_102810_);
            hardSlim.LeftArm.m_104315_(parent.f_102812_);
            hardSlim.RightArm.m_104315_(parent.f_102811_);
            hardSlim.LeftLeg.m_104315_(parent.f_102814_);
            hardSlim.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelHardenSpear spear) {
            spear.Head.m_104315_(parent.f_102808_);
            spear.Body.m_104315_(parent.f_102810_);
            spear.LeftArm.m_104315_(parent.f_102812_);
            spear.RightArm.m_104315_(parent.f_102811_);
            spear.LeftLeg.m_104315_(parent.f_102814_);
            spear.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
