/*
 * Client screen for the ten-rings menu: it draws a background texture, a preview of a living
 * entity that turns toward the cursor, hover tooltips for fixed regions, and nine buttons. Each
 * button reports a fixed action index (0 to 8) twice: once to the server as a
 * TenRingsGuiButtonMessage and once by running the same handler locally on the client-side player.
 * Each button is also stored in the menu's static guistate map. The world, position and player all
 * come from the menu passed to the constructor.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.TenRingsGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.TenRingsGuiMenu;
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

public class TenRingsGuiScreen extends AbstractContainerScreen<TenRingsGuiMenu> {
	/**
	 * The same static map object as the menu's, so buttons stored here under "button:<field name>"
	 * keys can be read through TenRingsGuiMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = TenRingsGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by every instance of this screen; the same map is passed with each message
	 * and to each local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_ring_boost;
	Button button_ring_shot;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public TenRingsGuiScreen(TenRingsGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 layout; every position below is offset from the screen's left and top
		// origin derived from this size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn before the base render, and the tooltips after it, so they
		// appear on top of the slots and buttons.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		// The preview only appears when the procedure returns a LivingEntity. Each angle is
		// atan(offset / 40), so the entity turns toward the cursor; a cursor 40 px left of the
		// anchor gives atan(1) ≈ 0.785 rad.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);

		// Item tooltip for a hovered slot comes first, then the region tooltips below. All bounds
		// are strict, so slot 1's region covers x from left to left+38 and y from top+154 to
		// top+165, narrower than its 45 by 19 button.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.tooltip_slot_1"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.tooltip_slot_2"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.tooltip_slot_3"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.tooltip_slot_4"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.tooltip_clear_slot"), mouseX, mouseY);
		}
		// Region around the guide label drawn at 43,13 in the label pass.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.tooltip_fighting_style"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 62 && mouseY > this.f_97736_ + 62 && mouseY < this.f_97736_ + 77) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.tooltip_boost_yourself_using_two_rings"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 58 && mouseY > this.f_97736_ + 41 && mouseY < this.f_97736_ + 56) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.tooltip_shoot_rings_forward_holdable"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so a colour left by earlier drawing does not tint the
		// texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets transparent pixels of the texture show what is behind.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture starts 15 px left of and 22 px above the 176 by 166 area, so it
		// reaches 189 px right and 181 px down from that origin.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Turned off again so later drawing is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key; it is consumed here, and every other key falls through to
		// the base handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the screen origin. -1 is opaque white, and false draws
		// it without a shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ten_rings_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// Runs first so the origin fields used for button positions are already set.
		super.m_7856_();
		// Action index 0. Each button follows the same pattern: send the message to the server,
		// run the handler on the client with the same arguments, store the button in guistate,
		// then register it as a widget. Renumbering an index changes which action runs on both
		// sides.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.ten_rings_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TenRingsGuiButtonMessage(0, x, y, z, textstate));
			TenRingsGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		// Action index 1. At top-10 this button sits partly above the main area, inside the
		// background's 22 px top margin.
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.ten_rings_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TenRingsGuiButtonMessage(1, x, y, z, textstate));
			TenRingsGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		// Action index 2. Its hover tooltip region is the rectangle around 5..62 by 62..77.
		button_ring_boost = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 63, 53, 20, Component.m_237115_("gui.quirksunchained.ten_rings_gui.button_ring_boost"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TenRingsGuiButtonMessage(2, x, y, z, textstate));
			TenRingsGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_ring_boost", button_ring_boost);
		this.m_142416_(button_ring_boost);
		// Action index 3, placed 21 px above the boost button.
		button_ring_shot = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 42, 49, 20, Component.m_237115_("gui.quirksunchained.ten_rings_gui.button_ring_shot"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TenRingsGuiButtonMessage(3, x, y, z, textstate));
			TenRingsGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_ring_shot", button_ring_shot);
		this.m_142416_(button_ring_shot);
		// Action index 4. The 45 by 38 atlas holds two 19 px tall states stacked, and the 19
		// offset selects the lower one when hovered (2 × 19 = 38).
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TenRingsGuiButtonMessage(4, x, y, z, textstate));
			TenRingsGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Action index 5, placed 43 px right of slot 1.
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TenRingsGuiButtonMessage(5, x, y, z, textstate));
			TenRingsGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		// Action index 6. The slot buttons sit at offsets -4, 39, 91 and 134, so the gaps between
		// them are uneven.
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TenRingsGuiButtonMessage(6, x, y, z, textstate));
			TenRingsGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// Action index 7. It reaches left+179, past the 176 px width but inside the background
		// texture.
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TenRingsGuiButtonMessage(7, x, y, z, textstate));
			TenRingsGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Action index 8. At top+136 it overlaps the slot row starting at top+150 by 5 px
		// vertically.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TenRingsGuiButtonMessage(8, x, y, z, textstate));
			TenRingsGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
