package net.mcreator.quirksunchained;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import org.junit.jupiter.api.AfterEach;

/** For the start and admin jobs: game rules and the quirk ban list set by a test are put back after it. */
abstract class StartTestSupport extends GameTest {
	private final Map<String, String> rulesBefore = new LinkedHashMap<>();
	private final List<Object> bannedBefore = new ArrayList<>(QuirksunchainedModVariables.BannedQuirks);

	/** Sets a game rule with the /gamerule command, as an operator does. */
	protected String rule(String name, Object value) {
		for (GameRules.Key<?> key : GameRules.keys())
			if (key.getId().equals(name))
				rulesBefore.putIfAbsent(name, host.server.getGameRules().getRule(key).serialize());
		return run("/gamerule " + name + " " + value);
	}

	@AfterEach
	void putBack() {
		rulesBefore.forEach((name, value) -> host.perform("/gamerule " + name + " " + value));
		QuirksunchainedModVariables.BannedQuirks.clear();
		QuirksunchainedModVariables.BannedQuirks.addAll(bannedBefore);
	}

	/** Kills each entity as the player's attack would; answers what the game showed meanwhile. */
	protected static String killByPlayer(Entity... entities) {
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true, StandardCharsets.UTF_8));
		try {
			for (Entity entity : entities)
				entity.hurt(player().damageSources().playerAttack(player()), 100000);
		} finally {
			System.setOut(out);
		}
		return seen.toString(StandardCharsets.UTF_8);
	}
}
