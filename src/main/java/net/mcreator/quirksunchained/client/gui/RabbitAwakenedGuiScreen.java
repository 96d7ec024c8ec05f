/*
 * Client screen for RabbitAwakenedGuiMenu that acts as a move guide. It has five text buttons, two
 * of them hidden until a level check passes, plus four slot image buttons and a clear button.
 * Hover tooltips come from hit-testing the cursor against fixed rectangles after the normal draw.
 * Every button sends its numeric id (0 to 9) to the server in a RabbitAwakenedGuiButtonMessage. It
 * then calls handleButtonAction locally with the same id, position and text state. Every widget is
 * also registered in the menu's static guistate map.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.RabbitAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.RabbitAwakenedGuiMenu;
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

public class RabbitAwakenedGuiScreen extends AbstractContainerScreen<RabbitAwakenedGuiMenu> {
	/**
	 * Static map shared with RabbitAwakenedGuiMenu; each widget built in the init override is put
	 * under "button:" plus its field name, replacing any earlier entry with that key.
	 */
	private final static HashMap<String, Object> guistate = RabbitAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Text buttons sending ids 0 (combat), 1 (style), 2 (unawakened), 3 (luna hops) and 4 (giants
	 * arc).
	 */
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_luna_hops;
	Button button_giants_arc;
	/**
	 * Image buttons sending ids 5 to 8 for slots 1 to 4, and 9 for clear.
	 */
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public RabbitAwakenedGuiScreen(RabbitAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel is 176x166, while the background is drawn at (-15,-22) with size 204x203. It
		// therefore overhangs the panel by 15 pixels left, 13 right (189-176), 22 on top and 15
		// below (181-166).
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn at (22,17) with scale 15, turned toward the cursor. The first angle is atan of the
		// horizontal distance from x=22 divided by 40.0, and the second uses the vertical distance
		// from y=-32. Example: a cursor 40 pixels right of the anchor gives atan(-1), about -0.785
		// radians. Dividing by 40.0 keeps the integer difference from truncating.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every box uses strict inequalities, so edge pixels fall outside: slot 1 covers x from
		// left+0 to left+38 and y from top+154 to top+165. Each box is tested on its own with no
		// else, so any box the cursor is in draws its tooltip.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		// The slot 4 box runs to x < left+177, one pixel past the 176-wide panel, matching the
		// slot 4 button, which ends at left+179.
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		// The clear-slot box spans y 140 to 151, just above the slot row's hover boxes and inside
		// the clear button's 136 to 154 range.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		// Boxes for the guide label and the three text tabs; the style and unawakened boxes use
		// negative y offsets because those buttons sit above the panel top.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + -10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ + -12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// These two tooltips show whatever the player's level, including while the matching gated
		// button is not drawn.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 50 && mouseY > this.f_97736_ + 39 && mouseY < this.f_97736_ + 54)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_lvl_50_hop_around_kicking_each"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 56 && mouseY > this.f_97736_ + 68 && mouseY < this.f_97736_ + 82)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.tooltip_lvl_60_jump_in_the_air_and_do"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white tint and standard alpha blending for the background texture, disabled again
		// right after the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code; it closes the container through the local player and
		// returns true to consume the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// -1 is 0xFFFFFFFF, opaque white, with no shadow. The luna hops and giants arc labels sit
		// two pixels below their buttons (41 against 39, 70 against 68) and are drawn even when
		// the level check hides the button.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.label_luna_hops"), 2, 41, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.label_giants_arc"), 2, 70, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each click handler sends the message to the server first, then runs handleButtonAction
		// on the client with identical arguments, so the local side reacts to the same id.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitAwakenedGuiButtonMessage(0, x, y, z, textstate));
			RabbitAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitAwakenedGuiButtonMessage(1, x, y, z, textstate));
			RabbitAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ + -12, 77, 20, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitAwakenedGuiButtonMessage(2, x, y, z, textstate));
			RabbitAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// Gated at level 50: the click handler checks LevelCheck50Procedure before sending id 3,
		// and the draw override skips drawing while the check fails. The widget stays registered,
		// so a click on the hidden area still reaches the handler, where the same check stops it.
		button_luna_hops = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 39, 48, 20, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.button_luna_hops"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitAwakenedGuiButtonMessage(3, x, y, z, textstate));
				RabbitAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_hops", button_luna_hops);
		this.m_142416_(button_luna_hops);
		// Same pattern with LevelCheck60Procedure and id 4. Both checks are re-evaluated on every
		// draw and every click, so the button appears as soon as the procedure returns true, with
		// no rebuild needed.
		button_giants_arc = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 68, 54, 20, Component.m_237115_("gui.quirksunchained.rabbit_awakened_gui.button_giants_arc"), e -> {
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitAwakenedGuiButtonMessage(4, x, y, z, textstate));
				RabbitAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_giants_arc", button_giants_arc);
		this.m_142416_(button_giants_arc);
		// Slot buttons are 45x19 with a 45x38 atlas holding two 19-pixel frames; the offset of 19
		// selects the lower frame. The row sits at y=150 with x at -4, 39, 91 and 134, leaving
		// gaps of 43, 52 and 43.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitAwakenedGuiButtonMessage(5, x, y, z, textstate));
			RabbitAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitAwakenedGuiButtonMessage(6, x, y, z, textstate));
			RabbitAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitAwakenedGuiButtonMessage(7, x, y, z, textstate));
			RabbitAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitAwakenedGuiButtonMessage(8, x, y, z, textstate));
			RabbitAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button at (65,136) uses the same 45x19 two-frame atlas layout and sends id 9.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitAwakenedGuiButtonMessage(9, x, y, z, textstate));
			RabbitAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
