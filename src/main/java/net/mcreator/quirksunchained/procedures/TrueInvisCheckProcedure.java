/*
 * Hides entities flagged as truly invisible on the client by working on RenderLivingEvent. An
 * entity counts if it has the TrueInvis player variable or the QuirksTrueInvisMob persistent flag.
 * Player renderers first draw the player again through a KleidersSkinRenderer with an empty
 * texture and cleared layers. Then the Pre event is cancelled for any living-entity renderer not
 * marked KleidersIgnoreCancel, which stops the normal model from being drawn.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class TrueInvisCheckProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		// The listener takes the base event type, so both Pre and Post events reach this method.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Mobs lacking the capability are judged against a default PlayerVariables, so for them
		// the persistent flag decides.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TrueInvis || entity.getPersistentData().m_128471_("QuirksTrueInvisMob") == true)) {
			{
					// Drawing and cancelling need the event's pose stack and renderer, so a call
					// with no render event stops here.
					if (!(event instanceof RenderLivingEvent))
						return;
					RenderLivingEvent livingEvent = (RenderLivingEvent) event;
					EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
					// A new renderer context is built from the client's current render managers on
					// every matching event.
					EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, Minecraft.m_91087_().m_91291_(), Minecraft.m_91087_().m_91289_(), dis.m_234586_(), Minecraft.m_91087_().m_91098_(), Minecraft.m_91087_().m_167973_(), Minecraft.m_91087_().f_91062_);
					Entity eventEntity = livingEvent.getEntity();
					PlayerRenderer playerRenderer = null;
					livingEvent.getPoseStack();
	
					// Players are drawn again through a renderer with an empty skin texture
					if (livingEvent.getRenderer() instanceof PlayerRenderer && !(livingEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
						// The slim arm model is used only when the entity is a client player whose
						// model name equals "slim"; otherwise the wide model is used.
						KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context, (eventEntity instanceof AbstractClientPlayer) ? (((AbstractClientPlayer) eventEntity).m_108564_().equals("slim")) : false, texture);
						KleidersSkinRenderer renderer = emptyRenderer;
						emptyRenderer.clearLayers();
	
						// Draws with the entity's current yaw and the event's partial tick, pose
						// stack, buffers and light. The cast assumes a player renderer's entity is
						// a client player.
						renderer.m_7392_((AbstractClientPlayer) livingEvent.getEntity(), livingEvent.getEntity().m_146908_(),
								livingEvent.getPartialTick(), livingEvent.getPoseStack(),
								livingEvent.getMultiBufferSource(), livingEvent.getPackedLight());
					}
	
					// The normal render is cancelled for every living entity renderer
					if (livingEvent.getRenderer() instanceof LivingEntityRenderer<?, ?>) {
						// Only Pre events are cancelled, and renderers marked KleidersIgnoreCancel
						// are exempt here just as in the redraw check above.
						if (!(livingEvent.getRenderer() instanceof KleidersIgnoreCancel) && livingEvent instanceof RenderLivingEvent.Pre) {
							((RenderLivingEvent.Pre) livingEvent).setCanceled(true);
						}
					}
				}
			}
		}
}
