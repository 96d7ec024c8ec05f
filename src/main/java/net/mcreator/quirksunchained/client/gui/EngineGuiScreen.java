/*
 * Shows a container screen made of a fixed-size panel with a textured background, a model of the
 * entity returned by PlayerReturnProcedure, text labels, hover tooltips and sixteen buttons. Each
 * button click sends an EngineGuiButtonMessage to the server carrying a button id from 0 to 15
 * plus the menu's x, y, z and textstate. It then runs that message's handleButtonAction on the
 * client with the same arguments. Seven buttons are gated: a procedure check decides both whether
 * they are drawn and whether a click does anything. Button positions, tooltip areas and the
 * background are all offsets from f_97735_ and f_97736_, so m_7856_ must make its superclass call
 * before building the buttons.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.EngineGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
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
	 * guistate is the same static map object as EngineGuiMenu.guistate, so buttons stored here in
	 * m_7856_ are visible through the menu's map. Entries keyed "button:" plus a field name are
	 * overwritten each time any instance runs m_7856_.
	 */
	private final static HashMap<String, Object> guistate = EngineGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by every instance of this screen; it is passed to every
	 * EngineGuiButtonMessage and handleButtonAction call, and nothing in this class puts entries
	 * into it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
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
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Copies the menu's world, position and entity so the button callbacks can send them without
	 * reaching back into the menu.
	 */
	public EngineGuiScreen(EngineGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ (176 by 166) must be set before the superclass m_7856_ runs,
		// because that call centres the panel from these sizes to produce f_97735_ and f_97736_.
		// With a 480-wide screen, for example, f_97735_ becomes (480 - 176) / 2 = 152.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match skips the model whenever PlayerReturnProcedure returns null or
		// anything that is not a LivingEntity, so the screen still works without a model.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent) {
			// The model is drawn at panel offset (22, 17) at scale 15 and turns toward the cursor.
			// The horizontal angle is atan of the cursor's distance from x offset 22 divided by
			// 40, so a cursor 40 pixels to the right of that point gives atan(-1), about -0.785
			// radians. The int difference is divided by the double 40.0, so nothing is truncated.
			// The vertical angle is measured from 32 pixels above the panel top, not from the
			// model's own y.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		}
		// Called before the rectangle checks below, so their tooltip text is drawn after whatever
		// this call draws.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each check below shows one translated tooltip while the cursor is strictly inside a
		// rectangle given as offsets from f_97735_ and f_97736_. Both bounds are exclusive, so
		// this first area covers x offsets 0 to 38 and y offsets 154 to 165, a strip over the
		// first slot button.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_clear_slot"), mouseX, mouseY);
		// This area sits over the label_guide text that m_280003_ draws at (43, 13).
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		// This rectangle reaches x offset 184, past the 176-pixel panel width, matching
		// button_combat, whose click area also ends past the right edge.
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative y offsets here and in the next check reach above the panel top, where
		// button_style and button_awakening are placed.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 120 && mouseX < this.f_97735_ + 176 && mouseY > this.f_97736_ + 136 && mouseY < this.f_97736_ + 150)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_used_with_toggle_key_toggle_yo"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 137 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 116 && mouseY < this.f_97736_ + 131)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.tooltip_you_have_engines_on_your_legs"), mouseX, mouseY);
		// The six tooltips from here down each cover one of the move buttons built in m_7856_;
		// this one spans x offsets 2 to 70 over button_engine_boost at (4, 40). They show on hover
		// even while a gated button is hidden.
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

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour is reset to opaque white so earlier draws cannot tint the texture.
		// Blending is on only for this draw so the texture's alpha takes effect, and turning it
		// off afterwards leaves later rendering unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_booster_sweep"), 4, 62, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_turbo_flipper"), 4, 86, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_recipro_burst"), 4, 108, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_jet_stream"), 97, 40, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_turbine_barrage"), 96, 63, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_recipro_assault"), 96, 87, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_engines"), 123, 138, -39424, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_gui.label_engines1"), 141, 119, -39424, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// PlainTextButton draws only its text. Its 56 by 20 click area runs past the panel's right
		// edge, since 147 + 56 = 203.
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(0, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each button is stored in guistate under "button:" plus its field name before m_142416_
		// adds it to the screen.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(1, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		this.button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(2, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		this.button_engine_boost = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 40, 87, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_engine_boost"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(3, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_engine_boost", button_engine_boost);
		this.m_142416_(button_engine_boost);
		// From here through id 9, each move button is gated by a LevelCheck procedure: 5, 10, 20,
		// 30, 40 and 50 in turn. The check runs both in the click handler and in the render
		// override. A failing check therefore hides the button, and a click on its
		// still-registered area sends nothing.
		this.button_booster_sweep = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 62, 93, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_booster_sweep"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(4, x, y, z, textstate));
				EngineGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// This override is evaluated every frame, so the button appears as soon as the check
			// starts passing, without reopening the screen.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_booster_sweep", button_booster_sweep);
		this.m_142416_(button_booster_sweep);
		this.button_turbo_flipper = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 86, 93, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_turbo_flipper"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(5, x, y, z, textstate));
				EngineGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_turbo_flipper", button_turbo_flipper);
		this.m_142416_(button_turbo_flipper);
		this.button_recipro_burst = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 108, 93, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_recipro_burst"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(6, x, y, z, textstate));
				EngineGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_recipro_burst", button_recipro_burst);
		this.m_142416_(button_recipro_burst);
		this.button_jet_stream = new PlainTextButton(this.f_97735_ + 97, this.f_97736_ + 40, 77, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_jet_stream"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(7, x, y, z, textstate));
				EngineGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_jet_stream", button_jet_stream);
		this.m_142416_(button_jet_stream);
		this.button_turbine_barrage = new PlainTextButton(this.f_97735_ + 96, this.f_97736_ + 63, 103, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_turbine_barrage"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(8, x, y, z, textstate));
				EngineGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_turbine_barrage", button_turbine_barrage);
		this.m_142416_(button_turbine_barrage);
		this.button_recipro_assault = new PlainTextButton(this.f_97735_ + 96, this.f_97736_ + 87, 103, 20, Component.m_237115_("gui.quirksunchained.engine_gui.button_recipro_assault"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(9, x, y, z, textstate));
				EngineGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_recipro_assault", button_recipro_assault);
		this.m_142416_(button_recipro_assault);
		// ImageButton takes its 45 by 19 image from a 45 by 38 texture, with the normal state at v
		// 0 and the hovered state 19 pixels lower. Ids 10 to 13 are the four slot buttons, placed
		// side by side at y offset 150.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(10, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(11, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(12, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(13, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Id 14 sits at y offset 136, so its area overlaps the rows of the slot2 and slot3 buttons
		// for y offsets 150 to 154, at x offsets 65 to 83 and 91 to 109.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(14, x, y, z, textstate));
			EngineGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// Id 15 is gated by AfoGuiCheckProcedure in the same way as the move buttons. Its 34 by 34
		// image comes from a 34 by 68 texture, with the hovered state 34 pixels down.
		this.imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineGuiButtonMessage(15, x, y, z, textstate));
				EngineGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
