/*
 * Builds a client-side info and loadout screen for the Bloodcurdle moves, laid out on a fixed 176
 * by 166 panel. Setup creates fourteen clickable widgets, and each one is bound to a fixed index
 * from 0 to 13. A click sends that index, the menu's x, y, z and the shared text map to the server
 * in a BloodcurdleGuiButtonMessage, and also runs the same handleButtonAction on the client. Five
 * widgets are gated by a check procedure on the player, which decides both whether the widget is
 * drawn and whether its click does anything. Each frame draws the background texture, the widgets,
 * a preview of the entity returned by PlayerReturnProcedure, and hover tooltips tied to fixed
 * rectangles.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.BloodcurdleGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.BloodcurdleGuiMenu;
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
 * Reads the world, coordinates and player from the BloodcurdleGuiMenu it is opened with, and never
 * reassigns them afterwards.
 */
public class BloodcurdleGuiScreen extends AbstractContainerScreen<BloodcurdleGuiMenu> {
	/**
	 * This map is static and taken from the menu class, so every instance shares one map with
	 * BloodcurdleGuiMenu. Each setup pass overwrites the "button:<name>" entries with the newest
	 * widget objects.
	 */
	private final static HashMap<String, Object> guistate = BloodcurdleGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Because this map is static, every instance of this screen sends the same map with each
	 * button message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * These are assigned in the setup method below, not in the constructor, so they stay null
	 * until setup runs.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_shadow_rush;
	Button button_blood_lust;
	Button button_piercing_dash;
	Button button_bloodlusted_dance;
	Button button_death_storm;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	public BloodcurdleGuiScreen(BloodcurdleGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixes the panel at 176 by 166. The widget, label and tooltip offsets below are all
		// measured from the panel origin derived from this size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters here. The backdrop call comes before the base drawing pass, and the entity
		// preview and tooltips come after it so they paint over the panel and widgets.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		// PlayerReturnProcedure decides which entity is shown; anything that is not a
		// LivingEntity, including null, skips the preview. The model is anchored at panel offset
		// (22, 17) at scale 15, and its facing comes from atan of the mouse offset divided by 40.
		// For example, a cursor 40 pixels left of x = 22 gives atan(1), about 0.785 radians. The
		// vertical angle is measured against a point 32 pixels above the panel top.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		// Runs the base class's hover hook after the preview, so its output lands above the model.
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Each tooltip region uses strict comparisons, so its edges are excluded. For example, the
		// first-slot region matches mouseX from left + 0 to left + 38 and mouseY from top + 154 to
		// top + 165. The checks are independent ifs, so a point inside two regions would draw both
		// tooltips.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_slot_1"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_slot_2"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_slot_3"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_slot_4"), mouseX, mouseY);
		}
		// The clear-slot region sits just above the slot row, between top + 153 and top + 151
		// exclusive of edges, that is rows top + 140 to top + 151, near the clear button placed at
		// top + 136.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_clear_slot"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		}
		// Regions above the panel top, such as this one starting at top - 9, rely on the
		// background texture being drawn 22 pixels higher than the panel.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_fighting_style"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_awakend_moves"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 121 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 66 && mouseY < f_97736_ + 83) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_if_you_have_blood_on_your_sword"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 117 && mouseX < f_97735_ + 179 && mouseY > f_97736_ + 89 && mouseY < f_97736_ + 106) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_when_holding_a_sword_and_you_hit"), mouseX, mouseY);
		}
		// These four regions follow the rows of gated move labels on the left. They test only the
		// mouse position, so a tooltip shows even while its button is hidden by its level check.
		if (mouseX > f_97735_ - 2 && mouseX < f_97735_ + 64 && mouseY > f_97736_ + 37 && mouseY < f_97736_ + 55) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_lvl_0_a_three_hit_combo_move"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 60 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 77) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_lvl_5_use_your_bloodlust_to_p"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + 84 && mouseY < f_97736_ + 101) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_lvl_10_dash_forward_while_pie"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 94 && mouseY > f_97736_ + 109 && mouseY < f_97736_ + 127) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_lvl_30_jump_in_the_air_then_s"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 107 && mouseX < f_97735_ + 170 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 56) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.tooltip_lvl_40_a_three_hit_combo_move"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader tint to opaque white so state left by earlier drawing cannot tint the
		// texture. It then enables default blending so transparent pixels in the PNG show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn at offset (-15, -22), so it overhangs the 176 by 166
		// panel by 15 pixels on the left, 13 on the right, 22 on top and 15 below. The last two
		// pairs of arguments give the texture's full size, so the whole image is drawn unscaled.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Blending is switched back off so the widget and text drawing that follows starts from
		// the default state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape. It is handled here by a call on the client's player
		// object and reported as consumed, so the base handler never sees it; other keys fall
		// through unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are given without the panel origin, so they are panel-relative. For
		// example, the label at (2, 40) lines up with the button built at left + 2, top + 40 in
		// setup. Colour -1 is opaque white, and the final false turns off the drop shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.label_shadow_rush"), 2, 40, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.label_blood_lust"), 2, 63, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.label_piercing_dash"), 2, 86, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.label_bloodlusted_dance"), 2, 111, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.label_death_storm"), 110, 41, -1, false);
		// -3342337 is the ARGB value 0xFFCCFFFF, an opaque pale cyan, which sets the two
		// passive-move labels apart from the white move labels.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.label_sword_lick"), 124, 69, -3342337, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.label_bloody_edge"), 119, 92, -3342337, false);
	}

	@Override
	public void m_7856_() {
		// The base setup must run first because it computes the panel origin that every widget
		// position below is offset from.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.button_combat"), e -> {
			// Every click does two things with the same index. It sends a
			// BloodcurdleGuiButtonMessage to the server and calls handleButtonAction directly on
			// the client, so client and server each act on the press. Indices run 0 to 13 in the
			// order the widgets are built here, and each must match what the handler expects for
			// that index.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(0, x, y, z, textstate));
			BloodcurdleGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Storing the widget in the shared map before registering it lets other code holding
		// guistate reach this exact instance by its "button:" key.
		guistate.put("button:button_combat", button_combat);
		// Registering adds the button to the screen's widgets so it is drawn and receives clicks.
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(1, x, y, z, textstate));
			BloodcurdleGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(2, x, y, z, textstate));
			BloodcurdleGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_shadow_rush = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 40, 82, 20, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.button_shadow_rush"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(3, x, y, z, textstate));
			BloodcurdleGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_shadow_rush", button_shadow_rush);
		this.m_142416_(button_shadow_rush);
		// This button is gated by LevelCheck5Procedure on both paths: the click handler checks it
		// before sending index 4, and the anonymous subclass checks it before drawing. While the
		// check fails, the button stays registered and can still be clicked at its spot, but the
		// click sends nothing.
		button_blood_lust = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 63, 77, 20, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.button_blood_lust"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(4, x, y, z, textstate));
				BloodcurdleGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// The check runs every frame, so the button appears as soon as the procedure starts
			// returning true, without reopening the screen.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_blood_lust", button_blood_lust);
		this.m_142416_(button_blood_lust);
		// This follows the same pattern as above, with LevelCheck10Procedure and index 5. The next
		// two buttons use LevelCheck20Procedure with index 6 and LevelCheck30Procedure with index
		// 7.
		button_piercing_dash = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 86, 93, 20, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.button_piercing_dash"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(5, x, y, z, textstate));
				BloodcurdleGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_piercing_dash", button_piercing_dash);
		this.m_142416_(button_piercing_dash);
		button_bloodlusted_dance = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 111, 114, 20, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.button_bloodlusted_dance"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(6, x, y, z, textstate));
				BloodcurdleGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_bloodlusted_dance", button_bloodlusted_dance);
		this.m_142416_(button_bloodlusted_dance);
		button_death_storm = new PlainTextButton(this.f_97735_ + 110, this.f_97736_ + 41, 82, 20, Component.m_237115_("gui.quirksunchained.bloodcurdle_gui.button_death_storm"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(7, x, y, z, textstate));
				BloodcurdleGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_death_storm", button_death_storm);
		this.m_142416_(button_death_storm);
		// Image buttons are 45 by 19, cut from a 45 by 38 texture with a vertical step of 19. The
		// image therefore holds two stacked 19-pixel states, and the lower one is used when the
		// button is hovered or focused. The four slot buttons send indices 8 to 11 from left to
		// right.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(8, x, y, z, textstate));
					BloodcurdleGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(9, x, y, z, textstate));
					BloodcurdleGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(10, x, y, z, textstate));
					BloodcurdleGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(11, x, y, z, textstate));
					BloodcurdleGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sends index 12 and sits between the move list and the slot row.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(12, x, y, z, textstate));
					BloodcurdleGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// This 34 by 34 button uses a 34 by 68 texture, again holding two stacked states. It is
		// gated by AfoGuiCheckProcedure for both drawing and the click that sends index 13.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleGuiButtonMessage(13, x, y, z, textstate));
						BloodcurdleGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
