package net.mcreator.quirksunchained;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.launcher.Host;
import org.junit.jupiter.api.BeforeEach;

/**
 * Drives the mod through the host as a player does. The host is started once for all tests; each
 * test starts from the one player, who has respawned with default variables, no effects, no screen open
 * and no other entities around.
 */
public abstract class GameTest {
	protected static final Host host = Host.start();

	@BeforeEach
	void freshWorld() {
		host.minecraft.setScreen(null);
		for (Entity e : host.server.overworld().getEntities(null, host.player().getBoundingBox().inflate(200), e -> !(e instanceof Player)))
			e.discard();
		for (ServerPlayer other : List.copyOf(host.server.getPlayerList().getPlayers()))
			if (other != host.player())
				host.server.getPlayerList().remove(other);
		ServerPlayer player = host.server.getPlayerList().respawn(host.player(), false);
		QuirksunchainedModVariables.PlayerVariables vars = vars(player);
		copyFields(new QuirksunchainedModVariables.PlayerVariables(), vars);
		vars.JoinedWorld = true;
		vars.syncPlayerVariables(player);
		run("tick");
	}

	/** Carries out the lines of input and answers what the game showed meanwhile. */
	protected static String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines)
				host.perform(line);
		} finally {
			System.setOut(out);
		}
		String shown = seen.toString(StandardCharsets.UTF_8);
		out.print(shown);
		return shown;
	}

	protected static ServerPlayer player() {
		return host.player();
	}

	/** The second player, who came in with "join Two". */
	protected static ServerPlayer two() {
		return host.server.getPlayerList().getPlayerByName("Two");
	}

	protected static QuirksunchainedModVariables.PlayerVariables vars() {
		return vars(player());
	}

	protected static QuirksunchainedModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The client's copy of the player's variables. */
	protected static QuirksunchainedModVariables.PlayerVariables clientVars() {
		return vars(host.minecraft.f_91074_);
	}

	/** Gives the player a quirk and a level, then puts the named moves in slots 1, 2, ... */
	protected static void quirk(String quirk, double level, String... slots) {
		QuirksunchainedModVariables.PlayerVariables vars = vars();
		vars.Quirk = quirk;
		vars.Level = level;
		String[] names = { "Slot1", "Slot2", "Slot3", "Slot4" };
		try {
			for (int i = 0; i < slots.length; i++)
				QuirksunchainedModVariables.PlayerVariables.class.getField(names[i]).set(vars, slots[i]);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		vars.syncPlayerVariables(player());
	}

	protected static <T extends Entity> List<T> around(Class<T> type) {
		return host.server.overworld().getEntitiesOfClass(type, player().getBoundingBox().inflate(32), e -> true);
	}

	private static void copyFields(Object from, Object to) {
		try {
			for (Field f : from.getClass().getFields())
				if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()))
					f.set(to, f.get(from));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
