/*
 * Adds a render layer that draws the Master Beast model over a player who has the "Master Beast"
 * quirk, passes the render-visibility check and has the MasterBeast flag set. The model is baked
 * once per layer instance in the constructor. Each time the layer draws, renderModel copies the
 * parent player model's pose onto it and renders it with a single texture, so the overlay follows
 * the player's animation.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelMasterBeast;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class MasterBeastRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    private final ModelMasterBeast<T> renderModel;

    public MasterBeastRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelMasterBeast<>(modelSet.m_171103_(ModelMasterBeast.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Uses a default PlayerVariables when the capability is missing, so the MasterBeast flag
        // then reads its default.
        QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

        if (!QuirkCheckProcedure.execute(player, "Master Beast")) return;

        EntityModel<T> model = renderModel;
        // Both conditions must hold. The quirk check above has already returned early for players
        // without the quirk.
        if (RenderInvisCheckProcedure.execute(player) && _vars.MasterBeast) {
            renderModel(matrixStack, buffer, light, model, "quirksunchained:textures/entities/masterbeast.png");
        }
    }

    private void renderModel(PoseStack matrixStack, MultiBufferSource buffer, int light, EntityModel<T> model, String texturePath) {
        matrixStack.m_85836_();

        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(texture));

        // Copies the parent player model's current part poses onto the overlay before it is drawn,
        // so the overlay lines up with this frame's animation.
        ModelPartsMapper.copyParts(model, this.m_117386_());
        // The four 1f values give full white colour and full alpha, so the texture is drawn
        // unmodified and with no overlay.
        model.m_7695_(matrixStack, builder, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

        matrixStack.m_85849_();
    }
}
