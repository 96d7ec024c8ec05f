/*
 * Draws ring overlays on a player's first-person arm when the item in WearableChest is TECH_RINGS.
 * renderArm builds the shared ModelTenRingsRender on its first call. It then uses the
 * TenRingsRight and TenRingsLeft counters to choose up to three numbered textures each.
 * renderArmPartForStage looks up the player's vanilla PlayerModel and passes it, with the ring arm
 * part and texture, to ArmRenderUtils.renderArmPart.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelTenRingsRender;
import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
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

	public static void renderArm(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side) {
		QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables());

		// Unlike the other arm renderers, the model is built before the visibility check, so it
		// exists even for players who fail it.
		if (model == null) {
			EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
			model = new ModelTenRingsRender<>(modelSet.m_171103_(ModelTenRingsRender.LAYER_LOCATION));
		}

		if (RenderInvisCheckProcedure.execute(player)) {
			// Suffixes complete the paths, e.g. tenringsright + "2.png" gives
			// textures/entities/tenringsright2.png.
			String tenRingsRight = "textures/entities/tenringsright";
			String tenRingsLeft = "textures/entities/tenringsleft";
			if (variables.WearableChest.m_41720_() == QuirksunchainedModItems.TECH_RINGS.get()) {
				// Stages accumulate: TenRingsRight 2 draws textures 1 and 2, 3 or more draws all
				// three, and 0 or less draws none. Both counters are checked whichever side is
				// being drawn.
				if (variables.TenRingsRight >= 1) {
					renderArmPartForStage(matrixStack, buffers, light, player, side, tenRingsRight + "1.png");
				}
				if (variables.TenRingsRight >= 2) {
					renderArmPartForStage(matrixStack, buffers, light, player, side, tenRingsRight + "2.png");
				}
				if (variables.TenRingsRight >= 3) {
					renderArmPartForStage(matrixStack, buffers, light, player, side, tenRingsRight + "3.png");
				}
				if (variables.TenRingsLeft >= 1) {
					renderArmPartForStage(matrixStack, buffers, light, player, side, tenRingsLeft + "1.png");
				}
				if (variables.TenRingsLeft >= 2) {
					renderArmPartForStage(matrixStack, buffers, light, player, side, tenRingsLeft + "2.png");
				}
				if (variables.TenRingsLeft >= 3) {
					renderArmPartForStage(matrixStack, buffers, light, player, side, tenRingsLeft + "3.png");
				}
			}
		}
	}

	private static void renderArmPartForStage(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side, String texturePath) {
		// Retrieve the player renderer and its associated player model
		PlayerRenderer pr = (PlayerRenderer) Minecraft.m_91087_().m_91290_().<AbstractClientPlayer>m_114382_(player);
		PlayerModel<AbstractClientPlayer> vanillaModel = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();
		ModelPart renderArm = side == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;

		// Call the utility method to render the arm part
		ArmRenderUtils.renderArmPart(matrixStack, buffers, light, player, side, vanillaModel, renderArm, texturePath);
	}
}
