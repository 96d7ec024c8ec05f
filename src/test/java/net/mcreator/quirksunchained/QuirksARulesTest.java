/*
 * Checks the rules that the quirk tests rely on. These are the level gates on form toggles, the
 * stress form effect being removed at amplifier 1, leaps that keep a move running until landing,
 * and a cooldown landing on the slot that holds the move.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

/** Rules the quirk jobs of QuirksATest rest on: form levels, leaps that hold the keys until landing, per-slot cooldowns. */
class QuirksARulesTest extends GameTest {
	@Test
	void formTogglesBelowTheirLevelChangeNothing() {
		quirk("Frog", 30);
		run("key r", "tick");
		assertFalse(vars().FrogForm);
		quirk("Gearshift", 5);
		// At level 5, two presses leave Gearshift in gear 1. At level 10, one more press reaches
		// gear 2.
		run("key r", "tick", "key r", "tick");
		assertEquals(1, vars().Gear);
		quirk("Gearshift", 10);
		run("key r", "tick");
		assertEquals(2, vars().Gear);
	}

	@Test
	void stressFormAtAmplifierOneLeavesExtraDamageAlone() {
		vars().StressForm = "Full";
		vars().ExtraDamage = 5;
		player().addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.STRESS_FORM_E.get(), -1, 1));
		player().removeEffect(QuirksunchainedModMobEffects.STRESS_FORM_E.get());
		// Removing the form effect at amplifier 1 must leave ExtraDamage at 5, even with
		// StressForm set to Full.
		assertEquals(5, vars().ExtraDamage);
	}

	@Test
	void leapsThatHoldTheKeysEndWhenTheUserLands() {
		String[][] moves = { { "Engine", "Jet Stream" }, { "Air Cannon", "Hammer" }, { "Frog", "Frog Slam" } };
		for (String[] move : moves) {
			player().m_21219_();
			quirk(move[0], 50, move[1]);
			run("key z", "tick 5");
			// The move name is the assertion message, so a failure names its leap. After 80 more
			// ticks the move must be over and the player on the ground.
			assertTrue(player().hasEffect(QuirksunchainedModMobEffects.MOVE_USED.get()), move[1]);
			run("tick 80");
			assertFalse(player().hasEffect(QuirksunchainedModMobEffects.MOVE_USED.get()), move[1]);
			assertTrue(player().onGround(), move[1]);
		}
	}

	@Test
	void aMovesCooldownFallsOnTheSlotHoldingIt() {
		quirk("Explosion", 50, "Empty", "Empty", "Ex Pult");
		// C is the slot 3 key, and the cooldown must land on slot 3, not slot 1.
		run("key c", "tick");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()));
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		assertEquals("Ex Pult", vars().MoveUsed);
	}
}
