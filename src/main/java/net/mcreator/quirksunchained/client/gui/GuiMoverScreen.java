/*
 * Draws a container screen for GuiMoverMenu with a background texture, a size label, one text box,
 * an entity preview and five plain-text buttons. Each button copies the text box contents into the
 * static textstate map under "textin:guisize". It then sends a GuiMoverButtonMessage with its
 * index from 0 to 4 and the menu's x, y, z to the server, and calls handleButtonAction locally
 * with the same arguments. Widgets are also stored in the menu's static guistate map by key.
 * guisize is static and is only assigned in m_7856_, so every other method that touches it relies
 * on m_7856_ having run first.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.GuiMoverButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.GuiMoverMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiMoverScreen extends AbstractContainerScreen<GuiMoverMenu> {
	/**
	 * Refers to the same map object as GuiMoverMenu.guistate, so entries put here are visible
	 * through the menu class.
	 */
	private final static HashMap<String, Object> guistate = GuiMoverMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance of this screen and keeps the last text
	 * written into it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Public and static, and replaced with a new EditBox each time m_7856_ runs.
	 */
	public static EditBox guisize;
	Button button_bottom_right;
	Button button_bottom_left;
	Button button_top_right;
	Button button_top_left;
	Button button_set;

	public GuiMoverScreen(GuiMoverMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are set here, before m_7856_ computes any widget positions.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		guisize.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when PlayerReturnProcedure returns a LivingEntity; for any
		// other result nothing is drawn there.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent) {
			// The turn angle is atan of the mouse offset over 40; a mouse 40 pixels right of the
			// left anchor plus 22 gives atan(-1), about -0.785 radians.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws a 204 by 203 texture region offset 15 left and 22 up from f_97735_, f_97736_, with
		// blending enabled only around this call.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15,
				this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled before the text box sees it, by calling m_6915_ on the local
		// player, and is reported as consumed.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While guisize reports m_93696_ true, it alone handles the key and its result is
		// returned, so the superclass is skipped.
		if (guisize.m_93696_())
			return guisize.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		guisize.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before the superclass call and written back after it, so the typed
		// value survives if that call replaces the static guisize.
		String guisizeValue = guisize.m_94155_();
		super.m_6574_(minecraft, width, height);
		guisize.m_94144_(guisizeValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The colour -1 is the int 0xFFFFFFFF, and false turns off the text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gui_mover.label_size"), 136, 36,
				-1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		guisize = new EditBox(this.f_96547_, this.f_97735_ + 132, this.f_97736_ + 49, 31, 18,
				Component.m_237115_("gui.quirksunchained.gui_mover.guisize")) {
			// Both overrides show the translated guisize hint only while the box is empty and
			// clear it with null once text is present.
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.quirksunchained.gui_mover.guisize").getString());
				else
					this.m_94167_(null);
			}

			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.quirksunchained.gui_mover.guisize").getString());
				else
					this.m_94167_(null);
			}
		};
		// The hint is set once up front because the new box starts empty and neither override has
		// run yet.
		guisize.m_94167_(Component.m_237115_("gui.quirksunchained.gui_mover.guisize").getString());
		guisize.m_94199_(32767);
		guistate.put("text:guisize", guisize);
		this.m_7787_(guisize);
		button_bottom_right = new PlainTextButton(this.f_97735_ + 9, this.f_97736_ + 45, 64, 20,
				Component.m_237115_("gui.quirksunchained.gui_mover.button_bottom_right"), e -> {
					// The text is stored before the message is built, so the server receives the
					// current box contents.
					textstate.put("textin:guisize", guisize.m_94155_());
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GuiMoverButtonMessage(0, x, y, z, textstate));
					// Runs the same action on the client with the same textstate map that was just
					// passed to the message.
					GuiMoverButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_bottom_right", button_bottom_right);
		this.m_142416_(button_bottom_right);
		button_bottom_left = new PlainTextButton(this.f_97735_ + 9, this.f_97736_ + 71, 61, 20,
				Component.m_237115_("gui.quirksunchained.gui_mover.button_bottom_left"), e -> {
					textstate.put("textin:guisize", guisize.m_94155_());
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GuiMoverButtonMessage(1, x, y, z, textstate));
					GuiMoverButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_bottom_left", button_bottom_left);
		this.m_142416_(button_bottom_left);
		button_top_right = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 101, 50, 20,
				Component.m_237115_("gui.quirksunchained.gui_mover.button_top_right"), e -> {
					textstate.put("textin:guisize", guisize.m_94155_());
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GuiMoverButtonMessage(2, x, y, z, textstate));
					GuiMoverButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_top_right", button_top_right);
		this.m_142416_(button_top_right);
		button_top_left = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 131, 45, 20,
				Component.m_237115_("gui.quirksunchained.gui_mover.button_top_left"), e -> {
					textstate.put("textin:guisize", guisize.m_94155_());
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GuiMoverButtonMessage(3, x, y, z, textstate));
					GuiMoverButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_top_left", button_top_left);
		this.m_142416_(button_top_left);
		// Index 4; like the other buttons, it sends the guisize text along with the action.
		button_set = new PlainTextButton(this.f_97735_ + 138, this.f_97736_ + 70, 20, 20,
				Component.m_237115_("gui.quirksunchained.gui_mover.button_set"), e -> {
					textstate.put("textin:guisize", guisize.m_94155_());
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GuiMoverButtonMessage(4, x, y, z, textstate));
					GuiMoverButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
	}
}
