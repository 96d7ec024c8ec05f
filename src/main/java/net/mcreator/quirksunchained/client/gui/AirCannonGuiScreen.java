/*
 * Builds a client screen for an AirCannonGuiMenu: it copies the menu's world, position and player,
 * draws a texture behind the screen and a set of labels, and adds ten text buttons and six image
 * buttons. Each button, when clicked, sends an AirCannonGuiButtonMessage carrying its id (0 to
 * 15), the menu position and textstate through QuirksunchainedMod.PACKET_HANDLER. It then runs
 * AirCannonGuiButtonMessage.handleButtonAction locally with the same arguments. Seven buttons (ids
 * 4 to 9 and 15) are gated by a procedure check that is evaluated both when drawing and on click.
 * Hover rectangles pick translation keys for tooltips, and an entity from PlayerReturnProcedure is
 * drawn and turns to follow the mouse.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.AirCannonGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.AirCannonGuiMenu;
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

public class AirCannonGuiScreen extends AbstractContainerScreen<AirCannonGuiMenu> {
	/**
	 * Points at the static map owned by AirCannonGuiMenu, so entries put here are shared with the
	 * menu class and with every other instance of this screen. Each new screen's m_7856_
	 * overwrites the same "button:" keys with its own buttons.
	 */
	private final static HashMap<String, Object> guistate = AirCannonGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is passed unchanged in every button message, so
	 * server and local handling see the same coordinates.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances; the same map object goes into every message and every
	 * local handleButtonAction call made from this screen.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();

	/**
	 * Text buttons; each is created in m_7856_, registered in guistate and added to the screen
	 * with m_142416_.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_air_blast;
	Button button_charging_cannon;
	Button button_air_bounce;
	Button button_disperse;
	Button button_crescent_air;
	Button button_reverse_flow;
	Button button_air_palm;

	/**
	 * Image buttons for the four slots, the clear action and the one gated by
	 * AfoGuiCheckProcedure; their textures hold two stacked 19-pixel (or 34-pixel) frames.
	 */
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	public AirCannonGuiScreen(AirCannonGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixes the nominal size at 176 by 166; all positions below are offsets from f_97735_ and
		// f_97736_, and the background texture is larger than this size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ runs before super.m_88315_, the entity is drawn next, and the
		// tooltip checks come last so their text is drawn after everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Only draws when PlayerReturnProcedure returns a LivingEntity; any other result,
		// including null, skips the model. The angles come from the mouse offset over 40: with the
		// mouse at f_97735_ + 62, (22 - 62) / 40.0 = -1, and atan gives about -0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip test uses strict bounds, so this one matches x from f_97735_ to f_97735_ +
		// 38 and y from f_97736_ + 154 to f_97736_ + 165. That is narrower than slot 1's button,
		// which spans f_97735_ - 4 to f_97735_ + 40. The tests are independent ifs, so overlapping
		// rectangles would draw more than one tooltip.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_clear_slot"), mouseX, mouseY);
		// This rectangle lies over the "guide" label drawn at 43, 13 in m_280003_. Rectangles
		// below sit over the move buttons and use their level-tagged keys whether or not the gated
		// button is shown.
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 55 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_lvl_0_create_a_short_ranged_a"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 52 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_lvl_5_shoot_a_ranged_blast_of"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 63 && mouseY > f_97736_ + 87 && mouseY < f_97736_ + 103)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_lvl_10_shoot_air_behind_you_t"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 89 && mouseY > f_97736_ + 110 && mouseY < f_97736_ + 127)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_lvl_20_jump_forward_then_rele"), mouseX, mouseY);
		if (mouseX > f_97735_ + 106 && mouseX < f_97735_ + 154 && mouseY > f_97736_ + 39 && mouseY < f_97736_ + 57)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_lvl_30_shoot_your_air_down_cr"), mouseX, mouseY);
		if (mouseX > f_97735_ + 108 && mouseX < f_97735_ + 176 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_lvl_40_create_5_blades_of_air"), mouseX, mouseY);
		if (mouseX > f_97735_ + 108 && mouseX < f_97735_ + 176 && mouseY > f_97736_ + 88 && mouseY < f_97736_ + 103)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.tooltip_lvl_50_reverse_your_air_flow"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour and turns on blending with the default function before drawing
		// the texture, then turns blending off again. This keeps the state change limited to this
		// one draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 204 by 203 texture at 15 pixels left of and 22 pixels above f_97735_ and
		// f_97736_. It therefore reaches past the 176 by 166 size set in the constructor on all
		// sides.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: it calls m_6915_ on the client player and returns true, so
		// super.m_7933_ never sees that key. All other keys fall through to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are small fixed offsets that line up with the button positions in
		// m_7856_, for example "air_palm" at 6, 65 against the button at f_97735_ + 6, f_97736_ +
		// 65. Colour -1 has every bit set in the int, and false is passed as the last argument to
		// each call.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.label_air_palm"), 6, 65, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.label_air_bounce"), 6, 89, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.label_charging_cannon"), 6, 111, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.label_disperse"), 109, 42, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.label_crescent_air"), 109, 65, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_cannon_gui.label_reverse_flow"), 110, 90, -1, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs first so f_97735_ and f_97736_ are current before any button position
		// is computed from them.
		super.m_7856_();
		// Ungated text button with id 0. The lambda captures x, y, z, entity and textstate from
		// this screen instance.
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.air_cannon_gui.button_combat"), e -> {
			// The message goes to the server first, and then the same id is handled on the client
			// side with identical arguments. Changing an id here means changing it in both calls,
			// and also wherever AirCannonGuiButtonMessage interprets ids.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(0, x, y, z, textstate));
			AirCannonGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Registered under "button:" plus the field name; a renamed field needs its key changed
		// too if anything reads guistate by key.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.air_cannon_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(1, x, y, z, textstate));
			AirCannonGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		this.button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.air_cannon_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(2, x, y, z, textstate));
			AirCannonGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		this.button_air_blast = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 40, 72, 20, Component.m_237115_("gui.quirksunchained.air_cannon_gui.button_air_blast"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(3, x, y, z, textstate));
			AirCannonGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_air_blast", button_air_blast);
		this.m_142416_(button_air_blast);
		// Gated by LevelCheck20Procedure: the click sends id 4 only when the check returns true at
		// click time. Otherwise the click does nothing.
		this.button_charging_cannon = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 111, 103, 20, Component.m_237115_("gui.quirksunchained.air_cannon_gui.button_charging_cannon"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(4, x, y, z, textstate));
				AirCannonGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// The anonymous subclass overrides m_88315_ to call the parent's version only while
			// the same check passes. The click lambda repeats the check rather than relying on
			// this override, so both places must use the same procedure.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_charging_cannon", button_charging_cannon);
		this.m_142416_(button_charging_cannon);
		// Same gating pattern with LevelCheck10Procedure and id 5; ids 6, 7, 8 and 9 below follow
		// it with LevelCheck30, 40, 50 and 5.
		this.button_air_bounce = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 89, 77, 20, Component.m_237115_("gui.quirksunchained.air_cannon_gui.button_air_bounce"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(5, x, y, z, textstate));
				AirCannonGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_air_bounce", button_air_bounce);
		this.m_142416_(button_air_bounce);
		this.button_disperse = new PlainTextButton(this.f_97735_ + 109, this.f_97736_ + 42, 67, 20, Component.m_237115_("gui.quirksunchained.air_cannon_gui.button_disperse"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(6, x, y, z, textstate));
				AirCannonGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_disperse", button_disperse);
		this.m_142416_(button_disperse);
		this.button_crescent_air = new PlainTextButton(this.f_97735_ + 109, this.f_97736_ + 65, 64, 20, Component.m_237115_("gui.quirksunchained.air_cannon_gui.button_crescent_air"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(7, x, y, z, textstate));
				AirCannonGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_crescent_air", button_crescent_air);
		this.m_142416_(button_crescent_air);
		this.button_reverse_flow = new PlainTextButton(this.f_97735_ + 110, this.f_97736_ + 90, 65, 20, Component.m_237115_("gui.quirksunchained.air_cannon_gui.button_reverse_flow"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(8, x, y, z, textstate));
				AirCannonGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_reverse_flow", button_reverse_flow);
		this.m_142416_(button_reverse_flow);
		// Id 9 is the last text button even though it sits above the LevelCheck10 button on
		// screen; ids follow creation order, not layout.
		this.button_air_palm = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 65, 66, 20, Component.m_237115_("gui.quirksunchained.air_cannon_gui.button_air_palm"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(9, x, y, z, textstate));
				AirCannonGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_air_palm", button_air_palm);
		this.m_142416_(button_air_palm);
		// Slot image buttons use ids 10 to 13 in left-to-right order. Each is 45 by 19 with a 45
		// by 38 texture, and the 19 passed before the ResourceLocation selects the second frame.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(10, x, y, z, textstate));
			AirCannonGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(11, x, y, z, textstate));
			AirCannonGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(12, x, y, z, textstate));
			AirCannonGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(13, x, y, z, textstate));
			AirCannonGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Clear button with id 14, placed at y offset 136, above the row of slot buttons at 150;
		// it has no gate.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(14, x, y, z, textstate));
			AirCannonGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// The only gated image button. It uses a 34 by 68 texture with two 34-pixel frames and
		// sits above the top edge at y offset -12.
		this.imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ + -12, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			// AfoGuiCheckProcedure is evaluated here on click and again in the m_88315_ override
			// below. Id 15 is sent only when it returns true at click time.
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirCannonGuiButtonMessage(15, x, y, z, textstate));
				AirCannonGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
