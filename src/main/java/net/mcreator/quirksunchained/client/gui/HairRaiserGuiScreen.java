/*
 * Builds the client-side screen for HairRaiserGuiMenu: a 176 by 166 panel drawn over a larger
 * background image, with a player model that turns toward the cursor, text labels, hover tooltips
 * and fourteen buttons. Each button click sends a HairRaiserGuiButtonMessage to the server
 * carrying the button's index (0 to 13), the menu's x, y, z and the static textstate map. It then
 * calls HairRaiserGuiButtonMessage.handleButtonAction locally with the same values. Five buttons
 * depend on a procedure check that is applied both when drawing and when clicking. Each created
 * button is also stored in the menu's static guistate map under "button:" plus its field name.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.HairRaiserGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.HairRaiserGuiMenu;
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

public class HairRaiserGuiScreen extends AbstractContainerScreen<HairRaiserGuiMenu> {
	/**
	 * This map belongs to HairRaiserGuiMenu and is static, so every screen instance writes into
	 * the same map. Each run of m_7856_ overwrites the same fourteen keys.
	 */
	private final static HashMap<String, Object> guistate = HairRaiserGuiMenu.guistate;
	private final Level world;
	/**
	 * The block position is copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * This map is static and nothing in this class writes to it, so every message from every
	 * screen carries the same shared map.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * The button fields stay null until m_7856_ assigns them. They are reassigned each time
	 * m_7856_ runs.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_razor_slice;
	Button button_raiser_wheel;
	Button button_crazy_hair;
	Button button_hair_raise;
	Button button_hair_toss;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	public HairRaiserGuiScreen(HairRaiserGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel to 176 by 166. Buttons and hover regions are placed relative to the
		// origin f_97735_, f_97736_ and several reach past these bounds: the awakening button
		// spans +131 to +203 across.
		this.f_97726_ = 176;
		this.f_97727_ = 166;

	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs before super and every other layer, so everything drawn later lies on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match skips drawing when the procedure returns null or a non-living entity.
		// The model is anchored at origin +22, +17 at scale 15. Each angle is atan(offset / 40),
		// so a cursor 40 pixels left of x + 22 gives atan(1), about 0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		// Runs after the model and before the custom tooltips below, so those tooltips are drawn
		// last.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hit-test uses strict bounds. With f_97735_ = 100, this slot-1 region matches mouseX
		// 100 to 138 and mouseY f_97736_ + 154 to + 165. The regions checked here are pairwise
		// disjoint, so at most one tooltip shows per frame.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_clear_slot"), mouseX, mouseY);
		// This region covers the guide label drawn at 43, 13 in m_280003_.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		// The right edge of +184 lies beyond the 176-wide panel, matching the combat button that
		// extends to +203.
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// The negative y offsets put this region above the panel top, where the style button sits
		// at -10.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// These level tooltips are shown whether or not the matching gated button is currently
		// drawn.
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 68 && mouseY > this.f_97736_ + 42 && mouseY < this.f_97736_ + 58)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_lvl_1_slash_and_dash_back_then"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 66 && mouseY < this.f_97736_ + 83)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_lvl_5_slash_in_a_wheel_forward"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 62 && mouseY > this.f_97736_ + 91 && mouseY < this.f_97736_ + 109)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_lvl_10_barrage_target_juggling"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 63 && mouseY > this.f_97736_ + 116 && mouseY < this.f_97736_ + 132)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_lvl_20_kick_target_up_then_sla"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 106 && mouseX < this.f_97735_ + 160 && mouseY > this.f_97736_ + 43 && mouseY < this.f_97736_ + 57)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_lvl_30_throw_a_sword_forward_s"), mouseX, mouseY);
		// This region surrounds the hair raiser label drawn at 117, 132.
		if (mouseX > this.f_97735_ + 114 && mouseX < this.f_97735_ + 176 && mouseY > this.f_97736_ + 131 && mouseY < this.f_97736_ + 146)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.tooltip_toggle_make_a_sword_out_of_you"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on blending before drawing the background.
		// Blending is turned off again afterwards so later draws do not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region and texture sizes are both 204 by 203, so the image is drawn unscaled. It
		// starts at -15, -22, which makes it overhang the 176 by 166 panel by 28 pixels across and
		// 37 down in total.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: it calls m_6915_ on the client's player and returns true,
		// so super never sees that key. All other keys fall through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_ or f_97736_ offset, unlike the button and tooltip
		// positions. For example, the raiser wheel label at 7, 68 lines up with the button at
		// f_97735_ + 7, f_97736_ + 68.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.label_raiser_wheel"), 7, 68, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.label_crazy_hair"), 7, 93, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.label_hair_raise"), 7, 118, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.label_hair_toss"), 109, 44, -1, false);
		// Only this label uses a different colour argument: -3342337 is 0xFFCCFFFF, where the
		// others use -1, which is 0xFFFFFFFF.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.label_hair_raiser"), 117, 132, -3342337, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, then every button is rebuilt from the current origin. Each one is
		// registered with m_142416_ and stored in guistate.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.button_combat"), e -> {
			// The message goes to the server first, then the same action runs on the client with
			// identical arguments, so both sides handle index 0.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(0, x, y, z, textstate));
			HairRaiserGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		// The negative y offset places this button above the panel, inside the overhang of the
		// background image.
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(1, x, y, z, textstate));
			HairRaiserGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(2, x, y, z, textstate));
			HairRaiserGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		// Index 3 has no procedure check, unlike indices 4 to 7 that follow.
		button_razor_slice = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 44, 60, 20, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.button_razor_slice"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(3, x, y, z, textstate));
			HairRaiserGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_razor_slice", button_razor_slice);
		this.m_142416_(button_razor_slice);
		button_raiser_wheel = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 68, 64, 20, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.button_raiser_wheel"), e -> {
			// The click is checked against LevelCheck5Procedure here. The render override below
			// only hides the button, so it still receives clicks, and this check makes them do
			// nothing while it is false.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(4, x, y, z, textstate));
				HairRaiserGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Drawing is skipped entirely while the check is false, which also hides the button's
			// text.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck5Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_raiser_wheel", button_raiser_wheel);
		this.m_142416_(button_raiser_wheel);
		// Same pattern as index 4, gated by LevelCheck10Procedure in both the click handler and
		// rendering.
		button_crazy_hair = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 93, 54, 20, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.button_crazy_hair"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(5, x, y, z, textstate));
				HairRaiserGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck10Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_crazy_hair", button_crazy_hair);
		this.m_142416_(button_crazy_hair);
		// Same pattern, gated by LevelCheck20Procedure, and sends index 6.
		button_hair_raise = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 118, 54, 20, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.button_hair_raise"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(6, x, y, z, textstate));
				HairRaiserGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck20Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_hair_raise", button_hair_raise);
		this.m_142416_(button_hair_raise);
		// Same pattern, gated by LevelCheck30Procedure, and sends index 7. It sits in the right
		// column at +109, +44.
		button_hair_toss = new PlainTextButton(this.f_97735_ + 109, this.f_97736_ + 44, 53, 20, Component.m_237115_("gui.quirksunchained.hair_raiser_gui.button_hair_toss"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(7, x, y, z, textstate));
				HairRaiserGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck30Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_hair_toss", button_hair_toss);
		this.m_142416_(button_hair_toss);
		// The texture is 45 by 38, which holds two stacked 19-pixel-tall frames. The 19 passed
		// before the ResourceLocation is the vertical step to the second frame. Slot buttons 1 to
		// 4 send indices 8 to 11.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(8, x, y, z, textstate));
			HairRaiserGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Starts at +39, which overlaps slot 1 (spanning -4 to +41) by two pixels.
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(9, x, y, z, textstate));
			HairRaiserGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(10, x, y, z, textstate));
			HairRaiserGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(11, x, y, z, textstate));
			HairRaiserGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Sends index 12. It sits at y + 136, so its 19-pixel height ends one pixel above the slot
		// row at + 150 + 5.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(12, x, y, z, textstate));
			HairRaiserGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// A 34 by 34 button on a 34 by 68 texture, using two frames stepped by 34. It sends index
		// 13 only when AfoGuiCheckProcedure passes, and its render override hides it otherwise.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HairRaiserGuiButtonMessage(13, x, y, z, textstate));
				HairRaiserGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoGuiCheckProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		// Registered last, so it is the final button added in m_7856_.
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
