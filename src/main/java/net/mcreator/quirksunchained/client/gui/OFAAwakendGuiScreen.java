/*
 * Builds and draws the client side of a container screen whose buttons each send a numbered
 * OFAAwakendGuiButtonMessage to the server and also run the same action locally through
 * handleButtonAction. m_7856_ creates thirteen buttons from the current f_97735_/f_97736_ offsets
 * and registers each one in the shared guistate map. The render pass draws a background texture,
 * the entity returned by PlayerReturnProcedure, and hover tooltips. Five buttons are drawn and act
 * only while a procedure check passes. Each click carries x, y, z and the static textstate map.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.OFAAwakendGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck100Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.procedures.ReturnFalseProcedure;
import net.mcreator.quirksunchained.world.inventory.OFAAwakendGuiMenu;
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
 * Position, entity and world are read once from the menu in the constructor, so the screen cannot
 * outlive or switch the menu it was built for.
 */
public class OFAAwakendGuiScreen extends AbstractContainerScreen<OFAAwakendGuiMenu> {
	/**
	 * The same map object the menu class holds, so any code with access to
	 * OFAAwakendGuiMenu.guistate can look up these buttons by their "button:" keys; each m_7856_
	 * run replaces the entries with new widgets.
	 */
	private final static HashMap<String, Object> guistate = OFAAwakendGuiMenu.guistate;
	private final Level world;
	/**
	 * Coordinates copied from the menu and forwarded unchanged in every button message and local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by every instance of this screen; the same map reference is passed with
	 * every message and local call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_united_states;
	Button button_united_world;
	Button button_world_kick;
	Button button_gearshift;
	Button button_smokescreen;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public OFAAwakendGuiScreen(OFAAwakendGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 size is set before any layout runs; the tooltip boxes and buttons below
		// are placed against this panel, and some extend past it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draw order decides layering: m_280273_ first, then the superclass pass, then the entity,
	 * then m_280072_, and the tooltips last so they sit on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model turns toward the mouse. For example, a mouse at f_97735_ + 62 gives (22 - 62)
		// / 40 = -1, and atan(-1) is about -0.785 radians of yaw. If the procedure returns
		// something that is not a LivingEntity, nothing is drawn.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every hover box uses strict comparisons, so both edges are excluded. This first box
		// spans x from f_97735_ to f_97735_ + 38 and y from f_97736_ + 154 to f_97736_ + 165, a
		// little inside the 45 by 19 slot 1 button.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// This tooltip and the level 30 one below appear whenever the mouse is over their box,
		// even when the level check hides the matching button.
		if (mouseX > this.f_97735_ + 120 && mouseX < this.f_97735_ + 176 && mouseY > this.f_97736_ + 35 && mouseY < this.f_97736_ + 50)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_lvl_100_vestige_quirk_gearshi"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 113 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ + 135 && mouseY < this.f_97736_ + 149)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_when_at_level_100_you_can_shift"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 113 && mouseX < this.f_97735_ + 178 && mouseY > this.f_97736_ + 56 && mouseY < this.f_97736_ + 72)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_lvl_30_release_a_cloud_of_smok"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 146 && mouseX < this.f_97735_ + 178 && mouseY > this.f_97736_ + 76 && mouseY < this.f_97736_ + 92)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.tooltip_lvl_20_toggle_toggles_zero_gra"), mouseX, mouseY);
	}

	/**
	 * Fills the panel background with blending switched on only for this draw, so the texture's
	 * alpha applies here without leaving blending enabled for later draws.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white so a colour left over from earlier drawing does
		// not tint the texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is larger than the 176 by 166 panel and is shifted by (-15, -22).
		// Its right edge therefore lands at f_97735_ + 189 and its bottom at f_97736_ + 181,
		// framing the panel on every side.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, which consumes the key.
	 * Every other key goes to the superclass unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Unlike the other methods, these positions have no f_97735_/f_97736_ added because they are
	 * relative to the panel origin. For example, the guide label at (43, 13) lies inside the hover
	 * box spanning x 41 to 71 and y 13 to 23.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.label_gearshift"), 124, 37, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.label_toggle_swap"), 116, 136, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.label_smokescreen"), 115, 57, -1, false);
		// As packed ARGB ints, -1 is 0xFFFFFFFF and -3342337 is 0xFFCCFFFF, so only this label is
		// drawn in a different colour from the others.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.label_float"), 149, 78, -3342337, false);
	}

	/**
	 * Each button is built, stored in guistate under "button:" plus its field name, and added with
	 * m_142416_. Button numbers run 0 to 12, and that number is the only value that differs
	 * between their messages.
	 */
	@Override
	public void m_7856_() {
		// The superclass call comes first. Every position below is read from f_97735_ and f_97736_
		// at this point, so buttons stay where they were placed until m_7856_ runs again.
		super.m_7856_();
		// Sending to the server and then calling handleButtonAction with the same arguments runs
		// the action on both sides. Renumbering a button changes which action runs in both places.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(0, x, y, z, textstate));
			OFAAwakendGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(1, x, y, z, textstate));
			OFAAwakendGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(2, x, y, z, textstate));
			OFAAwakendGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// Buttons 3, 4 and 5 share one pattern: ReturnFalseProcedure.execute() gates both the
		// press and the drawing. The check is repeated on each press and each frame rather than
		// cached.
		button_united_states = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 37, 68, 20, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.button_united_states"), e -> {
			if (ReturnFalseProcedure.execute()) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(3, x, y, z, textstate));
				OFAAwakendGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Skipping the draw only hides the button. The widget is still registered and can
			// still be clicked, so the press handler must repeat the same check to keep a hidden
			// button from sending its message.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnFalseProcedure.execute())
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_united_states", button_united_states);
		this.m_142416_(button_united_states);
		button_united_world = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 60, 64, 20, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.button_united_world"), e -> {
			if (ReturnFalseProcedure.execute()) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(4, x, y, z, textstate));
				OFAAwakendGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnFalseProcedure.execute())
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_united_world", button_united_world);
		this.m_142416_(button_united_world);
		button_world_kick = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 83, 54, 20, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.button_world_kick"), e -> {
			if (ReturnFalseProcedure.execute()) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(5, x, y, z, textstate));
				OFAAwakendGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnFalseProcedure.execute())
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_world_kick", button_world_kick);
		this.m_142416_(button_world_kick);
		// Gearshift (6) is gated on LevelCheck100Procedure and smokescreen (7) on
		// LevelCheck30Procedure, both evaluated against the stored entity. Because each frame
		// re-evaluates the check, the button appears as soon as it passes, with no need to reopen
		// the screen.
		button_gearshift = new PlainTextButton(this.f_97735_ + 124, this.f_97736_ + 37, 49, 20, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.button_gearshift"), e -> {
			if (LevelCheck100Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(6, x, y, z, textstate));
				OFAAwakendGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck100Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_gearshift", button_gearshift);
		this.m_142416_(button_gearshift);
		button_smokescreen = new PlainTextButton(this.f_97735_ + 115, this.f_97736_ + 57, 61, 20, Component.m_237115_("gui.quirksunchained.ofa_awakend_gui.button_smokescreen"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(7, x, y, z, textstate));
				OFAAwakendGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_smokescreen", button_smokescreen);
		this.m_142416_(button_smokescreen);
		// The texture is 45 by 38, which holds two stacked 45 by 19 frames. The button draws the
		// frame at v = 0 normally and shifts by the 19-pixel offset to v = 19 for its other state.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(8, x, y, z, textstate));
			OFAAwakendGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(9, x, y, z, textstate));
			OFAAwakendGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(10, x, y, z, textstate));
			OFAAwakendGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(11, x, y, z, textstate));
			OFAAwakendGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button (12) uses the same two-frame texture layout as the slot buttons but
		// sits higher, at f_97736_ + 136, under its hover box spanning y 140 to 151.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAAwakendGuiButtonMessage(12, x, y, z, textstate));
			OFAAwakendGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
