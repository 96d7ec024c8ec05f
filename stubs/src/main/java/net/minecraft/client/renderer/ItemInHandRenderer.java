// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.common.MinecraftForge;

/** Draws the held items; nothing is drawn. */
public class ItemInHandRenderer {
	/** The local player's bare first-person arm: posts RenderArmEvent; answers false when it was cancelled. */
	public boolean renderPlayerArm(PoseStack poseStack, MultiBufferSource buffers, int light, HumanoidArm arm) {
		return !MinecraftForge.EVENT_BUS.post(new RenderArmEvent(poseStack, buffers, light, Minecraft.getInstance().f_91074_, arm));
	}
}
