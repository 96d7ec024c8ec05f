/*
 * Draws ring texture layers on a first-person arm while the player's WearableChest item is
 * TECH_RINGS. TenRingsRight and TenRingsLeft each add up to three layers. Each layer goes through
 * renderArmPartForStage onto the shared ModelTenRingsRender arm part and then to
 * ArmRenderUtils.renderArmPart. The model is baked on the first call and reused after that.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelTenRingsRender;
import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.HumanoidArm;

public class FirstPersonTenRingRenderer {
    private static ModelTenRingsRender<AbstractClientPlayer> model = null;

    public static void renderArm(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player,
            HumanoidArm armSide) {
        // A missing capability falls back to default PlayerVariables, so there is always an object
        // to read.
        QuirksunchainedModVariables.PlayerVariables variables = player
                .getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        if (model == null) {
            EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
            model = new ModelTenRingsRender<>(modelSet.m_171103_(ModelTenRingsRender.LAYER_LOCATION));
        }

        // The base paths have no stage digit or extension; each call appends one, for example
        // "textures/entities/tenringsright2.png".
        String tenRingsRight = "textures/entities/tenringsright";
        String tenRingsLeft = "textures/entities/tenringsleft";

        // The item is compared by identity against the registered TECH_RINGS item, so any other
        // chest item draws no rings.
        if (variables.WearableChest.m_41720_() == QuirksunchainedModItems.TECH_RINGS.get()) {
            // The layers add up: TenRingsRight = 2 draws layers 1 and 2. A value above 3 still
            // stops at layer 3, and 0 or a negative value draws none.
            if (variables.TenRingsRight >= 1) {
                renderArmPartForStage(pose, buffers, light, player, armSide, tenRingsRight + "1.png");
            }

            if (variables.TenRingsRight >= 2) {
                renderArmPartForStage(pose, buffers, light, player, armSide, tenRingsRight + "2.png");
            }

            if (variables.TenRingsRight >= 3) {
                renderArmPartForStage(pose, buffers, light, player, armSide, tenRingsRight + "3.png");
            }

            // The left and right ring textures both go onto the same requested armSide part; only
            // the texture path tells them apart.
            if (variables.TenRingsLeft >= 1) {
                renderArmPartForStage(pose, buffers, light, player, armSide, tenRingsLeft + "1.png");
            }

            if (variables.TenRingsLeft >= 2) {
                renderArmPartForStage(pose, buffers, light, player, armSide, tenRingsLeft + "2.png");
            }

            if (variables.TenRingsLeft >= 3) {
                renderArmPartForStage(pose, buffers, light, player, armSide, tenRingsLeft + "3.png");
            }
        }
    }

    private static void renderArmPartForStage(PoseStack pose, MultiBufferSource buffers, int light,
                                          AbstractClientPlayer player, HumanoidArm armSide, String texturePath) {
        PlayerRenderer playerRenderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
        PlayerModel<AbstractClientPlayer> vanillaModel = playerRenderer.m_7200_();
        
        // The part depends only on armSide; this model has no slim variant.
        ModelPart renderArm = armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;

        ArmRenderUtils.renderArmPart(pose, buffers, light, player, armSide, vanillaModel, renderArm, texturePath);
    }
}
