/*
 * Draws a frog-form first-person arm on the client. A subscriber to the arm-render event passes
 * the event and its player to a private method. That method builds a fresh player model, posed
 * from the player with some animation state cleared, and copies its arm poses onto a frog-form
 * model. It then renders only the arm the event asks for, using the frog-form texture. The public
 * one-argument entry supplies no event.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelFrogForm;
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
public class FrogArmRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A null event returns at once. Player and arm come from the event, while the form checks
	 * use the entity.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		// The cast relies on every non-null event here coming from the subscriber above, so it is
		// always a RenderArmEvent.
		RenderArmEvent _evt = (RenderArmEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = mc.m_91290_();
		PlayerRenderer playerRenderer = (PlayerRenderer) dis.m_114382_(_evt.getPlayer());
		// The renderer context is rebuilt on every call from the dispatcher and client resources
		// so model layers can be baked here; nothing is cached between frames.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		MultiBufferSource bufferSource = _evt.getMultiBufferSource();
		int packedLight = _evt.getPackedLight();
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
		// Three model fields are cleared and the model is posed with all-zero animation inputs,
		// then one rotation of each arm part is zeroed, so the pose copied below depends only on
		// the player and not on leftover state.
		playerModel.f_102608_ = 0;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0;
		playerModel.m_6973_(_evt.getPlayer(), 0, 0, 0, 0, 0);
		playerModel.f_102812_.f_104203_ = 0;
		playerModel.f_102811_.f_104203_ = 0;
		HumanoidArm arm = _evt.getArm();
		// The frog arm is drawn only when the entity lacks one particular mob effect and its
		// FrogForm flag is set; without the capability, a new PlayerVariables instance decides the
		// flag.
		if ((!((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19609_)))
				&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrogForm == true))) {
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// The frog-form texture replaces the default location only when the static check on
			// its path returns non-null.
			if (ResourceLocation.m_135820_("quirksunchained:textures/entities/frogform.png") != null)
				_texture = new ResourceLocation("quirksunchained:textures/entities/frogform.png");
			ModelFrogForm newModel = new ModelFrogForm<>(context.m_174023_(ModelFrogForm.LAYER_LOCATION));
			// Copying the posed player-model arms places each frog arm where the player's own arm
			// would be.
			newModel.LeftArm.m_104315_(playerModel.f_102812_);
			newModel.RightArm.m_104315_(playerModel.f_102811_);
			// Only the arm named by the event is rendered, into a buffer from the event's buffer
			// source with the event's pose stack and packed light.
			if ((_evt.getArm()) == HumanoidArm.LEFT) {
				newModel.LeftArm.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
			} else {
				newModel.RightArm.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
			}
		}
	}
}
