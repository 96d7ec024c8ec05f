/*
 * Draws a charged full-cowl overlay on players who are using One for All while under the charge or
 * Delaware Hold effect. On each client living-entity render event with a player renderer that is
 * not a KleidersIgnoreCancel, it first redraws the player through a fresh KleidersSkinRenderer
 * with an empty texture. It then checks the player's quirk capability and active effects. If they
 * match, it builds a slim or regular overlay model that matches the skin, copies the freshly posed
 * player model's parts onto it, and draws it slightly scaled with its own texture. The overlay
 * reads the model held in `renderer`, so the skin pass must run first in the same call.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelFullCowlCharge;
import net.mcreator.quirksunchained.client.model.ModelFullCowlChargeSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class OFARenderProcedure {

public OFARenderProcedure() {
	}

	/**
	 * The event's own entity is passed as the target, so the capability and effect checks and the
	 * drawing all concern the entity being rendered.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Without an event the private overload returns at its first check, so calls through this
	 * entry point draw nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null) return;
		double RandNum = 0;
		Entity renderedEntity;
		// The null checks above come first so this cast only sees a real event, and
		// onEventTriggered only ever passes a RenderLivingEvent.
		RenderLivingEvent renderEvent = ((RenderLivingEvent) event);
		renderedEntity = renderEvent.getEntity();
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// One context built from the live client's dispatcher and shared resources serves both the
		// skin renderer and the baking of the overlay model layers below.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(),
				mc.m_91289_(), dis.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		// Stays null unless the player-renderer branch runs. The overlay branches repeat the same
		// renderer test, so they only read it after it has been set.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = renderEvent.getPoseStack();


	// Only player renderers not also marked KleidersIgnoreCancel take this branch. Other entities
	// reach the capability test but never draw anything.
	if (((renderEvent.getRenderer()) instanceof PlayerRenderer
			&& !((renderEvent.getRenderer()) instanceof KleidersIgnoreCancel))) {
		// Render with an empty texture so the player model gets posed; its parts are copied onto the overlay models below
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
		KleidersSkinRenderer other = new KleidersSkinRenderer(context,
				((renderedEntity instanceof AbstractClientPlayer player) ? player.m_108564_().equals("slim") : false), texture);
		// Kept in `renderer` because the overlay branches take their part poses from this
		// renderer's model. The draw that follows casts the entity to AbstractClientPlayer, which
		// holds here because a player renderer is drawing it.
		renderer = other;
		((KleidersSkinRenderer) other).clearLayers();
	(other).m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
	}
		// Passes when the quirk is "One for All", or when it is "Copy" with "One for All" as the
		// active copied quirk, and the entity also has the charge or Delaware Hold effect.
		// Example: Quirk "Copy", CopyActiveQuirk "One for All", Delaware Hold active gives an
		// overlay. The same setup with charge but another copied quirk gives none. A missing
		// capability falls back to a new PlayerVariables.
		if ((((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
				|| (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("One for All")
				&& ((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))
				&& ((entity instanceof LivingEntity _livExt3 && _livExt3.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()))
				|| (entity instanceof LivingEntity _livExt2 && _livExt2.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get())))) {
			// A skin model name of "slim" picks the slim overlay. Any other name picks the regular
			// one.
			if (renderedEntity instanceof AbstractClientPlayer player
					? player.m_108564_().equals("slim") : false) {
				if ((renderEvent.getRenderer()) instanceof PlayerRenderer
						&& !((renderEvent.getRenderer()) instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Falls back to the default texture only if the check returns null.
					if(ResourceLocation.m_135820_("quirksunchained:textures/entities/fullcowlcharge.png") != null) texture = new ResourceLocation("quirksunchained:textures/entities/fullcowlcharge.png");
					ModelFullCowlChargeSlim newModel = new ModelFullCowlChargeSlim(context.m_174023_(ModelFullCowlChargeSlim.LAYER_LOCATION));
					// Each of the six parts is paired with the matching part of the player model
					// just drawn, so the overlay follows the current animation pose.
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// Both branches use the same uniform 0.9375 factor on all three axes, placed
					// between the two PoseStack calls around the draw.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					(new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else {
				// Mirrors the slim branch exactly, apart from the model class and its layer
				// location.
				if ((renderEvent.getRenderer()) instanceof PlayerRenderer
						&& !((renderEvent.getRenderer()) instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if(ResourceLocation.m_135820_("quirksunchained:textures/entities/fullcowlcharge.png") != null) texture = new ResourceLocation("quirksunchained:textures/entities/fullcowlcharge.png");
					ModelFullCowlCharge newModel = new ModelFullCowlCharge(context.m_174023_(ModelFullCowlCharge.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					(new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			}
		}
	}
}
