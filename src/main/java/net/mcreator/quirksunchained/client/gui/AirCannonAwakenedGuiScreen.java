/*
 * Builds the client screen for choosing awakened air-cannon moves and assigning them to four
 * slots. It draws a background texture, a small player model, a white label and a set of hover
 * tooltips over the container panel. Its eleven buttons each carry a fixed id from 0 to 10. A
 * click sends a message with that id, the menu's x, y, z and the shared textstate map to the
 * server, and also runs the same handler on the client at once. Three move buttons are gated by
 * level-check procedures, which control both whether they are drawn and whether a click does
 * anything. Every button is also stored in the static guistate map that this screen shares with
 * its menu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.AirCannonAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck70Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck80Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.AirCannonAwakenedGuiMenu;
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
 * The world, coordinates and player are copied from the menu once, and each button message reuses
 * them.
 */
public class AirCannonAwakenedGuiScreen extends AbstractContainerScreen<AirCannonAwakenedGuiMenu> {
	/**
	 * This is the menu's own static map, not a copy, so entries put here are visible through
	 * AirCannonAwakenedGuiMenu.guistate and are shared by every instance.
	 */
	private static final HashMap<String, Object> guistate = AirCannonAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so all instances of this screen share one map. This file never writes to it; it only
	 * passes it along with every button message and local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_hammer_slammer;
	Button button_spiked_air;
	Button button_full_force;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * x, y and z must be set before m_7856_ runs, because the button lambdas capture them for
	 * every message.
	 */
	public AirCannonAwakenedGuiScreen(AirCannonAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel to 176 by 166. The background texture and several tooltip zones reach
		// past these bounds.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call order here is the paint order: this call, then the superclass pass, then the
		// player model, then m_280072_, then the tooltip zones. Each later item is drawn over the
		// earlier ones.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity; null or any
		// other entity skips it. Its head angle follows the mouse. For example, with mouseX at
		// f_97735_ + 62, the yaw is atan(-40 / 40) ≈ -0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each zone uses strict comparisons on both ends. With f_97735_ = 100, slot 1 matches
		// mouseX 100 through 138 and mouseY from f_97736_ + 154 to f_97736_ + 165. This lies
		// inside the slot 1 image button, which spans x 96 through 140.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		}
		// This zone sits inside the clear button's area, which runs from f_97735_ + 65 over a
		// width of 45 and from f_97736_ + 136 over a height of 19.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139
				&& mouseY < this.f_97736_ + 152) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.tooltip_clear_slot"), mouseX,
					mouseY);
		}
		// This zone covers roughly where the label is drawn at (43, 13), so hovering the label
		// shows the guide tooltip.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12
				&& mouseY < this.f_97736_ + 24) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_(
							"gui.quirksunchained.air_cannon_awakened_gui.tooltip_click_this_then_click_the_slot_y"),
					mouseX, mouseY);
		}
		// This zone extends to f_97735_ + 183, past the 176-wide panel, matching the combat button
		// that starts at +147 and is 56 wide.
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11
				&& mouseY < this.f_97736_ + 25) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.tooltip_basic_combat_moves"),
					mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10
				&& mouseY < this.f_97736_ + 3) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.tooltip_fighting_style"), mouseX,
					mouseY);
		}
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12
				&& mouseY < this.f_97736_ + 2) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.tooltip_unawakend_moves"), mouseX,
					mouseY);
		}
		// The three level tooltips are not gated by the level checks, so they appear even when the
		// matching button is hidden.
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 71 && mouseY > this.f_97736_ + 37
				&& mouseY < this.f_97736_ + 54) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_(
							"gui.quirksunchained.air_cannon_awakened_gui.tooltip_lvl_60_jump_in_the_air_creati"),
					mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 62 && mouseY > this.f_97736_ + 67
				&& mouseY < this.f_97736_ + 84) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.tooltip_lvl_70_pull_targets_towards_y"),
					mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 61 && mouseY > this.f_97736_ + 96
				&& mouseY < this.f_97736_ + 112) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_(
							"gui.quirksunchained.air_cannon_awakened_gui.tooltip_lvl_80_shoot_a_giant_air_blas"),
					mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on the default blend so the texture's alpha
		// shows. Blending is turned off again afterwards so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204x203 texture is drawn from (-15, -22) relative to the panel origin. It therefore
		// overhangs the 176x166 panel by 13 pixels on the right and 15 at the bottom.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15,
				this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is intercepted before the superclass sees it. The client's player gets
		// m_6915_, and true marks the key as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel. The color -1 sets all ARGB bits, giving opaque
		// white, and false draws the text without a shadow.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The guistate keys are fixed strings, so running this method again replaces the previous
		// entries instead of adding new ones.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20,
				Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.button_combat"), e -> {
					// The same id goes both to the server packet and to the local handler, so both
					// sides act on one click. Ids 0 to 2 switch between the combat, style and
					// unawakened views.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(0, x, y, z, textstate));
					AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20,
				Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.button_style"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(1, x, y, z, textstate));
					AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20,
				Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.button_unawakened"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(2, x, y, z, textstate));
					AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		button_hammer_slammer = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 39, 74, 20,
				Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.button_hammer_slammer"), e -> {
					// The click is checked again here because the render override only skips
					// drawing. A hidden button still receives clicks in its area, and this check
					// makes them do nothing.
					if (LevelCheck60Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(3, x, y, z, textstate));
						AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				}, this.f_96547_) {
			// When LevelCheck60Procedure is false, the whole draw is skipped, so the button is
			// invisible but still present among the widgets.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_hammer_slammer", button_hammer_slammer);
		this.m_142416_(button_hammer_slammer);
		button_spiked_air = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 69, 54, 20,
				Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.button_spiked_air"), e -> {
					// Same gating as id 3, but with the level-70 check, for both drawing and
					// clicking.
					if (LevelCheck70Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(4, x, y, z, textstate));
						AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck70Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_spiked_air", button_spiked_air);
		this.m_142416_(button_spiked_air);
		button_full_force = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 98, 54, 20,
				Component.m_237115_("gui.quirksunchained.air_cannon_awakened_gui.button_full_force"), e -> {
					// Same gating with the level-80 check. Id 5 is the last move button; ids 6 to
					// 10 are the slot and clear buttons.
					if (LevelCheck80Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(5, x, y, z, textstate));
						AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck80Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_full_force", button_full_force);
		this.m_142416_(button_full_force);
		// Each image button is 45x19 and uses a 45x38 texture. The normal state is at v = 0, and
		// the yDiff of 19 selects the lower half when hovered.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38,
				e -> {
					// Ids 6 to 9 map to slots 1 to 4 from left to right. No level check applies,
					// so a slot can be clicked at any level.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(6, x, y, z, textstate));
					AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38,
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(7, x, y, z, textstate));
					AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38,
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(8, x, y, z, textstate));
					AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38,
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(9, x, y, z, textstate));
					AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button, id 10, sits just above the slot row, between slots 2 and 3, and has no
		// level check.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38,
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonAwakenedGuiButtonMessage(10, x, y, z, textstate));
					AirCannonAwakenedGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
