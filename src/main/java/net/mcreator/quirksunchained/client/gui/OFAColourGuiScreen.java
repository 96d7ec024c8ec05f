/*
 * Builds the client screen for an OFAColourGuiMenu: a background texture, a model of the entity
 * from PlayerReturnProcedure that turns toward the mouse, hover tooltips over fixed rectangles,
 * six text buttons and nine image buttons. Every widget is placed relative to f_97735_ and
 * f_97736_ in m_7856_, and each press sends an OFAColourGuiButtonMessage carrying that button's
 * index (0 to 14), the menu's x, y and z and the textstate map to the server, then runs
 * OFAColourGuiButtonMessage.handleButtonAction locally with the same arguments. Widgets are also
 * recorded in the guistate map that the menu class owns.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.OFAColourGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.OFAColourGuiMenu;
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

public class OFAColourGuiScreen extends AbstractContainerScreen<OFAColourGuiMenu> {
	/**
	 * Points at the menu's static map, so it is shared by every screen instance and by the menu;
	 * m_7856_ stores each widget under "button:" plus its field name, which lets code holding the
	 * map reach the widgets.
	 */
	private static final HashMap<String, Object> guistate = OFAColourGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container once and then sent unchanged with every button press, so the
	 * server and local handler both receive the menu's position.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen sees the same map; it is passed by reference into
	 * each message and each local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_back;
	Button button_none;
	Button button_size_increase;
	ImageButton imagebutton_ofaiconturquoise;
	ImageButton imagebutton_ofaiconyellow;
	ImageButton imagebutton_ofaiconwhite;
	ImageButton imagebutton_ofaiconblue;
	ImageButton imagebutton_ofaiconred;
	ImageButton imagebutton_ofaicongreen;
	ImageButton imagebutton_ofaiconorange;
	ImageButton imagebutton_ofaiconpurple;
	ImageButton imagebutton_ofaiconpink;

	/**
	 * Copies the menu's world, position and entity into final fields, which the button lambdas in
	 * m_7856_ capture, and fixes f_97726_ at 176 and f_97727_ at 166.
	 */
	public OFAColourGuiScreen(OFAColourGuiMenu container, Inventory inventory, Component text) {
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
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity; the pattern
		// test is false for null or any other type, so nothing is drawn then.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip region uses strict bounds around f_97735_ and f_97736_; with f_97735_ = 100
		// this one fires for mouseX 245 to 283. The checks are independent ifs, so overlapping
		// regions would each draw their tooltip.
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative offsets from f_97736_ here and below match the buttons that m_7856_ places
		// above the top edge.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// The nine icon rectangles roughly follow the 3 by 3 grid of image buttons built in
		// m_7856_: columns near offsets 0, 37 and 74, rows near 36, 75 and 113.
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 34 && mouseY > f_97736_ + 35 && mouseY < f_97736_ + 72)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_deku"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 32 && mouseY > f_97736_ + 73 && mouseY < f_97736_ + 111)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_all_might"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 32 && mouseY > f_97736_ + 112 && mouseY < f_97736_ + 150)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_yoichi"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 69 && mouseY > f_97736_ + 36 && mouseY < f_97736_ + 72)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_kudo"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 69 && mouseY > f_97736_ + 74 && mouseY < f_97736_ + 111)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_bruce"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 69 && mouseY > f_97736_ + 112 && mouseY < f_97736_ + 149)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_hikage"), mouseX, mouseY);
		if (mouseX > f_97735_ + 77 && mouseX < f_97735_ + 106 && mouseY > f_97736_ + 35 && mouseY < f_97736_ + 72)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_banjo"), mouseX, mouseY);
		if (mouseX > f_97735_ + 77 && mouseX < f_97735_ + 106 && mouseY > f_97736_ + 74 && mouseY < f_97736_ + 111)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_en"), mouseX, mouseY);
		if (mouseX > f_97735_ + 78 && mouseX < f_97735_ + 106 && mouseY > f_97736_ + 112 && mouseY < f_97736_ + 149)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_nana"), mouseX, mouseY);
		// Covers the button_none text button, which m_7856_ places at offset 145, 43.
		if (mouseX > f_97735_ + 143 && mouseX < f_97735_ + 169 && mouseY > f_97736_ + 42 && mouseY < f_97736_ + 58)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_no_full_cowl"), mouseX, mouseY);
		// Covers button_size_increase at offset 108, 142, which is 71 wide.
		if (mouseX > f_97735_ + 106 && mouseX < f_97735_ + 179 && mouseY > f_97736_ + 142 && mouseY < f_97736_ + 156)
			guiGraphics
					.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_toggle_your_lighting_increasing"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so the texture is not tinted by any colour left
		// set by earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is enabled only around the background blit, so its alpha channel is respected,
		// and disabled afterwards so later draws are unaffected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn whole at offset -15, -22, so it is larger than the 176
		// by 166 frame set in the constructor and reaches past it on every side.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW escape key; it is passed to f_96541_.f_91074_ through m_6915_
		// and reported as handled, so the superclass never sees it. All other keys fall through to
		// super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// Runs super first so the superclass setup is done before this method adds its widgets.
		super.m_7856_();
		// Text buttons are all 20 high and use their own translation keys; their indices are 0
		// combat, 1 style, 2 awakening, 3 back, 4 none and 5 size increase, and the message
		// handler tells them apart only by this number.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_combat"),
				e -> {
					if (true) {
						// The packet goes to the server and the handler call then repeats the same
						// action on the client side with identical arguments, so both sides
						// receive the same index, position and textstate.
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(0, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
					}
				}, this.f_96547_);
		// Each widget is put into guistate and then registered with m_142416_; because m_7856_ can
		// run again, the same key is overwritten with the newest widget rather than duplicated.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_style"),
				e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(1, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
					}
				}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20,
				Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_awakening"), e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(2, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
					}
				}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_back = new PlainTextButton(this.f_97735_ + 150, this.f_97736_ + 95, 25, 20, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_back"),
				e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(3, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				}, this.f_96547_);
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_none = new PlainTextButton(this.f_97735_ + 145, this.f_97736_ + 43, 24, 20, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_none"),
				e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(4, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
					}
				}, this.f_96547_);
		guistate.put("button:button_none", button_none);
		this.m_142416_(button_none);
		button_size_increase = new PlainTextButton(this.f_97735_ + 108, this.f_97736_ + 142, 71, 20,
				Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_size_increase"), e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(5, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
					}
				}, this.f_96547_);
		guistate.put("button:button_size_increase", button_size_increase);
		this.m_142416_(button_size_increase);
		// Image buttons are 36 by 36 and read from a 36 by 72 texture with a 36 pixel vertical
		// step, so the file holds two stacked frames; the hovered state uses the lower one.
		imagebutton_ofaiconturquoise = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 36, 36, 36, 0, 0, 36,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ofaiconturquoise.png"), 36, 72, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(6, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_ofaiconturquoise", imagebutton_ofaiconturquoise);
		this.m_142416_(imagebutton_ofaiconturquoise);
		// Indices 6 to 14 follow the grid column by column: turquoise 6, yellow 7, white 8, then
		// blue, red and green as 9 to 11, then orange, purple and pink as 12 to 14.
		imagebutton_ofaiconyellow = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 75, 36, 36, 0, 0, 36,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ofaiconyellow.png"), 36, 72, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(7, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_ofaiconyellow", imagebutton_ofaiconyellow);
		this.m_142416_(imagebutton_ofaiconyellow);
		// The left column's last row sits at offset 114, while the other two columns use 113 for
		// their last row.
		imagebutton_ofaiconwhite = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 114, 36, 36, 0, 0, 36,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ofaiconwhite.png"), 36, 72, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(8, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_ofaiconwhite", imagebutton_ofaiconwhite);
		this.m_142416_(imagebutton_ofaiconwhite);
		imagebutton_ofaiconblue = new ImageButton(this.f_97735_ + 37, this.f_97736_ + 36, 36, 36, 0, 0, 36,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ofaiconblue.png"), 36, 72, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(9, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_ofaiconblue", imagebutton_ofaiconblue);
		this.m_142416_(imagebutton_ofaiconblue);
		imagebutton_ofaiconred = new ImageButton(this.f_97735_ + 37, this.f_97736_ + 75, 36, 36, 0, 0, 36,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ofaiconred.png"), 36, 72, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(10, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_ofaiconred", imagebutton_ofaiconred);
		this.m_142416_(imagebutton_ofaiconred);
		// Also sets up the middle column's last row, at offset 113 rather than the 114 used in the
		// left column.
		imagebutton_ofaicongreen = new ImageButton(this.f_97735_ + 37, this.f_97736_ + 113, 36, 36, 0, 0, 36,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ofaicongreen.png"), 36, 72, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(11, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_ofaicongreen", imagebutton_ofaicongreen);
		this.m_142416_(imagebutton_ofaicongreen);
		imagebutton_ofaiconorange = new ImageButton(this.f_97735_ + 74, this.f_97736_ + 36, 36, 36, 0, 0, 36,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ofaiconorange.png"), 36, 72, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(12, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_ofaiconorange", imagebutton_ofaiconorange);
		this.m_142416_(imagebutton_ofaiconorange);
		imagebutton_ofaiconpurple = new ImageButton(this.f_97735_ + 74, this.f_97736_ + 75, 36, 36, 0, 0, 36,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ofaiconpurple.png"), 36, 72, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(13, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_ofaiconpurple", imagebutton_ofaiconpurple);
		this.m_142416_(imagebutton_ofaiconpurple);
		// The final grid cell, index 14; a new image button added after it would need the next
		// index, 15, in both its message and its handler call.
		imagebutton_ofaiconpink = new ImageButton(this.f_97735_ + 74, this.f_97736_ + 113, 36, 36, 0, 0, 36,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ofaiconpink.png"), 36, 72, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(14, x, y, z, textstate));
						OFAColourGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_ofaiconpink", imagebutton_ofaiconpink);
		this.m_142416_(imagebutton_ofaiconpink);
	}
}
