/*
 * A container screen for GearshiftAwakendGuiMenu that shows a background image, a preview of an
 * entity, text labels, hover tooltips and ten buttons. Each button carries an index from 0 to 9. A
 * click sends a GearshiftAwakendGuiButtonMessage with that index, the menu's x, y, z and the
 * shared textstate to the server through PACKET_HANDLER. The same click also calls
 * handleButtonAction on the client with identical arguments. Buttons 3 and 4 are gated by
 * LevelCheck20Procedure and LevelCheck30Procedure, both when drawn and when clicked. m_7856_
 * builds every button and records it in the static guistate map, which this screen shares with the
 * menu class.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.GearshiftAwakendGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.GearshiftAwakendGuiMenu;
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

public class GearshiftAwakendGuiScreen extends AbstractContainerScreen<GearshiftAwakendGuiMenu> {
	/**
	 * This is the same static map object as GearshiftAwakendGuiMenu.guistate, not a copy, so
	 * buttons stored here can be reached through the menu class. Keys are "button:" plus the field
	 * name, so opening the screen again replaces the earlier entries.
	 */
	private final static HashMap<String, Object> guistate = GearshiftAwakendGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once, then passed unchanged in every button message and
	 * handleButtonAction call.
	 */
	private final int x,
			y,
			z;
	private final Player entity;
	/**
	 * Static and never written in this class, so every instance passes the same map, by reference,
	 * to every message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_quintuple_slam;
	Button button_overdrive;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public GearshiftAwakendGuiScreen(GearshiftAwakendGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// All button positions and hover boxes are fixed offsets from f_97735_ and f_97736_, laid
		// out around these 176 and 166 values.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Drawing order is m_280273_, then super, then the entity preview, then m_280072_, and the
	 * tooltips come last. No two hover boxes below overlap, so at most one tooltip appears per
	 * frame.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when PlayerReturnProcedure returns a LivingEntity. Each angle
		// is atan(offset / 40). For example, a mouse 40 px left of f_97735_ + 22 gives atan(1) ≈
		// 0.785 rad. Pitch uses f_97736_ - 32 as its reference point.
		if (PlayerReturnProcedure.execute(entity)instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0.0f + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so this first box accepts mouseX from f_97735_ to f_97735_ + 38
		// and mouseY from f_97736_ + 154 to f_97736_ + 165. The four slot boxes share one row and
		// do not overlap each other.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_slot_1"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_slot_2"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_slot_3"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_slot_4"), mouseX, mouseY);
		}
		// This box lies just above the slot row (y offsets 139 to 152) and does not overlap it.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_clear_slot"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_fighting_style"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12 && mouseY < this.f_97736_ + 2) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		}
		// This tooltip and the next one are shown whatever the level checks return, even while
		// their buttons are not drawn.
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 78 && mouseY > this.f_97736_ + 41 && mouseY < this.f_97736_ + 55) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_lvl_20_slam_the_ground_releas"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 52 && mouseY > this.f_97736_ + 77 && mouseY < this.f_97736_ + 92) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.tooltip_lvl_30_dash_forward_at_high_s"), mouseX, mouseY);
		}
	}

	/**
	 * Draws the full 204x203 texture once: the region size equals the texture size. It is offset
	 * by -15, -22 so the image extends past the button area. Blend is turned on only for this
	 * draw, and the shader color is reset to opaque white first.
	 */
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_91074_ and returns true, so super never receives it.
		// Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * These coordinates omit the f_97735_ and f_97736_ offsets used elsewhere. The labels at (2,
	 * 42) and (2, 78) sit at the offsets of the quintuple-slam and overdrive buttons. They are
	 * drawn with color -1 regardless of level checks.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.label_quintuple"), 2, 42, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.label_overdrive"), 2, 78, -1, false);
	}

	/**
	 * super runs first, then each button is built, stored in guistate and registered through
	 * m_142416_. Index map: 0 combat, 1 style, 2 unawakened, 3 quintuple slam, 4 overdrive, 5 to 8
	 * slots 1 to 4, 9 clear.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// A click does two things with the same index: it sends the message to the server and it
		// runs handleButtonAction on this client.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftAwakendGuiButtonMessage(0, x, y, z, textstate));
			GearshiftAwakendGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftAwakendGuiButtonMessage(1, x, y, z, textstate));
			GearshiftAwakendGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftAwakendGuiButtonMessage(2, x, y, z, textstate));
			GearshiftAwakendGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// The button stays registered even when LevelCheck20Procedure is false; its render
		// override only skips drawing. The press handler therefore repeats the check, so a click
		// on the undrawn button sends nothing.
		button_quintuple_slam = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 42, 98, 20, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.button_quintuple_slam"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftAwakendGuiButtonMessage(3, x, y, z, textstate));
				GearshiftAwakendGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_quintuple_slam", button_quintuple_slam);
		this.m_142416_(button_quintuple_slam);
		// Same gating pattern as the quintuple-slam button, using LevelCheck30Procedure and index
		// 4.
		button_overdrive = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 78, 72, 20, Component.m_237115_("gui.quirksunchained.gearshift_awakend_gui.button_overdrive"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftAwakendGuiButtonMessage(4, x, y, z, textstate));
				GearshiftAwakendGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_overdrive", button_overdrive);
		this.m_142416_(button_overdrive);
		// Each image button is 45x19. Its 45x38 texture holds two 45x19 frames stacked vertically,
		// and the frame is chosen with the 19-pixel vertical step.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftAwakendGuiButtonMessage(5, x, y, z, textstate));
			GearshiftAwakendGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftAwakendGuiButtonMessage(6, x, y, z, textstate));
			GearshiftAwakendGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftAwakendGuiButtonMessage(7, x, y, z, textstate));
			GearshiftAwakendGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftAwakendGuiButtonMessage(8, x, y, z, textstate));
			GearshiftAwakendGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Sits between the labels and the slot row and sends index 9. It has no level check, like
		// the four slot buttons.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftAwakendGuiButtonMessage(9, x, y, z, textstate));
			GearshiftAwakendGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
