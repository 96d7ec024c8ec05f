/*
 * Draws steel overlays on a player whose quirk is Steel, directly or through Copy, when
 * RenderInvisCheckProcedure.execute allows it. HardeningStage decides how many pieces appear, from
 * arms at stage 1 up to a full body at stage 5. The RED_SPEAR_EFFECT adds a spear piece
 * independently of the stage. m_6060_ chooses between "firesteel" and "steel" textures, and a
 * "slim" skin model switches the body and arm pieces to slim models. Each piece goes through
 * renderModel, which finds the model's concrete type, copies the parent PlayerModel parts onto it
 * with copyParts, and draws it.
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

public class SteelRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    private final ModelSteelBody<T> renderModel;
    /**
     * Slim variants exist only for the hardening body and the steel arms; head, legs and chest
     * always use renderModel, whatever the skin model.
     */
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
        // All five models are looked up by their own LAYER_LOCATION, so each of those locations
        // must be present in modelSet when the layer is built.
        this.hardenModelSlim = new ModelHardeningSlim<>(modelSet.m_171103_(ModelHardeningSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, 
            T player, float limbSwing, float limbSwingAmount, float partialTicks, 
            float ageInTicks, float netHeadYaw, float headPitch) {

        // Without the capability, a fresh PlayerVariables supplies the defaults for Quirk and
        // HardeningStage.
        var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // For example, Quirk "Copy" with CopyActiveQuirk "Steel" counts as having steel, but Quirk
        // "Copy" with CopyActiveQuirk "Rabbit" does not.
        boolean hasSteel = variables.Quirk.equals("Steel") || (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Steel"));

        if (!hasSteel) {
            return;
        }

        if (RenderInvisCheckProcedure.execute(player)) {
            double steelStage = variables.HardeningStage;
            // The prefix is joined directly to the piece names, so basePath + "head.png" gives
            // "quirksunchained:textures/entities/steelhead.png" or
            // "quirksunchained:textures/entities/firesteelhead.png".
            String steelTexturePrefix = player.m_6060_() ? "firesteel" : "steel";
            String basePath = "quirksunchained:textures/entities/" + steelTexturePrefix;

            PlayerModel<T> parent = (PlayerModel<T>) this.m_117386_();

            // Players that are not AbstractClientPlayer instances count as non-slim, so they
            // always get the standard models.
            boolean isSlim = player instanceof AbstractClientPlayer && ((AbstractClientPlayer) player).m_108564_().equals("slim");

            // The stage checks are separate ifs rather than else-ifs, so every threshold at or
            // below the stage fires. Stage 3.0 draws legs, chest and arms, in that order; stage
            // 5.0 draws all five pieces; any stage below 1.0 draws none of them.
            if (steelStage >= 5.0) {
                if (isSlim) {
                    // If slim, render hardenModelSlim for body
                    renderModel(pose, bufferSource, light, parent, hardenModelSlim, basePath + "body.png");
                } else {
                    // If not slim, render hardenModel for body
                    renderModel(pose, bufferSource, light, parent, hardenModel, basePath + "body.png");
                }
            }
            if (steelStage >= 4.0) {
                renderModel(pose, bufferSource, light, parent, renderModel, basePath + "head.png");
            }
            if (steelStage >= 3.0) {
                renderModel(pose, bufferSource, light, parent, renderModel, basePath + "legs.png");
            }
            if (steelStage >= 2.0) {
                renderModel(pose, bufferSource, light, parent, renderModel, basePath + "chest.png");
            }
            if (steelStage >= 1.0) {
                // At stage 1 and above the arms use renderModelSlim for slim skins and renderModel
                // otherwise; both use the same arms.png texture.
                if (isSlim) {
                    // If slim, render renderModelSlim for arms
                    renderModel(pose, bufferSource, light, parent, renderModelSlim, basePath + "arms.png");
                } else {
                    // If not slim, render renderModel for arms
                    renderModel(pose, bufferSource, light, parent, renderModel, basePath + "arms.png");
                }
            }
            // Checked outside the stage chain, so a player at stage 0 with the effect still gets
            // the spear drawn.
            if (player.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
                renderModel(pose, bufferSource, light, parent, renderModelSpear, basePath + "spear.png");
            }
        }
    }

    /**
     * Each call fetches its own buffer for the given texture, so the pieces drawn in one frame can
     * each use a different texture.
     */
    private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, 
            PlayerModel<T> parent, Object model, String texturePath) {
        pose.m_85836_();
        pose.m_85841_(1.0f, 1.0f, 1.0f);
        pose.m_252880_(0, 0, 0);
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));

        // An instanceof chain picks the concrete model type, because the five model classes are
        // handled as unrelated types here. A model that matches none of them is not drawn, but the
        // closing pose call still runs.
        if (model instanceof ModelSteelBody) {
            copyParts(parent, (ModelSteelBody<T>) model);
            ((ModelSteelBody)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        } else if (model instanceof ModelSteelBodySlim) {
            copyParts(parent, (ModelSteelBodySlim<T>) model);
            ((ModelSteelBodySlim)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        } else if (model instanceof ModelHardening) {
            copyParts(parent, (ModelHardening<T>) model);
            ((ModelHardening)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        } else if (model instanceof ModelHardeningSlim) {
            copyParts(parent, (ModelHardeningSlim<T>) model);
            ((ModelHardeningSlim)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        } else if (model instanceof ModelHardenSpear) {
            copyParts(parent, (ModelHardenSpear<T>) model);
            ((ModelHardenSpear)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        }

        // Matches the m_85836_ call at the start of this method, once per piece drawn.
        pose.m_85849_();
    }

    /**
     * Every branch copies the same six parent PlayerModel fields onto the model's Head, Body, arm
     * and leg parts through m_104315_, so each piece follows the player's current pose.
     */
    private void copyParts(PlayerModel<T> parent, Object model) {
        if (model instanceof ModelSteelBody) {
            ModelSteelBody<T> m = (ModelSteelBody<T>) model;
            m.Head.m_104315_(parent.f_102808_);
            m.Body.m_104315_(parent.f_102810_);
            m.LeftArm.m_104315_(parent.f_102812_);
            m.RightArm.m_104315_(parent.f_102811_);
            m.LeftLeg.m_104315_(parent.f_102814_);
            m.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelSteelBodySlim) {
            ModelSteelBodySlim<T> m = (ModelSteelBodySlim<T>) model;
            m.Head.m_104315_(parent.f_102808_);
            m.Body.m_104315_(parent.f_102810_);
            m.LeftArm.m_104315_(parent.f_102812_);
            m.RightArm.m_104315_(parent.f_102811_);
            m.LeftLeg.m_104315_(parent.f_102814_);
            m.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelHardening) {
            ModelHardening<T> m = (ModelHardening<T>) model;
            m.Head.m_104315_(parent.f_102808_);
            m.Body.m_104315_(parent.f_102810_);
            m.LeftArm.m_104315_(parent.f_102812_);
            m.RightArm.m_104315_(parent.f_102811_);
            m.LeftLeg.m_104315_(parent.f_102814_);
            m.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelHardeningSlim) {
            ModelHardeningSlim<T> m = (ModelHardeningSlim<T>) model;
            m.Head.m_104315_(parent.f_102808_);
            m.Body.m_104315_(parent.f_102810_);
            m.LeftArm.m_104315_(parent.f_102812_);
            m.RightArm.m_104315_(parent.f_102811_);
            m.LeftLeg.m_104315_(parent.f_102814_);
            m.RightLeg.m_104315_(parent.f_102813_);
        } else if (model instanceof ModelHardenSpear) {
            ModelHardenSpear<T> m = (ModelHardenSpear<T>) model;
            m.Head.m_104315_(parent.f_102808_);
            m.Body.m_104315_(parent.f_102810_);
            m.LeftArm.m_104315_(parent.f_102812_);
            m.RightArm.m_104315_(parent.f_102811_);
            m.LeftLeg.m_104315_(parent.f_102814_);
            m.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
