// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.launcher;

import java.net.URISyntaxException;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.lwjgl.glfw.GLFW;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.renderer.GeoRenderer;

/**
 * The host's part of a game: loads the mod, starts an integrated server with one flat world and
 * one player, logs the player in, and carries out what a player does, one line at a time. The
 * mod is loaded once per process, so there is one host.
 */
public final class Host {
	private static final String MOD_PACKAGE = "net.mcreator.quirksunchained";
	private static final double REACH = 4.5;
	private static final int LIGHT = 15728880;
	private static Host instance;

	public final MinecraftServer server;
	public final Minecraft minecraft;
	private final GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes()), "Dev");

	private Host() {
		minecraft = Minecraft.getInstance();
		server = new MinecraftServer();
		ServerLifecycleHooks.handleServerAboutToStart(server);
		ModLoading.load(classesDir(), MOD_PACKAGE, Dist.CLIENT);
		ServerLifecycleHooks.handleServerStarting(server);
		ServerLevel level = server.overworld();
		for (int x = -128; x <= 128; x++)
			for (int z = -128; z <= 128; z++)
				level.setBlockAndUpdate(new BlockPos(x, -1, z), Blocks.STONE.defaultBlockState());
		ServerPlayer player = new ServerPlayer(server, level, profile);
		player.moveTo(0.5, 0.0, 0.5, 0.0F, 0.0F);
		player.setOnGround(true);
		server.getPlayerList().placeNewPlayer(new Connection(), player);
		ClientLevel clientLevel = new ClientLevel(level);
		LocalPlayer localPlayer = new LocalPlayer(clientLevel, profile);
		localPlayer.m_20234_(player.getId());
		clientLevel.setLocalPlayer(localPlayer);
		minecraft.f_91073_ = clientLevel;
		minecraft.f_91074_ = localPlayer;
		localPlayer.tick();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public static synchronized Host start() {
		if (instance == null)
			instance = new Host();
		return instance;
	}

	private static Path classesDir() {
		try {
			return Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The player on the server (a new one after each respawn). */
	public ServerPlayer player() {
		return server.getPlayerList().getPlayer(profile.getId());
	}

	/** Carries out one line of input; answers false for a line it does not understand. */
	public boolean perform(String line) {
		line = line.strip();
		if (line.isEmpty() || line.startsWith("#"))
			return true;
		if (line.startsWith("/")) {
			server.getCommands().performPrefixedCommand(player().createCommandSourceStack(), line);
			return true;
		}
		String[] words = line.split("\\s+", 3);
		String verb = words[0];
		String arg = words.length > 1 ? words[1] : null;
		String rest = words.length > 2 ? words[2] : null;
		switch (verb) {
			case "tick" -> {
				tick(arg == null ? 1 : Integer.parseInt(arg));
				showSurroundings();
				minecraft.renderGui();
			}
			case "key" -> key(arg, rest == null ? 0 : Integer.parseInt(rest));
			case "look" -> look(Float.parseFloat(arg), Float.parseFloat(rest));
			case "spawn" -> spawn(arg);
			case "hold" -> hold(arg, rest == null ? 1 : Integer.parseInt(rest));
			case "use" -> use();
			case "attack" -> attack();
			case "chat" -> chat(line.substring(4).strip());
			case "screen" -> listScreen();
			case "click" -> click(line.substring(5).strip());
			case "type" -> type(Integer.parseInt(arg), rest == null ? "" : rest);
			case "close" -> close();
			case "draw" -> draw();
			case "tabs" -> tabs();
			case "join" -> join(arg);
			case "endexit" -> {
				server.getPlayerList().respawn(player(), true);
				Show.line("info", "left the End through its exit portal; respawned");
			}
			default -> {
				Show.line("info", "unknown input: " + line);
				return false;
			}
		}
		return true;
	}

	/** Advances the game: each tick the server, then the client; a dead player respawns after a second, as when Respawn is clicked. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			minecraft.tick();
			for (ServerPlayer player : List.copyOf(server.getPlayerList().getPlayers()))
				if (player.isDeadOrDying() && player.f_20919_ >= 20) {
					server.getPlayerList().respawn(player, false);
					Show.line("info", player.getName().getString() + " respawned");
				}
		}
	}

	/** Another player joins the world as on a server, two blocks before the player where it looks; it has no client here. */
	public ServerPlayer join(String name) {
		Vec3 at = ahead(2.0);
		ServerPlayer other = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		other.moveTo(at.f_82479_, at.f_82480_, at.f_82481_, player().getYRot() + 180.0F, 0.0F);
		other.setOnGround(true);
		server.getPlayerList().placeNewPlayer(null, other);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(other));
		Show.line("entity", "joined " + describe(other));
		return other;
	}

	/**
	 * Presses a key mapping by name, holds it for the given time while the game runs, and releases it. Space is also the game's jump key. While a
	 * screen is open the screen takes the key instead, and no key mapping is pressed.
	 */
	public void key(String name, int heldMillis) {
		boolean game = name.equals("sprint") || name.equals("sneak");
		KeyMapping mapping = KeyMapping.byName(name);
		if (mapping == null && !game) {
			Show.line("info", "no key " + name + "; keys: " + KeyMapping.all().stream().map(KeyMapping::getName).collect(Collectors.joining(", ")) + ", sprint, sneak");
			return;
		}
		if (minecraft.f_91080_ != null) {
			int code = !game ? mapping.getKeyCode() : name.equals("sprint") ? GLFW.GLFW_KEY_LEFT_CONTROL : GLFW.GLFW_KEY_LEFT_SHIFT;
			EffectiveSide.runOn(LogicalSide.CLIENT, () -> minecraft.f_91080_.m_7933_(code, 0, 0));
			tick(heldMillis / 50);
			return;
		}
		if (game) {
			gameKey(name, heldMillis);
			return;
		}
		EffectiveSide.runOn(LogicalSide.CLIENT, () -> mapping.setDown(true));
		boolean jump = name.equals("space");
		if (jump)
			player().setJumping(true);
		long until = System.currentTimeMillis() + heldMillis;
		for (int ticks = heldMillis / 50; ticks > 0; ticks--) {
			tick(1);
			sleepUntil(System.currentTimeMillis() + 50);
		}
		sleepUntil(until);
		if (jump)
			player().setJumping(false);
		EffectiveSide.runOn(LogicalSide.CLIENT, () -> mapping.setDown(false));
	}

	/** The game's own sprint and sneak keys: the player sprints or sneaks while the game runs, then stops. */
	private void gameKey(String name, int heldMillis) {
		boolean sprint = name.equals("sprint");
		if (sprint)
			player().m_6858_(true);
		else
			player().m_20260_(true);
		tick(heldMillis / 50);
		if (sprint)
			player().m_6858_(false);
		else
			player().m_20260_(false);
	}

	private static void sleepUntil(long time) {
		long wait = time - System.currentTimeMillis();
		if (wait > 0) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	public void look(float yaw, float pitch) {
		for (Entity e : new Entity[] { player(), minecraft.f_91074_ }) {
			e.setYRot(yaw);
			e.setXRot(pitch);
			e.m_5616_(yaw);
		}
	}

	/** The point the given number of blocks in front of the player, where it looks, at the height of its feet. */
	private Vec3 ahead(double blocks) {
		ServerPlayer player = player();
		return player.position().add(player.getLookAngle().multiply(1.0, 0.0, 1.0).normalize().scale(blocks));
	}

	/** Puts a registered entity three blocks in front of the player. */
	public Entity spawn(String id) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		if (type == null) {
			Show.line("info", "no entity " + id);
			return null;
		}
		Vec3 at = ahead(3.0);
		Entity entity = type.spawn(server.overworld(), BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_), MobSpawnType.SPAWN_EGG);
		if (entity != null)
			Show.line("entity", "spawned " + describe(entity));
		return entity;
	}

	/** Puts a stack in the main hand, or on the cursor while a menu is open. */
	public void hold(String id, int count) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null) {
			Show.line("info", "no item " + id);
			return;
		}
		ServerPlayer player = player();
		if (player.f_36096_ != player.f_36095_) {
			// a menu is open: the stack is picked up on the cursor, on both sides
			player.f_36096_.setCarried(new ItemStack(item, count));
			minecraft.f_91074_.f_36096_.setCarried(new ItemStack(item, count));
			Show.line("info", "carrying " + id);
			return;
		}
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
		Show.line("info", "holding " + id);
	}

	/** Right click: on the entity looked at, else on the block looked at, else with the held item; an entity or block that does not take the click passes it to the item. */
	public void use() {
		ServerPlayer player = player();
		InteractionHand hand = InteractionHand.MAIN_HAND;
		HitResult hit = pick(player);
		if (hit instanceof EntityHitResult entityHit) {
			if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, entityHit.m_82443_())) || entityHit.m_82443_().interact(player, hand).consumesAction())
				return;
		}
		ItemStack held = player.getItemInHand(hand);
		if (hit instanceof BlockHitResult blockHit && hit.getType() == HitResult.Type.BLOCK) {
			if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, blockHit.m_82425_(), blockHit)))
				return;
			if (held.getItem().useOn(new UseOnContext(player.level(), player, hand, blockHit.m_82425_(), blockHit.m_82434_())).consumesAction())
				return;
		}
		if (player.getCooldowns().isOnCooldown(held.getItem()) || MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)))
			return;
		InteractionResultHolder<ItemStack> result = held.getItem().use(player.level(), player, hand);
		player.setItemInHand(hand, result.m_19095_());
	}

	/** Left click on the entity looked at. */
	public void attack() {
		ServerPlayer player = player();
		if (pick(player) instanceof EntityHitResult entityHit)
			player.attack(entityHit.m_82443_());
		else
			Show.line("info", "nothing to attack");
	}

	private HitResult pick(ServerPlayer player) {
		Vec3 eye = player.getEyePosition();
		Vec3 end = eye.add(player.getLookAngle().scale(REACH));
		BlockHitResult block = player.level().m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
		if (block.getType() != HitResult.Type.MISS)
			end = block.m_82450_();
		EntityHitResult entity = ProjectileUtil.getEntityHitResult(player, eye, end, player.getBoundingBox().expandTowards(end.subtract(eye)).inflate(1.0), e -> !e.isSpectator(), REACH * REACH);
		return entity != null ? entity : block;
	}

	public void chat(String text) {
		ServerPlayer player = player();
		ServerChatEvent event = new ServerChatEvent(player, text, Component.literal("<" + profile.getName() + "> " + text));
		if (!MinecraftForge.EVENT_BUS.post(event))
			server.getPlayerList().broadcastSystemMessage(event.getMessage(), false);
	}

	/** The open screen's widgets, numbered for click and type. */
	public List<? extends GuiEventListener> widgets() {
		return minecraft.f_91080_ == null ? List.of() : minecraft.f_91080_.children();
	}

	private void listScreen() {
		if (minecraft.f_91080_ == null) {
			Show.line("screen", "none open");
			return;
		}
		Show.line("screen", minecraft.f_91080_.getClass().getSimpleName() + " \"" + minecraft.f_91080_.getTitle().getString() + "\"");
		EffectiveSide.runOn(LogicalSide.CLIENT, () -> minecraft.f_91080_.m_88315_(new GuiGraphics("screen"), 0, 0, 1.0F));
		List<? extends GuiEventListener> widgets = widgets();
		for (int i = 0; i < widgets.size(); i++)
			Show.line("screen", i + ": " + widgets.get(i));
	}

	/** Presses a button of the open screen, by number or by (part of) its label. */
	public void click(String which) {
		List<? extends GuiEventListener> widgets = widgets();
		GuiEventListener widget = null;
		if (which.matches("\\d+")) {
			int i = Integer.parseInt(which);
			widget = i < widgets.size() ? widgets.get(i) : null;
		} else {
			for (GuiEventListener w : widgets)
				if (w instanceof Button b && b.getMessage().getString().toLowerCase().contains(which.toLowerCase())) {
					widget = w;
					break;
				}
		}
		if (widget instanceof Button button)
			EffectiveSide.runOn(LogicalSide.CLIENT, button::onPress);
		else
			Show.line("info", "no button " + which);
	}

	public void type(int index, String text) {
		List<? extends GuiEventListener> widgets = widgets();
		if (index < widgets.size() && widgets.get(index) instanceof EditBox box)
			EffectiveSide.runOn(LogicalSide.CLIENT, () -> box.setValue(text));
		else
			Show.line("info", "no text field " + index);
	}

	/** Escape: the open screen takes it, and closes unless it keeps Escape for itself. */
	public void close() {
		if (minecraft.f_91080_ == null)
			Show.line("screen", "none open");
		else
			EffectiveSide.runOn(LogicalSide.CLIENT, () -> minecraft.f_91080_.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0));
	}

	/**
	 * One frame as the game's renderer draws it: the entities (the client player in third person, with its layers), the block
	 * entities, then the player's first-person arm. Shows each texture a mod class asks for, what each GeckoLib controller and each player animation layer plays.
	 */
	public void draw() {
		Consumer<String> show = d -> {
			if (!d.startsWith("host "))
				Show.line("draw", d);
		};
		EffectiveSide.runOn(LogicalSide.CLIENT, () -> {
			for (Entity e : minecraft.f_91073_.entitiesForRendering()) {
				showAnimations(e.getName().getString() + " #" + e.getId(), drawEntity(e, show));
				if (e instanceof AbstractClientPlayer player)
					PlayerAnimationAccess.getPlayerAssociatedData(player).layers().forEach((id, layer) -> {
						String animation = playing(layer);
						if (animation != null)
							Show.line("anim", e.getName().getString() + " " + id + ": " + animation + (layer.isActive() ? "" : " (ended)"));
					});
			}
			for (BlockPos pos : List.copyOf(minecraft.f_91073_.blockMap().keySet()))
				if (minecraft.f_91073_.getBlockEntity(pos) != null)
					showAnimations(ForgeRegistries.BLOCKS.getKey(minecraft.f_91073_.m_8055_(pos).getBlock()) + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ(),
							drawBlockEntity(minecraft.f_91073_.getBlockEntity(pos), show));
			drawArm(show);
		});
	}

	/** Draws one entity as the level renderer does; each texture asked for goes to asked as "Class texture" (see buffers). Answers the renderer. */
	public EntityRenderer<?> drawEntity(Entity e, Consumer<String> asked) {
		EntityRenderer<? super Entity> renderer = minecraft.m_91290_().m_114382_(e);
		if (renderer != null)
			renderer.m_7392_(e, e.getYRot(), 0, new PoseStack(), buffers(renderer, asked), LIGHT);
		return renderer;
	}

	/** Draws one block entity as the level renderer does; each texture asked for goes to asked. Answers the renderer. */
	public BlockEntityRenderer<BlockEntity> drawBlockEntity(BlockEntity blockEntity, Consumer<String> asked) {
		BlockEntityRenderer<BlockEntity> renderer = minecraft.getBlockEntityRenderDispatcher().getRenderer(blockEntity);
		if (renderer != null)
			renderer.m_6922_(blockEntity, 0, new PoseStack(), buffers(renderer, asked), LIGHT, OverlayTexture.f_118083_);
		return renderer;
	}

	/** Draws the client player's first-person arm; each texture asked for goes to asked. */
	public void drawArm(Consumer<String> asked) {
		minecraft.m_91290_().m_234586_().renderPlayerArm(new PoseStack(), buffers(null, asked), LIGHT, minecraft.f_91074_.m_5737_());
	}

	/** Buffers that hand each texture asked for to asked as "Class texture": the mod class that asked, else the renderer's if it is the mod's, else "host". */
	private static MultiBufferSource buffers(Object renderer, Consumer<String> asked) {
		return type -> {
			String by = StackWalker.getInstance().walk(f -> f.map(StackWalker.StackFrame::getClassName).dropWhile(Host.class.getName()::equals)
					.takeWhile(c -> !c.equals(Host.class.getName())).filter(c -> c.startsWith(MOD_PACKAGE)).findFirst())
					.orElse(renderer == null ? "" : renderer.getClass().getName());
			String t = type.toString();
			asked.accept((by.startsWith(MOD_PACKAGE) ? by.substring(by.lastIndexOf('.') + 1) : "host") + " " + t.substring(t.indexOf('[') + 1, t.length() - 1));
			return new VertexConsumer() {
			};
		};
	}

	/** What each animation controller of the animatable a GeckoLib renderer drew plays. */
	@SuppressWarnings("unchecked")
	private static void showAnimations(String who, Object renderer) {
		if (!(renderer instanceof GeoRenderer<?>))
			return;
		GeoRenderer<GeoAnimatable> geo = (GeoRenderer<GeoAnimatable>) renderer;
		for (AnimationController<?> c : geo.getAnimatable().getAnimatableInstanceCache().getManagerForId(geo.getInstanceId(geo.getAnimatable())).getAnimationControllers().values())
			Show.line("anim", who + " " + c.getName() + ": " + (c.getAnimationState() == AnimationController.State.STOPPED ? "stopped"
					: c.getCurrentRawAnimation().getAnimationStages().stream().map(st -> st.animationName() + " (" + st.loopType() + ")").collect(Collectors.joining(", then "))));
	}

	/** The animation a player animation layer holds, through its modifiers; null when it holds none. */
	private static String playing(IAnimation animation) {
		while (animation instanceof ModifierLayer<?> || animation instanceof AbstractModifier)
			animation = animation instanceof ModifierLayer<?> layer ? layer.getAnimation() : ((AbstractModifier) animation).getAnim();
		return animation instanceof KeyframeAnimationPlayer player ? player.getData().toString() : null;
	}

	/** The creative inventory's tabs in order, each with the items it lists. */
	public void tabs() {
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.byKey(Registries.CREATIVE_MODE_TAB);
		for (ResourceLocation id : tabs.getKeys())
			Show.line("tab", id + " \"" + tabs.getValue(id).getDisplayName().getString() + "\": "
					+ tabs.getValue(id).getDisplayItems().stream().map(stack -> String.valueOf(ForgeRegistries.ITEMS.getKey(stack.getItem()))).collect(Collectors.joining(", ")));
	}

	/** What the player sees around: each entity within 16 blocks with its health and effects. */
	public void showSurroundings() {
		ServerPlayer player = player();
		for (Entity e : player.level().getEntities(null, player.getBoundingBox().inflate(16.0), e -> true))
			Show.line("entity", describe(e));
	}

	public static String describe(Entity e) {
		StringBuilder s = new StringBuilder(e.getName().getString());
		s.append(" #").append(e.getId());
		s.append(String.format(" at %.1f %.1f %.1f", e.getX(), e.getY(), e.getZ()));
		if (e instanceof LivingEntity living) {
			s.append(String.format(" health %.1f/%.1f", living.getHealth(), living.getMaxHealth()));
			for (MobEffectInstance effect : living.getActiveEffects())
				s.append(' ').append(ForgeRegistries.MOB_EFFECTS.getKey(effect.getEffect()).getPath()).append('(').append(effect.getDuration()).append(')');
		}
		return s.toString();
	}
}
