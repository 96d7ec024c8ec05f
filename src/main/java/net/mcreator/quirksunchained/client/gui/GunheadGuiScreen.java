/*
 * Shows a container screen for GunheadGuiMenu with a textured background, a guide label, an entity
 * model that turns toward the mouse, hover tooltips and nine buttons. The constructor copies the
 * menu's world, coordinates and player. Each button handler uses them to send a
 * GunheadGuiButtonMessage with a numeric id to the server, then runs
 * GunheadGuiButtonMessage.handleButtonAction with the same arguments on the client. Buttons are
 * built in m_7856_ and also stored in the static guistate map taken from GunheadGuiMenu, so that
 * map is shared with the menu class rather than owned by one screen.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.GunheadGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.GunheadGuiMenu;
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

public class GunheadGuiScreen extends AbstractContainerScreen<GunheadGuiMenu> {
	/**
	 * This is the same map object as GunheadGuiMenu.guistate, assigned by reference, so entries
	 * written here under "button:" keys are seen by every other user of that map.
	 */
	private final static HashMap<String, Object> guistate = GunheadGuiMenu.guistate;
	private final Level world;
	/**
	 * These are copied once in the constructor and passed unchanged into every button message and
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;

	public GunheadGuiScreen(GunheadGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * This map is static and shared by all instances, and every button message receives this same
	 * map; nothing in this class writes to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_gun_strike;
	Button button_gun_slam;
	Button button_overthrow;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The calls run in a fixed order: m_280273_, then the base class drawing, then the entity
		// model, then m_280072_, then the tooltips. Each later call draws over the earlier ones,
		// so tooltips end up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity, anchored at
		// (f_97735_+22, f_97736_+17) with scale 15. Each angle is atan(offset/40): a mouse 40
		// pixels left of the anchor x gives atan(1), about 0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0),
					_ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip bounds are strict on both sides. With f_97735_ = 100, only mouseX from 100 to
		// 138 shows slot 1, which lies inside the wider slot 1 button drawn from 96 to 140.
		if (mouseX > f_97735_ + -1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gunhead_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gunhead_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gunhead_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gunhead_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gunhead_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gunhead_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		// This rectangle runs from f_97735_+145 to f_97735_+183 on x, covering part of the combat
		// button, which spans 147 to 203.
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gunhead_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204x203 texture starts 15 pixels left of and 22 pixels above f_97735_/f_97736_, so
		// it extends past the 176x166 size set in the constructor on every side.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so the base class
		// never sees that key. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative (43, 13), unlike the buttons, which add f_97735_ and
		// f_97736_ themselves.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gunhead_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// super runs first. Every button position below is computed from f_97735_ and f_97736_ at
		// this moment, so positions update only when this method runs again.
		super.m_7856_();
		// Button ids are 0 combat, 1 gun strike, 2 gun slam, 3 overthrow, 4 to 7 for slots 1 to 4,
		// and 8 clear. The id is the only argument that differs between buttons, so each id must
		// stay unique.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.gunhead_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GunheadGuiButtonMessage(0, x, y, z, textstate));
			// The same action runs locally right after the packet is queued, using the client-side
			// copies of entity, x, y, z and textstate.
			GunheadGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// HashMap.put replaces any earlier entry under this key, so after each call the map holds
		// the newest button instance.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_gun_strike = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 39, 77, 20, Component.m_237115_("gui.quirksunchained.gunhead_gui.button_gun_strike"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GunheadGuiButtonMessage(1, x, y, z, textstate));
			GunheadGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_gun_strike", button_gun_strike);
		this.m_142416_(button_gun_strike);
		button_gun_slam = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 68, 66, 20, Component.m_237115_("gui.quirksunchained.gunhead_gui.button_gun_slam"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GunheadGuiButtonMessage(2, x, y, z, textstate));
			GunheadGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_gun_slam", button_gun_slam);
		this.m_142416_(button_gun_slam);
		button_overthrow = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 93, 72, 20, Component.m_237115_("gui.quirksunchained.gunhead_gui.button_overthrow"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GunheadGuiButtonMessage(3, x, y, z, textstate));
			GunheadGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_overthrow", button_overthrow);
		this.m_142416_(button_overthrow);
		// Each image button is 45 by 19 on a 45 by 38 texture with a 19-pixel offset, so the
		// texture holds two stacked 19-pixel frames for the button's states.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GunheadGuiButtonMessage(4, x, y, z, textstate));
			GunheadGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GunheadGuiButtonMessage(5, x, y, z, textstate));
			GunheadGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GunheadGuiButtonMessage(6, x, y, z, textstate));
			GunheadGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GunheadGuiButtonMessage(7, x, y, z, textstate));
			GunheadGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits 14 pixels above the slot row, and its tooltip rectangle (66 to 108
		// by 139 to 152) falls inside the button's 65 to 110 by 136 to 155 area.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GunheadGuiButtonMessage(8, x, y, z, textstate));
			GunheadGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
