/*
 * Builds the client-side panel for the awakened Compress menu. It draws a background image, a
 * small player model that turns toward the cursor, a white guide label, hover tooltips over fixed
 * regions and eight buttons. Each button click sends a CompressAwakenedGuiButtonMessage with its
 * id (0 to 7) and the menu's x, y, z to the server, and also runs the same handleButtonAction on
 * the client straight away. Position and player come from the menu at construction. The widgets
 * are built in the init override and stored in the menu's static guistate map under "button:"
 * keys.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.CompressAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.CompressAwakenedGuiMenu;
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

public class CompressAwakenedGuiScreen extends AbstractContainerScreen<CompressAwakenedGuiMenu> {
	/**
	 * This map belongs to the menu class, so one map serves every open instance, and each init
	 * overwrites the same eight entries with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = CompressAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and never written here, so every button message carries the same empty map.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * The 176 by 166 size is what the base init centres on to derive the panel's left and top
	 * offsets; the 204 by 203 background drawn later overhangs it.
	 */
	public CompressAwakenedGuiScreen(CompressAwakenedGuiMenu container, Inventory inventory, Component text) {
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
	 * Draw order matters. The backdrop is drawn first and the base class then draws background,
	 * widgets and labels. The player model and slot tooltips follow, and the custom tooltips come
	 * last so they sit on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is only drawn when the procedure's result is a LivingEntity, at 22 by 17 px
		// from the panel origin with scale 15. Each look angle is atan of the cursor offset over
		// 40, so a cursor 40 px right of the model gives atan(-1), about -0.785 rad, and angles
		// level off toward plus or minus pi/2 far away.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict, so with the left edge at 100 this fires for mouseX 100 to 138 and
		// mouseY top+154 to top+165, which lies inside the first slot button's span of left-4 to
		// left+40.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.compress_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.compress_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.compress_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.compress_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		}
		// The clear region (y 140 to 151) sits just above the slot row's y 154 to 165, so it never
		// shows together with a slot tooltip.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.compress_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.compress_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		}
		// Negative y offsets put these two regions above the panel's top edge, where the style and
		// unawakened buttons are also placed.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + -10 && mouseY < f_97736_ + 3) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.compress_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + -12 && mouseY < f_97736_ + 2) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		}
	}

	/**
	 * Draws the whole 204 by 203 texture at full colour with blending, 15 px left of and 22 px
	 * above the panel origin, so it spans left-15 to left+189. Blending is turned off again for
	 * whatever draws next.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204,
				203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is GLFW's Escape. It closes the container through the player and returns true
	 * so the base handler does not also act; other keys fall through to the base class.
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
	 * Label coordinates are relative to the panel origin; -1 is opaque white and false turns the
	 * shadow off.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_awakened_gui.label_guide"), 43, 13, -1, false);
	}

	/**
	 * Runs after the base init has set the left and top offsets that every widget position depends
	 * on. Init runs again on resize, so the buttons are rebuilt each time.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each handler sends its id to the server and then calls the same static handler locally,
		// so its effects run on both sides. Ids 0 to 2 are the text buttons, 3 to 6 the slot
		// buttons and 7 the clear button.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20,
				Component.m_237115_("gui.quirksunchained.compress_awakened_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressAwakenedGuiButtonMessage(0, x, y, z, textstate));
			CompressAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20,
				Component.m_237115_("gui.quirksunchained.compress_awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressAwakenedGuiButtonMessage(1, x, y, z, textstate));
			CompressAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ + -12, 77, 20,
				Component.m_237115_("gui.quirksunchained.compress_awakened_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressAwakenedGuiButtonMessage(2, x, y, z, textstate));
			CompressAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// The atlas is 45 by 38: the top 19-px half is the normal look and, through the 19-px
		// vertical offset, the lower half is the hovered look.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressAwakenedGuiButtonMessage(3, x, y, z, textstate));
			CompressAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressAwakenedGuiButtonMessage(4, x, y, z, textstate));
			CompressAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressAwakenedGuiButtonMessage(5, x, y, z, textstate));
			CompressAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressAwakenedGuiButtonMessage(6, x, y, z, textstate));
			CompressAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits 14 px above the slot row, centred on the gap between slot buttons
		// 2 and 3 (84 to 91).
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressAwakenedGuiButtonMessage(7, x, y, z, textstate));
			CompressAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
