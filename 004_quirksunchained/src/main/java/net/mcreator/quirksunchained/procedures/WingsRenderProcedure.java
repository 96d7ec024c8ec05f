/*
 * Draws Fierce Wings and feather-sword overlays on top of a player each time a living entity is
 * rendered on the client. The subscribed handler passes the render event to the private execute.
 * That method builds a renderer context and renders a KleidersSkinRenderer with its layers
 * cleared. It then picks overlays from the player variables if the entity has the Fierce Wings
 * quirk, either directly or copied through Copy, and lacks the MobEffects.f_19609_ effect. The
 * feather sword depends only on its own flag, while the flight state chooses one wing model: dive,
 * run, spread or fold. Each overlay takes its part poses from the skin renderer's model and is
 * drawn at 0.9375 scale between m_85836_ and m_85849_ on the event's pose stack.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelFeatherSword;
import net.mcreator.quirksunchained.client.model.ModelFierceWings;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsDive;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsFold;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsRun;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client event bus, so the handler runs for every RenderLivingEvent, not only
 * for players; the renderer type checks below narrow it down.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class WingsRenderProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		// The event is forwarded along with its entity, so the private overload sees a non-null
		// event on this path.
		execute(event, event.getEntity());
	}

	/**
	 * With no event, the private overload returns at once, so this entry point draws nothing;
	 * overlays are drawn only through onEventTriggered.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Both guards are needed because the event is cast to RenderLivingEvent below and the
		// entity's capability is read.
		if (entity == null || event == null)
			return;
		var evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// Built fresh on every render call from the client's shared objects; it constructs the
		// skin renderer and bakes each overlay model's layer through m_174023_.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		PoseStack matrixStackParam = evt.getPoseStack();
		Entity evtEntity = evt.getEntity();
		KleidersSkinRenderer renderer = null;
		// renderer stays null unless this test passes, and every overlay below repeats the same
		// test before it dereferences renderer, which keeps those reads from hitting null.
		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			boolean slim = false;
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			if (evtEntity instanceof AbstractClientPlayer ent) {
				// slim is true only when m_108564_ returns exactly "slim"; any other value keeps
				// it false, and it is passed to the skin renderer.
				slim = ent.m_108564_().equals("slim");
			}
			renderer = new KleidersSkinRenderer(context, slim, texture);
			renderer.clearLayers();
			// The cast assumes a PlayerRenderer only renders AbstractClientPlayer entities. The
			// overlays below read part poses from this renderer's model, so this call comes before
			// them.
			renderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(),
					evt.getMultiBufferSource(), evt.getPackedLight());
		}
		float partialTicks = (float) evt.getPartialTick();
		float ageInTicks = evt.getEntity().f_19797_ + partialTicks;
		boolean glow = false;
		int packedLightIn = 0;
		packedLightIn = glow ? 15728880 : evt.getPackedLight();
		MultiBufferSource renderType = st -> {
			return evt.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		};
		MultiBufferSource swirl = st -> {
			return evt.getMultiBufferSource()
					.m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0, 0));
		};
		// The outer gate passes when Quirk is "Fierce Wings", whatever CopyActiveQuirk holds. It
		// also passes when Quirk is "Copy" and CopyActiveQuirk is "Fierce Wings". Quirk "Copy"
		// with any other copied quirk fails. In every case the entity must also lack the
		// MobEffects.f_19609_ effect. Each read builds a default PlayerVariables when the
		// capability is absent.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Fierce Wings")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Fierce Wings") && (entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))
				&& !(entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21023_(MobEffects.f_19609_))) {
			// The feather sword is checked on its own, outside the wing if-else chain, so it can
			// be drawn together with any one of the wing models.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FeatherSword
					&& evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The default texture stays in use unless the m_135820_ check on the mod's own
				// path returns non-null.
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/feathersword.png") != null) {
					texture = new ResourceLocation("quirksunchained:textures/entities/feathersword.png");
				}
				ModelFeatherSword newModel = new ModelFeatherSword(context.m_174023_(ModelFeatherSword.LAYER_LOCATION));
				newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
				newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
				newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
				newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
				newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
				newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
				// The scale of 0.9375 (15/16) on each axis applies only between this call and the
				// matching one after render. Without that closing call, a second overlay would be
				// drawn at 0.9375 × 0.9375 ≈ 0.879, and later rendering would inherit the shrink.
				matrixStackParam.m_85836_();
				matrixStackParam.m_85841_((float) 0.9375, (float) 0.9375, (float) 0.9375);
				new KleidersPlayerAnimatedRenderer(context, texture, newModel)
						.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(),
						evt.getMultiBufferSource(), evt.getPackedLight());
				matrixStackParam.m_85849_();
			}
			// && binds tighter than ||, so the dive model is chosen either when ElytraOn is true
			// and m_146909_ is at least 40, or when m_6069_ is true regardless of ElytraOn. For
			// example, ElytraOn true with a value of 30 and m_6069_ false fails here.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ElytraOn && entity.m_146909_() >= (float) 40 || entity.m_6069_()) {
				// Each wing branch runs the same steps as the feather sword: pick the texture,
				// bake the model, copy the six part poses, then scale, render and restore.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fiercewings.png") != null) {
						texture = new ResourceLocation("quirksunchained:textures/entities/fiercewings.png");
					}
					ModelFierceWingsDive newModel = new ModelFierceWingsDive(context.m_174023_(ModelFierceWingsDive.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					matrixStackParam.m_85836_();
					matrixStackParam.m_85841_((float) 0.9375, (float) 0.9375, (float) 0.9375);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel)
							.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(),
							evt.getMultiBufferSource(), evt.getPackedLight());
					matrixStackParam.m_85849_();
				}
			} else if (entity.m_20142_() && !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ElytraOn) {
				// Reached only when the dive test failed. If m_20142_ is true and ElytraOn is
				// false, the run pose is used.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fiercewings.png") != null) {
						texture = new ResourceLocation("quirksunchained:textures/entities/fiercewings.png");
					}
					ModelFierceWingsRun newModel = new ModelFierceWingsRun(context.m_174023_(ModelFierceWingsRun.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					matrixStackParam.m_85836_();
					matrixStackParam.m_85841_((float) 0.9375, (float) 0.9375, (float) 0.9375);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel)
							.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(),
							evt.getMultiBufferSource(), evt.getPackedLight());
					matrixStackParam.m_85849_();
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ElytraOn) {
				// ElytraOn is true but the dive test failed, meaning the value is below 40 and
				// m_6069_ is false, so the spread wing model is drawn.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fiercewings.png") != null) {
						texture = new ResourceLocation("quirksunchained:textures/entities/fiercewings.png");
					}
					ModelFierceWings newModel = new ModelFierceWings(context.m_174023_(ModelFierceWings.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					matrixStackParam.m_85836_();
					matrixStackParam.m_85841_((float) 0.9375, (float) 0.9375, (float) 0.9375);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel)
							.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(),
							evt.getMultiBufferSource(), evt.getPackedLight());
					matrixStackParam.m_85849_();
				}
			} else {
				// The fallback when no earlier test matched: ElytraOn is false, and m_6069_ and
				// m_20142_ are both false. The folded wings are drawn.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fiercewings.png") != null) {
						texture = new ResourceLocation("quirksunchained:textures/entities/fiercewings.png");
					}
					ModelFierceWingsFold newModel = new ModelFierceWingsFold(context.m_174023_(ModelFierceWingsFold.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					matrixStackParam.m_85836_();
					matrixStackParam.m_85841_((float) 0.9375, (float) 0.9375, (float) 0.9375);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel)
							.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(),
							evt.getMultiBufferSource(), evt.getPackedLight());
					matrixStackParam.m_85849_();
				}
			}
		}
	}
}
