// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.launcher.Show;

/**
 * The client: the local player, the client level, the open screen and the parts the renderers are
 * built from. The launcher sets the player and the level and calls tick() once per game tick.
 */
public class Minecraft {
	private static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	public final Gui f_91065_ = new Gui();
	private final Window window = new Window(GUI_WIDTH, GUI_HEIGHT);
	private final ClientPacketListener connection = new ClientPacketListener();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	private final ResourceManager resourceManager = new ResourceManager() {
	};
	private EntityRenderDispatcher entityRenderDispatcher;

	public static Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	/** Closes the open screen (if any) and opens the given one; null just closes. */
	public void setScreen(Screen screen) {
		if (screen == null && f_91080_ == null)
			return;
		Screen closing = f_91080_;
		f_91080_ = screen;
		if (screen == null) {
			Show.line("screen", "closed");
			// the player closed a menu's screen: the menu closes too
			if (closing instanceof AbstractContainerScreen<?> && f_91074_ != null && f_91074_.f_36096_ != f_91074_.f_36095_)
				f_91074_.m_6915_();
			return;
		}
		screen.init(this, GUI_WIDTH, GUI_HEIGHT);
		Show.line("screen", "open " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
	}

	/** One client tick: ClientTickEvent START, the screen, the local player, the players' animations, then END. */
	public void tick() {
		EffectiveSide.runOn(LogicalSide.CLIENT, () -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			if (f_91080_ != null)
				f_91080_.tick();
			if (f_91074_ != null)
				f_91074_.tick();
			PlayerAnimationAccess.tickAll();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		});
	}

	/** Draws the in-game GUI once; each text the HUD draws is shown as a hud line. */
	public void renderGui() {
		EffectiveSide.runOn(LogicalSide.CLIENT, () -> f_91065_.render(new GuiGraphics("hud"), 1.0F));
	}

	public Window m_91268_() {
		return window;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public ClientPacketListener getConnection() {
		return m_91403_();
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public EntityRenderDispatcher m_91290_() {
		if (entityRenderDispatcher == null)
			entityRenderDispatcher = new EntityRenderDispatcher(this);
		return entityRenderDispatcher;
	}

	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
		return blockEntityRenderDispatcher;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	public ResourceManager m_91098_() {
		return resourceManager;
	}
}
