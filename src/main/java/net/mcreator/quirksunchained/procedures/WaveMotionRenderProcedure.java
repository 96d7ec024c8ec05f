/*
 * Client-only Forge event handler that draws player entities through a separate skin renderer
 * during living-entity rendering. Each RenderLivingEvent is forwarded to the private execute,
 * which builds a renderer context from the running client. When the event's renderer is a
 * PlayerRenderer not marked KleidersIgnoreCancel, it creates a KleidersSkinRenderer with the
 * empty.png texture, clears its layers and renders the event's entity with the event's pose stack,
 * buffers and light. The event is not cancelled here.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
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
public class WaveMotionRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event);
	}

	/**
	 * This public no-argument entry point passes null, which the private overload returns on at
	 * once, so calling it draws nothing.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		if (event == null)
			return;
		RenderLivingEvent renderEvent = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher er = Minecraft.m_91087_().m_91290_();
		EntityRendererProvider.Context context;
		// A new context is built on every event from the client's render dispatcher and other
		// client objects.
		context = new EntityRendererProvider.Context(er,mc.m_91291_(),mc.m_91289_(),er.m_234586_(),mc.m_91098_(),mc.m_167973_(),mc.f_91062_);
		Entity entity = renderEvent.getEntity();
		PlayerRenderer pr = null;
		renderEvent.getPoseStack();

		{
			// Non-player renderers and renderers implementing KleidersIgnoreCancel both skip the
			// custom draw.
			if ((Object) renderEvent.getRenderer() instanceof PlayerRenderer && !((Object) renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// The slim-arm flag is true only when the entity is an AbstractClientPlayer whose
				// m_108564_() value equals "slim"; any other entity gets false.
				KleidersSkinRenderer renderer = new KleidersSkinRenderer(context,entity instanceof AbstractClientPlayer ? ((AbstractClientPlayer)entity).m_108564_().equals("slim") : false,texture);
				renderer.clearLayers();
				// Renders with the event's partial tick, pose stack, buffer source and packed
				// light, passing the entity's m_146908_() value as the second argument; the entity
				// is cast to AbstractClientPlayer without a check.
				renderer.m_7392_((AbstractClientPlayer)renderEvent.getEntity(),renderEvent.getEntity().m_146908_(),renderEvent.getPartialTick(),renderEvent.getPoseStack(),renderEvent.getMultiBufferSource(),renderEvent.getPackedLight());
			}
		}
	}
}
