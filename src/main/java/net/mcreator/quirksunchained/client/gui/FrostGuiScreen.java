/*
 * Builds the client screen for the frost guide menu: a textured backdrop, a small model of the
 * entity from PlayerReturnProcedure, text labels, hover tooltips and fifteen clickable buttons.
 * Each button sends a FrostGuiButtonMessage with its own index (0 to 14) and the menu's x, y, z to
 * the server through QuirksunchainedMod.PACKET_HANDLER. It then runs
 * FrostGuiButtonMessage.handleButtonAction locally with the same arguments. Six buttons are gated
 * by a check procedure that runs both when they are drawn and when they are clicked. Button
 * objects are also stored in the guistate map that this screen shares with FrostGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.FrostGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.FrostGuiMenu;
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

/**
 * All positions are offsets from f_97735_ and f_97736_, so the layout moves as one block.
 */
public class FrostGuiScreen extends AbstractContainerScreen<FrostGuiMenu> {
	/**
	 * Refers to the same static map as FrostGuiMenu.guistate, so entries written here can be read
	 * through the menu class too; each m_7856_ call overwrites the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = FrostGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged in every button message; this screen never reads
	 * them for anything else.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by every instance; nothing here writes to it, so each message gets
	 * whatever it holds, an empty map unless other code fills it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();

	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_ice_cascade;
	Button button_flash_tempo;
	Button button_arctic_crash;
	Button button_aegir_wall;
	Button button_polar_fall;
	Button button_icebound;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Takes world, coordinates and entity from the menu so the button callbacks can build messages
	 * without going back to the container.
	 */
	public FrostGuiScreen(FrostGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The backdrop drawn in m_7286_ is 204 by 203 and starts 15 left and 22 above, so it
		// spills past the 176 by 166 area set here.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in layers: m_280273_ first, then super, then the entity model, then m_280072_, then
	 * the tooltips last so they sit on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity; any other
		// result, null included, skips it.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Each tooltip region uses strict bounds. This one matches mouseX from f_97735_ to
		// f_97735_+38 and mouseY from f_97736_+154 to f_97736_+165. Regions are tested one by one
		// with no else, so a point inside two regions would draw both tooltips.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_slot_1"), mouseX, mouseY);

		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_slot_2"), mouseX, mouseY);

		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_slot_3"), mouseX, mouseY);

		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_slot_4"), mouseX, mouseY);

		// This region sits just above the four slot regions (mouseY up to f_97736_+151), so it
		// never overlaps them.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_clear_slot"), mouseX, mouseY);

		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);

		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_basic_combat_moves"), mouseX, mouseY);

		// Negative y offsets reach above f_97736_, matching the buttons placed above the panel in
		// m_7856_.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_fighting_style"), mouseX, mouseY);

		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_awakend_moves"), mouseX, mouseY);

		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 66 && mouseY > f_97736_ + 40 && mouseY < f_97736_ + 56)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_lvl_1_send_a_stream_of_ice_in"), mouseX, mouseY);

		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 69 && mouseY > f_97736_ + 65 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_lvl_5_slide_along_your_ice_at"), mouseX, mouseY);

		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 63 && mouseY > f_97736_ + 90 && mouseY < f_97736_ + 105)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_lvl_10_create_a_wall_of_ice_th"), mouseX, mouseY);

		if (mouseX > f_97735_ + 103 && mouseX < f_97735_ + 160 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 57)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_lvl_20_jump_in_the_air_to_slam"), mouseX, mouseY);

		if (mouseX > f_97735_ + 98 && mouseX < f_97735_ + 169 && mouseY > f_97736_ + 68 && mouseY < f_97736_ + 81)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_lvl_30_create_giants_spikes_of"), mouseX, mouseY);

		if (mouseX > f_97735_ + 118 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 126 && mouseY < f_97736_ + 143)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_toggle_coat_your_body_in_frost"), mouseX, mouseY);

		if (mouseX > f_97735_ + 7 && mouseX < f_97735_ + 56 && mouseY > f_97736_ + 114 && mouseY < f_97736_ + 128)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.tooltip_lvl_20_combo_target_with_a_bar"), mouseX, mouseY);
	}

	/**
	 * Draws the panel texture once per frame behind everything else.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any colour tint left by earlier drawing so the texture keeps its own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is drawn at full size, 204 by 203, from a source of the same size, so it is
		// neither scaled nor cropped.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);

		// Blending is switched off again so later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	/**
	 * Returns true when the key is consumed; other keys fall through to super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 this calls m_6915_ on f_91074_ of f_96541_ and reports the key as
		// handled, so super never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label positions equal the matching button offsets without f_97735_ and f_97736_. For
	 * example, the flash tempo label is at 7,67 and its button at f_97735_+7, f_97736_+67.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.label_flash_tempo"), 7, 67, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.label_aegir_wall"), 8, 92, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.label_polar_fall"), 104, 44, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.label_arctic_crash"), 102, 69, -1, false);
		// This label alone uses a colour value other than -1.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.label_frost_form"), 121, 129, -3342337, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frost_gui.label_icebound"), 8, 115, -1, false);
	}

	/**
	 * Rebuilds every button from scratch on each call, placing it relative to the current f_97735_
	 * and f_97736_.
	 */
	@Override
	public void m_7856_() {
		// Runs before any button is made, since every position below reads f_97735_ and f_97736_
		// after it returns.
		super.m_7856_();
		// Buttons 0 to 3 have no gate: every click sends the message and runs the local handler.
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.frost_gui.button_combat"), e -> {
			// The server gets the index and coordinates, and the line below runs the same handler
			// on the client, so both sides act on one click.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(0, x, y, z, textstate));
			FrostGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each button is stored under "button:" plus its field name, the same pattern for all
		// fifteen.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.frost_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(1, x, y, z, textstate));
			FrostGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		this.button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.frost_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(2, x, y, z, textstate));
			FrostGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		this.button_ice_cascade = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 42, 59, 20, Component.m_237115_("gui.quirksunchained.frost_gui.button_ice_cascade"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(3, x, y, z, textstate));
			FrostGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_ice_cascade", button_ice_cascade);
		this.m_142416_(button_ice_cascade);
		// From here the gated buttons keep one pattern: flash tempo uses LevelCheck5, arctic crash
		// LevelCheck40, aegir wall LevelCheck10, polar fall LevelCheck30 and icebound
		// LevelCheck20.
		this.button_flash_tempo = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 67, 59, 20, Component.m_237115_("gui.quirksunchained.frost_gui.button_flash_tempo"), e -> {
			// The check is repeated at click time because the override below only skips drawing.
			// The widget stays registered and can still receive clicks, so without this test a
			// hidden button would still send its message.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(4, x, y, z, textstate));
				FrostGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Skipping super when the check fails hides the button for that frame; the check runs
			// again every frame, so the button appears once the procedure returns true.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_flash_tempo", button_flash_tempo);
		this.m_142416_(button_flash_tempo);
		this.button_arctic_crash = new PlainTextButton(this.f_97735_ + 102, this.f_97736_ + 69, 64, 20, Component.m_237115_("gui.quirksunchained.frost_gui.button_arctic_crash"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(5, x, y, z, textstate));
				FrostGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_arctic_crash", button_arctic_crash);
		this.m_142416_(button_arctic_crash);
		this.button_aegir_wall = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 92, 54, 20, Component.m_237115_("gui.quirksunchained.frost_gui.button_aegir_wall"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(6, x, y, z, textstate));
				FrostGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_aegir_wall", button_aegir_wall);
		this.m_142416_(button_aegir_wall);
		this.button_polar_fall = new PlainTextButton(this.f_97735_ + 104, this.f_97736_ + 44, 77, 20, Component.m_237115_("gui.quirksunchained.frost_gui.button_polar_fall"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(7, x, y, z, textstate));
				FrostGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_polar_fall", button_polar_fall);
		this.m_142416_(button_polar_fall);
		this.button_icebound = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 115, 45, 20, Component.m_237115_("gui.quirksunchained.frost_gui.button_icebound"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(8, x, y, z, textstate));
				FrostGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_icebound", button_icebound);
		this.m_142416_(button_icebound);
		// Each slot button draws a 45 by 19 area from a 45 by 38 texture. With v start 0 and a y
		// step of 19, the second 19-pixel band is the alternate state.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(9, x, y, z, textstate));
			FrostGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// The slot buttons sit at x offsets -4, 39, 91 and 134 and send indices 9 to 12 in that
		// order.
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(10, x, y, z, textstate));
			FrostGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(11, x, y, z, textstate));
			FrostGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(12, x, y, z, textstate));
			FrostGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Index 13; placed at y offset 136, above the slot row at 150, matching the clear-slot
		// tooltip region.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(13, x, y, z, textstate));
			FrostGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// A 34 by 34 button drawn from a 34 by 68 texture, with the second 34-pixel band as its
		// alternate state. Like the level-gated buttons, AfoGuiCheckProcedure decides both whether
		// it is drawn and whether a click sends index 14.
		this.imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrostGuiButtonMessage(14, x, y, z, textstate));
				FrostGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		// Added last, after all other buttons.
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
