/*
 * Draws one custom model part over a player's arm: it copies the vanilla arm's state onto the
 * part, builds a texture location in this mod's namespace and renders the part into the supplied
 * buffers. The arm renderers funnel through renderArmPart.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;

public class ArmRenderUtils {

    public static void renderArmPart(PoseStack pose,
                                     MultiBufferSource buffers,
                                     int light,
                                     AbstractClientPlayer player,
                                     HumanoidArm armSide,
                                     PlayerModel<AbstractClientPlayer> vanillaModel,
                                     ModelPart renderArm,
                                     String texturePath) {

        // Sync with vanilla arm
        ModelPart vanillaArm = (armSide == HumanoidArm.RIGHT) ? vanillaModel.f_102811_ : vanillaModel.f_102812_;
        // Must run before the draw so the part follows the vanilla arm; RIGHT takes f_102811_ and
        // any other side takes f_102812_. The part is changed in place, so a shared static model
        // keeps this pose until the next call.
        renderArm.m_104315_(vanillaArm);

        // Get texture
        ResourceLocation texture = new ResourceLocation("quirksunchained", texturePath);
        // texturePath must carry no namespace: "textures/entities/airspike.png" becomes
        // quirksunchained:textures/entities/airspike.png.
        VertexConsumer buffer = buffers.m_6299_(RenderType.m_110458_(texture));

        // Render the arm part
        renderArm.m_104301_(pose, buffer, light, OverlayTexture.f_118083_);
    }
}
