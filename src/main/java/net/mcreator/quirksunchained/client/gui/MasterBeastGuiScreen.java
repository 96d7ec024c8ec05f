/*
 * Provides a client-side menu screen that shows the player's model, a textured panel, hover
 * tooltips and eleven clickable controls for picking moves and assigning them to four slots. Each
 * control sends a MasterBeastGuiButtonMessage with its own numeric id (0 to 10) to the server and
 * also passes the same id to handleButtonAction on the client, so both sides react to one click.
 * Every widget is stored in the static guistate map shared with MasterBeastGuiMenu under a
 * "button:" key. The moonlight dash control is drawn and acts only when LevelCheck5Procedure
 * passes, and the essence control only when AfoGuiCheckProcedure passes.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.MasterBeastGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.MasterBeastGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MasterBeastGuiScreen extends AbstractContainerScreen<MasterBeastGuiMenu> {
   /**
    * Aliases the menu's static map rather than copying it, so widgets put here are visible through
    * MasterBeastGuiMenu.guistate and are replaced each time the init method runs again.
    */
   private final static HashMap<String, Object> guistate = MasterBeastGuiMenu.guistate;
   private final Level world;
   /**
    * Block position taken from the container; it is forwarded unchanged in every button message.
    */
   private final int x, y, z;
   private final Player entity;
   /**
    * Static and never filled in this class, so every message sends the same map instance.
    */
   private static final HashMap<String, String> textstate = new HashMap<>();
   Button button_combat;
   Button button_style;
   Button button_awakening;
   Button button_lunar_gash;
   Button button_moonlight_dash;
   ImageButton imagebutton_slot1button;
   ImageButton imagebutton_slot2button;
   ImageButton imagebutton_slot3button;
   ImageButton imagebutton_slot4button;
   ImageButton imagebutton_clearbutton;
   ImageButton imagebutton_allforoneessencenew;

   /**
    * Copies world, position and player from the container so the button lambdas can capture them
    * without reaching back into the menu.
    */
   public MasterBeastGuiScreen(MasterBeastGuiMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // Set in the constructor, before m_7856_ lays out widgets against f_97735_ and f_97736_.
      this.f_97726_ = 176;
      this.f_97727_ = 166;
   }

   @Override
   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      this.m_280273_(guiGraphics);
      super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity; any other
		// result, including null, skips it.
		if(PlayerReturnProcedure.execute(entity)instanceof LivingEntity _entfnm)
         	InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0 + (float)Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float)Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entfnm);
      
      this.m_280072_(guiGraphics, mouseX, mouseY);
      // Each tooltip region uses strict comparisons, so the edges are excluded; this one fires for
      // mouseX from f_97735_ to f_97735_ + 38 inclusive and mouseY from f_97736_ + 154 to f_97736_
      // + 165. The checks are independent ifs, so more than one tooltip could be drawn if regions
      // overlapped.
      if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
      	guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_slot_4"), mouseX, mouseY);
		// Region sits just above the four slot regions, matching the clear button placed at
		// f_97736_ + 136.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative lower bound lets this region reach above f_97736_, where the style button is
		// placed at f_97736_ - 10.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 7 && mouseX < this.f_97735_ + 67 && mouseY > this.f_97736_ + 43 && mouseY < this.f_97736_ + 57)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_lvl_1_slash_target_twice_then"), mouseX, mouseY);
		// This tooltip is checked without LevelCheck5Procedure, so it appears over the area
		// whether or not the moonlight dash button itself is drawn.
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 85 && mouseY > this.f_97736_ + 69 && mouseY < this.f_97736_ + 85)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.tooltip_lvl_5_dash_fast_side_to_side"), mouseX, mouseY);
      
   }

   @Override
   protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {

      RenderSystem.setShaderColor(1, 1, 1, 1);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      // Draws the whole 204 by 203 texture at f_97735_ - 15, f_97736_ - 22, so it extends past the
      // 176 by 166 set in the constructor on every side.
      guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
      
      RenderSystem.disableBlend();
   }
   
   @Override
   public boolean m_7933_(int key, int b, int c) {
      if (key == 256) { 
         this.f_96541_.f_91074_.m_6915_();
         return true;
      }
      return super.m_7933_(key, b, c);
   }

   @Override
   protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
      guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.label_guide"), 43, 13, -1, false);
		// Drawn at the same position as the moonlight dash button's origin, so this text stays
		// visible even when that button is not drawn.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.master_beast_gui.label_moonlight_dash"), 8, 71, -1, false);
   }

   @Override
   public void m_7856_() {
    
      super.m_7856_();
      // Sends the id to the server first, then calls handleButtonAction locally with the same
      // arguments so the client updates without waiting for a reply.
      this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.master_beast_gui.button_combat"), e -> {
         QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(0, x, y, z, textstate));
         MasterBeastGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
      }, f_96547_);
      guistate.put("button:button_combat", this.button_combat);
      this.m_142416_(this.button_combat);
      this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.master_beast_gui.button_style"), e -> {
         QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(1, x, y, z, textstate));
         MasterBeastGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
      }, f_96547_);
      guistate.put("button:button_style", this.button_style);
      this.m_142416_(this.button_style);
      this.button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.master_beast_gui.button_awakening"), e -> {
         QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(2, x, y, z, textstate));
         MasterBeastGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
      }, f_96547_);
      guistate.put("button:button_awakening", this.button_awakening);
      this.m_142416_(this.button_awakening);


		this.button_lunar_gash = new PlainTextButton(this.f_97735_ + 9, this.f_97736_ + 44, 53, 20, Component.m_237115_("gui.quirksunchained.master_beast_gui.button_lunar_gash"), e -> {
         QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(3, x, y, z, textstate));
         MasterBeastGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
      }, f_96547_);
      guistate.put("button:button_lunar_gash", this.button_lunar_gash);
      this.m_142416_(this.button_lunar_gash);

		this.button_moonlight_dash = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 71, 75, 20, Component.m_237115_("gui.quirksunchained.master_beast_gui.button_moonlight_dash"), e -> {
         // The click is ignored unless LevelCheck5Procedure passes, so no message with id 4 is
         // sent while the check fails.
         if (LevelCheck5Procedure.execute(entity)) {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(4, x, y, z, textstate));
            MasterBeastGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
         }
      }, f_96547_){		  
			@Override
         public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				 if(LevelCheck5Procedure.execute(entity)){
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
      };
		
      guistate.put("button:button_moonlight_dash", this.button_moonlight_dash);
      this.m_142416_(this.button_moonlight_dash);

      // ImageButton arguments: a 45 by 19 button using the top half (v 0) of a 45 by 38 texture,
      // with the yDiffTex of 19 selecting the lower half for the hover state.
      this.imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
         QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(5, x, y, z, textstate));
         MasterBeastGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
      });
      guistate.put("button:imagebutton_slot1button", this.imagebutton_slot1button);
      this.m_142416_(this.imagebutton_slot1button);
      this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
         QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(6, x, y, z, textstate));
         MasterBeastGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
      });
      guistate.put("button:imagebutton_slot2button", this.imagebutton_slot2button);
      this.m_142416_(this.imagebutton_slot2button);
      // Slot buttons sit on one row at f_97736_ + 150 and send ids 5 to 8 in left-to-right order.
      this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
         QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(7, x, y, z, textstate));
         MasterBeastGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
      });
      guistate.put("button:imagebutton_slot3button", this.imagebutton_slot3button);
      this.m_142416_(this.imagebutton_slot3button);
      this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
         QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(8, x, y, z, textstate));
         MasterBeastGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
      });
      guistate.put("button:imagebutton_slot4button", this.imagebutton_slot4button);
      this.m_142416_(this.imagebutton_slot4button);
      // Placed at f_97736_ + 136, just above the slot row, and sends id 9.
      this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
         QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(9, x, y, z, textstate));
         MasterBeastGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
      });
      guistate.put("button:imagebutton_clearbutton", this.imagebutton_clearbutton);
      this.m_142416_(this.imagebutton_clearbutton);
		// Square 34 by 34 button on a 34 by 68 texture, the second 34-pixel half used for hover;
		// it sends id 10.
		this.imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 11, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
         // Gated like the moonlight dash: without AfoGuiCheckProcedure passing, the click sends
         // nothing.
         if (AfoGuiCheckProcedure.execute(entity)) {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MasterBeastGuiButtonMessage(10, x, y, z, textstate));
            MasterBeastGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
         }
      }){		  
			@Override
         public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				 // Hides the button on frames where AfoGuiCheckProcedure fails, keeping its
				 // visibility in step with the click check above.
				 if(AfoGuiCheckProcedure.execute(entity)){
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
      };
		
      guistate.put("button:imagebutton_allforoneessencenew", this.imagebutton_allforoneessencenew);
      this.m_142416_(this.imagebutton_allforoneessencenew);

   }


}
