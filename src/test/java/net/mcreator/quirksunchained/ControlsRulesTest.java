/*
 * Checks the limits around the controls. These are refusals while on cooldown, mid-move or
 * paralysed, and cooldown length and the rule that disables it. Also holds that end on release,
 * cooldowns following the alt swap, level gates, the jet jump cap, parkour being off, wall
 * clinging, and guarded slot assignment.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.GameRules;
import org.junit.jupiter.api.Test;

/** The rules the controls rest on: the key gates, holding and releasing, cooldowns across the loadouts, level gates. */
class ControlsRulesTest extends GameTest {
	@Test
	void slotKeyOnCooldownRefuses() {
		quirk("Explosion", 50, "Explode");
		run("key z 100");
		assertTrue(run("key z").contains("Cooldown Slot 1!"));
	}

	@Test
	void slotKeyWhileAMoveRunsOrParalysedRefuses() {
		quirk("Explosion", 50, "Explode", "Ap Shot");
		run("key x");
		// Right after X, the Ap Shot move's MOVE_USED effect blocks Z. Replacing it with BLEEDING
		// turns the refusal into a paralysis message. Neither refusal may start the slot 1
		// cooldown.
		assertTrue(run("key z").contains("-Move in use-"));
		player().removeEffect(QuirksunchainedModMobEffects.MOVE_USED.get());
		player().addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.BLEEDING.get(), 40));
		assertTrue(run("key z").contains("-Paralyzed-"));
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
	}

	@Test
	void cooldownsScaleWithExtraDamageAndTheRuleSwitchesThemOff() {
		quirk("Explosion", 50, "Explode", "Ap Shot");
		vars().ExtraDamage = 10;
		run("key x");
		// With ExtraDamage 10, the Ap Shot cooldown is expected to be exactly 120.
		assertEquals(120, player().getEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()).getDuration());
		GameRules.BooleanValue cooldowns = host.server.overworld().getGameRules().getRule(QuirksunchainedModGameRules.MHA_COOLDOWNS);
		try {
			cooldowns.set(false, host.server);
			// The ten ticks let the Ap Shot move end first. Otherwise Z would be refused as a move
			// in use, leaving slot 1 without a cooldown whatever the rule says.
			run("tick 10", "key z");
			assertFalse(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		} finally {
			// The rule lives in the shared world, so it is switched back on even after a failure.
			cooldowns.set(true, host.server);
		}
	}

	@Test
	void releaseEndsAHeldMoveAndTheHold() {
		quirk("Explosion", 50, "Howitzer");
		// Releasing a held Howitzer must clear both its impact effect and the slot 1 hold flag.
		run("key z 200");
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get()));
		assertFalse(vars().Ability1Hold);
	}

	@Test
	void releasingTheToggleKeyEndsTheHardenCharge() {
		quirk("Hardening", 50);
		run("key r 500");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.HARDEN_EFFECT.get()));
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()));
		assertFalse(vars().ToggleHold);
	}

	@Test
	void altSwapCarriesEachSlotsCooldown() {
		quirk("Explosion", 50, "Explode", "Ap Shot");
		// Ap Shot's cooldown follows it into alt slot 2 on the first swap and back to slot 2 on
		// the next.
		run("key x", "key alt");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_2.get()));
		run("tick", "key alt");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()));
	}

	@Test
	void formToggleNeedsItsLevel() {
		// Level 39 is one short, since ControlsJobsTest turns Frog Form on at level 40.
		quirk("Frog", 39);
		run("key r");
		assertFalse(vars().FrogForm);
	}

	@Test
	void jetJumpsTwiceInTheAir() {
		quirk("Jet", 1);
		// Held Space on the ground shows no jet jump. The three later presses in the air count 1/2
		// and 2/2, and the third gives no 3/2.
		assertFalse(run("tick", "key space 100").contains("Jet Jumps"));
		String shown = run("tick 2", "key space", "tick 3", "key space", "tick 3", "key space");
		assertTrue(shown.contains("-Jet Jumps 1/2-") && shown.contains("-Jet Jumps 2/2-"), shown);
		assertFalse(shown.contains("3/2"), shown);
	}

	@Test
	void parkourOffStopsWallRuns() {
		assertTrue(run("/parkourtoggle").contains("Parkour Toggled Off"));
		try {
			run(ControlsJobsTest.WALL_TO_THE_LEFT);
			// The same input that reports the stone in ControlsJobsTest must report no block here
			// and leave Wallrunning false.
			assertFalse(run("key space 50", "key sprint 250").contains("minecraft:block"));
			assertFalse(vars().Wallrunning);
		} finally {
			ControlsJobsTest.clearWall();
		}
	}

	@Test
	void sneakingAgainstAWallInTheAirClings() {
		try {
			run(ControlsJobsTest.WALL_TO_THE_LEFT);
			run("key space 50", "tick 5", "key sneak 300");
			assertTrue(vars().WallClingSpeed > 0);
			assertTrue(player().getY() > 0.5);
		} finally {
			ControlsJobsTest.clearWall();
		}
	}

	@Test
	void abilityButtonsBelowTheLevelSelectNothing() {
		quirk("Explosion", 40, "Explode");
		run("key m", "click 2", "click howitzer", "click 10");
		// Howitzer is used at level 50 elsewhere. At level 40 its button selects nothing, so
		// Selected keeps the empty string.
		assertEquals("", vars().Selected);
	}

	@Test
	void slotOnCooldownKeepsItsAbility() {
		quirk("Explosion", 50, "Explode");
		String shown = run("key z", "key m", "click 2", "click ap_shot", "click 10");
		assertTrue(shown.contains("Cooldown Slot 1!"), shown);
		assertEquals("Explode", vars().Slot1);
	}

	@Test
	void refusedSlotPressEmptiesNoOtherSlot() {
		quirk("Explosion", 50, "Explode", "Ap Shot");
		// Moving a move between slots normally clears its old slot. Here the move into slot 1 is
		// refused, so slot 2 must keep Ap Shot.
		String shown = run("key z", "key m", "click 2", "click ap_shot", "click 10");
		assertTrue(shown.contains("Cooldown Slot 1!"), shown);
		assertEquals("Ap Shot", vars().Slot2);
	}
}
