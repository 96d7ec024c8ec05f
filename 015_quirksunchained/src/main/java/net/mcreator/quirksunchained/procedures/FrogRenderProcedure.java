/*
 * Draws players in frog form on the client. Each render through a PlayerRenderer not marked
 * KleidersIgnoreCancel first draws a layerless skin renderer with an empty texture. Then, if the
 * entity lacks effect f_19609_ and its FrogForm flag is set, it builds a ModelFrogForm. It copies
 * the player model's part poses into that model and draws it with the frog texture at 15/16 scale.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelFrogForm;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FrogRenderProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Everything is read from the event, so the null that the public overload passes returns
	 * at once.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		RenderLivingEvent _evt = ((RenderLivingEvent) event);
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// One renderer context is built per call from the client's renderers and model sets; it
		// feeds both the empty skin renderer and the frog model bake.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity _evtEntity = _evt.getEntity();
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = _evt.getPoseStack();
		// Empty skin renderer for player renderers
		if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The slim flag follows the player's model name, so arm widths match a slim or default
			// skin; other entities get the default model.
			renderer = new KleidersSkinRenderer(context, (_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim") : false), _texture);
			// Empty the layers
			renderer.clearLayers();
			// Render the empty renderer
			renderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
		}
		// Returns when the entity has effect f_19609_, or when FrogForm is unset, the renderer is
		// not a PlayerRenderer, or it is marked KleidersIgnoreCancel. Passing this check means the
		// branch above ran, so renderer is not null below.
		if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19609_)) || !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrogForm
				&& _evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))))
			return;
		// The default texture is kept only if the frog texture path fails to parse.
		ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		if (ResourceLocation.m_135820_("quirksunchained:textures/entities/frogform.png") != null)
			_texture = new ResourceLocation("quirksunchained:textures/entities/frogform.png");
		ModelFrogForm newModel = new ModelFrogForm<>(context.m_174023_(ModelFrogForm.LAYER_LOCATION));
		// Copying each part's pose from the skin renderer's PlayerModel makes the frog model
		// follow the player's current animation, as posed by the render call above.
		newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
		newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
		newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
		newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
		newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
		newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
		// Changes default player model scale
		poseStack.m_85836_();
		poseStack.m_85841_((float) 15 / 16, (float) 15 / 16, (float) 15 / 16);
		new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
		poseStack.m_85849_();
	}
}
