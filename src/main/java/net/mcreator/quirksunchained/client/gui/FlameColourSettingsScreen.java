/*
 * A container screen that shows a grid of flame icons, four slot buttons, a clear button, a back
 * arrow and three text buttons over one background texture. It also shows the entity returned by
 * PlayerReturnProcedure and draws hover text for most controls. Each of its twenty buttons has an
 * index from 0 to 19. On a click the index goes to the server in a
 * FlameColourSettingsButtonMessage and is also passed to handleButtonAction locally. Widgets are
 * placed in m_7856_ from f_97735_ and f_97736_. The hover boxes in m_88315_ and the background in
 * m_7286_ use the same two fields.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.FlameColourSettingsButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.FlameColourSettingsMenu;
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

/**
 * Position and world data come from the menu passed in, so the screen draws from the same x, y, z,
 * world and entity that the menu holds.
 */
public class FlameColourSettingsScreen extends AbstractContainerScreen<FlameColourSettingsMenu> {
    /**
     * The map is static and belongs to FlameColourSettingsMenu, so every instance of this screen
     * writes its buttons into one shared map. Each call of m_7856_ overwrites the same "button:"
     * keys with the new widgets.
     */
    private final static HashMap<String, Object> guistate = FlameColourSettingsMenu.guistate;
    private final Level world;
    /**
     * The coordinates are never read for layout. They are only forwarded unchanged in every button
     * message and local handler call.
     */
    private final int x, y, z;
    private final Player entity;
    Button button_combat;
    Button button_style;
    Button button_awakening;
    ImageButton imagebutton_slot1button;
    ImageButton imagebutton_slot2button;
    ImageButton imagebutton_slot3button;
    ImageButton imagebutton_slot4button;
    ImageButton imagebutton_clearbutton;
    ImageButton imagebutton_backarrow;
    ImageButton imagebutton_fxflameiconhellflame;
    ImageButton imagebutton_fxflameiconignition;
    ImageButton imagebutton_fxflameiconcremation;
    ImageButton imagebutton_fxflameiconwhite;
    ImageButton imagebutton_fxflameiconblack;
    ImageButton imagebutton_fxflameicongreen;
    ImageButton imagebutton_fxflameiconcrimson;
    ImageButton imagebutton_fxflameiconpink;
    ImageButton imagebutton_fxflameiconyellow;
    ImageButton imagebutton_fxflameiconpurple;
    ImageButton imagebutton_fxflameiconphoenix;

    /**
     * Copies the menu's fields once at construction. f_97726_ and f_97727_ are fixed at 176 and
     * 166 before any layout runs, and the offsets in m_88315_ and m_7856_ are measured against
     * that panel size.
     */
    public FlameColourSettingsScreen(FlameColourSettingsMenu container, Inventory inventory, Component text) {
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
     * Static, so all screens of this type share it. Nothing in this class adds an entry, so every
     * message carries the map in whatever state other code has left it.
     */
    private static final HashMap<String, String> textstate = new HashMap<>();

    /**
     * Drawing goes in a fixed order: m_280273_, then super, then the entity, then m_280072_, then
     * the hover texts. The hover texts come last so they are drawn on top of everything else.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // The entity is drawn only when the procedure's result is a LivingEntity. A null or
        // non-living result fails the pattern match, and nothing is drawn. The head angles are
        // atan of the cursor's distance from the anchor divided by 40.0. For example, with mouseX
        // = f_97735_ + 62 the horizontal term is atan((22 - 62) / 40) = atan(-1), about -0.785.
        // With mouseY = f_97736_ - 72 the vertical term is atan(40 / 40), about 0.785.
        if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
            InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
        this.m_280072_(guiGraphics, mouseX, mouseY);
        // Every hover test uses strict inequalities, so the edge values are excluded. This box
        // covers x from f_97735_ to f_97735_ + 38 and y from f_97736_ + 154 to f_97736_ + 165.
        // These rectangles are separate numbers from the button positions in m_7856_. Slot 1's
        // button starts at f_97735_ - 4 with width 45, so moving a button means changing its hover
        // box here as well.
        if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_slot_1"), mouseX, mouseY);
        if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_slot_2"), mouseX, mouseY);
        if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_slot_3"), mouseX, mouseY);
        if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_slot_4"), mouseX, mouseY);
        // The clear-slot box sits at y 140 to 151, directly above the slot row's 154 to 165. The
        // two never overlap, so at most one of these texts shows at a time.
        if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_clear_slot"), mouseX, mouseY);
        // This box lies around the label that m_280003_ draws at (43, 13). Its text describes how
        // the icons and slots are used together.
        if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
        if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_basic_combat_moves"), mouseX, mouseY);
        if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_fighting_style"), mouseX, mouseY);
        // The box for the awakening text starts 12 pixels above f_97736_, matching the awakening
        // button placed at f_97736_ - 12 in m_7856_.
        if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_awakend_moves"), mouseX, mouseY);
        // The back-arrow box is 20 by 16 pixels. It is slightly offset from the 16 by 16 arrow
        // button at f_97735_ + 148, f_97736_ + 133.
        if (mouseX > f_97735_ + 146 && mouseX < f_97735_ + 167 && mouseY > f_97736_ + 132 && mouseY < f_97736_ + 150)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_back"), mouseX, mouseY);
        // The flame icon hover boxes form the same grid as the icon buttons. The columns start
        // near +7, +42, +75 and +108, and the rows near +44, +73 and +104. Each box is a 24 by 24
        // area inside its 32 by 32 button, so the outer pixels of an icon show no text.
        if (mouseX > f_97735_ + 7 && mouseX < f_97735_ + 31 && mouseY > f_97736_ + 44 && mouseY < f_97736_ + 68)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_hellflame"), mouseX, mouseY);
        if (mouseX > f_97735_ + 7 && mouseX < f_97735_ + 31 && mouseY > f_97736_ + 73 && mouseY < f_97736_ + 97)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_ignition"), mouseX, mouseY);
        if (mouseX > f_97735_ + 7 && mouseX < f_97735_ + 31 && mouseY > f_97736_ + 104 && mouseY < f_97736_ + 128)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_cremation"), mouseX, mouseY);
        if (mouseX > f_97735_ + 42 && mouseX < f_97735_ + 66 && mouseY > f_97736_ + 44 && mouseY < f_97736_ + 68)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_white"), mouseX, mouseY);
        if (mouseX > f_97735_ + 42 && mouseX < f_97735_ + 66 && mouseY > f_97736_ + 73 && mouseY < f_97736_ + 97)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_black"), mouseX, mouseY);
        if (mouseX > f_97735_ + 43 && mouseX < f_97735_ + 67 && mouseY > f_97736_ + 104 && mouseY < f_97736_ + 128)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_green"), mouseX, mouseY);
        if (mouseX > f_97735_ + 76 && mouseX < f_97735_ + 100 && mouseY > f_97736_ + 44 && mouseY < f_97736_ + 68)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_crimson"), mouseX, mouseY);
        if (mouseX > f_97735_ + 75 && mouseX < f_97735_ + 99 && mouseY > f_97736_ + 73 && mouseY < f_97736_ + 97)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_pink"), mouseX, mouseY);
        if (mouseX > f_97735_ + 75 && mouseX < f_97735_ + 99 && mouseY > f_97736_ + 105 && mouseY < f_97736_ + 129)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_yellow"), mouseX, mouseY);
        if (mouseX > f_97735_ + 108 && mouseX < f_97735_ + 132 && mouseY > f_97736_ + 44 && mouseY < f_97736_ + 68)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_purple"), mouseX, mouseY);
        // The phoenix box is the last one checked. No hover box, and no button in m_7856_, covers
        // the fourth column's bottom row.
        if (mouseX > f_97735_ + 108 && mouseX < f_97735_ + 132 && mouseY > f_97736_ + 73 && mouseY < f_97736_ + 97)
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.tooltip_flame_colour_phoenix"), mouseX, mouseY);
    }

    /**
     * The background is drawn with blending enabled and the shader colour reset to full, and
     * blending is disabled again afterwards. The gx and gy arguments are not used; placement comes
     * only from f_97735_ and f_97736_.
     */
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resetting the colour to all ones stops a tint left by earlier drawing from colouring the
        // panel.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The region is 204 by 203 and is placed 15 pixels left of and 22 pixels above the panel
        // origin. Against the 176 by 166 panel it reaches 204 - 176 - 15 = 13 pixels past the
        // right edge and 203 - 166 - 22 = 15 below. The three text buttons at negative y offsets
        // sit in that top margin.
        guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
        RenderSystem.disableBlend();
    }

    /**
     * For key code 256, m_6915_ is called on f_91074_ of f_96541_ and true is returned, so the
     * superclass never sees that key. Every other key falls through to super with its arguments
     * unchanged.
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
     * Only one label is drawn here, at the plain coordinates (43, 13). Unlike every other
     * placement in this class, f_97735_ and f_97736_ are not added.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flame_colour_settings.label_guide"), 43, 13, -1, false);
    }

    /**
     * super runs first, then all twenty widgets are built from the current f_97735_ and f_97736_.
     * Every run creates new button objects and replaces the fields and the guistate entries. The
     * button index is assigned in creation order, from 0 to 19.
     */
    @Override
    public void m_7856_() {
        super.m_7856_();
        // The three text buttons (indices 0 to 2) use the screen's font field f_96547_. They sit
        // on the top margin of the background: combat at y + 12, style at y - 10 and awakening at
        // y - 12.
        button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.flame_colour_settings.button_combat"), e -> {
            // The message goes to the server first, and the same index and state are then run
            // locally through handleButtonAction. Both sides receive identical arguments, so
            // changing an index changes the action on both at once.
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(0, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
        }, this.f_96547_);
        // The key is "button:" followed by the field name. Code reading guistate must use this
        // exact string to find the widget.
        guistate.put("button:button_combat", button_combat);
        // A widget that is built but not passed to m_142416_ is never shown or clicked. Each
        // button here is registered right after it is stored.
        this.m_142416_(button_combat);

        button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.flame_colour_settings.button_style"), e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(1, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
        }, this.f_96547_);
        guistate.put("button:button_style", button_style);
        this.m_142416_(button_style);

        button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.flame_colour_settings.button_awakening"), e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(2, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
        }, this.f_96547_);
        guistate.put("button:button_awakening", button_awakening);
        this.m_142416_(button_awakening);

        // The four slot buttons (indices 3 to 6) each use a 45 by 19 sprite from a 45 by 38
        // texture. The vertical offset of 19 selects the lower half when the button is hovered, so
        // the texture must hold the two states stacked. They sit in one row at y + 150, with left
        // edges at -4, +39, +91 and +134.
        imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(3, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
        this.m_142416_(imagebutton_slot1button);

        imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(4, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
        this.m_142416_(imagebutton_slot2button);

        imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(5, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
        this.m_142416_(imagebutton_slot3button);

        imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(6, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
        this.m_142416_(imagebutton_slot4button);

        // The clear button (index 7) uses the same 45 by 19 stacked-sprite layout as the slots. It
        // sits at y + 136, directly above the slot row.
        imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(7, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
        this.m_142416_(imagebutton_clearbutton);

        // The back arrow (index 8) is 16 by 16 with a 16 by 32 texture, so its hover offset is 16.
        imagebutton_backarrow = new ImageButton(this.f_97735_ + 148, this.f_97736_ + 133, 16, 16, 0, 0, 16, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_backarrow.png"), 16, 32, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(8, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_backarrow", imagebutton_backarrow);
        this.m_142416_(imagebutton_backarrow);

        // The flame icons run from index 9 (this one) to 19 (phoenix). Each is 32 by 32 with a 32
        // by 64 texture and a hover offset of 32. They fill a grid with columns at x + 2, +37, +71
        // and +103 and rows at y + 40, +69 and +101. The grid is filled column by column, so the
        // indices rise down each column before moving right.
        imagebutton_fxflameiconhellflame = new ImageButton(this.f_97735_ + 2, this.f_97736_ + 40, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameiconhellflame.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(9, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameiconhellflame", imagebutton_fxflameiconhellflame);
        this.m_142416_(imagebutton_fxflameiconhellflame);

        imagebutton_fxflameiconignition = new ImageButton(this.f_97735_ + 2, this.f_97736_ + 69, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameiconignition.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(10, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameiconignition", imagebutton_fxflameiconignition);
        this.m_142416_(imagebutton_fxflameiconignition);

        imagebutton_fxflameiconcremation = new ImageButton(this.f_97735_ + 2, this.f_97736_ + 101, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameiconcremation.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(11, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameiconcremation", imagebutton_fxflameiconcremation);
        this.m_142416_(imagebutton_fxflameiconcremation);

        imagebutton_fxflameiconwhite = new ImageButton(this.f_97735_ + 37, this.f_97736_ + 40, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameiconwhite.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(12, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameiconwhite", imagebutton_fxflameiconwhite);
        this.m_142416_(imagebutton_fxflameiconwhite);

        imagebutton_fxflameiconblack = new ImageButton(this.f_97735_ + 37, this.f_97736_ + 69, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameiconblack.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(13, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameiconblack", imagebutton_fxflameiconblack);
        this.m_142416_(imagebutton_fxflameiconblack);

        imagebutton_fxflameicongreen = new ImageButton(this.f_97735_ + 37, this.f_97736_ + 101, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameicongreen.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(14, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameicongreen", imagebutton_fxflameicongreen);
        this.m_142416_(imagebutton_fxflameicongreen);

        imagebutton_fxflameiconcrimson = new ImageButton(this.f_97735_ + 71, this.f_97736_ + 40, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameiconcrimson.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(15, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameiconcrimson", imagebutton_fxflameiconcrimson);
        this.m_142416_(imagebutton_fxflameiconcrimson);

        imagebutton_fxflameiconpink = new ImageButton(this.f_97735_ + 71, this.f_97736_ + 69, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameiconpink.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(16, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameiconpink", imagebutton_fxflameiconpink);
        this.m_142416_(imagebutton_fxflameiconpink);

        imagebutton_fxflameiconyellow = new ImageButton(this.f_97735_ + 71, this.f_97736_ + 101, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameiconyellow.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(17, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 17, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameiconyellow", imagebutton_fxflameiconyellow);
        this.m_142416_(imagebutton_fxflameiconyellow);

        imagebutton_fxflameiconpurple = new ImageButton(this.f_97735_ + 103, this.f_97736_ + 40, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameiconpurple.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(18, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 18, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameiconpurple", imagebutton_fxflameiconpurple);
        this.m_142416_(imagebutton_fxflameiconpurple);

        // Phoenix, index 19, is the last button and takes the fourth column's middle row. The
        // fourth column holds only purple and phoenix.
        imagebutton_fxflameiconphoenix = new ImageButton(this.f_97735_ + 103, this.f_97736_ + 69, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fxflameiconphoenix.png"), 32, 64, e -> {
            QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlameColourSettingsButtonMessage(19, x, y, z, textstate));
            FlameColourSettingsButtonMessage.handleButtonAction(entity, 19, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_fxflameiconphoenix", imagebutton_fxflameiconphoenix);
        // Registering this button completes the twenty widgets. An added button needs a new unused
        // index, matching handling in FlameColourSettingsButtonMessage, a guistate key and a hover
        // box in m_88315_.
        this.m_142416_(imagebutton_fxflameiconphoenix);
    }
}
