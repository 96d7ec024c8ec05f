/*
 * Draws a charged-cowl overlay on the first-person arm while the player has the One for All quirk,
 * either directly or through Copy with it active, and also has the charge or Delaware hold effect.
 * The event handler passes the event and its player to the private worker. The worker builds a
 * render context and poses a stock player model from that player. It then copies those arm poses
 * onto a slim or wide custom model, picked from the player's skin model name. Only the arm the
 * event names is drawn, into the event's buffers with the event's light. The public one-argument
 * entry passes a null event, so it always returns without drawing.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelFullCowlCharge;
import net.mcreator.quirksunchained.client.model.ModelFullCowlChargeSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class OFAArmRenderProcedure {
	/**
	 * Called for each arm render event; the event's player is used both for the quirk and effect
	 * check and for rendering.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Needs both arguments to be non-null, and the cast below assumes the event is a
	 * RenderArmEvent, which is true on the handler path.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		RenderArmEvent evt = ((RenderArmEvent) event);
		// Get some important classes from minecraft.
		// The main minecraft class
		Minecraft minecraft = Minecraft.m_91087_();

		// The entity render dispatcher, which holds together all the building blocks.
		EntityRenderDispatcher dispatcher = minecraft.m_91290_();
		// On the handler path this is the same player as the entity argument; it is used for the
		// skin check, while the entity is used for the capability check.
		Entity evtEntity = evt.getPlayer();

		// The player renderer
		PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(evt.getPlayer());

		// These renderers are extra important and you will definitely need them to build a model.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, minecraft.m_91291_(), minecraft.m_91289_(),
				dispatcher.m_234586_(), minecraft.m_91098_(), minecraft.m_167973_(), minecraft.f_91062_);
		MultiBufferSource bufferSource = evt.getMultiBufferSource();
		// Other things needed for drawing
		int packedLight = evt.getPackedLight();
		PoseStack poseStack = evt.getPoseStack();
		// Render the model.

		// The player's model only has two possible variants: Alex and Steve.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_), false);
		// A new player model is built on every call and these fields are set before posing, so no
		// pose state carries over between frames.
		playerModel.f_102608_ = 0;
		playerModel.f_102817_ = false;

		playerModel.f_102818_ = 0;

		// Poses the stock model from the player with all numeric inputs at zero; the custom arms
		// copy their transforms from this model later, so this step must come before the copy.
		playerModel.m_6973_(evt.getPlayer(), 0, 0, 0, 0, 0);
		// Reset the arm pitch so the arm is drawn in its resting pose.
		playerModel.f_102812_.f_104203_ = 0;
		playerModel.f_102811_.f_104203_ = 0;

		HumanoidArm arm = evt.getArm();
		// Same quirk test as OFAQuirkCheckProcedure. Each read falls back to fresh default
		// variables when the capability is missing. The quirk test must pass and at least one of
		// the two effects must be active, otherwise nothing is drawn here.
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
				.equals("One for All"))
				|| ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
						.equals("One for All")))
						&& (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
								.equals("Copy")))))
				&& (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()))
						|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get()))))) {
			// Only a skin model name of "slim" picks the narrow-arm model; any other name, or an
			// entity that is not an AbstractClientPlayer, takes the wide branch.
			if ((evtEntity instanceof AbstractClientPlayer _player && _player.m_108564_().equals("slim"))) {
				ModelFullCowlChargeSlim newModel = new ModelFullCowlChargeSlim<>(context.m_174023_(ModelFullCowlChargeSlim.LAYER_LOCATION));
				// Fallback texture, replaced by the mod's own texture when the static check below
				// returns non-null.
				ResourceLocation tex = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fullcowlcharge.png") != null) {
					tex = new ResourceLocation("quirksunchained:textures/entities/fullcowlcharge.png");
				}
				// Copying the posed arm transforms makes the overlay line up with the stock arm
				// drawn at the same pose.
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				// Only the event's arm is drawn; any value other than LEFT draws the right arm.
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(tex)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(tex)), packedLight, OverlayTexture.f_118083_);
				}
			} else {
				// Mirrors the slim branch with the wide-arm model, using the same texture choice
				// and arm selection.
				ModelFullCowlCharge newModel = new ModelFullCowlCharge<>(context.m_174023_(ModelFullCowlCharge.LAYER_LOCATION));
				ResourceLocation tex = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fullcowlcharge.png") != null) {
					tex = new ResourceLocation("quirksunchained:textures/entities/fullcowlcharge.png");
				}
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(tex)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(tex)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
