/*
 * Draws the Hellflame overlays on top of a player's normal model as a render layer. Each frame,
 * m_6494_ reads the player's capability flags and picks which prebuilt models to draw: fire body,
 * fire arrows, phoenix robe and one of three wing poses. Each chosen model goes through
 * renderModel. renderModel first runs copyParts to give the overlay the parent PlayerModel's
 * current part states, then draws the overlay with the texture for that feature. Several overlays
 * can be drawn in one frame, in the order body, arrows, robe, wings.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelFireArrowRender;
import net.mcreator.quirksunchained.client.model.ModelFireWings;
import net.mcreator.quirksunchained.client.model.ModelFireWingsDive;
import net.mcreator.quirksunchained.client.model.ModelFireWingsRun;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobe;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobeSlim;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class HellflameRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
   /**
    * Only the body and the robe have slim variants. The arrow model and the three wing models are
    * shared by both skin widths.
    */
   private final ModelBasePlayer<T> renderModel;
   private final ModelBasePlayerSlim<T> renderModelSlim;
   private final ModelFireArrowRender<T> arrowModel;
   private final ModelPhoenixRobe<T> robeModel;
   private final ModelPhoenixRobeSlim<T> robeModelSlim;
   private final ModelFireWings<T> wingModel;
   private final ModelFireWingsDive<T> wingModelDive;
   private final ModelFireWingsRun<T> wingModelRun;

   /**
    * Each overlay model is built once here from its own LAYER_LOCATION through modelSet.m_171103_,
    * so every frame reuses the same eight instances.
    */
   public HellflameRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
      super(parent);
      this.renderModel = new ModelBasePlayer<>(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
      this.renderModelSlim = new ModelBasePlayerSlim<>(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
      this.arrowModel = new ModelFireArrowRender<>(modelSet.m_171103_(ModelFireArrowRender.LAYER_LOCATION));
      this.robeModel = new ModelPhoenixRobe<>(modelSet.m_171103_(ModelPhoenixRobe.LAYER_LOCATION));
      this.robeModelSlim = new ModelPhoenixRobeSlim<>(modelSet.m_171103_(ModelPhoenixRobeSlim.LAYER_LOCATION));
      this.wingModel = new ModelFireWings<>(modelSet.m_171103_(ModelFireWings.LAYER_LOCATION));
      this.wingModelDive = new ModelFireWingsDive<>(modelSet.m_171103_(ModelFireWingsDive.LAYER_LOCATION));
      this.wingModelRun = new ModelFireWingsRun<>(modelSet.m_171103_(ModelFireWingsRun.LAYER_LOCATION));
   }

   @Override
   public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, T player, float limbSwing, 
                       float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
      // When the player has no capability attached, a fresh PlayerVariables is used. The flag
      // reads below therefore never see null and take that object's default values.
      QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables)player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                         .orElse(new QuirksunchainedModVariables.PlayerVariables());
      // Any player that is not an AbstractClientPlayer counts as non-slim and gets the wide body
      // and robe models.
      boolean isSlim = player instanceof AbstractClientPlayer clientPlayer && clientPlayer.m_108564_().equals("slim");
      
      // Both checks must return true. Otherwise no Hellflame overlay is drawn at all this frame.
      if (RenderInvisCheckProcedure.execute(player) && QuirkCheckProcedure.execute(player, "Hellflame")) {
         if (variables.FireBody) {
            if (isSlim) {
               PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();
               renderModel(pose, bufferSource, light, parent, this.renderModelSlim, 
                          "quirksunchained:textures/entities/firebody.png");
            } else {
               PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();
               renderModel(pose, bufferSource, light, parent, this.renderModel, 
                          "quirksunchained:textures/entities/firebody.png");
            }
         }

         // The arrow overlay shows only for a strictly positive amount: 0.0 or any negative value
         // skips it, while 0.5 draws it.
         if (variables.FireArrowAmount > 0.0D) {
            PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();
            renderModel(pose, bufferSource, light, parent, this.arrowModel, 
                       "quirksunchained:textures/entities/firearrow.png");
         }

         // A robe always comes with exactly one wing model, chosen by the chain below. All wing
         // poses reuse the robe texture.
         if (variables.PhoenixRobe) {
            if (isSlim) {
               PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();
               renderModel(pose, bufferSource, light, parent, this.robeModelSlim, 
                          "quirksunchained:textures/entities/phoenixrobe.png");
            } else {
               PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();
               renderModel(pose, bufferSource, light, parent, this.robeModel, 
                          "quirksunchained:textures/entities/phoenixrobe.png");
            }

            // The dive pose wins when ElytraOn is set and m_146909_() is at least 40, or when
            // m_6069_() is true regardless of ElytraOn. For example, ElytraOn with m_146909_() at
            // 30 and m_6069_() false falls through to the plain wing branch.
            if ((variables.ElytraOn && player.m_146909_() >= 40.0F) || player.m_6069_()) {
               PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();
               renderModel(pose, bufferSource, light, parent, this.wingModelDive,
                          "quirksunchained:textures/entities/phoenixrobe.png");
            } else if (player.m_20142_() && !variables.ElytraOn) {
               PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();
               renderModel(pose, bufferSource, light, parent, this.wingModelRun,
                          "quirksunchained:textures/entities/phoenixrobe.png");
            } else if (variables.ElytraOn) {
               PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();
               renderModel(pose, bufferSource, light, parent, this.wingModel,
                          "quirksunchained:textures/entities/phoenixrobe.png");
            } else {
               PlayerModel<T> parent = (PlayerModel<T>)this.m_117386_();
               renderModel(pose, bufferSource, light, parent, this.wingModelDive,
                          "quirksunchained:textures/entities/phoenixrobe.png");
            }
         }
      }
   }

   /**
    * The model is passed as Object because the eight overlay classes are handled separately. Both
    * copyParts and the draw dispatch on the runtime type.
    */
   private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, PlayerModel<T> parent, 
                          Object model, String texturePath) {
      pose.m_85836_();
      pose.m_85841_(1.0F, 1.0F, 1.0F);
      pose.m_252880_(0.0F, 0.0F, 0.0F);
      // The path string becomes a ResourceLocation, and RenderType.m_110458_ on it selects the
      // buffer that the model's vertices go into.
      ResourceLocation texture = new ResourceLocation(texturePath);
      VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));

      // Copy parts and render
      copyParts(parent, model);
      // Only the eight known model classes are drawn, with full white colour and alpha 1 and the
      // default overlay. Any other object gets neither copied parts nor a draw, and the method
      // still closes with m_85849_.
      if (model instanceof ModelBasePlayer) {
         ((ModelBasePlayer<?>)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      } else if (model instanceof ModelBasePlayerSlim) {
         ((ModelBasePlayerSlim<?>)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      } else if (model instanceof ModelFireArrowRender) {
         ((ModelFireArrowRender<?>)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      } else if (model instanceof ModelPhoenixRobe) {
         ((ModelPhoenixRobe<?>)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      } else if (model instanceof ModelPhoenixRobeSlim) {
         ((ModelPhoenixRobeSlim<?>)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      } else if (model instanceof ModelFireWings) {
         ((ModelFireWings<?>)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      } else if (model instanceof ModelFireWingsDive) {
         ((ModelFireWingsDive<?>)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      } else if (model instanceof ModelFireWingsRun) {
         ((ModelFireWingsRun<?>)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      }

      // This m_85849_ pairs with the m_85836_ at the top. It runs on every path through the
      // method.
      pose.m_85849_();
   }

   /**
    * Each overlay class exposes the same six public parts. Each part takes m_104315_ from the
    * matching parent field: Head from f_102808_, Body from f_102810_, LeftArm from f_102812_,
    * RightArm from f_102811_, LeftLeg from f_102814_ and RightLeg from f_102813_. Without this
    * step the overlay would be drawn in its own stored state instead of following the player.
    */
   private void copyParts(PlayerModel<T> parent, Object model) {
      // The pattern variables are needed because the parameter is Object. A model that matches
      // none of the branches is left unchanged.
      if (model instanceof ModelBasePlayer<?> muscular) {
         muscular.Head.m_104315_(parent.f_102808_);
         muscular.Body.m_104315_(parent.f_102810_);
         muscular.LeftArm.m_104315_(parent.f_102812_);
         muscular.RightArm.m_104315_(parent.f_102811_);
         muscular.LeftLeg.m_104315_(parent.f_102814_);
         muscular.RightLeg.m_104315_(parent.f_102813_);
      } else if (model instanceof ModelBasePlayerSlim<?> muscularSlim) {
         muscularSlim.Head.m_104315_(parent.f_102808_);
         muscularSlim.Body.m_104315_(parent.f_102810_);
         muscularSlim.LeftArm.m_104315_(parent.f_102812_);
         muscularSlim.RightArm.m_104315_(parent.f_102811_);
         muscularSlim.LeftLeg.m_104315_(parent.f_102814_);
         muscularSlim.RightLeg.m_104315_(parent.f_102813_);
      } else if (model instanceof ModelFireArrowRender<?> arrow) {
         arrow.Head.m_104315_(parent.f_102808_);
         arrow.Body.m_104315_(parent.f_102810_);
         arrow.LeftArm.m_104315_(parent.f_102812_);
         arrow.RightArm.m_104315_(parent.f_102811_);
         arrow.LeftLeg.m_104315_(parent.f_102814_);
         arrow.RightLeg.m_104315_(parent.f_102813_);
      } else if (model instanceof ModelPhoenixRobe<?> robe) {
         robe.Head.m_104315_(parent.f_102808_);
         robe.Body.m_104315_(parent.f_102810_);
         robe.LeftArm.m_104315_(parent.f_102812_);
         robe.RightArm.m_104315_(parent.f_102811_);
         robe.LeftLeg.m_104315_(parent.f_102814_);
         robe.RightLeg.m_104315_(parent.f_102813_);
      } else if (model instanceof ModelPhoenixRobeSlim<?> robeSlim) {
         robeSlim.Head.m_104315_(parent.f_102808_);
         robeSlim.Body.m_104315_(parent.f_102810_);
         robeSlim.LeftArm.m_104315_(parent.f_102812_);
         robeSlim.RightArm.m_104315_(parent.f_102811_);
         robeSlim.LeftLeg.m_104315_(parent.f_102814_);
         robeSlim.RightLeg.m_104315_(parent.f_102813_);
      } else if (model instanceof ModelFireWings<?> wing) {
         wing.Head.m_104315_(parent.f_102808_);
         wing.Body.m_104315_(parent.f_102810_);
         wing.LeftArm.m_104315_(parent.f_102812_);
         wing.RightArm.m_104315_(parent.f_102811_);
         wing.LeftLeg.m_104315_(parent.f_102814_);
         wing.RightLeg.m_104315_(parent.f_102813_);
      } else if (model instanceof ModelFireWingsDive<?> wingDive) {
         wingDive.Head.m_104315_(parent.f_102808_);
         wingDive.Body.m_104315_(parent.f_102810_);
         wingDive.LeftArm.m_104315_(parent.f_102812_);
         wingDive.RightArm.m_104315_(parent.f_102811_);
         wingDive.LeftLeg.m_104315_(parent.f_102814_);
         wingDive.RightLeg.m_104315_(parent.f_102813_);
      } else if (model instanceof ModelFireWingsRun<?> wingRun) {
         wingRun.Head.m_104315_(parent.f_102808_);
         wingRun.Body.m_104315_(parent.f_102810_);
         wingRun.LeftArm.m_104315_(parent.f_102812_);
         wingRun.RightArm.m_104315_(parent.f_102811_);
         wingRun.LeftLeg.m_104315_(parent.f_102814_);
         wingRun.RightLeg.m_104315_(parent.f_102813_);
      }
   }


}
