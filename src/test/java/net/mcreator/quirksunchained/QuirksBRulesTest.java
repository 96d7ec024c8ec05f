/*
 * Checks, one scenario per test, rules that the quirk jobs depend on. A quirk without a screen of
 * its own leaves the player card open. An awakened move placed from its tab fires when its held
 * key is released. Hardening can be taken again once it ends. Copy runs the copied quirk's moves
 * and refuses a move of another quirk.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import org.junit.jupiter.api.Test;

/** The rules the quirk jobs of QuirksBTest rest on: the card's screen routing (quirk and awakened tabs), a form that can be taken again, copied moves. */
class QuirksBRulesTest extends GameTest {
	@Test
	void cardOpensNoQuirkScreenForAQuirkNoScreenKnows() {
		quirk("Quirkless", 10);
		// For Quirkless, the quirk-screen button (click 2) must leave the card itself showing.
		run("key m", "click 2");
		assertEquals("PlayerCardScreen", host.minecraft.f_91080_.getClass().getSimpleName());
	}

	@Test
	void awakenedTabOfANewerQuirkSlotsItsChargedMove() {
		quirk("Decay", 100);
		// The clicks open the awakening tab and place Mass Destruction with click 6, which must
		// put Destruction into Slot1.
		run("tick 5", "key m", "click 2", "click awakening", "click mass_destruction", "click 6", "close");
		assertEquals("Destruction", vars().Slot1);
		// key z 1500 holds the key before release, so the slot 1 cooldown shows that the charged
		// move fired on release.
		run("key z 1500", "tick");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), "Mass Destruction fires on release");
	}

	@Test
	void hardeningCanBeTakenAgainAfterItEnds() {
		quirk("Hardening", 60);
		// The held r hardens and the plain r press ends it; HARDEN_EFFECT must be gone and
		// HardeningStage back at 0 before the second hold.
		run("tick 5", "key r 1500", "key r", "tick");
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.HARDEN_EFFECT.get()));
		assertEquals(0, vars().HardeningStage);
		run("key r 1500", "tick");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.HARDEN_EFFECT.get()));
	}

	@Test
	void copiedQuirksMovesRunFromAnyCopySlotOthersDoNot() {
		quirk("Copy", 60, "Vanquish", "Pike");
		// CopyActiveQuirk is set by hand and synced before the r press, which must move Decay into
		// CopyQuirk2.
		vars().CopyActiveQuirk = "Decay";
		vars().syncPlayerVariables(player());
		run("tick 5", "key r");
		assertEquals("Decay", vars().CopyQuirk2);
		// Vanquish is a Decay move, so it runs from the copy slot.
		run("key z", "tick");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get()));
		run("tick 10", "key x", "tick");
		// Pike belongs to Wave Motion rather than the copied Decay, so key x starts no slot 2
		// cooldown.
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), "Pike is a Wave Motion move");
	}
}
