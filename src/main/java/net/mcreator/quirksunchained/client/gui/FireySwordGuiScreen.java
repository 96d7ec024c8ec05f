/*
 * Builds a client screen for a sword's move guide: a background image, a small view of an entity,
 * text buttons for four moves, four slot buttons and a clear button, most with hover tooltips.
 * Every button press sends a FireySwordGuiButtonMessage to the server with its id (0 to 8), the
 * menu's x, y, z and textstate. It also runs the message's handleButtonAction on this side with
 * the same arguments. World, position and player come from the FireySwordGuiMenu in the
 * constructor. Buttons are built in m_7856_ and also stored in the guistate map the menu exposes.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.FireySwordGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.FireySwordGuiMenu;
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

public class FireySwordGuiScreen extends AbstractContainerScreen<FireySwordGuiMenu> {
	/**
	 * This is the same map object as FireySwordGuiMenu.guistate, so buttons put here under
	 * "button:<field name>" keys are visible through the menu class and shared by every instance
	 * of this screen.
	 */
	private final static HashMap<String, Object> guistate = FireySwordGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by all instances; it goes with every button message and every
	 * local handler call.
	 */
	private final static HashMap<String, String> textstate = new HashMap<String, String>();
	Button button_combat;
	Button button_unkowing_fire;
	Button button_blazing_universe;
	Button button_blooming_flame;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * World, x, y, z and entity are read from the menu, so button messages carry the position and
	 * player the menu was opened with.
	 */
	public FireySwordGuiScreen(FireySwordGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Later calls paint over earlier ones, which is why the tooltips come last and sit above
		// the buttons and the entity.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is drawn only when the procedure's result is a LivingEntity; a null or
		// non-living result fails instanceof and nothing is drawn. It is anchored at offset (22,
		// 17) with size 15. Each angle is atan of the mouse distance divided by 40, so a mouse 40
		// pixels left of the anchor gives atan(1), about 0.785 radians, and the angle levels off
		// as the mouse moves further away.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan(((this.f_97736_ - 32) - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip test uses strict bounds. With f_97735_ = 100 and f_97736_ = 100, slot 1's
		// tip shows for mouseX 100 to 138 and mouseY 154 to 165, while mouseX 99 or 139 fails.
		// Between slot 2's region (ending at 181) and slot 3's (starting at 194) no tooltip
		// appears.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.firey_sword_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.firey_sword_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.firey_sword_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.firey_sword_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.firey_sword_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_(
					"gui.quirksunchained.firey_sword_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.firey_sword_gui.tooltip_basic_combat_moves"), mouseX,
					mouseY);
		if (mouseX > f_97735_ - 3 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 54)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_(
					"gui.quirksunchained.firey_sword_gui.tooltip_dash_forward_striking_any_in_you"), mouseX, mouseY);
		if (mouseX > f_97735_ - 2 && mouseX < f_97735_ + 89 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 83)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_(
					"gui.quirksunchained.firey_sword_gui.tooltip_jump_in_the_air_then_slash_down"), mouseX, mouseY);
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 78 && mouseY > f_97736_ + 95 && mouseY < f_97736_ + 111)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.firey_sword_gui.tooltip_slash_all_around_you"), mouseX,
					mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to plain white so a tint left by earlier drawing does not
		// colour the background. Standard blending is then enabled so transparent texture pixels
		// show through, and it is turned off again after the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn shifted 15 left and 22 up from the f_97735_/f_97736_
		// origin that buttons and tooltips are measured from, so it frames them with a margin.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15,
				this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so super never sees that key. Every other key falls through to the inherited
		// handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The guide label is drawn at fixed offsets (43, 13). Colour -1 sets every ARGB bit, and
		// false turns off the shadow.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.quirksunchained.firey_sword_gui.label_guide"),
				43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, and every button below is placed by adding fixed offsets to f_97735_
		// and f_97736_ as they stand after that call.
		super.m_7856_();
		// Ids follow creation order in this method: 0 is combat, 1 to 3 are the three moves, 4 to
		// 7 are the slots and 8 is clear. The handler must use the same numbering.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20,
				Component.m_237115_("gui.quirksunchained.firey_sword_gui.button_combat"), e -> {
					// The packet lets the server apply the press. The direct call right after
					// applies it on this side too, so both sides act on the click.
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new FireySwordGuiButtonMessage(0, x, y, z, textstate));
					FireySwordGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		// Storing the button under "button:button_combat" lets other code fetch it from the shared
		// guistate map. Opening the screen again replaces the entry with the new button.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_unkowing_fire = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 39, 93, 20,
				Component.m_237115_("gui.quirksunchained.firey_sword_gui.button_unkowing_fire"), e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new FireySwordGuiButtonMessage(1, x, y, z, textstate));
					FireySwordGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_unkowing_fire", button_unkowing_fire);
		this.m_142416_(button_unkowing_fire);
		button_blazing_universe = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 66, 108, 20,
				Component.m_237115_("gui.quirksunchained.firey_sword_gui.button_blazing_universe"), e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new FireySwordGuiButtonMessage(2, x, y, z, textstate));
					FireySwordGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_blazing_universe", button_blazing_universe);
		this.m_142416_(button_blazing_universe);
		button_blooming_flame = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 96, 98, 20,
				Component.m_237115_("gui.quirksunchained.firey_sword_gui.button_blooming_flame"), e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new FireySwordGuiButtonMessage(3, x, y, z, textstate));
					FireySwordGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_blooming_flame", button_blooming_flame);
		this.m_142416_(button_blooming_flame);
		// Each slot button is 45 by 19 and its atlas is 45 by 38. The atlas holds two 19-pixel
		// rows, and the second row (v offset 19) is used when the button is hovered.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new FireySwordGuiButtonMessage(4, x, y, z, textstate));
					FireySwordGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new FireySwordGuiButtonMessage(5, x, y, z, textstate));
					FireySwordGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new FireySwordGuiButtonMessage(6, x, y, z, textstate));
					FireySwordGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new FireySwordGuiButtonMessage(7, x, y, z, textstate));
					FireySwordGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at (65, 136), just above the row of slot buttons at y offset 150,
		// and uses the same two-row atlas layout.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new FireySwordGuiButtonMessage(8, x, y, z, textstate));
					FireySwordGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
