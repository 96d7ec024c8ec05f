/*
 * Builds a client container screen for EngineGuiMenu with fifteen clickable buttons, a background
 * image, text labels, a small entity preview and hover tooltips over fixed rectangles. Positions
 * are offsets added to f_97735_ and f_97736_, so the buttons, tooltip boxes and background stay
 * aligned with each other. Each button press is handled twice with the same arguments. An
 * EngineGuiButtonMessage goes to the server through QuirksunchainedMod.PACKET_HANDLER, and
 * EngineGuiButtonMessage.handleButtonAction runs at once on the client. The menu supplies the
 * world, the x, y, z position and the player. m_7856_ creates the buttons and also publishes each
 * one into the static guistate map shared with EngineGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.EngineGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.EngineGuiMenu;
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

public class EngineGuiScreen extends AbstractContainerScreen<EngineGuiMenu> {
	/**
	 * This is the same map instance as EngineGuiMenu.guistate, held statically, so buttons
	 * registered here can be reached from the menu under keys of the form "button:<field name>". A
	 * later m_7856_ call replaces the entries under those same keys rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = EngineGuiMenu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * The player comes from the menu and is passed to PlayerReturnProcedure for the preview and to
	 * every local handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * Because this map is static, every instance of this screen shares it; it is passed with each
	 * button message, and nothing in this class writes to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * The text buttons carry action numbers 0 to 9 in declaration order, from button_combat as 0
	 * to button_recipro_assault as 9.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_engine_boost;
	Button button_booster_sweep;
	Button button_turbo_flipper;
	Button button_recipro_burst;
	Button button_jet_stream;
	Button button_turbine_barrage;
	Button button_recipro_assault;
	/**
	 * The four slot image buttons carry action numbers 10 to 13, and the clear button carries 14.
	 */
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies the world, position and player out of the menu so the button lambdas can capture them
	 * as final fields.
	 */
	public EngineGuiScreen(EngineGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are fixed at 176 and 166, but the background drawn in m_7286_ is 204 by 203 and
		// starts 15 left and 22 up. It therefore reaches past them on every side, for example to
		// 189 across and 181 down.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws one frame in this order: m_280273_, the superclass pass, the entity preview,
	 * m_280072_, and last the hover tooltips, so the tooltips are drawn after everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when PlayerReturnProcedure returns a LivingEntity; a null or
		// other result fails the instanceof check and skips it. Each angle is the atan of a mouse
		// distance divided by 40. For example, with the mouse 40 pixels right of f_97735_ + 22,
		// the first angle is atan(-1), about -0.785.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entPlayer)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entPlayer);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The tooltip checks are separate ifs with strict bounds, so each box covers only the
		// pixels strictly inside its limits. Here that is f_97735_ to f_97735_ + 38 across and
		// f_97736_ + 154 to f_97736_ + 165 down. None of the rectangles in this method overlap, so
		// at most one tooltip shows per frame.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_slot_4"), mouseX, mouseY);
		// The clear-slot box covers rows 140 to 151, just above the four slot boxes at 154 to 165,
		// which matches the clear button placed above the slot row in m_7856_.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// This box and the two after it start at negative vertical offsets such as -10 and -13,
		// matching the style and awakening buttons placed above f_97736_ in m_7856_.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 81 && mouseX < this.f_97735_ + 137 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_used_with_toggle_key_toggle_yo"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 81 && mouseX < this.f_97735_ + 121 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_you_have_engines_on_your_legs"), mouseX, mouseY);
		// The seven level boxes from here on lie over the rows of ability buttons. The left column
		// starts near x offset 1 and the right column near 94, with one box per button row.
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 71 && mouseY > this.f_97736_ + 39 && mouseY < this.f_97736_ + 54)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_lvl_0_boost_forward_with_your"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 75 && mouseY > this.f_97736_ + 60 && mouseY < this.f_97736_ + 78)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_lvl_5_do_a_sweeping_kick"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 74 && mouseY > this.f_97736_ + 83 && mouseY < this.f_97736_ + 100)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_lvl_10_jump_forward_while_spi"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 2 && mouseX < this.f_97735_ + 76 && mouseY > this.f_97736_ + 106 && mouseY < this.f_97736_ + 124)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_lvl_20_boost_your_engines_inc"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 94 && mouseX < this.f_97735_ + 154 && mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 56)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_lvl_30_kick_target_and_yourse"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 94 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 62 && mouseY < this.f_97736_ + 79)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_lvl_40_do_a_combo_of_kicks_th"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 95 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 85 && mouseY < this.f_97736_ + 100)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_lvl_50_kick_target_into_the_a"), mouseX, mouseY);
	}

	/**
	 * Resets the shader colour to opaque white, enables blending with the default function, and
	 * draws infomenu.png at 1:1 scale, because the drawn size of 204 by 203 equals the texture
	 * size passed in.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Blending is switched off again so that drawing after the background does not keep the
		// blend state set here.
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 is consumed and returns true, so the superclass never receives it; every other key
	 * falls through to super.m_7933_.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The labels use bare offsets without f_97735_ or f_97736_, unlike the buttons, yet the
	 * numbers match the button offsets. For example, the booster sweep label is at 4, 62 and its
	 * button at f_97735_ + 4, f_97736_ + 62.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_booster_sweep"), 4, 62, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_turbo_flipper"), 4, 86, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_recipro_burst"), 4, 108, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_jet_stream"), 97, 40, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_turbine_barrage"), 96, 63, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_recipro_assault"), 96, 87, -1, false);
		// The two engines labels use a different colour value from the -1 used above. The second
		// one sits at y -11, above the zero offset like the buttons placed there.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_engines"), 83, 13, -39424, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_engines1"), 83, -11, -39424, false);
	}

	/**
	 * Calls the superclass first, then builds and registers every button. Each lambda captures the
	 * final x, y, z and entity together with the static textstate.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_combat"), e -> {
			// The action number is the only argument that differs between buttons, so it alone
			// tells the handler which button was pressed. Renumbering a button changes which
			// action it triggers on both sides.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(0, x, y, z, textstate));
			// Runs the same action locally right after the packet is sent, so the action runs on
			// the client as well as on the server.
			EngineGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// The button is stored in guistate before m_142416_ is called, under "button:" plus the
		// field name.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(1, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(2, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_engine_boost = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 40, 87, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_engine_boost"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(3, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_engine_boost", button_engine_boost);
		this.m_142416_(button_engine_boost);
		button_booster_sweep = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 62, 93, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_booster_sweep"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(4, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_booster_sweep", button_booster_sweep);
		this.m_142416_(button_booster_sweep);
		button_turbo_flipper = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 86, 93, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_turbo_flipper"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(5, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_turbo_flipper", button_turbo_flipper);
		this.m_142416_(button_turbo_flipper);
		button_recipro_burst = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 108, 93, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_recipro_burst"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(6, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_recipro_burst", button_recipro_burst);
		this.m_142416_(button_recipro_burst);
		button_jet_stream = new PlainTextButton(this.f_97735_ + 97, this.f_97736_ + 40, 77, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_jet_stream"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(7, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_jet_stream", button_jet_stream);
		this.m_142416_(button_jet_stream);
		button_turbine_barrage = new PlainTextButton(this.f_97735_ + 96, this.f_97736_ + 63, 103, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_turbine_barrage"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(8, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_turbine_barrage", button_turbine_barrage);
		this.m_142416_(button_turbine_barrage);
		button_recipro_assault = new PlainTextButton(this.f_97735_ + 96, this.f_97736_ + 87, 103, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_recipro_assault"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(9, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_recipro_assault", button_recipro_assault);
		this.m_142416_(button_recipro_assault);
		// Each image button is 45 by 19 and is cut from a 45 by 38 texture holding two stacked
		// 19-pixel frames. The 19 after the 0, 0 start selects the lower frame for the highlighted
		// state.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(10, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(11, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(12, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(13, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Action 14 sits at f_97736_ + 136, above the slot row at + 150, and horizontally at
		// offset 65, between slot 2 at 39 and slot 3 at 91.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(14, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		// This is the last button registered, after the ten text buttons and the four slot
		// buttons.
		this.m_142416_(imagebutton_clearbutton);
	}
}
