/*
 * Draws first-person arms for players whose stored StressForm is Light, Medium or Full, in
 * response to Forge's client RenderArmEvent. The handler passes the event and its player into the
 * private execute. That method builds a renderer context and a posed default PlayerModel, then
 * picks a quirk model by form and skin model, bakes it, and renders only the requested arm into
 * the event's buffer source with its pose stack and packed light. Light draws one layer, Medium
 * draws a base layer and then a medium layer, and Full cancels the event and draws its own arm. No
 * state is kept between calls, and models are rebuilt on every event.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelSlimBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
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
public class StressArmRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		// The event's player is passed both as the event source and as the entity whose capability
		// is read, so entity and eventEntity below are the same player on this path.
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Both an event and an entity are required. The public one-argument execute passes a null
		// event, so a call through it ends here without drawing.
		if (entity == null || event == null)
			return;
		var armEvent = (RenderArmEvent) event;
		var mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = mc.m_91290_();
		Entity eventEntity = armEvent.getPlayer();
		PlayerRenderer playerRenderer = (PlayerRenderer) dis.m_114382_(armEvent.getPlayer());
		// A fresh renderer context is assembled from the dispatcher and Minecraft client parts on
		// each call, and it is only used to bake model layers through m_174023_.
		EntityRendererProvider.Context ctx = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		MultiBufferSource mbs = armEvent.getMultiBufferSource();
		int packedLight = armEvent.getPackedLight();
		armEvent.getPoseStack();
		// A default, non-slim PlayerModel is built and set to fixed values: f_102608_, f_102817_
		// and f_102818_ are cleared, m_6973_ runs with all-zero arguments, and f_104203_ is zeroed
		// on both arm parts. Each quirk model below calls m_104315_ on its arms with these two
		// parts, so every form starts from this same pose.
		PlayerModel<AbstractClientPlayer> defaultPlayerModel = new PlayerModel<>(ctx.m_174023_(ModelLayers.f_171162_), false);
		defaultPlayerModel.f_102608_ = 0.0F;
		defaultPlayerModel.f_102817_ = false;
		defaultPlayerModel.f_102818_ = 0.0F;
		defaultPlayerModel.m_6973_(armEvent.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		defaultPlayerModel.f_102812_.f_104203_ = 0.0F;
		defaultPlayerModel.f_102811_.f_104203_ = 0.0F;
		// Only the arm named by the event is rendered, and each branch below draws either LeftArm
		// or RightArm, never both.
		HumanoidArm arm = armEvent.getArm();
		// Nothing is drawn by this handler while the entity is living and has the
		// MobEffects.f_19609_ effect, and in that case the event is not canceled either.
		if (!(((entity instanceof LivingEntity _livEnt0) && _livEnt0.m_21023_(MobEffects.f_19609_)))) {
			// The form is read from the player-variables capability. If the capability is absent,
			// a new PlayerVariables is read instead, so its default StressForm decides the branch.
			// A form other than Light, Medium or Full matches no branch and draws nothing.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Light")) {
				// A player whose m_108564_ returns "slim" gets the slim base model. Any other
				// value goes to the regular base model in the next branch, as does a
				// non-AbstractClientPlayer, which reads as "default".
				if ((eventEntity instanceof AbstractClientPlayer _pl ? _pl.m_108564_() : "default").equals("slim")) {
					// The texture starts as a fallback default and is replaced by stresslight.png
					// only when ResourceLocation.m_135820_ returns non-null for that path. The
					// same pattern picks each texture in this method.
					ResourceLocation quirkTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stresslight.png") != null) {
						quirkTexture = new ResourceLocation("quirksunchained:textures/entities/stresslight.png");
					}
					// A new model is baked from its layer location on every render, and both arms
					// receive the default pose even though only one is drawn.
					ModelSlimBasePlayer newModel = new ModelSlimBasePlayer<>(ctx.m_174023_(ModelSlimBasePlayer.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(defaultPlayerModel.f_102812_);
					newModel.RightArm.m_104315_(defaultPlayerModel.f_102811_);
					// The chosen arm part is rendered with the event's pose stack, a buffer from
					// RenderType.m_110470_ over the texture, the event's packed light and
					// OverlayTexture.f_118083_.
					if (arm == HumanoidArm.LEFT) {
						newModel.LeftArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					} else {
						newModel.RightArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					}
				} else if (!(eventEntity instanceof AbstractClientPlayer _plr ? _plr.m_108564_() : "default").equals("slim")) {
					ResourceLocation quirkTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stresslight.png") != null) {
						quirkTexture = new ResourceLocation("quirksunchained:textures/entities/stresslight.png");
					}
					ModelBasePlayer newModel = new ModelBasePlayer<>(ctx.m_174023_(ModelBasePlayer.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(defaultPlayerModel.f_102812_);
					newModel.RightArm.m_104315_(defaultPlayerModel.f_102811_);
					if (arm == HumanoidArm.LEFT) {
						newModel.LeftArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					} else {
						newModel.RightArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Medium")) {
				// base arm with the light texture first, then the medium layer on top
				if ((eventEntity instanceof AbstractClientPlayer _pl ? _pl.m_108564_() : "default").equals("slim")) {
					ResourceLocation quirkTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stresslight.png") != null) {
						quirkTexture = new ResourceLocation("quirksunchained:textures/entities/stresslight.png");
					}
					ModelSlimBasePlayer newModel = new ModelSlimBasePlayer<>(ctx.m_174023_(ModelSlimBasePlayer.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(defaultPlayerModel.f_102812_);
					newModel.RightArm.m_104315_(defaultPlayerModel.f_102811_);
					if (arm == HumanoidArm.LEFT) {
						newModel.LeftArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					} else {
						newModel.RightArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					}
				} else if (!(eventEntity instanceof AbstractClientPlayer _plr ? _plr.m_108564_() : "default").equals("slim")) {
					ResourceLocation quirkTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stresslight.png") != null) {
						quirkTexture = new ResourceLocation("quirksunchained:textures/entities/stresslight.png");
					}
					ModelBasePlayer newModel = new ModelBasePlayer<>(ctx.m_174023_(ModelBasePlayer.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(defaultPlayerModel.f_102812_);
					newModel.RightArm.m_104315_(defaultPlayerModel.f_102811_);
					if (arm == HumanoidArm.LEFT) {
						newModel.LeftArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					} else {
						newModel.RightArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					}
				}
				// The second pass covers the same arm. It repeats the slim test to pick
				// ModelStressSlimMedium or ModelStressMedium with stressmedium.png, and it reuses
				// the first pass's pose stack, packed light and buffer source, so both layers
				// share one position.
				if ((eventEntity instanceof AbstractClientPlayer _pl ? _pl.m_108564_() : "default").equals("slim")) {
					ResourceLocation quirkTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stressmedium.png") != null) {
						quirkTexture = new ResourceLocation("quirksunchained:textures/entities/stressmedium.png");
					}
					ModelStressSlimMedium newModel = new ModelStressSlimMedium<>(ctx.m_174023_(ModelStressSlimMedium.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(defaultPlayerModel.f_102812_);
					newModel.RightArm.m_104315_(defaultPlayerModel.f_102811_);
					if (arm == HumanoidArm.LEFT) {
						newModel.LeftArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					} else {
						newModel.RightArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					}
				} else if (!(eventEntity instanceof AbstractClientPlayer _plr ? _plr.m_108564_() : "default").equals("slim")) {
					ResourceLocation quirkTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stressmedium.png") != null) {
						quirkTexture = new ResourceLocation("quirksunchained:textures/entities/stressmedium.png");
					}
					ModelStressMedium newModel = new ModelStressMedium<>(ctx.m_174023_(ModelStressMedium.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(defaultPlayerModel.f_102812_);
					newModel.RightArm.m_104315_(defaultPlayerModel.f_102811_);
					if (arm == HumanoidArm.LEFT) {
						newModel.LeftArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					} else {
						newModel.RightArm.m_104301_(armEvent.getPoseStack(),
								mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
								packedLight, OverlayTexture.f_118083_);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Full")) {
				// Canceling the event keeps the regular arm from being drawn, so in Full form only
				// ModelStressFull appears. Light and Medium leave the event running, so their
				// layers are drawn alongside the regular arm.
				armEvent.setCanceled(true);
				ResourceLocation quirkTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stressfull.png") != null) {
					quirkTexture = new ResourceLocation("quirksunchained:textures/entities/stressfull.png");
				}
				// Full has no slim variant, so ModelStressFull is used whatever the skin model.
				ModelStressFull newModel = new ModelStressFull<>(ctx.m_174023_(ModelStressFull.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(defaultPlayerModel.f_102812_);
				newModel.RightArm.m_104315_(defaultPlayerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(armEvent.getPoseStack(),
							mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
							packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(armEvent.getPoseStack(),
							mbs.m_6299_(RenderType.m_110470_(quirkTexture)),
							packedLight, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
