/*
 * Draws a feather-sword arm over the first-person arm when Forge fires RenderArmEvent on the
 * client. The handler passes the event and its player to the private execute. That method bakes a
 * fresh player model in a neutral pose, copies its arm poses onto a ModelFeatherSword and renders
 * only the arm the event names. Nothing is drawn while the entity has the checked mob effect.
 * Nothing is drawn either unless the player-variables capability has FeatherSword set.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelFeatherSword;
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
public class FeatherArmRenderProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	/**
	 * Passes a null event to the private overload, which returns at once, so this entry point
	 * never draws anything.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		Minecraft mc = Minecraft.m_91087_();
		// A renderer context is built by hand from the client's shared managers so model layers
		// can be baked below; it is rebuilt on every arm render.
		EntityRenderDispatcher dis = mc.m_91290_();
		// the cast throws if the player is not drawn by a PlayerRenderer
		PlayerRenderer playerRenderer = (PlayerRenderer) dis.m_114382_((AbstractClientPlayer) ((RenderArmEvent) event).getPlayer());
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(),
				dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		MultiBufferSource buffer = ((RenderArmEvent) event).getMultiBufferSource();
		int packedLight = ((RenderArmEvent) event).getPackedLight();
		// A new model is baked on each call with slim set to false, so the wide arm layout is
		// used.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<AbstractClientPlayer>(context.m_174023_(ModelLayers.f_171162_), false);
		// Attack progress, crouching and swim amount are cleared before setupAnim so the computed
		// arm pose starts from rest rather than mid-swing or crouched.
		playerModel.f_102608_ = 0;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0;
		// Zero limb swing, age and head angles give a neutral pose; both arms' X rotation is then
		// zeroed so no pitch from setupAnim remains.
		playerModel.m_6973_((AbstractClientPlayer) ((RenderArmEvent) event).getPlayer(), 0, 0, 0, 0, 0);
		playerModel.f_102812_.f_104203_ = 0;
		playerModel.f_102811_.f_104203_ = 0;
		HumanoidArm arm = ((RenderArmEvent) event).getArm();
		// A missing capability reads as a fresh PlayerVariables instance rather than failing.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19609_))) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FeatherSword) {
				ResourceLocation customArmTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The parse check only tests that the string is a well-formed location, so for
				// this literal the feather sword texture replaces the default.
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/feathersword.png") != null) {
					customArmTexture = new ResourceLocation("quirksunchained:textures/entities/feathersword.png");
				}
				ModelFeatherSword newModel = new ModelFeatherSword(context.m_174023_(ModelFeatherSword.LAYER_LOCATION));
				// Copying the posed player arms onto the custom arm parts makes the feather sword
				// take the same rotation and offset as the player model's arms.
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				// Only the arm the event names is rendered; any value other than LEFT takes the
				// right-arm branch.
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(),
							buffer.m_6299_(RenderType.m_110470_(customArmTexture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(),
							buffer.m_6299_(RenderType.m_110470_(customArmTexture)), packedLight,
							OverlayTexture.f_118083_);
				}
			}
		}
	}
}
