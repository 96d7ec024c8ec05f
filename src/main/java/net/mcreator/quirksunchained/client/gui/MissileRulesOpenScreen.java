/*
 * Client-side screen for MissileRulesOpenMenu. It draws a background texture, the player model,
 * three labels and hover tooltips, and it builds eleven buttons. Each button's click sends a
 * MissileRulesOpenButtonMessage to the server with its own index from 0 to 10, then runs
 * handleButtonAction locally with the same arguments. Every button is also stored in the menu's
 * static guistate map under "button:" plus its field name. The hypersonic punch and skyfall
 * buttons are gated by LevelCheck80Procedure and LevelCheck90Procedure, both when drawn and when
 * clicked.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.MissileRulesOpenButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck80Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck90Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.MissileRulesOpenMenu;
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

public class MissileRulesOpenScreen extends AbstractContainerScreen<MissileRulesOpenMenu> {
	/**
	 * This is the menu's own static map, so the buttons put into it during init can be read by
	 * MissileRulesOpenMenu and are shared by every instance of this screen. Each init call
	 * overwrites the same keys.
	 */
	private final static HashMap<String, Object> guistate = MissileRulesOpenMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Nothing in this class adds entries, and the field is private, so every message carries an
	 * empty map.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_hypersonic_punch;
	Button button_skyfall;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_backarrow;

	/**
	 * The 176 by 166 size is what the base screen centres to get the left and top edges, f_97735_
	 * and f_97736_, that every offset below is measured from. The 204 by 203 background is drawn
	 * at -15,-22, so it spills past this box.
	 */
	public MissileRulesOpenScreen(MissileRulesOpenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only if the procedure returns a LivingEntity, at scale 15. Each angle
		// is atan(offset / 40), so the model turns toward the cursor. For example, a cursor 40
		// pixels left of left+22 gives atan(1), about 0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip box uses strict bounds and has no link to any button's bounds. Here mouseX
		// must run from left+0 to left+38 and mouseY from top+154 to top+165, while the slot 1
		// button spans left-4 to left+41. Moving a button therefore does not move its tooltip.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Boxes with negative y offsets lie above the top edge, over the style and unawakened
		// buttons placed at -10 and -12.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 180 && mouseY > f_97736_ - 12 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_unawakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 165 && mouseY > f_97736_ + 131 && mouseY < f_97736_ + 151)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_back_to_awakening_menu"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 93 && mouseY > f_97736_ + 47 && mouseY < f_97736_ + 63)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_create_a_missile_to_fly_forward"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 47 && mouseY > f_97736_ + 70 && mouseY < f_97736_ + 86)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.tooltip_fly_into_the_air_using_a_missile"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// A white shader colour keeps the texture's own colours. Blending is on only while the
		// texture is drawn, so its alpha is respected without affecting later draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The full 204 by 203 texture is drawn once at its native size, since the region and
		// texture sizes match.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is Escape in GLFW. It closes the container through the local player and
		// returns true, so the key is consumed and not passed to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key falls through to the base container screen's handling.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the screen's origin. Colour -1 is opaque white, and
		// false turns off the text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.label_guide"), 43, 13, -1, false);
		// This label sits at 7,47 and the next at 7,72, the same spots as the two gated buttons,
		// so the text shows even when a button is hidden.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.label_hypersonic_punch"), 7, 47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.missile_rules_open.label_skyfall"), 7, 72, -1, false);
	}

	@Override
	public void m_7856_() {
		// super must run first. The base init sets the left and top edges that every button
		// position below depends on.
		super.m_7856_();
		// Index 0. Every button repeats this pattern: send the index to the server, then run the
		// same action on the client, then record the button in guistate, then register it as a
		// widget.
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.missile_rules_open.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(0, x, y, z, textstate));
			MissileRulesOpenButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.missile_rules_open.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(1, x, y, z, textstate));
			MissileRulesOpenButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		this.button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ + -12, 77, 20, Component.m_237115_("gui.quirksunchained.missile_rules_open.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(2, x, y, z, textstate));
			MissileRulesOpenButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// The level check runs twice, once in the click lambda and once in the render override. A
		// hidden button is still registered and can receive clicks, so the check in the lambda is
		// what stops index 3 being sent when the level is too low.
		this.button_hypersonic_punch = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 47, 85, 20, Component.m_237115_("gui.quirksunchained.missile_rules_open.button_hypersonic_punch"), e -> {
			if (LevelCheck80Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(3, x, y, z, textstate));
				MissileRulesOpenButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// When the check fails, only drawing is skipped. The widget still exists in the
				// same place.
				if (LevelCheck80Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_hypersonic_punch", button_hypersonic_punch);
		this.m_142416_(button_hypersonic_punch);
		// Same gating as hypersonic punch, but using LevelCheck90Procedure and index 4.
		this.button_skyfall = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 72, 40, 20, Component.m_237115_("gui.quirksunchained.missile_rules_open.button_skyfall"), e -> {
			if (LevelCheck90Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(4, x, y, z, textstate));
				MissileRulesOpenButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck90Procedure.execute(entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_skyfall", button_skyfall);
		this.m_142416_(button_skyfall);
		// The button is 45 by 19 and reads the texture from 0,0. A hover offset of 19 selects the
		// lower half of the 45 by 38 atlas, so each atlas stacks a normal image above a hovered
		// one. The four slot buttons send indices 5 to 8.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(5, x, y, z, textstate));
			MissileRulesOpenButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(6, x, y, z, textstate));
			MissileRulesOpenButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(7, x, y, z, textstate));
			MissileRulesOpenButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(8, x, y, z, textstate));
			MissileRulesOpenButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Index 9. This button sits just above the slot row, at top+136 against the slots'
		// top+150.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(9, x, y, z, textstate));
			MissileRulesOpenButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// Index 10. The image is 16 by 16, and its 16 by 32 atlas holds a normal and a hovered
		// image in the same way as the slot buttons.
		this.imagebutton_backarrow = new ImageButton(this.f_97735_ + 146, this.f_97736_ + 132, 16, 16, 0, 0, 16, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_backarrow.png"), 16, 32, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MissileRulesOpenButtonMessage(10, x, y, z, textstate));
			MissileRulesOpenButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_backarrow", imagebutton_backarrow);
		this.m_142416_(imagebutton_backarrow);
	}
}
