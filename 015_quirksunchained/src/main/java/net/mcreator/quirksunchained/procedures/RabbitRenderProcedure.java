/*
 * Client-side render hook that redraws players whose Quirk is "Rabbit" with a rabbit model
 * following the player's pose. For every player renderer not marked KleidersIgnoreCancel, it first
 * renders the player with an empty texture and no layers, which poses that renderer's player model
 * for this frame. If the quirk matches, the limb poses of that model are copied onto a
 * ModelRabbit, which is drawn slightly scaled down with the rabbit texture.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelRabbit;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler on the client event bus, so it runs each time a living entity is
 * rendered.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class RabbitRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Public entry without an event; because the private overload returns on a null event, calling
	 * this draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A null event returns at once; any other event must be a RenderLivingEvent, because it is cast.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		RenderLivingEvent _evt = (RenderLivingEvent) event;
		// The renderer context is rebuilt from the game's dispatcher, renderers, models and font
		// on every call, that is, for every rendered living entity.
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(),
				dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity _evtEntity = _evt.getEntity();
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = _evt.getPoseStack();
		if ((_evt.getRenderer()) instanceof PlayerRenderer && !((_evt.getRenderer()) instanceof KleidersIgnoreCancel)) {
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Uses the slim-arm variant when the player's skin model name is "slim".
			KleidersSkinRenderer _emptyRenderer = new KleidersSkinRenderer(context,
					_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim") : false, _texture);
			renderer = _emptyRenderer;
			_emptyRenderer.clearLayers();
			// Drawing with the empty texture updates this renderer's model limb poses for the
			// frame, which the rabbit branch reads back below.
			_emptyRenderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(),
					_evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
		}
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Rabbit")) {
			// Repeats the earlier renderer test, so renderer has been assigned here and the casts
			// below read the model posed by the empty-texture render.
			if ((_evt.getRenderer()) instanceof PlayerRenderer && !((_evt.getRenderer()) instanceof KleidersIgnoreCancel)) {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// Starts from the library's default texture and switches to the mod's rabbit
				// texture when that location string is accepted.
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/rabbit.png") != null) {
					_texture = new ResourceLocation("quirksunchained:textures/entities/rabbit.png");
				}
				ModelRabbit newModel = new ModelRabbit<>(context.m_174023_(ModelRabbit.LAYER_LOCATION));
				// Copy the current limb poses of the player model onto the rabbit model
				newModel.LeftLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102814_);
				newModel.RightLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102813_);
				newModel.LeftArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102812_);
				newModel.RightArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102811_);
				newModel.Body.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102810_);
				newModel.Head.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102808_);
				// Push before scaling and pop after rendering, so the 0.9375 scale (15/16 of full
				// size) does not carry over into later draws on the shared pose stack.
				poseStack.m_85836_();
				poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
				new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
						_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
				poseStack.m_85849_();
			}
		}
	}
}
