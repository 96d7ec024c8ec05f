/*
 * Builds the client-side panel for the unawakened Compress menu, with the same layout of
 * background, player model, guide label, hover tooltips and eight buttons. A click sends a
 * CompressGuiButtonMessage with the button id and the menu's block position to the server and also
 * calls handleButtonAction locally. The third text button opens the awakening choice instead of
 * the unawakened one. Widgets are recreated on every init and published to
 * CompressGuiMenu.guistate by name.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.CompressGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.CompressGuiMenu;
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

public class CompressGuiScreen extends AbstractContainerScreen<CompressGuiMenu> {
	/**
	 * Static map owned by the menu class; every screen instance writes its widgets into this
	 * single map, replacing the previous ones.
	 */
	private final static HashMap<String, Object> guistate = CompressGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Nothing in this class puts text into it, so every message sends it empty.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies position and player from the menu; the 176 by 166 size drives the base class's
	 * centring of the panel.
	 */
	public CompressGuiScreen(CompressGuiMenu container, Inventory inventory, Component text) {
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
	 * The backdrop goes first and the base render second, then the entity model and the slot
	 * tooltips. The hover tooltips are drawn last so they are not covered by widgets.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Skipped unless the procedure returns a LivingEntity. Pitch uses atan((top - 32 - mouseY)
		// / 40), so a cursor at top-72 gives atan(1), about 0.785 rad.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict comparisons: with left at 50 the x range is 50 to 88. The four slot regions are
		// 40 to 41 px wide and leave small gaps with no tooltip between them.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_gui.tooltip_slot_1"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_gui.tooltip_slot_2"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_gui.tooltip_slot_3"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_gui.tooltip_slot_4"), mouseX, mouseY);
		}
		// Its y range of 140 to 151 stops just above the slot regions, so hovering shows at most
		// one of these tooltips.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_gui.tooltip_clear_slot"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + -10 && mouseY < f_97736_ + 3) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_gui.tooltip_fighting_style"), mouseX, mouseY);
		}
		// Covers x left+130 to left+180 and y top-12 to top+1, around the awakening button placed
		// above the panel.
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ + -13 && mouseY < f_97736_ + 2) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_gui.tooltip_awakend_moves"), mouseX, mouseY);
		}
	}

	/**
	 * The 204 by 203 region is the whole 204 by 203 texture, drawn offset by -15 and -22 so it
	 * overhangs the panel on every side; blending is disabled again afterwards.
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
	 * 256 is GLFW's Escape key code. Closing through the player and returning true consumes the
	 * key; other keys reach the base handler.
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
	 * Drawn relative to the panel origin in opaque white (-1) without shadow.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.compress_gui.label_guide"), 43, 13, -1, false);
	}

	/**
	 * Depends on the base init having computed the left and top offsets first; rerunning on resize
	 * rebuilds and re-registers every button.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click sends id 0 to the server and repeats the action on the client with the same
		// arguments. Ids 1 and 2 follow for style and awakening, 3 to 6 for the slot buttons and 7
		// for clear.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.compress_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressGuiButtonMessage(0, x, y, z, textstate));
			CompressGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.compress_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressGuiButtonMessage(1, x, y, z, textstate));
			CompressGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		// At left+131, 72 px wide, it reaches left+203, past the panel's 176 px width but inside
		// the background's right edge at left+189 only up to there.
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.compress_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressGuiButtonMessage(2, x, y, z, textstate));
			CompressGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		// The texture is 45 by 38: the top 19 px are the idle state, and the vertical offset of 19
		// selects the lower 19 px when hovered.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressGuiButtonMessage(3, x, y, z, textstate));
			CompressGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressGuiButtonMessage(4, x, y, z, textstate));
			CompressGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressGuiButtonMessage(5, x, y, z, textstate));
			CompressGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressGuiButtonMessage(6, x, y, z, textstate));
			CompressGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// 14 px above the slot row, horizontally centred on the gap between slot buttons 2 and 3.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CompressGuiButtonMessage(7, x, y, z, textstate));
			CompressGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
