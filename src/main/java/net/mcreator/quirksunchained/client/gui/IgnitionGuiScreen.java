/*
 * Client-side screen for IgnitionGuiMenu that draws a textured panel, a live preview of an entity,
 * text labels, hover tooltips and fifteen clickable buttons. World, position and player are copied
 * from the menu when the screen is built. m_7856_ creates the buttons, and each click is sent to
 * the server as an IgnitionGuiButtonMessage carrying a button index from 0 to 14, then run locally
 * through IgnitionGuiButtonMessage.handleButtonAction with the same arguments. Five buttons are
 * gated by a procedure check that decides both whether they are drawn and whether a click does
 * anything. Each button is also stored in the static guistate map shared with the menu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.IgnitionGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.IgnitionGuiMenu;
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

public class IgnitionGuiScreen extends AbstractContainerScreen<IgnitionGuiMenu> {
	/**
	 * The same map object as IgnitionGuiMenu.guistate, not a copy, so the button entries put here
	 * are visible through the menu class; being static, it is shared by every open instance.
	 */
	private final static HashMap<String, Object> guistate = IgnitionGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances; this class never writes to it, and it is passed
	 * unchanged into every button message and local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_blazing_blitz;
	Button button_flame_breath;
	Button button_flare_wall;
	Button button_flame_cross;
	Button button_ignition_drive;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_settings;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * world, x, y, z and entity are taken from the menu so that every button message reports the
	 * same position and player the menu was opened with.
	 */
	public IgnitionGuiScreen(IgnitionGuiMenu container, Inventory inventory, Component text) {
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
		// m_280273_ runs first so that super, the entity preview and the tooltips are all drawn
		// over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when PlayerReturnProcedure returns a LivingEntity; a null or
		// non-living result fails the pattern match and nothing is drawn.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan(((this.f_97736_ - 32) - mouseY) / 40.0), _ent);
		// m_280072_ and the custom tooltips below come after the preview so they appear on top of
		// it.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every hover test uses strict inequalities, so this range covers f_97735_ + 0 to + 38 and
		// f_97736_ + 154 to + 165. For example, a mouse at f_97735_ + 20, f_97736_ + 160 shows the
		// slot 1 tooltip.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_slot_1"), mouseX, mouseY);
		}
		// The slot 2 to 4 ranges sit above the slot image buttons created in m_7856_, shifted
		// slightly from each button's own bounds, so moving a button means updating its range here
		// too.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_slot_2"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_slot_3"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_slot_4"), mouseX, mouseY);
		}
		// The clear-slot range covers y from f_97736_ + 140 to + 151, just above the slot row that
		// starts at + 154, so the two rows never both match.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_clear_slot"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		}
		// The lower bound of f_97736_ - 10 reaches above f_97736_, matching the style button that
		// is placed at f_97736_ - 10.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_fighting_style"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_awakend_moves"), mouseX, mouseY);
		}
		// These four tooltips describe the left column of level-gated moves. They are tested on
		// hover even when the matching button is hidden by its level check.
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 76 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 58) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_lvl_1_dash_forward_to_barrage"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + 64 && mouseY < f_97736_ + 82) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_lvl_5_breath_fire_forward_if_i"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 66 && mouseY > f_97736_ + 93 && mouseY < f_97736_ + 109) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_lvl_10_stomp_the_ground_to_cre"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 7 && mouseX < f_97735_ + 68 && mouseY > f_97736_ + 115 && mouseY < f_97736_ + 131) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_lvl_20_send_out_pillars_of_fla"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 108 && mouseX < f_97735_ + 175 && mouseY > f_97736_ + 106 && mouseY < f_97736_ + 124) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_toggle_flow_flames_through_you"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 169 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 57) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_lvl_30_dash_forward_creating_a"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 146 && mouseX < f_97735_ + 166 && mouseY > f_97736_ + 130 && mouseY < f_97736_ + 151) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_settings"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 176 && mouseY > f_97736_ + 89 && mouseY < f_97736_ + 102) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.tooltip_passive"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader color is reset to opaque white before drawing, so a tint left by earlier
		// rendering does not colour the background.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on only while the texture is drawn, so its transparent pixels show through,
		// and it is turned off again before other drawing.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 204 by 203 texture is drawn at an offset of -15, -22, so the panel reaches
		// past the 176 by 166 size set in the constructor on every side. This is why some buttons
		// and tooltip ranges use negative offsets or offsets beyond 166.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on f_91074_, and returning true keeps
		// the key from reaching super; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions have no f_97735_ or f_97736_ added, but line up with the button offsets
		// in m_7856_. For example, flame breath at 7, 67 matches the button at f_97735_ + 7,
		// f_97736_ + 67.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.label_flame_breath"), 7, 67, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.label_flare_wall"), 7, 95, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.label_flame_cross"), 8, 118, -1, false);
		// The flaming rock and hot hands labels use the color value -3342337 instead of -1 and
		// have no button; their hover ranges are the passive and toggle tooltips in m_88315_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.label_flaming_rock"), 111, 110, -3342337, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.label_ignition_drive"), 95, 43, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ignition_gui.label_hot_hands"), 127, 91, -3342337, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_() runs first; every button below is positioned from f_97735_ and f_97736_
		// as they stand after it returns.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.ignition_gui.button_combat"), e -> {
			// The first argument is the button index, the only thing that tells the handler which
			// button was pressed. Changing an index here without changing the handler changes what
			// the button does on both sides.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(0, x, y, z, textstate));
			// The same action is run locally right after the packet is sent, so client state
			// changes without waiting for the server.
			IgnitionGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Keys have the form "button:" plus the field name. A later call to m_7856_ replaces each
		// entry, so the map holds the most recent button instances.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.ignition_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(1, x, y, z, textstate));
			IgnitionGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.ignition_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(2, x, y, z, textstate));
			IgnitionGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_blazing_blitz = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 42, 69, 20, Component.m_237115_("gui.quirksunchained.ignition_gui.button_blazing_blitz"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(3, x, y, z, textstate));
			IgnitionGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_blazing_blitz", button_blazing_blitz);
		this.m_142416_(button_blazing_blitz);
		button_flame_breath = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 67, 64, 20, Component.m_237115_("gui.quirksunchained.ignition_gui.button_flame_breath"), e -> {
			// The click is ignored unless LevelCheck5Procedure passes, because the button is still
			// registered and clickable while hidden.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(4, x, y, z, textstate));
				IgnitionGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// The render override repeats the same check, so the button is only drawn while it
				// can act. A player below the threshold sees the label text from m_280003_ but no
				// button.
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_flame_breath", button_flame_breath);
		this.m_142416_(button_flame_breath);
		button_flare_wall = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 95, 52, 20, Component.m_237115_("gui.quirksunchained.ignition_gui.button_flare_wall"), e -> {
			// Same gating as flame breath, using LevelCheck10Procedure for both the click and the
			// drawing.
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(5, x, y, z, textstate));
				IgnitionGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_flare_wall", button_flare_wall);
		this.m_142416_(button_flare_wall);
		button_flame_cross = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 118, 60, 20, Component.m_237115_("gui.quirksunchained.ignition_gui.button_flame_cross"), e -> {
			// Same gating, using LevelCheck20Procedure for both the click and the drawing.
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(6, x, y, z, textstate));
				IgnitionGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_flame_cross", button_flame_cross);
		this.m_142416_(button_flame_cross);
		button_ignition_drive = new PlainTextButton(this.f_97735_ + 95, this.f_97736_ + 43, 75, 20, Component.m_237115_("gui.quirksunchained.ignition_gui.button_ignition_drive"), e -> {
			// Same gating, using LevelCheck30Procedure for both the click and the drawing.
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(7, x, y, z, textstate));
				IgnitionGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_ignition_drive", button_ignition_drive);
		this.m_142416_(button_ignition_drive);
		// The ImageButton arguments are position, 45 by 19 size, texture origin 0, 0, a hover
		// offset of 19, and a 45 by 38 texture. This makes 38 = 2 × 19, so the normal image sits
		// at v 0 and the hover image at v 19.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(8, x, y, z, textstate));
			IgnitionGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// The four slot buttons are 45 wide and placed at offsets -4, 39, 91 and 134, with indices
		// 8 to 11 in the same left-to-right order.
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(9, x, y, z, textstate));
			IgnitionGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(10, x, y, z, textstate));
			IgnitionGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(11, x, y, z, textstate));
			IgnitionGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits 14 pixels above the slot row, at f_97736_ + 136 against + 150, and
		// sends index 12.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(12, x, y, z, textstate));
			IgnitionGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// The 16 by 16 settings button uses the same two-state layout: a 16 by 32 texture with the
		// hover image at v 16.
		imagebutton_settings = new ImageButton(this.f_97735_ + 148, this.f_97736_ + 133, 16, 16, 0, 0, 16,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_settings.png"), 16, 32, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(13, x, y, z, textstate));
			IgnitionGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_settings", imagebutton_settings);
		this.m_142416_(imagebutton_settings);
		// This 34 by 34 button takes its two states from a 34 by 68 texture, and its index 14 is
		// sent only while AfoGuiCheckProcedure passes.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new IgnitionGuiButtonMessage(14, x, y, z, textstate));
				IgnitionGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// As with the level-gated buttons, a failed check hides this button and the click
				// handler rejects clicks on it, so both checks must change together.
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
