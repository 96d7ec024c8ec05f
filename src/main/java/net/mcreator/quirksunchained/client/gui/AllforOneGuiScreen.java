/*
 * Builds the client-side screen for an AllforOneGuiMenu. The constructor copies the world, the x,
 * y and z values and the player from the menu. m_7856_ builds eleven buttons, records each in the
 * guistate map shared with the menu class, and registers it through m_142416_. Each click sends an
 * AllforOneGuiButtonMessage with a fixed index to the server and runs handleButtonAction locally
 * with the same arguments. The remaining overrides draw the background texture, a living entity, a
 * label, and tooltips that depend on where the mouse is.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.AllforOneGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.AllforOneGuiMenu;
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

public class AllforOneGuiScreen extends AbstractContainerScreen<AllforOneGuiMenu> {

	/**
	 * This refers to the same static map as AllforOneGuiMenu.guistate, so the entries put in by
	 * m_7856_ can be seen through the menu class. The keys are fixed strings, so each new call to
	 * m_7856_ overwrites the previous entries instead of adding more.
	 */
	private final static HashMap<String, Object> guistate = AllforOneGuiMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the menu and passed unchanged into every button message and local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;

	/**
	 * Nothing in this class puts entries into textstate. Because it is static, the same map
	 * instance goes with every message and every handleButtonAction call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();

	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_steal;
	Button button_give;
	Button button_stolen_quirks;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public AllforOneGuiScreen(AllforOneGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set to 176 and 166 after super, so they replace whatever the superclass constructor left
		// there.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters. m_280273_ and super come first, then the entity, then m_280072_, and
		// the tooltip calls come last so they are drawn after everything else in this method.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match skips the entity whenever the procedure returns anything that is not a
		// LivingEntity, including null. The 40.0 divisor forces double division. For example, with
		// f_97735_ = 100 and mouseX = 82, the horizontal angle is atan((122 - 82) / 40.0) =
		// atan(1.0) ≈ 0.785. The vertical angle is measured from f_97736_ - 32, not from the
		// entity's anchor at +17.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity renderedEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), renderedEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every bound is strict, so with f_97735_ = 100 this area accepts mouseX 100 through 138
		// and rejects 99 and 139. Each rectangle is tested in its own if, so moving one does not
		// affect the others. Its range of 153 to 166 sits inside the slot 1 button's area of 150
		// to 168.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_slot_4"), mouseX, mouseY);
		// The clear tooltip stops at y offset 152, just above the slot tooltips, which begin past
		// 153.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative offsets place this area above f_97736_. The background drawn at -22 still
		// covers that region.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + -10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ + -13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 37 && mouseY > this.f_97736_ + 43 && mouseY < this.f_97736_ + 58)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_steal_targets_quirk"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 7 && mouseX < this.f_97735_ + 33 && mouseY > this.f_97736_ + 65 && mouseY < this.f_97736_ + 80)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_give_another_player_a_stolen_qui"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 7 && mouseX < this.f_97735_ + 78 && mouseY > this.f_97736_ + 88 && mouseY < this.f_97736_ + 103)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.tooltip_access_your_stolen_quirks"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white first, so a tint left over from earlier drawing does
		// not recolour the texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region drawn and the texture size are both 204 by 203, so the whole image is drawn
		// once, starting 15 pixels left of f_97735_ and 22 pixels above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
		// Blending is switched off again so it stays enabled only for this one texture.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256, m_6915_ is called on f_96541_.f_91074_ and true is returned, so the
		// superclass never sees that key. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The position 43, 13 is passed without adding f_97735_ or f_97736_, unlike the
		// coordinates in m_88315_ and m_7856_. The false argument and the -1 colour are passed
		// straight through.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.allfor_one_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// super runs before any button is built, and every button position below is read from
		// f_97735_ and f_97736_ after it.
		super.m_7856_();
		// The first argument of the message is the button index: combat 0, style 1, awakening 2,
		// steal 3, give 4, stolen quirks 5, slots 1 to 4 are 6 to 9, and clear is 10. The server
		// message and the local handleButtonAction both receive the same index, so renumbering one
		// lambda changes which action that button triggers on both sides.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.allfor_one_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(0, x, y, z, textstate));
			AllforOneGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each key is "button:" followed by the field name, which is the convention every button
		// below follows.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		// A negative y offset places this button above f_97736_, next to the fighting style
		// tooltip area.
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.allfor_one_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(1, x, y, z, textstate));
			AllforOneGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.allfor_one_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(2, x, y, z, textstate));
			AllforOneGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_steal = new PlainTextButton(this.f_97735_ + 9, this.f_97736_ + 44, 28, 20, Component.m_237115_("gui.quirksunchained.allfor_one_gui.button_steal"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(3, x, y, z, textstate));
			AllforOneGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_steal", button_steal);
		this.m_142416_(button_steal);
		button_give = new PlainTextButton(this.f_97735_ + 9, this.f_97736_ + 66, 25, 20, Component.m_237115_("gui.quirksunchained.allfor_one_gui.button_give"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(4, x, y, z, textstate));
			AllforOneGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_give", button_give);
		this.m_142416_(button_give);
		button_stolen_quirks = new PlainTextButton(this.f_97735_ + 9, this.f_97736_ + 90, 70, 20, Component.m_237115_("gui.quirksunchained.allfor_one_gui.button_stolen_quirks"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(5, x, y, z, textstate));
			AllforOneGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_stolen_quirks", button_stolen_quirks);
		this.m_142416_(button_stolen_quirks);
		// The texture is 45 by 38, twice the button's height of 19, and the 19 after the 0, 0
		// origin is the step to the second half of the image. The same layout is used for all five
		// image buttons.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(6, x, y, z, textstate));
					AllforOneGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(7, x, y, z, textstate));
					AllforOneGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(8, x, y, z, textstate));
					AllforOneGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// Slot 4 starts at x offset 134 and is 45 wide, so it runs past the 176 set in the
		// constructor, just as its tooltip area runs to 177.
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(9, x, y, z, textstate));
					AllforOneGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// At y 136 with a height of 19, this button covers offsets 136 to 154. That is above the
		// tooltip rows of the slot buttons but reaches into the band where the slot buttons start
		// at 150.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AllforOneGuiButtonMessage(10, x, y, z, textstate));
					AllforOneGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
