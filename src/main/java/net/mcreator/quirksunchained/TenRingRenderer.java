/*
 * Render layer that reads the player's capability variables each time the player is drawn and
 * returns at once unless the chest wearable is TECH_RINGS. Otherwise it draws one textured copy of
 * the ring model for each ring to show. Each copy takes the parent player model's current part
 * poses before drawing, so the rings move with the body.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelTenRingsRender;
import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * Render layer that draws the Ten Rings on the player while the chest wearable is TECH_RINGS: one
 * ring per charge left on each hand, TenRingsRight and TenRingsLeft, up to three a hand.
 */
public class TenRingRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    /**
     * Built once from the model set's layer at ModelTenRingsRender.LAYER_LOCATION and reused for
     * every ring; each draw overwrites its part poses first.
     */
    private final ModelTenRingsRender<T> renderModel;

    public TenRingRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelTenRingsRender<>(modelSet.m_171103_(ModelTenRingsRender.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Without the capability, a fresh default PlayerVariables is used, so the checks below
        // read its default values.
        QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        if (variables.WearableChest.m_41720_() != QuirksunchainedModItems.TECH_RINGS.get()) {
            return;
        }
        if (RenderInvisCheckProcedure.execute(player)) {
            PlayerModel<T> parent = (PlayerModel<T>) m_117386_();
            // Each ring has its own texture, for example tenringsright2.png for the second ring
            // on the right hand.
            String basePath = "quirksunchained:textures/entities/tenrings";
            // Rings are drawn in the order right1, left1, right2, left2, right3, left3. With
            // TenRingsRight 2 and TenRingsLeft 0, only right1 and right2 are drawn; counts above 3
            // still draw three, and 0 or less draws none.
            for (int ring = 1; ring <= 3; ring++) {
                if (variables.TenRingsRight >= ring) {
                    renderModel(pose, bufferSource, light, parent, basePath + "right" + ring + ".png");
                }
                if (variables.TenRingsLeft >= ring) {
                    renderModel(pose, bufferSource, light, parent, basePath + "left" + ring + ".png");
                }
            }
        }
    }

    /**
     * Draws the shared model once with the given texture, a full white tint and alpha 1, between
     * the two pose calls at its start and end.
     */
    private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, PlayerModel<T> parent, String texturePath) {
        pose.m_85836_();
        ResourceLocation texture = new ResourceLocation(texturePath);
        // A new ResourceLocation and buffer are made on each call, since each ring has its own
        // texture.
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));
        // The rings follow the parent's current pose.
        renderModel.Head.m_104315_(parent.f_102808_);
        renderModel.Body.m_104315_(parent.f_102810_);
        renderModel.LeftArm.m_104315_(parent.f_102812_);
        renderModel.RightArm.m_104315_(parent.f_102811_);
        renderModel.LeftLeg.m_104315_(parent.f_102814_);
        renderModel.RightLeg.m_104315_(parent.f_102813_);
        renderModel.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        pose.m_85849_();
    }
}
