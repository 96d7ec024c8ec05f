/*
 * Builds the client-side screen for the awakened Stress ability menu: a background texture, a
 * posed model of the living entity that PlayerReturnProcedure returns, text labels, hover tooltips
 * and eleven buttons. Every button click sends a StressAwakenedGuiButtonMessage carrying a fixed
 * index from 0 to 10 plus the menu's x, y, z to the server, and also runs
 * StressAwakenedGuiButtonMessage.handleButtonAction locally with the same arguments. Three move
 * buttons are gated by LevelCheck40/50/60Procedure, which decide both whether they draw and
 * whether a click does anything. Buttons are published into the static guistate map shared with
 * StressAwakenedGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.StressAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.StressAwakenedGuiMenu;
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
 * Reads world, position and entity from the menu it is built on, so a StressAwakenedGuiMenu must
 * exist before this screen.
 */
public class StressAwakenedGuiScreen extends AbstractContainerScreen<StressAwakenedGuiMenu> {
	/**
	 * The same static map object as StressAwakenedGuiMenu.guistate, so entries put here are
	 * visible through the menu class and persist across screen instances.
	 */
	private final static HashMap<String, Object> guistate = StressAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and never written in this class, so every message and local handler call receives the
	 * same map.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Assigned in m_7856_, so they stay null until that method has run.
	 */
	Button button_combat;
	Button button_style;
	Button button_unawakend;
	Button button_stress_output_burden;
	Button button_stress_revenge;
	Button button_stress_fist;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Sets f_97726_ and f_97727_ to 176 and 166; every widget and tooltip position below is an
	 * offset from f_97735_ and f_97736_ rather than an absolute screen coordinate.
	 */
	public StressAwakenedGuiScreen(StressAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Per frame, draws the background through m_280273_ and then the superclass, and only after
	 * that the entity model, m_280072_, and the hand-checked tooltips. Drawing in this order puts
	 * the model and tooltips on top of the container contents.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match skips the model whenever the procedure returns something that is not a
		// LivingEntity, null included.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			// Head angles come from the mouse's distance to an anchor point, scaled by 40. For
			// example, a mouse 40 px left of f_97735_ + 22 gives atan(40 / 40.0) ≈ 0.785 rad
			// horizontally; a mouse directly on the anchor gives 0. The vertical anchor is
			// f_97736_ - 32, which is above the model's draw point at f_97736_ + 17.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0.0F + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover test uses strict inequalities, so the bounds themselves are excluded. Here
		// slot 1 shows for mouseX from f_97735_ to f_97735_ + 38 and mouseY from f_97736_ + 154 to
		// f_97736_ + 165. Tooltips are tested independently, so where rectangles overlap, several
		// are drawn in sequence.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + -10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 125 && mouseX < f_97735_ + 176 && mouseY > f_97736_ + -12 && mouseY < f_97736_ + 1)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_unawakened_moves"), mouseX, mouseY);
		// The level tooltips check only the mouse position, so they also appear over a gated
		// button that is currently not drawn.
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 36 && mouseY < f_97736_ + 50)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_lvl_40_shoot_a_massive_ball_of"), mouseX, mouseY);
		if (mouseX > f_97735_ + -1 && mouseX < f_97735_ + 77 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 77)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_lvl_50_counter_enemy_with_your"), mouseX, mouseY);
		if (mouseX > f_97735_ + -1 && mouseX < f_97735_ + 63 && mouseY > f_97736_ + 88 && mouseY < f_97736_ + 103)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.tooltip_lvl_60_supersize_your_fist_and"), mouseX, mouseY);
	}

	/**
	 * The tint is reset to opaque white and blending is enabled only around the blit, then
	 * disabled again so later draws are not blended by this state.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the full 204×203 texture at 1:1, starting 15 px left of and 22 px above the frame
		// origin, so the art extends beyond the 176×166 frame on the left and top.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Returns true when key equals 256, after calling m_6915_ on the client player, so the
	 * superclass never sees that key. All other keys fall through to the superclass.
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
	 * Coordinates here are small frame-relative numbers, matching the button offsets in m_7856_
	 * (for example 2, 37 for the burden button), so each label sits on its button.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.label_stress_output_burden"), 2, 37, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.label_stress_revenge"), 2, 63, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.label_stress_fist"), 2, 90, -1, false);
	}

	/**
	 * Runs super.m_7856_ first, because the positions below read f_97735_ and f_97736_. Each
	 * button is then built, stored in guistate under "button:" plus its field name, and registered
	 * with m_142416_ so it receives input and drawing.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.button_combat"), e -> {
			// The server receives index 0 and the same action also runs on the client at once; the
			// index is what tells the handler which button was pressed, so changing an index
			// changes the action.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(0, x, y, z, textstate));
			StressAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Reopening the screen overwrites the same key with the new button instance.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(1, x, y, z, textstate));
			StressAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		this.button_unawakend = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.button_unawakend"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(2, x, y, z, textstate));
			StressAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakend", button_unawakend);
		this.m_142416_(button_unawakend);
		this.button_stress_output_burden = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 37, 105, 20, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.button_stress_output_burden"), e -> {
			// The level check is repeated at click time because the draw override below only hides
			// the button; it stays registered and clickable, and without this check a hidden
			// button would still send index 3.
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(3, x, y, z, textstate));
				StressAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Skipping the superclass draw leaves nothing visible until LevelCheck40Procedure
			// passes; the check runs again on every frame, so the button appears as soon as it
			// starts returning true.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_stress_output_burden", button_stress_output_burden);
		this.m_142416_(button_stress_output_burden);
		// Same gating as the burden button, with LevelCheck50Procedure and index 4.
		this.button_stress_revenge = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 63, 74, 20, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.button_stress_revenge"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(4, x, y, z, textstate));
				StressAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_stress_revenge", button_stress_revenge);
		this.m_142416_(button_stress_revenge);
		// Same gating with LevelCheck60Procedure and index 5.
		this.button_stress_fist = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 90, 58, 20, Component.m_237115_("gui.quirksunchained.stress_awakened_gui.button_stress_fist"), e -> {
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(5, x, y, z, textstate));
				StressAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_stress_fist", button_stress_fist);
		this.m_142416_(button_stress_fist);
		// Arguments: a 45×19 button, texture start 0,0, and a 19 px vertical step for the hovered
		// look, inside a 45×38 texture. That texture holds two 19 px states stacked one above the
		// other.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(6, x, y, z, textstate));
			StressAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(7, x, y, z, textstate));
			StressAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(8, x, y, z, textstate));
			StressAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// Slot buttons 1 to 4 send indices 6 to 9 in left-to-right order, at x offsets -4, 39, 91
		// and 134.
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(9, x, y, z, textstate));
			StressAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits 14 px above the slot row and sends index 10.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressAwakenedGuiButtonMessage(10, x, y, z, textstate));
			StressAwakenedGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
