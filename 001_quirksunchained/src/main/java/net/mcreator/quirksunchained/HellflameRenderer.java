/*
 * Draws fire overlay models on top of a player whose quirk is Hellflame, either held directly or
 * as the active quirk of Copy. The constructor builds every overlay model once from the supplied
 * model set, and each render call reads the player's capability variables to decide which overlays
 * apply, then hands each one to renderModel. renderModel fetches a buffer for the texture, lets
 * copyParts feed the overlay's six body parts from the parent player model, and draws the overlay
 * between a matching m_85836_/m_85849_ pair. The overlay instances are shared across players and
 * frames, so their parts are rewritten before every draw.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelFireArrowRender;
import net.mcreator.quirksunchained.client.model.ModelFireWings;
import net.mcreator.quirksunchained.client.model.ModelFireWingsDive;
import net.mcreator.quirksunchained.client.model.ModelFireWingsRun;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobe;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobeSlim;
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

/**
 * Generic over the player type and its PlayerModel so it can be attached to a player renderer; the
 * parent model from m_117386_ is cast back to PlayerModel<T> so its limb fields can be read.
 */
public class HellflameRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    /**
     * Body and robe overlays come in wide and slim variants, while the arrow and the three wing
     * poses each have one model that is used for both skin types.
     */
    private final ModelBasePlayer<T> renderModel;
    private final ModelBasePlayerSlim<T> renderModelSlim;
    private final ModelFireArrowRender<T> arrowModel;
    private final ModelPhoenixRobe<T> robeModel;
    private final ModelPhoenixRobeSlim<T> robeModelSlim;
    private final ModelFireWings<T> wingModel;
    private final ModelFireWingsDive<T> wingModelDive;
    private final ModelFireWingsRun<T> wingModelRun;

    /**
     * Each model is built once here from what modelSet returns for that class's LAYER_LOCATION,
     * and the same instances are reused on every later render call.
     */
    public HellflameRenderer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.renderModel = new ModelBasePlayer<>(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
        this.renderModelSlim = new ModelBasePlayerSlim<>(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
        this.arrowModel = new ModelFireArrowRender<>(modelSet.m_171103_(ModelFireArrowRender.LAYER_LOCATION));
        this.robeModel = new ModelPhoenixRobe<>(modelSet.m_171103_(ModelPhoenixRobe.LAYER_LOCATION));
        this.robeModelSlim = new ModelPhoenixRobeSlim<>(modelSet.m_171103_(ModelPhoenixRobeSlim.LAYER_LOCATION));
        this.wingModel = new ModelFireWings<>(modelSet.m_171103_(ModelFireWings.LAYER_LOCATION));
        this.wingModelDive = new ModelFireWingsDive<>(modelSet.m_171103_(ModelFireWingsDive.LAYER_LOCATION));
        this.wingModelRun = new ModelFireWingsRun<>(modelSet.m_171103_(ModelFireWingsRun.LAYER_LOCATION));
    }

    /**
     * The limb, tick and head-angle arguments are not read here; the overlays get their part state
     * from the parent model through copyParts instead.
     */
    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int packedLight, T player,
                        float limbSwing, float limbSwingAmount, float partialTicks,
                        float ageInTicks, float netHeadYaw, float headPitch) {

        // If the player has no variables capability, a freshly constructed PlayerVariables stands
        // in, so the checks below run on its default field values.
        var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // Only a client player whose m_108564_() returns exactly "slim" gets the slim models;
        // every other player, including non-client ones, uses the wide variants.
        boolean slim = player instanceof AbstractClientPlayer abstractPlayer && abstractPlayer.m_108564_().equals("slim");

        // True for Hellflame itself, or for Copy when the copied active quirk is Hellflame; a Copy
        // user with any other active quirk draws nothing from this layer.
        boolean isHellflame = variables.Quirk.equals("Hellflame") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Hellflame"));

        // The body, arrow and robe checks are independent, so one frame can draw all three, in
        // that order.
        if (isHellflame) {
            if (variables.FireBody) {
                if (slim) {
                    renderModel(matrixStack, buffer, packedLight, (PlayerModel<T>) this.m_117386_(), renderModelSlim, "quirksunchained:textures/entities/firebody.png");
                } else {
                    renderModel(matrixStack, buffer, packedLight, (PlayerModel<T>) this.m_117386_(), renderModel, "quirksunchained:textures/entities/firebody.png");
                }
            }

            // Any positive arrow count draws the one shared arrow model; a larger count does not
            // change what is drawn.
            if (variables.FireArrowAmount > 0) {
                renderModel(matrixStack, buffer, packedLight, (PlayerModel<T>) this.m_117386_(), arrowModel, "quirksunchained:textures/entities/firearrow.png");
            }

            if (variables.PhoenixRobe) {
                if (slim) {
                    renderModel(matrixStack, buffer, packedLight, (PlayerModel<T>) this.m_117386_(), robeModelSlim, "quirksunchained:textures/entities/phoenixrobe.png");
                } else {
                    renderModel(matrixStack, buffer, packedLight, (PlayerModel<T>) this.m_117386_(), robeModel, "quirksunchained:textures/entities/phoenixrobe.png");
                }
                // && binds tighter than ||, so this reads (ElytraOn and pitch value >= 40) or
                // m_6069_(). Swimming therefore picks the dive wings even with ElytraOn off, while
                // ElytraOn alone needs a value of 40 or more: with ElytraOn, 45 gives the dive
                // wings and 30 falls through to the later branches.
                if (variables.ElytraOn && player.m_146909_() >= 40 || player.m_6069_()) {
                    renderModel(matrixStack, buffer, packedLight, (PlayerModel<T>) this.m_117386_(), wingModelDive, "quirksunchained:textures/entities/phoenixrobe.png");
                } else if (player.m_20142_() && !variables.ElytraOn) {
                    renderModel(matrixStack, buffer, packedLight, (PlayerModel<T>) this.m_117386_(), wingModelRun, "quirksunchained:textures/entities/phoenixrobe.png");
                } else {
                    // These are the remaining cases. ElytraOn with a value under 40 and no
                    // swimming draws wingModel, while ElytraOn off with no swimming and no
                    // sprinting reuses the dive wings, so each robe frame draws exactly one wing
                    // model.
                    if (variables.ElytraOn) {
                        renderModel(matrixStack, buffer, packedLight, (PlayerModel<T>) this.m_117386_(), wingModel, "quirksunchained:textures/entities/phoenixrobe.png");
                    } else {
                        renderModel(matrixStack, buffer, packedLight, (PlayerModel<T>) this.m_117386_(), wingModelDive, "quirksunchained:textures/entities/phoenixrobe.png");
                    }
                }
            }
        }
    }

    /**
     * Draws one overlay. Because model is typed Object, the instanceof chain below picks the
     * concrete class; an object of any other class is not drawn, although a buffer is still
     * fetched and the stack is still pushed and popped.
     */
    private void renderModel(PoseStack matrixStack, MultiBufferSource buffer, int packedLight,
                             PlayerModel<T> parentModel, Object model, String texture) {
        // m_85836_ here and m_85849_ at the end bracket the whole draw, and the two must stay
        // paired on every path through this method.
        matrixStack.m_85836_();
        matrixStack.m_85841_(1.0f, 1.0f, 1.0f);
        matrixStack.m_252880_(0.0f, 0.0f, 0.0f);

        // The texture string is parsed as a namespace:path location, and each call asks buffer for
        // a consumer keyed by a render type built from it, so different textures go to separate
        // consumers.
        ResourceLocation resourceLocation = new ResourceLocation(texture);
        VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110458_(resourceLocation));

        // This must run before the draw, so the shared overlay instance holds this player's
        // current part state rather than whatever the previous draw left in it.
        copyParts(parentModel, model);

        // Every branch passes the same packed light and overlay constant and white colour at full
        // alpha (1,1,1,1), so these arguments add no tint.
        if (model instanceof ModelBasePlayer modelBasePlayer) {
            modelBasePlayer.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelBasePlayerSlim modelBasePlayerSlim) {
            modelBasePlayerSlim.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelFireArrowRender modelFireArrowRender) {
            modelFireArrowRender.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelPhoenixRobe modelPhoenixRobe) {
            modelPhoenixRobe.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelPhoenixRobeSlim modelPhoenixRobeSlim) {
            modelPhoenixRobeSlim.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelFireWings modelFireWings) {
            modelFireWings.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelFireWingsDive modelFireWingsDive) {
            modelFireWingsDive.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else if (model instanceof ModelFireWingsRun modelFireWingsRun) {
            modelFireWingsRun.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        matrixStack.m_85849_();
    }

    /**
     * Sets the Head, Body, LeftArm, RightArm, LeftLeg and RightLeg parts of the given overlay from
     * their paired parent-model fields through m_104315_, and leaves an overlay of any other class
     * untouched. The branches differ only in the cast type, so a new overlay class needs a branch
     * here and in renderModel.
     */
    private void copyParts(PlayerModel<T> parentModel, Object model) {
        if (model instanceof ModelBasePlayer modelBasePlayer) {
            modelBasePlayer.Head.m_104315_(parentModel.f_102808_);
            modelBasePlayer.Body.m_104315_(parentModel.f_102810_);
            modelBasePlayer.LeftArm.m_104315_(parentModel.f_102812_);
            modelBasePlayer.RightArm.m_104315_(parentModel.f_102811_);
            modelBasePlayer.LeftLeg.m_104315_(parentModel.f_102814_);
            modelBasePlayer.RightLeg.m_104315_(parentModel.f_102813_);
        } else if (model instanceof ModelBasePlayerSlim modelBasePlayerSlim) {
            modelBasePlayerSlim.Head.m_104315_(parentModel.f_102808_);
            modelBasePlayerSlim.Body.m_104315_(parentModel.f_102810_);
            modelBasePlayerSlim.LeftArm.m_104315_(parentModel.f_102812_);
            modelBasePlayerSlim.RightArm.m_104315_(parentModel.f_102811_);
            modelBasePlayerSlim.LeftLeg.m_104315_(parentModel.f_102814_);
            modelBasePlayerSlim.RightLeg.m_104315_(parentModel.f_102813_);
        } else if (model instanceof ModelFireArrowRender modelFireArrowRender) {
            modelFireArrowRender.Head.m_104315_(parentModel.f_102808_);
            modelFireArrowRender.Body.m_104315_(parentModel.f_102810_);
            modelFireArrowRender.LeftArm.m_104315_(parentModel.f_102812_);
            modelFireArrowRender.RightArm.m_104315_(parentModel.f_102811_);
            modelFireArrowRender.LeftLeg.m_104315_(parentModel.f_102814_);
            modelFireArrowRender.RightLeg.m_104315_(parentModel.f_102813_);
        } else if (model instanceof ModelPhoenixRobe modelPhoenixRobe) {
            modelPhoenixRobe.Head.m_104315_(parentModel.f_102808_);
            modelPhoenixRobe.Body.m_104315_(parentModel.f_102810_);
            modelPhoenixRobe.LeftArm.m_104315_(parentModel.f_102812_);
            modelPhoenixRobe.RightArm.m_104315_(parentModel.f_102811_);
            modelPhoenixRobe.LeftLeg.m_104315_(parentModel.f_102814_);
            modelPhoenixRobe.RightLeg.m_104315_(parentModel.f_102813_);
        } else if (model instanceof ModelPhoenixRobeSlim modelPhoenixRobeSlim) {
            modelPhoenixRobeSlim.Head.m_104315_(parentModel.f_102808_);
            modelPhoenixRobeSlim.Body.m_104315_(parentModel.f_102810_);
            modelPhoenixRobeSlim.LeftArm.m_104315_(parentModel.f_102812_);
            modelPhoenixRobeSlim.RightArm.m_104315_(parentModel.f_102811_);
            modelPhoenixRobeSlim.LeftLeg.m_104315_(parentModel.f_102814_);
            modelPhoenixRobeSlim.RightLeg.m_104315_(parentModel.f_102813_);
        } else if (model instanceof ModelFireWings modelFireWings) {
            modelFireWings.Head.m_104315_(parentModel.f_102808_);
            modelFireWings.Body.m_104315_(parentModel.f_102810_);
            modelFireWings.LeftArm.m_104315_(parentModel.f_102812_);
            modelFireWings.RightArm.m_104315_(parentModel.f_102811_);
            modelFireWings.LeftLeg.m_104315_(parentModel.f_102814_);
            modelFireWings.RightLeg.m_104315_(parentModel.f_102813_);
        } else if (model instanceof ModelFireWingsDive modelFireWingsDive) {
            modelFireWingsDive.Head.m_104315_(parentModel.f_102808_);
            modelFireWingsDive.Body.m_104315_(parentModel.f_102810_);
            modelFireWingsDive.LeftArm.m_104315_(parentModel.f_102812_);
            modelFireWingsDive.RightArm.m_104315_(parentModel.f_102811_);
            modelFireWingsDive.LeftLeg.m_104315_(parentModel.f_102814_);
            modelFireWingsDive.RightLeg.m_104315_(parentModel.f_102813_);
        } else if (model instanceof ModelFireWingsRun modelFireWingsRun) {
            modelFireWingsRun.Head.m_104315_(parentModel.f_102808_);
            modelFireWingsRun.Body.m_104315_(parentModel.f_102810_);
            modelFireWingsRun.LeftArm.m_104315_(parentModel.f_102812_);
            modelFireWingsRun.RightArm.m_104315_(parentModel.f_102811_);
            modelFireWingsRun.LeftLeg.m_104315_(parentModel.f_102814_);
            modelFireWingsRun.RightLeg.m_104315_(parentModel.f_102813_);
        }
    }
}
