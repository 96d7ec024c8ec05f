/*
 * Replaces the first-person arm for players in frog form on the client. Each arm render event
 * first builds a neutral vanilla player pose. Unless the player is invisible or frog form is off,
 * it then draws the frog model's arm with the frog texture, cancels default arm rendering, and
 * draws the player's own skin arm on the same pose stack. Frog form is read from the synced player
 * variables capability, falling back to a fresh default set when the capability is missing.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelFrogForm;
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
import net.minecraft.world.effect.MobEffects;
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
public class FrogArmRenderProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderArmEvent event) {
		// The event's own player is passed as the entity, so the state checked below belongs to
		// the player whose arm is drawn.
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		// With no event there is no arm to draw, so the private method returns straight away.
		execute(null, entity);
	}

	/**
	 * The event is cast to RenderArmEvent, so callers must pass that event type or null.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		RenderArmEvent renderEvent = (RenderArmEvent) event;
		Minecraft mc = Minecraft.getInstance();
		EntityRenderDispatcher dis = mc.getEntityRenderDispatcher();
		Entity eventPlayer = renderEvent.getPlayer();
		PlayerRenderer playerRenderer = (PlayerRenderer) (dis.getRenderer(renderEvent.getPlayer()));
		// A renderer context is assembled from the client's shared managers so model layers can be
		// baked here.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.getItemRenderer(), mc.getBlockRenderer(), dis.getItemInHandRenderer(),
				mc.getResourceManager(), mc.getEntityModels(), mc.font);
		MultiBufferSource bufferSource = renderEvent.getMultiBufferSource();
		int packedLight = renderEvent.getPackedLight();
		PoseStack poseStack = renderEvent.getPoseStack();
		// This model only supplies the arm pose: attack, crouch and swim are cleared and setupAnim
		// gets zero limb swing, age and head angles, giving a neutral pose that both drawn arm
		// models copy.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<>(context.bakeLayer(ModelLayers.PLAYER), false);
		playerModel.attackTime = 0.0F;
		playerModel.crouching = false;
		playerModel.swimAmount = 0.0F;
		playerModel.setupAnim(renderEvent.getPlayer(), 0, 0, 0, 0, 0);
		// Sets player final playerModel animation
		playerModel.leftArm.zRot = 0;
		playerModel.rightArm.zRot = 0;
		HumanoidArm mainArm = renderEvent.getArm();
		// An invisible player, or one without frog form, takes the empty branch; the event is not
		// canceled, so the default arm is drawn.
		if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(MobEffects.INVISIBILITY)))
				|| !(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))).FrogForm)) {
		} else {
			// The fallback texture is replaced by the frog form texture whenever that path parses
			// as a resource location.
			ResourceLocation baseTex = (new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png"));
			if (ResourceLocation.tryParse("quirksunchained:textures/entities/frogform.png") != null) {
				baseTex = (new ResourceLocation("quirksunchained:textures/entities/frogform.png"));
			}
			// Copying the neutral arm parts gives the frog arms the same rotation and position as
			// a vanilla arm.
			ModelFrogForm newModel = new ModelFrogForm<AbstractClientPlayer>(context.bakeLayer(ModelFrogForm.LAYER_LOCATION));
			newModel.LeftArm.copyFrom(playerModel.leftArm);
			newModel.RightArm.copyFrom(playerModel.rightArm);
			// Only the arm named by the event is drawn, left or right.
			if (mainArm == HumanoidArm.LEFT) {
				newModel.LeftArm.render(renderEvent.getPoseStack(), bufferSource.getBuffer(RenderType.entityCutout(baseTex)), packedLight, OverlayTexture.NO_OVERLAY);
			} else {
				newModel.RightArm.render(renderEvent.getPoseStack(), bufferSource.getBuffer(RenderType.entityCutout(baseTex)), packedLight, OverlayTexture.NO_OVERLAY);
			}
			// prevents default rendering
			renderEvent.setCanceled(true);
			// Begin normal playerModel rendering
			ResourceLocation tex = (new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png"));
			// Players get their skin texture; any other entity keeps the fallback path.
			if (ResourceLocation
					.tryParse(
							eventPlayer instanceof AbstractClientPlayer p
									? p.getSkinTextureLocation().toString()
									: "kleiders_custom_renderer:textures/entities/default.png") != null) {
				tex = (new ResourceLocation(
						eventPlayer instanceof AbstractClientPlayer p ? p.getSkinTextureLocation().toString() : "kleiders_custom_renderer:textures/entities/default.png"));
			}
			// A slim model name bakes the slim layer and sets the slim flag so the narrower arm
			// matches the skin; any other name uses the wide layer.
			PlayerModel<AbstractClientPlayer> newModel0 = new PlayerModel<>(
					context.bakeLayer(eventPlayer instanceof AbstractClientPlayer p && p.getModelName().equals("slim")
							? ModelLayers.PLAYER_SLIM
							: ModelLayers.PLAYER),
					eventPlayer instanceof AbstractClientPlayer p ? p.getModelName().equals("slim") : false);
			// Prepare playerModel
			newModel0.leftArm.copyFrom(playerModel.leftArm);
			newModel0.rightArm.copyFrom(playerModel.rightArm);
			// Render arms
			if (mainArm == HumanoidArm.LEFT) {
				// Drawn after the frog arm into the same buffer source and pose stack, so both
				// arms share one placement.
				newModel0.leftArm.render(renderEvent.getPoseStack(), bufferSource.getBuffer(RenderType.entityCutout(tex)), packedLight, OverlayTexture.NO_OVERLAY);
			} else {
				newModel0.rightArm.render(renderEvent.getPoseStack(), bufferSource.getBuffer(RenderType.entityCutout(tex)), packedLight, OverlayTexture.NO_OVERLAY);
			}
		}
	}
}
