/*
 * Replaces the first-person arm render on the client when the player has One for All, either
 * directly or as the active copied quirk under Copy, and has the charge or Delaware hold effect.
 * The RenderArmEvent handler passes the event and its player to the private execute. That method
 * builds a neutral reference PlayerModel and draws the matching full-cowl overlay arm, slim or
 * regular, in that pose. It then cancels the vanilla arm render and draws the player's own skin
 * arm itself. All drawing uses the event's pose stack, buffer source and packed light.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the client-side Forge event bus.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class OFAArmRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		// Forwards the event together with its player, so on this path the entity and the event's
		// player are the same object.
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		// Passes no event, and the private overload returns at once when the event is null, so
		// calls through here draw nothing.
		execute(null, entity);
	}

	/**
	 * Requires a non-null event that is a RenderArmEvent, since it is cast without a check; entity
	 * is used only for the quirk and effect test, while every model, skin and arm lookup reads the
	 * event's player.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (event == null || entity == null)
			return;
		RenderArmEvent _evt = ((RenderArmEvent) event);
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = mc.m_91290_();
		Entity _evtEntity = _evt.getPlayer();
		PlayerRenderer playerRenderer = (PlayerRenderer) dis.m_114382_(_evt.getPlayer());
		// Builds a renderer context from the client's shared dispatcher, renderers, model set and
		// font so models can be baked from registered layer definitions further down.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(),
				mc.f_91062_);
		MultiBufferSource bufferSource = _evt.getMultiBufferSource();
		int packedLight = _evt.getPackedLight();
		_evt.getPoseStack();

		// Reference model baked from the regular player layer with the slim flag off; it is never
		// drawn and only supplies arm poses. Several animation fields are cleared, its animation
		// is set up with all-zero inputs, then the f_104203_ rotation of both arms is zeroed, so
		// arms copied from it hold a fixed neutral pose instead of the player's current swing.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_), false);
		playerModel.f_102608_ = 0;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0;
		playerModel.m_6973_(_evt.getPlayer(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		playerModel.f_102812_.f_104203_ = 0;
		playerModel.f_102811_.f_104203_ = 0;

		HumanoidArm arm = _evt.getArm();
		// Two gates joined by &&. The quirk gate passes when Quirk is "One for All", or when Quirk
		// is "Copy" and CopyActiveQuirk is "One for All", because && binds tighter than ||. The
		// effect gate passes for a LivingEntity with CHARGE_EFFECT or DELAWARE_HOLD. A missing
		// capability falls back to a fresh PlayerVariables. Example: Quirk "Copy", CopyActiveQuirk
		// "One for All" and DELAWARE_HOLD take this branch, but the same player with neither
		// effect keeps the vanilla arm.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("One for All")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) QuirksunchainedModMobEffects.CHARGE_EFFECT.get())
						|| entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) QuirksunchainedModMobEffects.DELAWARE_HOLD.get()))) {
			// Uses the slim overlay model when the skin model name is "slim"; every other case,
			// including an entity that is not an AbstractClientPlayer, uses the regular one.
			if (_evtEntity instanceof AbstractClientPlayer _playerModel && (_playerModel).m_108564_().equals("slim")) {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// Starts from the default texture and switches to the full-cowl texture only when
				// its location string parses.
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fullcowlcharge.png") != null)
					_texture = new ResourceLocation("quirksunchained:textures/entities/fullcowlcharge.png");
				ModelFullCowlChargeSlim newModel = new ModelFullCowlChargeSlim<>(context.m_174023_(ModelFullCowlChargeSlim.LAYER_LOCATION));
				// Both overlay arms copy their transform from the neutral reference arms, then
				// only the arm named by the event is drawn, with a cutout render type and no
				// overlay tint.
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fullcowlcharge.png") != null)
					_texture = new ResourceLocation("quirksunchained:textures/entities/fullcowlcharge.png");
				// Same steps as the slim branch, with the regular-width overlay model.
				ModelFullCowlCharge newModel = new ModelFullCowlCharge<>(context.m_174023_(ModelFullCowlCharge.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Cancelling stops the vanilla arm render, so the steps below must draw the skin arm
			// themselves or only the overlay arm would show.
			_evt.setCanceled(true);
			// Uses the player's skin texture, or the default texture when the entity is not an
			// AbstractClientPlayer or the skin location does not parse.
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if (ResourceLocation.m_135820_(_evtEntity instanceof AbstractClientPlayer _playerTexture ? _playerTexture.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null)
				_texture = new ResourceLocation(_evtEntity instanceof AbstractClientPlayer _playerTexture ? _playerTexture.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png");
			// Bakes a player model that matches the skin, using the slim layer and slim flag for
			// "slim" players and the regular layer with false otherwise, so the arm's width agrees
			// with the skin texture.
			PlayerModel<AbstractClientPlayer> newModel = new PlayerModel(context
					.m_174023_(_evtEntity instanceof AbstractClientPlayer _playerModel && (_playerModel).m_108564_().equals("slim") ? ModelLayers.f_171166_ : ModelLayers.f_171162_),
					_evtEntity instanceof AbstractClientPlayer _playerModel ? (_playerModel).m_108564_().equals("slim") : false);
			// Copies the same neutral pose used for the overlay so the skin arm and overlay line
			// up, then draws only the event's arm.
			newModel.f_102812_.m_104315_(playerModel.f_102812_);
			newModel.f_102811_.m_104315_(playerModel.f_102811_);
			if (arm == HumanoidArm.LEFT) {
				newModel.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
			} else {
				newModel.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
			}
		}
	}
}
