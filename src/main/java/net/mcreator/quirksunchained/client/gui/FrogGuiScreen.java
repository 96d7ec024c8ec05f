/*
 * Client screen for the frog quirk's move guide. On setup, m_7856_ builds eight text buttons and
 * five image buttons. Each button sends its numeric id (0 to 12) with the menu's x, y, z to the
 * server, then runs the same handler locally on the client player. The render override adds the
 * player preview and hover tooltips, m_7286_ draws the backdrop, and m_280003_ draws fixed labels.
 * Buttons 4 to 7 are gated by level-check procedures, which run every frame and on every click, so
 * they appear and respond only once the player qualifies.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.FrogGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.FrogGuiMenu;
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
 * The coordinates and player are copied from the menu at construction and never change. Every
 * button message therefore carries the same x, y, z for the life of the screen.
 */
public class FrogGuiScreen extends AbstractContainerScreen<FrogGuiMenu> {
	/**
	 * Static and shared with FrogGuiMenu, so entries outlive this screen. Each setup pass
	 * overwrites every "button:" key with the new button objects.
	 */
	private final static HashMap<String, Object> guistate = FrogGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static map passed into every FrogGuiButtonMessage and handler call. Nothing in this class
	 * adds entries, so each message sends it as it stands.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Text buttons; these are reassigned on every setup pass.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_tongue_slap;
	Button button_hops;
	Button button_mucus_blast;
	Button button_frog_kick;
	Button button_camouflage;
	/**
	 * Image buttons for the four slots and the clear action, with ids 8 to 12.
	 */
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * The world, position and player come from the menu, which must already hold them.
	 */
	public FrogGuiScreen(FrogGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 176x166 that the parent screen uses to centre the panel and set f_97735_
		// and f_97736_. The backdrop texture is larger and hangs outside these bounds.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Per-frame draw, in a fixed order so later layers sit on top: background pass, parent
	 * contents, player preview, the parent's tooltip pass, then the custom tooltips.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when PlayerReturnProcedure yields a living entity; otherwise
		// it is skipped. Yaw and pitch come from the cursor offset over 40. For example, with the
		// cursor 40 px right of left+22, the yaw is atan(-1), about -0.785 rad, so the model turns
		// toward the cursor.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		// This runs after the preview so the parent's tooltips are not hidden under the model.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip box uses strict bounds on both axes, so it covers the pixels from the lower
		// bound +1 to the upper bound -1. For slot 1 that is left+0 to left+38 and top+154 to
		// top+165. That is narrower than the 45x19 slot button at left-4, top+150.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_clear_slot"), mouseX, mouseY);
		// Some boxes reach above the panel top (negative y offsets) or past its 176 px width. This
		// matches buttons that are placed outside the panel.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// The five move tooltips are not level-gated, so they appear even while the matching move
		// button is hidden.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 63 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 53)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_lvl_1_strike_forward_with_you"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 26 && mouseY > this.f_97736_ + 64 && mouseY < this.f_97736_ + 77)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_lvl_5_sneak_to_change_type_of"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 62 && mouseY > this.f_97736_ + 89 && mouseY < this.f_97736_ + 104)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_lvl_10_shoot_a_ball_of_mucus"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 52 && mouseY > this.f_97736_ + 113 && mouseY < this.f_97736_ + 126)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_lvl_20_use_your_frog_legs_to"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 85 && mouseX < this.f_97735_ + 143 && mouseY > this.f_97736_ + 39 && mouseY < this.f_97736_ + 54)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.tooltip_lvl_30_turn_yourself_invisibl"), mouseX, mouseY);
	}

	/**
	 * The backdrop is drawn 15 px left of and 22 px above the panel origin, at its full 204x203
	 * texture size.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any leftover tint and turns on standard alpha blending so the texture's
		// transparent areas show through.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Blending is switched off again so later draws in the frame are not blended by accident.
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 is GLFW's Escape. It closes the container through the client player and returns true
	 * so the parent never handles the key.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key, including the inventory key, falls through to the parent behaviour.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label coordinates are relative to the panel origin, not the window. A colour of -1 is opaque
	 * white, and false turns off the text shadow.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.label_guide"), 43, 13, -1, false);
		// These labels sit at the same offsets as the hops, mucus blast, frog kick and camouflage
		// buttons. They are drawn every frame, so a move's name stays visible even while its gated
		// button is hidden.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.label_hops"), 2, 64, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.label_mucus_blast"), 2, 90, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.label_frog_kick"), 2, 113, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frog_gui.label_camouflage"), 88, 40, -1, false);
	}

	/**
	 * Runs when the screen opens and again on resize, so every button is rebuilt and re-registered
	 * each time.
	 */
	@Override
	public void m_7856_() {
		// The parent must run first because it computes f_97735_ and f_97736_, which every button
		// position below depends on.
		super.m_7856_();
		// The last PlainTextButton argument is the font used for its text. The lambda is the press
		// action.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.frog_gui.button_combat"), e -> {
			// The packet goes to the server and the same handler then runs on the client player
			// with identical arguments, so both sides apply button id 0.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(0, x, y, z, textstate));
			FrogGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		// Each button is stored in the shared map, then registered with m_142416_ so it is drawn
		// and receives input.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.frog_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(1, x, y, z, textstate));
			FrogGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.frog_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(2, x, y, z, textstate));
			FrogGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_tongue_slap = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 39, 82, 20, Component.m_237115_("gui.quirksunchained.frog_gui.button_tongue_slap"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(3, x, y, z, textstate));
			FrogGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_tongue_slap", button_tongue_slap);
		this.m_142416_(button_tongue_slap);
		// Buttons 4 to 7 follow the same pattern with different gates: level check 5 for hops, 10
		// for mucus blast, 20 for frog kick and 30 for camouflage.
		button_hops = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 64, 46, 20, Component.m_237115_("gui.quirksunchained.frog_gui.button_hops"), e -> {
			// The same check runs at click time, so a click on a hidden, locked button sends
			// nothing and runs no handler.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(4, x, y, z, textstate));
				FrogGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, f_96547_) {
			// Draws the button only while the level check passes. It is still registered, so it
			// keeps its place among the screen's widgets even when not drawn.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_hops", button_hops);
		this.m_142416_(button_hops);
		button_mucus_blast = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 90, 82, 20, Component.m_237115_("gui.quirksunchained.frog_gui.button_mucus_blast"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(5, x, y, z, textstate));
				FrogGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_mucus_blast", button_mucus_blast);
		this.m_142416_(button_mucus_blast);
		button_frog_kick = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 113, 72, 20, Component.m_237115_("gui.quirksunchained.frog_gui.button_frog_kick"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(6, x, y, z, textstate));
				FrogGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_frog_kick", button_frog_kick);
		this.m_142416_(button_frog_kick);
		button_camouflage = new PlainTextButton(this.f_97735_ + 88, this.f_97736_ + 40, 77, 20, Component.m_237115_("gui.quirksunchained.frog_gui.button_camouflage"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(7, x, y, z, textstate));
				FrogGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_camouflage", button_camouflage);
		this.m_142416_(button_camouflage);
		// ImageButton arguments: a 45x19 size, texture start 0,0, and a 19 px offset to the hover
		// frame inside a 45x38 texture that stacks normal and hover images.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					// Slot buttons send ids 8 to 11 in order from left to right. They are not
					// level-gated.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(8, x, y, z, textstate));
					FrogGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(9, x, y, z, textstate));
					FrogGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(10, x, y, z, textstate));
					FrogGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(11, x, y, z, textstate));
					FrogGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits above the slot row, at y+136, and sends id 12.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogGuiButtonMessage(12, x, y, z, textstate));
					FrogGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
