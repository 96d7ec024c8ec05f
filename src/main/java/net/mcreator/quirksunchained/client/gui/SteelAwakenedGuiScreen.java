/*
 * Shows a move guide panel with a background image, a small preview of the entity from
 * PlayerReturnProcedure that turns toward the cursor, four labels, hover tooltips and ten buttons.
 * m_7856_ builds three plain-text buttons (ids 0 to 2), two move buttons gated on level checks
 * (ids 3 and 4), four slot buttons (ids 5 to 8) and a clear button (id 9). Every click sends a
 * SteelAwakenedGuiButtonMessage with its id and the menu's x, y, z to the server, then runs
 * handleButtonAction locally with the same arguments. The screen keeps no selection of its own, so
 * any link between a move click and a later slot click lives in that handler.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.SteelAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck70Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck80Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.SteelAwakenedGuiMenu;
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

public class SteelAwakenedGuiScreen extends AbstractContainerScreen<SteelAwakenedGuiMenu> {
	/**
	 * The static map shared with SteelAwakenedGuiMenu; every instance of this screen writes into
	 * the same one.
	 */
	private final static HashMap<String, Object> guistate = SteelAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and never filled here, so every message sends the same shared map.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_red_spear;
	Button button_red_scatter;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public SteelAwakenedGuiScreen(SteelAwakenedGuiMenu container, Inventory inventory, Component text) {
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
		// The preview is skipped unless the procedure returns a LivingEntity. The horizontal angle
		// is atan of the cursor's distance from the anchor at f_97735_+22, over 40: a cursor 40
		// pixels to the left gives atan(1), about 0.785, and one at the anchor gives 0. Dividing
		// by 40.0 keeps fractions. The vertical angle is measured from f_97736_-32 rather than the
		// anchor's y of +17, so it is 0 when the cursor is 32 above f_97736_.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (+Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) (+Math.atan((this.f_97736_ - 32 - mouseY) / 40.0)), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so this covers x from f_97735_ to +38 and y from +154 to +165.
		// The slot 1 button spans -4 to +40 and +150 to +168, so its outer edge shows no tooltip.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		// The clear button spans x +65 to +109 and y +136 to +154; this tooltip covers only x +67
		// to +107 and y +140 to +151.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative offsets match the buttons placed above f_97736_: style at -10 and unawakened at
		// -12.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 180 && mouseY > f_97736_ - 12 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// These two tooltips don't check the level procedures, so hovering where a hidden move
		// button sits still shows its text.
		if (mouseX > f_97735_ + 1 && mouseX < f_97735_ + 53 && mouseY > f_97736_ + 39 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_lvl_70_create_a_spear_from_yo"), mouseX, mouseY);
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + 65 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_lvl_80_create_a_spear_and_sla"), mouseX, mouseY);
		if (mouseX > f_97735_ + 119 && mouseX < f_97735_ + 175 && mouseY > f_97736_ + 37 && mouseY < f_97736_ + 51)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.tooltip_awakening_you_can_rip_off_your"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader color is reset to white and blending is enabled only around this draw, so neither
		// state reaches later rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204x203 image starts 15 pixels left of f_97735_ and 22 above f_97736_, so it also
		// lies behind the buttons and tooltips at negative offsets.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on f_91074_ and returning true; other keys
		// go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These positions don't add f_97735_ or f_97736_. The red spear and red scatter labels sit
		// at the same offsets as their buttons, (4, 41) and (4, 67), so the labels stay visible
		// even when the buttons are not drawn. Scale shed uses -3342337 where the others use -1.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.label_red_spear"), 4, 41, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.label_red_scatter"), 4, 67, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.label_scale_shed"), 120, 39, -3342337, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, then every widget is placed from the f_97735_ and f_97736_ it leaves.
		super.m_7856_();
		// PlainTextButton takes the font f_96547_ as its last argument. Ids 0 to 2 go to the
		// combat, style and unawakened buttons, which carry no level check.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelAwakenedGuiButtonMessage(0, x, y, z, textstate));
			SteelAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelAwakenedGuiButtonMessage(1, x, y, z, textstate));
			SteelAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelAwakenedGuiButtonMessage(2, x, y, z, textstate));
			SteelAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// The level-70 gate is applied twice. The click lambda sends id 3 only when
		// LevelCheck70Procedure is true, and the override below skips drawing otherwise. The
		// button is added as a widget either way, so clicks on its hidden area still reach the
		// lambda, and that check stops them from sending anything.
		button_red_spear = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 41, 48, 20, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.button_red_spear"), e -> {
			if (LevelCheck70Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelAwakenedGuiButtonMessage(3, x, y, z, textstate));
				SteelAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// The check runs every frame, so the button appears as soon as the procedure returns
			// true, without reopening the screen.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck70Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_red_spear", button_red_spear);
		this.m_142416_(button_red_spear);
		// Same pattern as the red spear button, but gated on LevelCheck80Procedure and sending id
		// 4.
		button_red_scatter = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 67, 61, 20, Component.m_237115_("gui.quirksunchained.steel_awakened_gui.button_red_scatter"), e -> {
			if (LevelCheck80Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelAwakenedGuiButtonMessage(4, x, y, z, textstate));
				SteelAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck80Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_red_scatter", button_red_scatter);
		this.m_142416_(button_red_scatter);
		// Each slot button uses a 45x38 atlas with a 19-pixel offset, giving two 45x19 frames. The
		// four sit in a row at y +150 with x at -4, +39, +91 and +134, and ids run 5 to 8 from
		// left to right.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelAwakenedGuiButtonMessage(5, x, y, z, textstate));
			SteelAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelAwakenedGuiButtonMessage(6, x, y, z, textstate));
			SteelAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelAwakenedGuiButtonMessage(7, x, y, z, textstate));
			SteelAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelAwakenedGuiButtonMessage(8, x, y, z, textstate));
			SteelAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button, id 9, sits 14 pixels above the slot row, spanning x +65 to +110, near
		// the middle of the 176-wide panel.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelAwakenedGuiButtonMessage(9, x, y, z, textstate));
			SteelAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		// As with every button here, the key is "button:" plus the field name, so reinitialising
		// the screen overwrites the previous entry in the shared map.
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
