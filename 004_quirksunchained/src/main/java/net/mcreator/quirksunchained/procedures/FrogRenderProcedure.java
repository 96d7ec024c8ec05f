/*
 * Draws a frog form over players on the client during each living-entity render event. The
 * subscribed handler passes the event and its entity to the private execute, while the
 * one-argument execute passes no event and so draws nothing. A player renderer not marked
 * KleidersIgnoreCancel first gets a skin renderer with an empty texture. That renderer's player
 * model then supplies the parts for ModelFrogForm. The frog is drawn only when the player
 * variables select the Frog quirk, directly or through Copy, FrogForm is on and a certain effect
 * is absent.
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

@Mod.EventBusSubscriber({ Dist.CLIENT })
public class FrogRenderProcedure {
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onEventTriggered(RenderLivingEvent event) {
        execute(event, event.getEntity());
    }

    public static void execute(Entity entity) {
        execute(null, entity);
    }

    // A null event returns at once; any other event must be a RenderLivingEvent, because it is
    // cast.
    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null || event == null)
            return;
        RenderLivingEvent evt = (RenderLivingEvent) event;
        Minecraft mc = Minecraft.m_91087_();
        EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
        // A new renderer context is built from the client's dispatcher and resources on every
        // event, and both renderers below are made from it, so nothing is kept between frames.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(),
                dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);

        Entity evtEntity = evt.getEntity();
        KleidersSkinRenderer renderer = null;
        PoseStack poseStack = evt.getPoseStack();

        // Only a PlayerRenderer not marked KleidersIgnoreCancel gets the skin renderer; otherwise
        // renderer stays null, and the frog branch repeats these two tests so it never reaches a
        // null renderer.
        if ((Object) evt.getRenderer() instanceof PlayerRenderer && !((Object) evt.getRenderer() instanceof KleidersIgnoreCancel)) {
            ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
            // The slim flag is true only for an AbstractClientPlayer whose m_108564_ equals
            // "slim"; any other value or entity type gives false.
            renderer = new KleidersSkinRenderer(context, evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer)evtEntity).m_108564_().equals("slim") : false, texture);

            // The skin renderer draws before the frog branch, and its model is read there for the
            // frog parts, so this block must stay ahead of it.
            renderer.clearLayers();
            renderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
        }

        float partialTicks = evt.getPartialTick();
        float ageInTicks = evt.getEntity().f_19797_ + partialTicks;
        boolean glow = false;
        int packedLight = glow ? 15728880 : evt.getPackedLight();

        MultiBufferSource renderType = rt -> evt.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
        MultiBufferSource swirl = st -> evt.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0, 0));

        // && binds tighter than ||, so the quirk test passes for Quirk "Frog", or for Quirk "Copy"
        // with CopyActiveQuirk "Frog"; "Copy" with "Hops" fails. The entity must also lack the
        // MobEffects.f_19609_ effect and have FrogForm true. A missing capability falls back to a
        // new PlayerVariables, made again at each read.
        if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Frog")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
                && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Frog"))
                && !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19609_)))
                && ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrogForm
                && (Object) evt.getRenderer() instanceof PlayerRenderer && !((Object) evt.getRenderer() instanceof KleidersIgnoreCancel))) {
            ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
            // The default texture stays unless m_135820_ returns non-null for the frog-form path,
            // in which case the mod's own texture is used.
            if (ResourceLocation.m_135820_("quirksunchained:textures/entities/frogform.png") != null)
                texture = new ResourceLocation("quirksunchained:textures/entities/frogform.png");

            ModelFrogForm newModel = new ModelFrogForm<>(context.m_174023_(ModelFrogForm.LAYER_LOCATION));

            // Each of the six frog parts gets the matching part of the skin renderer's player
            // model through m_104315_; these casts need renderer to be set, which the repeated
            // renderer test above ensures.
            newModel.LeftLeg.m_104315_(((PlayerModel)(Object)((PlayerRenderer)(Object)renderer).m_7200_()).f_102814_);
            newModel.RightLeg.m_104315_(((PlayerModel)(Object)((PlayerRenderer)(Object)renderer).m_7200_()).f_102813_);
            newModel.LeftArm.m_104315_(((PlayerModel)(Object)((PlayerRenderer)(Object)renderer).m_7200_()).f_102812_);
            newModel.RightArm.m_104315_(((PlayerModel)(Object)((PlayerRenderer)(Object)renderer).m_7200_()).f_102811_);
            newModel.Body.m_104315_(((PlayerModel)(Object)((PlayerRenderer)(Object)renderer).m_7200_()).f_102810_);
            newModel.Head.m_104315_(((PlayerModel)(Object)((PlayerRenderer)(Object)renderer).m_7200_()).f_102808_);

            // m_85836_ here and m_85849_ after the render enclose the scale and the frog render on
            // the event's pose stack.
            poseStack.m_85836_();
            // poseStack is the same stack passed to render below, so the frog is drawn at 0.9375
            // on every axis: a part 32 units tall comes out 30.
            poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

            KleidersPlayerAnimatedRenderer playerRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
            playerRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());

            poseStack.m_85849_();
        }
    }
}
