/*
 * Draws a rifle-textured player model for players whose Rifle flag is set. For each living-entity
 * render event whose renderer is a PlayerRenderer and not a KleidersIgnoreCancel, it first runs a
 * KleidersSkinRenderer with the empty texture. If Rifle is true, it then gives a ModelRifle the
 * head, body, arm and leg parts from that renderer's model and draws it with a
 * KleidersPlayerAnimatedRenderer at 0.9375 scale. The event itself is never canceled here.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelRifle;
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RifleRenderProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		// getEntity supplies both arguments, so the Rifle flag is read from the entity being
		// rendered.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// A null event makes the private overload return at once, so this entry point draws
		// nothing.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		// Any non-null event is cast to RenderLivingEvent without a check, and only the handler
		// above supplies one.
		RenderLivingEvent _evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity _evtEntity = ((RenderLivingEvent) event).getEntity();
		// This stays null unless the renderer test below passes; the Rifle block repeats that
		// test, so it reads renderer only after it has been set.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = ((RenderLivingEvent) event).getPoseStack();
		// Renders the player with an empty skin so its posed model can be copied below
		if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The slim flag is true only when m_108564_ equals "slim"; for any other value, or an
			// entity that is not an AbstractClientPlayer, it is false.
			KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context, (_evtEntity instanceof AbstractClientPlayer _plrCldSkin2 && _plrCldSkin2.m_108564_().equals("slim")), _texture);
			renderer = emptyRenderer;
			emptyRenderer.clearLayers();
			// The cast to AbstractClientPlayer depends on the PlayerRenderer test, and the event's
			// partial tick, pose stack, buffers and light are passed through unchanged.
			emptyRenderer.m_7392_((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(), ((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(),
					((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
		}
		setVar: {
			// Both conditions must hold: Rifle is true, with a new PlayerVariables used when the
			// capability is missing, and the renderer test matches the one above.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Rifle)
					&& (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel))) {
				// The default path is kept unless m_135820_ gives a non-null result for the rifle
				// path.
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/rifle.png") != null)
					_texture = new ResourceLocation("quirksunchained:textures/entities/rifle.png");
				ModelRifle newModel = new ModelRifle(context.m_174023_(ModelRifle.LAYER_LOCATION));
				// Each of the six ModelRifle parts receives, through m_104315_, the matching part
				// of the PlayerModel that the empty-skin pass used.
				newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
				newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
				newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
				newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
				newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
				newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
				poseStack.m_85836_();
				// The factor 0.9375 (15/16) is applied on every axis after m_85836_ and before the
				// render, and m_85849_ follows the render, so the two calls must stay paired.
				poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
				replaceModel: {
					new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()),
							((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(),
							((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
				}
				poseStack.m_85849_();
			}
		}
	}
}
