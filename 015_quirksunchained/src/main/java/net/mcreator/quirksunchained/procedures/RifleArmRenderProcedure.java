/*
 * Replaces the first-person arm drawing for players whose Rifle flag is set. On each arm render
 * event it builds a fresh vanilla PlayerModel, resets some of its fields and its arm fields, and
 * reads the player's Rifle flag. When Rifle is true it cancels the event and draws the requested
 * arm twice into the event's pose stack and buffers. The first pass uses ModelRifle with the rifle
 * texture, and the second uses the slim or regular base player model with the player's own skin
 * texture. Every model and the render context are rebuilt on each call, so nothing is kept between
 * frames.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelRifle;
import net.mcreator.quirksunchained.client.model.ModelSlimBasePlayer;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client event bus only, so the handler is never set up on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class RifleArmRenderProcedure {
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onEventTriggered(RenderArmEvent event) {
        // The event and its own player are both passed on, so the Rifle flag is read from the
        // player whose arm is being drawn.
        execute(event,event.getPlayer());
    }

    public static void execute(Entity entity) {
        // With a null event the private overload's instanceof test fails, so this entry point
        // draws nothing.
        execute(null,entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {

        // A null entity or a missing event returns before any model is built or any capability is read.
        if (entity == null || !(event instanceof RenderArmEvent)) return;

        RenderArmEvent _evt = (RenderArmEvent)event;
        Minecraft mc = Minecraft.m_91087_();
        EntityRenderDispatcher dis = mc.m_91290_();
        Entity _evtEntity = ((RenderArmEvent)event).getPlayer();
        PlayerRenderer playerRenderer = (PlayerRenderer) dis.m_114382_(((RenderArmEvent)event).getPlayer());
        // The context is built from the client's dispatcher and other Minecraft instances, and its
        // m_174023_ result feeds every model constructor below.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis,mc.m_91291_(),mc.m_91289_(),dis.m_234586_(),mc.m_91098_(),mc.m_167973_(),mc.f_91062_);
        MultiBufferSource bufferSource = ((RenderArmEvent)event).getMultiBufferSource();
        int packedLight = ((RenderArmEvent)event).getPackedLight();
        ((RenderArmEvent)event).getPoseStack();
         // A new PlayerModel is built on each call from the ModelLayers.f_171162_ layer, and it is
         // used only as the source of arm state for the custom models.
         PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_),false);
        // These three fields are set before m_6973_ runs, so that call sees them at 0 and false.
        playerModel.f_102608_ = 0;
        playerModel.f_102817_ = false;
        playerModel.f_102818_ = 0;
        playerModel.m_6973_(((RenderArmEvent)event).getPlayer(), 0, 0, 0, 0, 0);
        // Zeroing f_104203_ on both arms comes after m_6973_, so it overrides whatever that call
        // put there; placing it earlier would let m_6973_ decide the value.
        playerModel.f_102812_.f_104203_ = 0;
        playerModel.f_102811_.f_104203_ = 0;
         HumanoidArm arm = ((RenderArmEvent)event).getArm();
        setVar: {
            // A player with no capability falls back to a new PlayerVariables, whose default Rifle
            // value then decides; when Rifle is false nothing is canceled and the vanilla arm is
            // drawn as usual.
            if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Rifle) {
                ((RenderArmEvent)event).setCanceled(true);
                // The default path stays unless m_135820_ gives a non-null result for the rifle
                // path, in which case the rifle texture is used.
                ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
                if (ResourceLocation.m_135820_("quirksunchained:textures/entities/rifle.png") != null)
                    _texture = new ResourceLocation("quirksunchained:textures/entities/rifle.png");
                ModelRifle newModel = new ModelRifle(context.m_174023_(ModelRifle.LAYER_LOCATION));
                // Both arms of each custom model receive the vanilla arm fields through m_104315_,
                // though only the arm named by the event is drawn.
                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);
                // Only one arm is drawn per event: LEFT picks LeftArm, and any other value picks
                // RightArm.
                if(arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(((RenderArmEvent)event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
                } else {
                    newModel.RightArm.m_104301_(((RenderArmEvent)event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
                }
                // The base layer follows the player's model kind: m_108564_ equal to "slim"
                // selects ModelSlimBasePlayer, while any other value, or an entity that is not an
                // AbstractClientPlayer, selects ModelBasePlayer.
                if ((_evtEntity instanceof AbstractClientPlayer _plrCldSkin0 && _plrCldSkin0.m_108564_().equals("slim"))) {
                    _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
                    // The skin is the player's m_108560_ as a string when m_135820_ accepts it;
                    // otherwise the default path set just above is kept.
                    if (ResourceLocation.m_135820_((_evtEntity instanceof AbstractClientPlayer _clientPlayer0 ? _clientPlayer0.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png")) != null)
                        _texture = new ResourceLocation((_evtEntity instanceof AbstractClientPlayer _clientPlayer0 ? _clientPlayer0.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png"));
                    ModelSlimBasePlayer newModel1 = new ModelSlimBasePlayer(context.m_174023_(ModelSlimBasePlayer.LAYER_LOCATION));
                    newModel1.LeftArm.m_104315_(playerModel.f_102812_);
                    newModel1.RightArm.m_104315_(playerModel.f_102811_);
                    // The base arm goes into the same pose stack and buffer source as the rifle
                    // arm, with the same light, overlay and m_110470_ render type.
                    if(arm == HumanoidArm.LEFT) {
                        newModel1.LeftArm.m_104301_(((RenderArmEvent)event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
                    } else {
                        newModel1.RightArm.m_104301_(((RenderArmEvent)event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
                    }
                } else {
                    _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
                    // Same skin lookup as in the slim branch, so both branches fall back to the
                    // default path in the same way.
                    if (ResourceLocation.m_135820_((_evtEntity instanceof AbstractClientPlayer _clientPlayer0 ? _clientPlayer0.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png")) != null)
                        _texture = new ResourceLocation((_evtEntity instanceof AbstractClientPlayer _clientPlayer0 ? _clientPlayer0.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png"));
                    ModelBasePlayer newModel1 = new ModelBasePlayer(context.m_174023_(ModelBasePlayer.LAYER_LOCATION));
                    newModel1.LeftArm.m_104315_(playerModel.f_102812_);
                    newModel1.RightArm.m_104315_(playerModel.f_102811_);
                    if(arm == HumanoidArm.LEFT) {
                        newModel1.LeftArm.m_104301_(((RenderArmEvent)event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
                    } else {
                        newModel1.RightArm.m_104301_(((RenderArmEvent)event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
                    }
                }
            }
        }
    }
}
