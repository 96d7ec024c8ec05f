/*
 * Client screen for a container menu that shows a text box for a percentage, a label built from
 * the player, a rendered entity that turns toward the mouse, hover tooltips and two text buttons.
 * The text box and buttons are built in m_7856_ and stored in the guistate map shared with
 * GoBeyondGuiMenu. Each button copies the box text into textstate, sends it to the server in a
 * GoBeyondGuiButtonMessage with its button id and the menu position, and runs the same handler on
 * the client.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.GoBeyondGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.GoBeyondReturnProcedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.GoBeyondGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GoBeyondGuiScreen extends AbstractContainerScreen<GoBeyondGuiMenu> {
	/**
	 * The same map object as GoBeyondGuiMenu.guistate, so entries put here are visible through the
	 * menu class too.
	 */
	private final static HashMap<String, Object> guistate = GoBeyondGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance; each button press overwrites the
	 * "textin:GoBeyond" entry before sending it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<String, String>();
	/**
	 * Static and assigned only in m_7856_, so the render, key, tick and resize handlers all assume
	 * m_7856_ has already run.
	 */
	public static EditBox GoBeyond;
	Button button_back;
	Button button_set;

	public GoBeyondGuiScreen(GoBeyondGuiMenu container, Inventory inventory, Component text) {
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
		GoBeyond.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		{
			// The entity is drawn only when the procedure returns a LivingEntity; for any other
			// result, null included, nothing is drawn.
			Entity _ent = PlayerReturnProcedure.execute(entity);
			if (_ent instanceof LivingEntity _ent_liv)
				InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
						(float) (0 + Math.atan((double) (this.f_97735_ + 22 - mouseX) / 40)),
						(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent_liv);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict, so with f_97735_ = 100 this tooltip shows only for mouseX 105 to 222,
		// and likewise vertically between f_97736_ + 66 and + 95.
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 123 && mouseY > this.f_97736_ + 66 && mouseY < this.f_97736_ + 95)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.go_beyond_gui.tooltip_imput_percent_here"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 22 && mouseY > this.f_97736_ + 98 && mouseY < this.f_97736_ + 110)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.go_beyond_gui.tooltip_activate_chosen_percent"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 147 && mouseX < this.f_97735_ + 172 && mouseY > this.f_97736_ + 114 && mouseY < this.f_97736_ + 129)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.go_beyond_gui.tooltip_go_back"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 28 && mouseY > this.f_97736_ + 37 && mouseY < this.f_97736_ + 48)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.go_beyond_gui.tooltip_the_higher_the_percent_you_go_ab"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204x203 texture is offset by -15 and -22, so it is larger than the 176x166 panel set
		// in the constructor and overhangs it.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Blend is switched off again so later drawing is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is checked before the focus test, so it is consumed here even while the text
			// box has focus.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the box has focus every other key goes only to it, so the super handler never sees
		// keys typed into it.
		if (GoBeyond.m_93696_())
			return GoBeyond.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		GoBeyond.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before the super call and written back after it, so the typed value is
		// kept whatever the super call does to GoBeyond.
		String GoBeyondValue = GoBeyond.m_94155_();
		super.m_6574_(minecraft, width, height);
		GoBeyond.m_94144_(GoBeyondValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.go_beyond_gui.label_info"), 5, 38, -1, false);
		// The second label is recomputed from the player on every call, so it follows changes in
		// the procedure's result.
		guiGraphics.m_280056_(this.f_96547_, GoBeyondReturnProcedure.execute(entity), 4, 65, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		GoBeyond = new EditBox(this.f_96547_, this.f_97735_ + 5, this.f_97736_ + 76, 118, 18, Component.m_237115_("gui.quirksunchained.go_beyond_gui.GoBeyond")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// After each change the hint text is shown only while the box is empty and cleared
				// once it has content.
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.quirksunchained.go_beyond_gui.GoBeyond").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.quirksunchained.go_beyond_gui.GoBeyond").getString());
				else
					m_94167_(null);
			}
		};
		GoBeyond.m_94167_(Component.m_237115_("gui.quirksunchained.go_beyond_gui.GoBeyond").getString());
		// Permits up to 32767 characters; nothing here restricts the input to numbers.
		GoBeyond.m_94199_(32767);
		guistate.put("text:GoBeyond", GoBeyond);
		this.m_7787_(GoBeyond);
		button_back = new PlainTextButton(this.f_97735_ + 149, this.f_97736_ + 115, 24, 20, Component.m_237115_("gui.quirksunchained.go_beyond_gui.button_back"), e -> {
			textstate.put("textin:GoBeyond", GoBeyond.m_94155_());
			// The message goes to the server and the same action is also run locally with id 0, so
			// both sides handle the press.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GoBeyondGuiButtonMessage(0, x, y, z, textstate));
			GoBeyondGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_set = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 97, 17, 20, Component.m_237115_("gui.quirksunchained.go_beyond_gui.button_set"), e -> {
			textstate.put("textin:GoBeyond", GoBeyond.m_94155_());
			// Id 1 marks this set button, which handles the press the same way as the back button.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GoBeyondGuiButtonMessage(1, x, y, z, textstate));
			GoBeyondGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
	}
}
