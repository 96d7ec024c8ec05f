/*
 * Draws the Stress quirk's body overlay on a player as a render layer, chosen by the player's
 * StressForm string. m_6494_ returns unless RenderInvisCheckProcedure passes and the player has
 * the "Stress" quirk. It then picks wide or slim models by the skin model name and passes each,
 * with its texture, to renderModel. renderModel copies the parent player model's part poses onto
 * the chosen model through copyParts and draws it inside its own pushed pose. The five models are
 * baked once in the constructor and reused for every frame.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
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

public class StressRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    /**
     * renderModel and renderModelSlim carry the "Light" texture and the Medium skin layer.
     * stressModel and stressModelSlim carry the Medium overlay. stressFullModel serves the Full
     * form for both skin types.
     */
    private final ModelBasePlayer<T> renderModel;
    private final ModelBasePlayerSlim<T> renderModelSlim;
    private final ModelStressMedium<T> stressModel;
    private final ModelStressSlimMedium<T> stressModelSlim;
    private final ModelStressFull<T> stressFullModel;

    public StressRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelBasePlayer<>(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
        this.renderModelSlim = new ModelBasePlayerSlim<>(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
        this.stressModel = new ModelStressMedium<>(modelSet.m_171103_(ModelStressMedium.LAYER_LOCATION));
        this.stressModelSlim = new ModelStressSlimMedium<>(modelSet.m_171103_(ModelStressSlimMedium.LAYER_LOCATION));
        this.stressFullModel = new ModelStressFull<>(modelSet.m_171103_(ModelStressFull.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // With no capability attached, a freshly built PlayerVariables stands in, so StressForm is
        // read from its initial value.
        QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        // The cast through Object lets the pattern test run on the generic T. Non-client players
        // count as wide, and a client player is slim only when its model name is exactly "slim".
        boolean isSlim = ((Object) player instanceof AbstractClientPlayer clientPlayer && clientPlayer.m_108564_().equals("slim"));

        if (!RenderInvisCheckProcedure.execute(player) || !QuirkCheckProcedure.execute(player, "Stress")) {
            return;
        }

        // The else-if chain draws at most one form per frame. A StressForm matching none of
        // "Light", "Medium" or "Full", such as "None", draws nothing.
        if (variables.StressForm.equals("Light")) {
            if (isSlim) {
                PlayerModel<T> parent = (PlayerModel<T>) m_117386_();
                renderModel(poseStack, bufferSource, light, parent, renderModelSlim, "quirksunchained:textures/entities/stresslightslim.png");
            } else {
                PlayerModel<T> parent = (PlayerModel<T>) m_117386_();
                renderModel(poseStack, bufferSource, light, parent, renderModel, "quirksunchained:textures/entities/stresslight.png");
            }
        } else if (variables.StressForm.equals("Medium")) {
            // First layer: skin
            if (isSlim) {
                // Medium always issues two draws, the skin here and then the stress overlay below.
                // Each uses its own model and texture but the same parent pose from copyParts, so
                // the two line up part for part.
                PlayerModel<T> parent = (PlayerModel<T>) m_117386_();
                renderModel(poseStack, bufferSource, light, parent, renderModelSlim, "quirksunchained:textures/entities/stressmediumskinslim.png");
            } else {
                PlayerModel<T> parent = (PlayerModel<T>) m_117386_();
                renderModel(poseStack, bufferSource, light, parent, renderModel, "quirksunchained:textures/entities/stressmediumskin.png");
            }
            // Second layer: stress overlay
            if (isSlim) {
                PlayerModel<T> parent = (PlayerModel<T>) m_117386_();
                renderModel(poseStack, bufferSource, light, parent, stressModelSlim, "quirksunchained:textures/entities/stressmedium.png");
            } else {
                PlayerModel<T> parent = (PlayerModel<T>) m_117386_();
                renderModel(poseStack, bufferSource, light, parent, stressModel, "quirksunchained:textures/entities/stressmedium.png");
            }
        } else if (variables.StressForm.equals("Full")) {
            // Full uses one model and one texture for wide and slim players alike.
            PlayerModel<T> parent = (PlayerModel<T>) m_117386_();
            renderModel(poseStack, bufferSource, light, parent, stressFullModel, "quirksunchained:textures/entities/stressfull.png");
        }
    }

    /**
     * The model is typed Object so one method serves all five models, matched by instanceof. A
     * model of any other type is posed by nothing and drawn as nothing, while the push and pop
     * still balance. texturePath is parsed as a single "namespace:path" string.
     */
    private void renderModel(PoseStack poseStack, MultiBufferSource bufferSource, int light, PlayerModel<T> parent, Object model, String texturePath) {
        poseStack.m_85836_();
        poseStack.m_85841_(1, 1, 1);
        poseStack.m_252880_(0, 0, 0);

        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));

        // Copying happens before the draw; without it the overlay would keep its own baked pose
        // and not follow the player's head, arm and leg movement.
        copyParts(parent, model);

        if (model instanceof ModelBasePlayer muscular) {
            muscular.m_7695_(poseStack, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelBasePlayerSlim muscularSlim) {
            muscularSlim.m_7695_(poseStack, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelStressMedium stress) {
            stress.m_7695_(poseStack, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelStressSlimMedium stressSlim) {
            stressSlim.m_7695_(poseStack, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        } else if (model instanceof ModelStressFull stressFull) {
            stressFull.m_7695_(poseStack, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }

        poseStack.m_85849_();
    }

    /**
     * Copies the parent player model's six parts onto the overlay's Head, Body, LeftArm, RightArm,
     * LeftLeg and RightLeg with m_104315_. An overlay of an unmatched type is left unchanged.
     */
    private void copyParts(PlayerModel<T> parent, Object model) {
        if (model instanceof ModelBasePlayer muscular) {
            muscular.Head.m_104315_(parent.f_102808_);
            muscular.Body.m_104315_(parent.f_102810_);
            muscular.LeftArm.m_104315_(parent.f_102812_);
            muscular.RightArm.m_104315_(parent.f_102811_);
            muscular.LeftLeg.m_104315_(parent.f_102814_);
            muscular.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelBasePlayerSlim muscularSlim) {
            muscularSlim.Head.m_104315_(parent.f_102808_);
            muscularSlim.Body.m_104315_(parent.f_102810_);
            muscularSlim.LeftArm.m_104315_(parent.f_102812_);
            muscularSlim.RightArm.m_104315_(parent.f_102811_);
            muscularSlim.LeftLeg.m_104315_(parent.f_102814_);
            muscularSlim.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelStressMedium stress) {
            stress.Head.m_104315_(parent.f_102808_);
            stress.Body.m_104315_(parent.f_102810_);
            stress.LeftArm.m_104315_(parent.f_102812_);
            stress.RightArm.m_104315_(parent.f_102811_);
            stress.LeftLeg.m_104315_(parent.f_102814_);
            stress.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelStressSlimMedium stressSlim) {
            stressSlim.Head.m_104315_(parent.f_102808_);
            stressSlim.Body.m_104315_(parent.f_102810_);
            stressSlim.LeftArm.m_104315_(parent.f_102812_);
            stressSlim.RightArm.m_104315_(parent.f_102811_);
            stressSlim.LeftLeg.m_104315_(parent.f_102814_);
            stressSlim.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelStressFull stressFull) {
            stressFull.Head.m_104315_(parent.f_102808_);
            stressFull.Body.m_104315_(parent.f_102810_);
            stressFull.LeftArm.m_104315_(parent.f_102812_);
            stressFull.RightArm.m_104315_(parent.f_102811_);
            stressFull.LeftLeg.m_104315_(parent.f_102814_);
            stressFull.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
