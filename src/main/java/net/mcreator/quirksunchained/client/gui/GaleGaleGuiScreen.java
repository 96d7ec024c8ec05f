/*
 * Builds the client screen for a guide menu: a background image, a model of whatever entity
 * PlayerReturnProcedure returns, hover tooltips and fourteen clickable buttons. Every button's
 * action sends a GaleGaleGuiButtonMessage to the server with its own id from 0 to 13, together
 * with the menu's x, y, z and textstate, and then runs GaleGaleGuiButtonMessage.handleButtonAction
 * locally with the same arguments. Ids 4 to 7 are gated by LevelCheck5, 10, 20 and 30, and id 13
 * by AfoGuiCheckProcedure. A gated button is drawn and acts only while its check returns true.
 * Each button is also stored in the static guistate map it shares with GaleGaleGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.GaleGaleGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.GaleGaleGuiMenu;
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

public class GaleGaleGuiScreen extends AbstractContainerScreen<GaleGaleGuiMenu> {
	/**
	 * This is the same map object as GaleGaleGuiMenu.guistate, so any button put here can be
	 * reached through the menu class. Keys are "button:" plus the field name. Reopening the screen
	 * replaces the old entries with the new button instances.
	 */
	private final static HashMap<String, Object> guistate = GaleGaleGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Nothing in this class writes to this map, yet every button message carries it. Because it is
	 * static, all instances of this screen pass the same map.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_gale_gale;
	Button button_wind_tunnel;
	Button button_turnaround;
	Button button_gale_force;
	Button button_galenado;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Copies world, position and entity from the container so the button lambdas can use them
	 * later. f_97726_ and f_97727_ are set to 176 and 166, while the tooltip and button offsets
	 * below reach past that area (for example x up to +184 and y down to -13).
	 */
	public GaleGaleGuiScreen(GaleGaleGuiMenu container, Inventory inventory, Component text) {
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
	 * Draws in a fixed order: m_280273_ first, then super, then the entity model, then m_280072_
	 * and finally the tooltip checks. Because the tooltips are drawn last, they appear over
	 * everything drawn before them in this frame.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity. Any other
		// result, including a non-living entity, skips it without error.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _liv)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _liv);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every tooltip test uses strict bounds, so each edge value is excluded. For example, with
		// f_97735_ = 100 this slot-1 test accepts mouseX from 100 to 138, while 99 and 139 fail.
		// The four slot rectangles share y 154 to 165 relative to f_97736_, which lies just above
		// the clear rectangle's y 140 to 151.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// The negative y offsets put this tooltip and the next one above f_97736_. This matches
		// the style and awakening buttons, which are placed at -10 and -12.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// These level tooltips are shown whatever the result of the LevelCheck procedures. The
		// text stays readable even when the matching gated button is not drawn.
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 58 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 57)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_lvl_1_fly_forward_using_a_torn"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 68 && mouseY > f_97736_ + 67 && mouseY < f_97736_ + 81)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_lvl_5_fly_forward_with_a_torna"), mouseX, mouseY);
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 63 && mouseY > f_97736_ + 92 && mouseY < f_97736_ + 106)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_lvl_10_create_a_large_tornado"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 62 && mouseY > f_97736_ + 114 && mouseY < f_97736_ + 132)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_lvl_20_punch_target_surroundin"), mouseX, mouseY);
		if (mouseX > f_97735_ + 120 && mouseX < f_97735_ + 166 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 57)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.tooltip_lvl_30_shoot_a_large_tornado_f"), mouseX, mouseY);
	}

	/**
	 * Resets the shader colour to opaque white so an earlier tint does not carry over. Blending is
	 * enabled only around the single background draw.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region and the texture size are both 204 by 203, so the whole image is drawn once.
		// It is shifted by (-15, -22) from the origin so that it also covers the buttons placed at
		// negative offsets.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 calls m_6915_ on f_91074_ and returns true, which stops the key from reaching
	 * super. All other codes go to the default handling.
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
	 * The four label positions below repeat the offsets of the gated buttons: (7,68), (7,93),
	 * (7,117) and (121,44). Because the labels are drawn unconditionally, their text appears at
	 * those spots even when a level check hides the button.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.label_wind_tunnel"), 7, 68, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.label_turnaround"), 7, 93, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.label_gale_force"), 7, 117, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gale_gale_gui.label_galenado"), 121, 44, -1, false);
	}

	/**
	 * super runs first, and every button position below reads f_97735_ and f_97736_ after it
	 * returns. Ids run in creation order: 0 to 3 for the text buttons, 4 to 7 for the level-gated
	 * ones, 8 to 11 for the slots, 12 for clear and 13 for the essence button.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.gale_gale_gui.button_combat"), e -> {
			// The server is sent the message first, and then the same action runs on the client
			// entity at once. This keeps both sides acting on one click with identical arguments.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(0, x, y, z, textstate));
			GaleGaleGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.gale_gale_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(1, x, y, z, textstate));
			GaleGaleGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.gale_gale_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(2, x, y, z, textstate));
			GaleGaleGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_gale_gale = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 44, 48, 20, Component.m_237115_("gui.quirksunchained.gale_gale_gui.button_gale_gale"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(3, x, y, z, textstate));
			GaleGaleGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_gale_gale", button_gale_gale);
		this.m_142416_(button_gale_gale);
		// Gating happens in two places. The click lambda tests LevelCheck5Procedure again, because
		// the override below only skips drawing and the button can still receive a click. If
		// either test were removed, a hidden button could act or a disabled one would still be
		// drawn.
		button_wind_tunnel = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 68, 59, 20, Component.m_237115_("gui.quirksunchained.gale_gale_gui.button_wind_tunnel"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(4, x, y, z, textstate));
				GaleGaleGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_wind_tunnel", button_wind_tunnel);
		this.m_142416_(button_wind_tunnel);
		// The same gating pattern is used with LevelCheck10Procedure for id 5. The next two
		// buttons repeat it with LevelCheck20Procedure for id 6 and LevelCheck30Procedure for id
		// 7.
		button_turnaround = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 93, 54, 20, Component.m_237115_("gui.quirksunchained.gale_gale_gui.button_turnaround"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(5, x, y, z, textstate));
				GaleGaleGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_turnaround", button_turnaround);
		this.m_142416_(button_turnaround);
		button_gale_force = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 117, 54, 20, Component.m_237115_("gui.quirksunchained.gale_gale_gui.button_gale_force"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(6, x, y, z, textstate));
				GaleGaleGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_gale_force", button_gale_force);
		this.m_142416_(button_gale_force);
		button_galenado = new PlainTextButton(this.f_97735_ + 121, this.f_97736_ + 44, 46, 20, Component.m_237115_("gui.quirksunchained.gale_gale_gui.button_galenado"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(7, x, y, z, textstate));
				GaleGaleGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_galenado", button_galenado);
		this.m_142416_(button_galenado);
		// Each ImageButton is 45 by 19 and reads a 45 by 38 texture with a y step of 19, so the
		// image holds two stacked 19-pixel states: the normal one at y 0 and the hovered one at y
		// 19. The slot buttons start at x -4, 39, 91 and 134.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
		new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(8, x, y, z, textstate));
			GaleGaleGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
		new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(9, x, y, z, textstate));
			GaleGaleGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
		new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(10, x, y, z, textstate));
			GaleGaleGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
		new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(11, x, y, z, textstate));
			GaleGaleGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at y +136, above the slot row at +150. It uses the same two-state
		// 45 by 38 texture layout and sends id 12 without any check.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
		new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(12, x, y, z, textstate));
			GaleGaleGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// This button is 34 by 34 with a 34 by 68 texture, so its hovered state starts at y 34.
		// Drawing and clicking are both gated by AfoGuiCheckProcedure, as with the level buttons.
		// A failed check leaves the button neither drawn nor sending id 13.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ + -12, 34, 34, 0, 0, 34,
		new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GaleGaleGuiButtonMessage(13, x, y, z, textstate));
				GaleGaleGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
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
