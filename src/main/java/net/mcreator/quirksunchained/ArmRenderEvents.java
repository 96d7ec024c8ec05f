/*
 * Listens on the Forge event bus on the client only and, for every first-person arm render event,
 * hands the event's pose stack, buffer source, packed light, player and arm to each quirk arm
 * renderer in a fixed order. The handler keeps no state and neither cancels nor changes the event.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the quirk overlays on the first-person arm. Each renderer checks its own quirk and state,
 * so all of them are asked; the vanilla arm is still drawn.
 */
@Mod.EventBusSubscriber(modid = "quirksunchained", value = Dist.CLIENT)
public class ArmRenderEvents {
	/**
	 * Called once for each arm drawn; the seventeen renderers run one after another in the order
	 * listed, so a new overlay is drawn only if it gets its own line here.
	 */
	@SubscribeEvent
	public static void onRenderArm(RenderArmEvent event) {
		// All renderers get the same PoseStack and buffer source objects, so any change one of
		// them leaves on the stack carries into the renderers after it.
		PoseStack pose = event.getPoseStack();
		MultiBufferSource buffers = event.getMultiBufferSource();
		int light = event.getPackedLight();
		AbstractClientPlayer player = event.getPlayer();
		HumanoidArm arm = event.getArm();
		FirstPersonMuscularRenderer.renderArm(pose, buffers, light, player, arm);
		FirstPersonOFARenderer.renderArm(pose, buffers, light, player, arm);
		FirstPersonSteelRenderer.renderArm(pose, buffers, light, player, arm);
		FirstPersonHardenRenderer.renderArm(pose, buffers, light, player, arm);
		FirstPersonTenRingRenderer.renderArm(pose, buffers, light, player, arm);
		AirCannonArmRenderer.renderArm(pose, buffers, light, player, arm);
		FrogArmRenderer.renderArm(pose, buffers, light, player, arm);
		FirstPersonRifleRenderer.renderArm(pose, buffers, light, player, arm);
		StressArmRenderer.renderArm(pose, buffers, light, player, arm);
		BloodcurdleArmRenderer.renderArm(pose, buffers, light, player, arm);
		HellflameArmRenderer.renderArm(pose, buffers, light, player, arm);
		FirstPersonFierceWingsRenderer.renderArm(pose, buffers, light, player, arm);
		FirstPersonBigFistRenderer.renderArm(pose, buffers, light, player, arm);
		ElectricEelArmRenderer.renderArm(pose, buffers, light, player, arm);
		FrostArmRenderer.renderArm(pose, buffers, light, player, arm);
		IgnitionArmRenderer.renderArm(pose, buffers, light, player, arm);
		MasterBeastArmRenderer.renderArm(pose, buffers, light, player, arm);
	}
}
