/*
 * Checks the jobs of getting and keeping a quirk end to end: the roll on first join, the reroll
 * and resets on death, XP from kills and level-ups, sync of variables to the client, getting a
 * stolen quirk back, leaving the End, essences and a kill quest. Tests drive the server with run
 * commands and read what the game showed from the returned text, along with the server and client
 * copies of the player variables. Game rules set with rule are put back after each test by
 * StartTestSupport.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

/** The jobs of getting and keeping a quirk. */
class StartJobsTest extends StartTestSupport {
	@Test
	void newPlayerGetsARandomQuirkOnFirstJoin() {
		// The player is marked as not yet joined and quirkless before the login event is posted,
		// so the join handler has a roll to make.
		vars().JoinedWorld = false;
		vars().Quirk = "Quirkless";
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player()));
		String shown = run("tick");
		assertTrue(vars().JoinedWorld);
		assertTrue(shown.contains("[actionbar] New Quirk! " + vars().Quirk), shown);
		// The rolled quirk may be listed only as its Mini entry, which the roll strips to the base
		// name, so either form counts.
		assertTrue(QuirksunchainedModVariables.RandomQuirk.contains(vars().Quirk) || QuirksunchainedModVariables.RandomQuirk.contains(vars().Quirk + " Mini"));
	}

	@Test
	void deathWithRulesOnRerollsTheQuirkAndResetsLevelAndSlots() {
		rule("quirkOnDeath", true);
		rule("mhaLevelReset", true);
		quirk("Explosion", 30, "Explode");
		// 25 ticks after /kill the player has respawned; with both rules on, level falls to 1,
		// slot 1 is emptied and a new quirk is announced.
		String shown = run("/kill", "tick 25");
		assertTrue(shown.contains("respawned"), shown);
		assertEquals(1, vars().Level);
		assertEquals("Empty", vars().Slot1);
		assertTrue(shown.contains("[actionbar] New Quirk! " + vars().Quirk), shown);
	}

	@Test
	void killingAMobGivesAQuarterOfItsHealthAsXpAndLevelsUp() {
		quirk("Explosion", 1);
		// The criminal is hurt by a player attack, so the kill is credited to the player.
		String shown = killByPlayer(host.spawn("quirksunchained:criminal"));
		// 80 health / 4 = 20 XP against 1 x 5 needed: level 2, the 15 over kept up to the new bar of 10
		assertTrue(shown.contains("[chat] Level Up! :2"), shown);
		assertEquals(2, vars().Level);
		assertEquals(10, vars().XP);
	}

	@Test
	void variablesReachTheClientAndSurviveDeath() {
		run("/mha Dev quirk frog", "/mha Dev level 20");
		// The client copy is read straight after the commands, with no tick in between.
		assertEquals("Frog", clientVars().Quirk);
		assertEquals(20, clientVars().Level);
		run("/kill", "tick 25");
		assertEquals("Frog", vars().Quirk);
		// After death the server still holds Frog and the client copy still shows level 20.
		assertEquals(20, clientVars().Level);
	}

	@Test
	void aQuirkStolenFromAPlayerUntilDeathComesBackAtALevelPenalty() {
		quirk("All for One", 50, "Steal");
		// Steal on key z, given 70 ticks to finish, leaves Two quirkless.
		run("join Two", "tick", "/mha Two quirk frog", "/mha Two level 15", "key z", "tick 70");
		assertEquals("Quirkless", vars(two()).Quirk);
		String shown = run("/kill Two", "tick 25");
		assertTrue(shown.contains("[chat] Two is told: FrogRegained"), shown);
		assertEquals("Frog", vars(two()).Quirk);
		assertEquals("", vars(two()).StolenQuirk);
		// On Two's death Frog comes back, StolenQuirk is cleared and level 15 becomes 5.
		assertEquals(5, vars(two()).Level);
	}

	@Test
	void leavingTheEndRestoresTheFormButDeathDoesNot() {
		quirk("Hardening", 40);
		// Hardening is held on key r for 1500, then the player leaves the End; the harden effect
		// is back afterwards, while a death removes it.
		run("tick 5", "key r 1500", "endexit");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.HARDEN_EFFECT.get()));
		run("/kill", "tick 25");
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.HARDEN_EFFECT.get()));
	}

	@Test
	void essencesGrantAndRemoveAQuirk() {
		run("hold quirksunchained:frog_essence", "use");
		assertEquals("Frog", vars().Quirk);
		// Using an essence consumes the single item held.
		assertTrue(player().getMainHandItem().isEmpty());
		run("hold quirksunchained:quirkless_essence", "use");
		assertEquals("Quirkless", vars().Quirk);
	}

	@Test
	void killQuestCountsOnlyItsTargetAndEndsAtFive() {
		// Opens the menu and the quests page, and starts the hard_headed quest; one criminal and
		// five hard heads are then killed.
		run("key m", "click quests", "click hard_headed");
		String shown = killByPlayer(host.spawn("quirksunchained:criminal"), host.spawn("quirksunchained:hard_head"), host.spawn("quirksunchained:hard_head"),
				host.spawn("quirksunchained:hard_head"), host.spawn("quirksunchained:hard_head"), host.spawn("quirksunchained:hard_head"));
		assertTrue(shown.contains("[chat] Target Killed 5.0/5.0"), shown);
		assertTrue(shown.contains("[chat] Quest Over"), shown);
		// The number of parts after splitting, less one, counts the Target Killed messages: five,
		// so the criminal was not counted.
		assertEquals(5, shown.split("Target Killed").length - 1, shown);
		// Once the quest is over, its stored name is back to None.
		assertEquals("None", vars().Quests.getTag().getString("QuestName"));
	}
}
