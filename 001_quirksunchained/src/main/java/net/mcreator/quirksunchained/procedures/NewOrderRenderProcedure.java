/*
 * On each living-entity render event on the client, this draws an enlarged ModelFistBump beside
 * players whose quirk state selects New Order. The private execute first renders the player
 * through a KleidersSkinRenderer that has an empty texture and no layers, then checks the
 * capability for Quirk "New Order", or for Quirk "Copy" with CopyActiveQuirk "New Order". The pose
 * stack is then offset according to the entity's yaw and scaled by 10. The model copies its part
 * poses from the skin renderer and is drawn with the fistbump texture.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelFistBump;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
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
public class NewOrderRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The event's own entity is passed as the entity argument, so both parameters refer to the
		// same entity.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// With a null event, the private method returns at its first check, so this overload draws
		// nothing.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// The event is required because it supplies the renderer, pose stack, buffers and light,
		// and it is cast to RenderLivingEvent below.
		if (entity == null || event == null)
			return;
		RenderLivingEvent _evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		final EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(),
				mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity _evtEntity = _evt.getEntity();
		// This stays null unless the renderer check below passes. The later part copies run only
		// under that same check, so they always see the skin renderer.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = _evt.getPoseStack();
		if ((_evt.getRenderer()) instanceof PlayerRenderer && !((_evt.getRenderer()) instanceof KleidersIgnoreCancel)) {
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context,
					((_evtEntity instanceof AbstractClientPlayer _plr) ? _plr.m_108564_().equals("slim") : false), _texture);
			renderer = emptyRenderer;
			// This base pass runs before the part copies, which read from this renderer's model.
			emptyRenderer.clearLayers();
			emptyRenderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
					_evt.getMultiBufferSource(), _evt.getPackedLight());
		}
		float partialTicks = _evt.getPartialTick();
		float ageInTicks = _evt.getEntity().f_19797_ + partialTicks;
		// glow is fixed at false, so packedLight is always the event's light.
		boolean glow = false;
		int packedLight = glow ? 15728880 : _evt.getPackedLight();
		MultiBufferSource textVc = rt -> _evt.getMultiBufferSource()
				.m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		MultiBufferSource stVc = st -> _evt.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0, 0));
		// A missing capability yields a default PlayerVariables for each lookup. Quirk "New Order"
		// passes whatever CopyActiveQuirk holds, while "Copy" passes only when CopyActiveQuirk is
		// "New Order".
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("New Order")
				|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
								.equals("New Order")))) {
			// This is matched by the final m_85849_, so the yaw offset and the scale of 10 are
			// confined to this overlay.
			poseStack.m_85836_();
			// The offset is 2 units along the yaw angle minus 90 degrees, with y fixed at -10. For
			// yaw 0 the angle is -90 degrees, giving cos 0 and sin -1, so the offset is (0, -10,
			// -2). For yaw 90 the angle is 0, giving (2, -10, 0).
			poseStack.m_252880_((float) (Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(-90)) * 2), -10,
					(float) (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(-90)) * 2));
			// The scale of 10 multiplies everything drawn afterwards, including the inner scale
			// below.
			poseStack.m_85841_(10, 10, 10);
			if ((_evt.getRenderer()) instanceof PlayerRenderer && !((_evt.getRenderer()) instanceof KleidersIgnoreCancel)) {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The default texture is kept only if the parse call returns null for the fistbump
				// path.
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fistbump.png") != null)
					_texture = new ResourceLocation("quirksunchained:textures/entities/fistbump.png");
				ModelFistBump newModel = new ModelFistBump(context.m_174023_(ModelFistBump.LAYER_LOCATION));
				// All six parts copy their counterparts from the skin renderer's model, so the
				// enlarged model mirrors the player's current pose.
				newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
				newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
				newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
				newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
				newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
				newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
				// This is an inner pair with the call after the render; combined with the outer
				// scale, the model is drawn at 10 × 0.9375 = 9.375.
				poseStack.m_85836_();
				poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
				KleidersPlayerAnimatedRenderer newRenderer = new KleidersPlayerAnimatedRenderer(context, _texture, newModel);
				newRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
						_evt.getPackedLight());
				poseStack.m_85849_();
			}
			// This closes the outer pair opened before the offset, restoring the pose stack even
			// when the renderer check skipped the model.
			poseStack.m_85849_();
		}
	}
}
