/*
 * A render layer attached to a player renderer that draws the full frog-form model over the
 * player. On each render call it checks the quirk, directly or through Copy, and the FrogForm
 * flag. It then copies the vanilla pose of six body parts onto the frog model and draws it with
 * the frog-form texture. The model is baked once per layer instance in the constructor.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelFrogForm;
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

public class FrogRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    /**
     * Built once from the EntityModelSet in the constructor and reused on every render call of
     * this layer.
     */
    private final ModelFrogForm<T> renderModel;

    public FrogRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelFrogForm<>(modelSet.m_171103_(ModelFrogForm.LAYER_LOCATION));
    }

    /**
     * The render entry point for the layer. The limb, tick and head-angle arguments are not used,
     * because the pose comes from the parent model's parts instead.
     */
    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, T player,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch) {

        QuirksunchainedModVariables.PlayerVariables variables = player
                .getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        boolean hasFrog = variables.Quirk.equals("Frog") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Frog"));

        if (hasFrog && variables.FrogForm) {
            PlayerModel<T> parent = this.m_117386_();
            renderModel(pose, bufferSource, light, parent, this.renderModel, "quirksunchained:textures/entities/frogform.png");
        }
    }

    private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light,
            PlayerModel<T> parent, Object model, String texturePath) {
        // Push and pop must stay paired; the pop below restores the stack for later layers. The
        // scale of 1 and translation of 0 leave the matrix unchanged.
        pose.m_85836_();

        pose.m_85841_(1.0F, 1.0F, 1.0F);
        pose.m_252880_(0.0F, 0.0F, 0.0F);

        // The path carries the mod namespace "quirksunchained:" itself, so the resource location
        // resolves inside the mod's assets.
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));

        // The pose is copied before drawing so the frog model follows the parent's current pose on
        // this frame.
        copyParts(parent, model);

        // An object that is not a ModelFrogForm is not drawn, but the push/pop pair still stays
        // balanced.
        if (model instanceof ModelFrogForm muscular) {
            // The four trailing 1.0 values leave color and alpha unchanged; the overlay uses the
            // default no-overlay value.
            muscular.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        pose.m_85849_();
    }

    // Mirrors the vanilla player pose onto the frog model's parts
    private void copyParts(PlayerModel<T> parent, Object model) {
        // For any other model object, nothing is copied.
        if (model instanceof ModelFrogForm muscular) {
            muscular.Head.m_104315_(parent.f_102808_);
            muscular.Body.m_104315_(parent.f_102810_);
            muscular.LeftArm.m_104315_(parent.f_102812_);
            muscular.RightArm.m_104315_(parent.f_102811_);
            muscular.LeftLeg.m_104315_(parent.f_102814_);
            muscular.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
