/*
 * Checks the operator commands and the developer screen against the player's stored variables. It
 * covers /mha setting quirk, style, level and XP and rejecting bad input, /cooldownreset lifting
 * slot cooldowns, the quirkOnStart rule at a first login, and the dev screen writing a typed
 * quirk.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

/** What an operator or developer sets. */
class AdminJobsTest extends StartTestSupport {
	@Test
	void mhaSetsQuirkStyleLevelAndXpAndRefusesAnUnknownQuirk() {
		// The miniquirk jet comes after quirk hellflame, and Quirk is expected to read Jet, so the
		// later command is the one that counts. At level 50 the test expects a maximum health of
		// 60.
		run("/mha Dev quirk hellflame", "/mha Dev miniquirk jet", "/mha Dev style fireysword", "/mha Dev level 50", "/mha Dev xp 30");
		assertEquals("Jet", vars().Quirk);
		assertEquals("Firey Sword", vars().Style);
		assertEquals(50, vars().Level);
		assertEquals(30, vars().XP);
		assertEquals(60, player().getMaxHealth());
		// An unknown quirk name fails argument parsing, and an unknown player name is reported in
		// chat. setbyname takes the rest of the line, spaces included.
		String shown = run("/mha Dev quirk nosuch", "/mha Nobody quirk frog", "/mha Dev quirk setbyname Electric Eel");
		assertTrue(shown.contains("Incorrect argument"), shown);
		assertTrue(shown.contains("[chat] No entity was found"), shown);
		assertEquals("Electric Eel", vars().Quirk);
	}

	@Test
	void cooldownResetClearsTheSlotCooldowns() {
		quirk("Explosion", 50, "Ap Shot", "Explode");
		run("key z", "tick 10", "key x 300", "tick 5");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()));
		run("/cooldownreset");
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()));
	}

	@Test
	void gameRuleQuirkOnStartOffLeavesANewPlayerQuirkless() {
		String shown = rule("quirkOnStart", false) + run("/gamerule quirkOnStart");
		assertTrue(shown.contains("Gamerule quirkOnStart is currently set to: false"), shown);
		// Clearing JoinedWorld and posting the login event by hand makes the player count as new,
		// and the handler must set the flag back.
		vars().JoinedWorld = false;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player()));
		assertTrue(vars().JoinedWorld);
		assertEquals("Quirkless", vars().Quirk);
	}

	@Test
	void devGuiSetsTheTypedQuirk() {
		run("key m", "click dev_gui", "type 0 Gigantification", "click button_set");
		assertEquals("Gigantification", vars().Quirk);
		// The client copy is checked too, so the change must have been synced, not only stored on
		// the server.
		assertEquals("Gigantification", clientVars().Quirk);
	}
}
