/*
 * Builds the client screen for the awakened Muscle Augmentation guide: a textured panel, a small
 * model of a player-linked living entity that turns toward the cursor, text labels, hover tooltips
 * and twelve buttons. Each button click sends a MuscleAugAwakenedGuiButtonMessage with a fixed id
 * (0 to 11) and the menu's x, y, z to the server, and also runs the same handler on the client at
 * once. Four move buttons are gated by level checks: they are hidden while the check fails, and
 * their clicks do nothing. Every button is also stored in the menu's static guistate map.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.MuscleAugAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck100Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck70Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck80Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck90Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.MuscleAugAwakenedGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MuscleAugAwakenedGuiScreen extends AbstractContainerScreen<MuscleAugAwakenedGuiMenu> {
	/**
	 * Static map taken from the menu class, so every screen and menu instance shares it; the init
	 * method puts each button here under a "button:" key.
	 */
	private static final HashMap<String, Object> guistate = MuscleAugAwakenedGuiMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu; it is sent unchanged with every button message and passed to
	 * the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances of this screen. Nothing in this class writes to it, so
	 * every message sends whatever other code has put in it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_muscle_whip;
	Button button_giants_muscle;
	Button button_muscle_god;
	Button button_muscular_drop;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Takes the world, position and player from the menu, so the menu must have them set before
	 * the screen is built.
	 */
	public MuscleAugAwakenedGuiScreen(MuscleAugAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 176 by 166; the base container screen centres the panel with these values
		// and sets the left and top origin that all later coordinates are offset from.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn before the container's own rendering so the panel and buttons
		// stay on top of it; the entity model and tooltips come after, so they appear above both.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		{
			// The entity is drawn only if PlayerReturnProcedure returns a LivingEntity; for any
			// other result, including null, the instanceof test fails and no model is drawn.
			Entity _ent = (Entity) PlayerReturnProcedure.execute(entity);
			if (_ent instanceof LivingEntity _livEnt) {
				// The model sits at left+22, top+17, scaled 15. Its yaw is atan((left+22 - mouseX)
				// / 40), so a cursor 40 px left of the model gives atan(1), about 0.785 rad; its
				// pitch uses top-32 as the reference height. The leading 0 adds no offset.
				InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, f_97735_ + 22, f_97736_ + 17, 15, (float) 0 + (float) Math.atan((float) (f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((float) (f_97736_ - 32 - mouseY) / 40.0), _livEnt);
			}
		}
		// Draws the standard tooltip for whatever slot item is under the cursor, before the custom
		// hover texts below.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover zone uses strict comparisons, so the edges are excluded. With a left origin
		// of 100, this slot-1 zone covers mouseX 100 to 138 and mouseY top+154 to top+165.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12 && mouseY < this.f_97736_ + 2) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		}
		// The level-move tooltips are not gated by the level checks, so players still see a move's
		// description while its button is hidden.
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 67 && mouseY > this.f_97736_ + 40 && mouseY < this.f_97736_ + 55) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_lvl_70_create_a_whip_made_of"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 110 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 52) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_awakening_you_can_create_and_c"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 77 && mouseY > this.f_97736_ + 64 && mouseY < this.f_97736_ + 80) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_lvl_80_create_a_giant_fist_of"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 78 && mouseY > this.f_97736_ + 87 && mouseY < this.f_97736_ + 103) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_lvl_90_jump_in_the_air_then_s"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 62 && mouseY > this.f_97736_ + 109 && mouseY < this.f_97736_ + 125) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.tooltip_lvl_100_maximise_your_muscles"), mouseX, mouseY);
		}
	}

	/**
	 * Draws the panel texture with blending on, so any transparent pixels in the image show what
	 * is behind them. The shader colour is reset to opaque white first, so an earlier tint cannot
	 * colour the panel.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 image is larger than the 176 by 166 panel. Drawn at left-15, top-22, it
		// extends 15 px left, 13 px right, 22 px above and 15 px below the panel.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW escape key. It closes the container through the local player
		// and returns true, so the base screen does not handle it again.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key goes to the base container screen.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label positions are relative to the panel's top-left corner, not the window. Most labels sit
	 * on the same coordinates as the matching move buttons, so each label is drawn at the same
	 * spot as its button text.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The colour -1 is opaque white in ARGB, and the false flag turns off the text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.label_muscle_whip"), 7, 42, -1, false);
		// This label uses its own colour value, so it stands out from the white labels.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.label_extra_fibres"), 112, 40, -3342337, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.label_giants_muscle"), 7, 66, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.label_muscular_drop"), 7, 88, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.label_muscle"), 7, 111, -1, false);
	}

	/**
	 * Runs on every open or resize, so each button is rebuilt and its guistate entry is replaced
	 * by the new instance.
	 */
	@Override
	public void m_7856_() {
		// The super call must run first, because it sets the left and top origin that every button
		// position below depends on.
		super.m_7856_();
		// Text-only button with a fixed 56 by 20 hit box. Its condition is always true, so a click
		// always sends id 0.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.button_combat"), e -> {
			if (true) {
				// The message tells the server about the click. The direct handleButtonAction call
				// applies the same action on the client at once, so both sides run it for each
				// click.
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(0, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		// Sends id 1. It sits 10 px above the panel's top edge, over the part of the background
		// texture that extends past the panel.
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.button_style"), e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(1, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		// Sends id 2, also placed above the panel's top edge.
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.button_unawakened"), e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(2, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// Level-gated move button: the click sends id 3 only if LevelCheck70Procedure passes at
		// the moment of the click.
		button_muscle_whip = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 42, 59, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.button_muscle_whip"), e -> {
			if (LevelCheck70Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(3, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// When the check fails, this override skips drawing, but the button is still
			// registered and can still take clicks. That is why the click handler repeats the same
			// check.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck70Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_muscle_whip", button_muscle_whip);
		this.m_142416_(button_muscle_whip);
		// Same gating as the whip button, using LevelCheck80Procedure and id 4.
		button_giants_muscle = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 66, 68, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.button_giants_muscle"), e -> {
			if (LevelCheck80Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(4, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck80Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_giants_muscle", button_giants_muscle);
		this.m_142416_(button_giants_muscle);
		// Gated by LevelCheck100Procedure and sends id 5, even though it sits below the level 90
		// button, which sends id 6. The ids follow creation order, not screen order, so the
		// handler's id mapping must match these values.
		button_muscle_god = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 111, 53, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.button_muscle_god"), e -> {
			if (LevelCheck100Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(5, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck100Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_muscle_god", button_muscle_god);
		this.m_142416_(button_muscle_god);
		// Gated by LevelCheck90Procedure with id 6; the check is done once for drawing and once
		// for each click.
		button_muscular_drop = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 88, 68, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_awakened_gui.button_muscular_drop"), e -> {
			if (LevelCheck90Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(6, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck90Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_muscular_drop", button_muscular_drop);
		this.m_142416_(button_muscular_drop);
		// The arguments are position, a 45 by 19 size, texture start 0,0 and a 19 px vertical
		// offset on a 45 by 38 image. So the image holds two 19 px states stacked, and the lower
		// one is used while hovered. Sends id 7.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(7, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Same layout with its own texture; sends id 8.
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(8, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		// Sends id 9; the four slot buttons sit in one row at top+150.
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(9, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// Sends id 10. At left+134 with width 45, it reaches left+179, past the 176 px panel edge.
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(10, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
			}
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Clear button, placed 14 px above the slot row and roughly centred horizontally; sends id
		// 11, the last id this screen uses.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugAwakenedGuiButtonMessage(11, x, y, z, textstate));
				MuscleAugAwakenedGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
			}
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
