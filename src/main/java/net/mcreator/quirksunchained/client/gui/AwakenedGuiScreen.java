/*
 * Drives an Awakened move-selection screen. It shares the 176 by 166 layout, background, label
 * spot, entity model and slot button row with the Combat screen, but has three text buttons:
 * combat, style and unawakened. It also has extra tooltip zones above the top edge. Each button
 * sends an AwakenedGuiButtonMessage with its index to the server and also calls
 * AwakenedGuiButtonMessage.handleButtonAction locally with the same index. The buttons are kept in
 * AwakenedGuiMenu's static guistate map, which each call of m_7856_ overwrites.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.AwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.AwakenedGuiMenu;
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

public class AwakenedGuiScreen extends AbstractContainerScreen<AwakenedGuiMenu> {
	/**
	 * Aliases the static map in AwakenedGuiMenu, so any screen instance writes to the same shared
	 * entries.
	 */
	private final static HashMap<String, Object> guistate = AwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Never filled here; the same static map is passed with every message and handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Keeps the menu's world, coordinates and player for use inside the button lambdas. The 176
	 * and 166 set here match the Combat screen, so both share one background layout.
	 */
	public AwakenedGuiScreen(AwakenedGuiMenu container, Inventory inventory, Component text) {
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
		// Skipped unless PlayerReturnProcedure yields a LivingEntity. The vertical angle is
		// measured from f_97736_ - 32, so a mouse 40 pixels above that point gives atan(1), about
		// 0.785.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The strict bounds mean x runs from f_97735_ + 0 to + 38 and y from + 154 to + 165,
		// inside the slot 1 button at - 4, + 150.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		// This zone, + 41 to + 71 across and + 13 to + 23 down, surrounds the label drawn at 43,
		// 13.
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if(mouseX> f_97735_+144&&mouseX<f_97735_+184&&mouseY> f_97736_+11&&mouseY<f_97736_+25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative y offsets put this zone and the next one above f_97736_. Here y runs from - 9
		// to + 2, covering button_style at + 43, - 10.
		if(mouseX> f_97735_+41 && mouseX<f_97735_+73 && mouseY> f_97736_-10 && mouseY<f_97736_+3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		// This zone, + 125 to + 179 across and - 11 to + 1 down, covers the top of
		// button_unawakened at + 127, - 12.
		if(mouseX> f_97735_+124 && mouseX<f_97735_+180 && mouseY> f_97736_-12 && mouseY<f_97736_+2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the colour to opaque white and sets up blending just for the background draw,
		// then turns blending off afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture path and placement match the Combat screen exactly. The 204 by 203 image
		// runs from - 15, - 22, which leaves room for the buttons placed above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returns true for key code 256 without calling the superclass. Every other key goes to
		// the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label is drawn at fixed 43, 13, with no f_97735_/f_97736_ offsets added.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.awakened_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// Must run before the buttons are built, because their positions are computed from
		// f_97735_ and f_97736_.
		super.m_7856_();
		// Index 0 goes both to the server packet and to the local handler. Indices here run 0 to
		// 7, so the same slot buttons carry different numbers than on the Combat screen (3 to 7
		// here instead of 5 to 9). Each message class reads its own numbering.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.awakened_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AwakenedGuiButtonMessage(0, x, y, z, textstate));
			AwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		// At f_97736_ - 10 with height 20, this button spans - 10 to + 9, crossing the top edge
		// set by the 166 height.
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AwakenedGuiButtonMessage(1, x, y, z, textstate));
			AwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20, Component.m_237115_("gui.quirksunchained.awakened_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AwakenedGuiButtonMessage(2, x, y, z, textstate));
			AwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// Each slot button uses a 45 by 38 texture with two 19-pixel frames stacked vertically,
		// and 19 is the offset to the lower one. The four slots share row + 150 at x - 4, + 39, +
		// 91 and + 134.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AwakenedGuiButtonMessage(3, x, y, z, textstate));
			AwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AwakenedGuiButtonMessage(4, x, y, z, textstate));
			AwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AwakenedGuiButtonMessage(5, x, y, z, textstate));
			AwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AwakenedGuiButtonMessage(6, x, y, z, textstate));
			AwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Index 7 ends the numbering. The button spans + 136 to + 154 vertically, so it extends
		// into the top of the slot button row at + 150.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AwakenedGuiButtonMessage(7, x, y, z, textstate));
			AwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
