/*
 * Runs one test per quirk through the commands, screens and keys alone. setUp gives the quirk and
 * level and fills the slots through the quirk screen, using slotButton to find each slot button.
 * criminal spawns a target for damage checks. Each test then uses the keys and reads variables,
 * effects, positions and output.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

/** The first quirk jobs: each quirk given with /mha, two moves put in slots from its screen, used with the keys and its toggle. */
class QuirksATest extends GameTest {
	/** Gives the quirk and level by command, opens its screen from the player card and puts the named buttons' moves in slots 1, 2, ... */
	static void setUp(String quirk, int level, String... buttons) {
		// The slot buttons are clicked by widget index, which slotButton finds on the screen that
		// is currently open.
		run("/mha Dev quirk " + quirk, "/mha Dev level " + level, "key m", "click 2");
		for (int i = 0; i < buttons.length; i++)
			run("click " + buttons[i], "click " + slotButton(i + 1));
		// Closing the screen leaves the test with no screen open, the same state freshWorld gives.
		host.minecraft.setScreen(null);
	}

	/**
	 * Returns the index of the first widget whose text contains slotNbutton. For example, slot 3
	 * looks for slot3button.
	 */
	static int slotButton(int slot) {
		List<? extends GuiEventListener> widgets = host.widgets();
		for (int i = 0; i < widgets.size(); i++)
			if (widgets.get(i).toString().contains("slot" + slot + "button"))
				return i;
		throw new AssertionError("no slot " + slot + " button");
	}

	static CriminalEntity criminal() {
		// freshWorld discards every non-player entity before each test, so the one criminal found
		// within 32 blocks is the one just spawned.
		run("spawn quirksunchained:criminal");
		return around(CriminalEntity.class).get(0);
	}

	@Test
	void explosionLandmineLandsWithCooldownAndHowitzerEndsOnRelease() {
		setUp("explosion", 50, "landmine", "howitzer");
		assertEquals("Landmine", vars().Slot1);
		run("key z", "tick 40");
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.MOVE_USED.get()));
		// After 40 ticks the Landmine move is over, and its slot 1 cooldown must still have more
		// than 60 left.
		assertTrue(player().getEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).getDuration() > 60);
		assertTrue(run("key x 200", "tick").contains("entity.generic.explode"));
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get()));
		assertEquals("Howitzer", vars().MoveUsed);
		assertTrue(run("key z", "tick").contains("Cooldown Slot 1!"));
	}

	@Test
	void stressRefusesAMoveAboveTheLevelThenDashesPummelsAndRaisesItsForm() {
		setUp("stress", 1, "stress_strike");
		// At level 1, Stress Strike is refused, so Slot1 keeps its empty reset value.
		assertEquals("", vars().Slot1);
		setUp("stress", 50, "stress_dash", "stress_strike");
		run("key z", "tick 10", "key x", "tick");
		assertTrue(player().getZ() > 3);
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()));
		assertTrue(run("key r", "tick", "key r", "tick").contains("Stress Level: Medium"));
	}

	@Test
	void stressFormGivesItsDamageBackAfterACycle() {
		setUp("stress", 50);
		double before = vars().ExtraDamage;
		// Three presses reach Full and add 7 to ExtraDamage. The fourth press must take back
		// exactly that 7.
		assertTrue(run("key r", "tick", "key r", "tick", "key r", "tick").contains("Stress Level: Full"));
		assertEquals(before + 7, vars().ExtraDamage);
		run("key r", "tick");
		assertEquals(before, vars().ExtraDamage);
	}

	@Test
	void gearshiftShiftsAGearDrivesAndRefusesAMoveWhileDriving() {
		setUp("gearshift", 50, "button_drive", "motor_assault");
		assertTrue(run("key r", "tick").contains("Gear: First"));
		assertEquals(1, vars().Gear);
		run("key z", "tick 10");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.DRIVE_EFFECT.get()));
		// While Button Drive's effect lasts, the slot 2 move is refused as a move in use.
		assertTrue(run("key x", "tick").contains("-Move in use-"));
	}

	@Test
	void frogSlapsWithTheTongueHopsAndTakesFrogForm() {
		setUp("frog", 50, "tongue_slap", "hops");
		CriminalEntity target = criminal();
		run("key z", "tick 20");
		assertTrue(target.getHealth() < target.getMaxHealth());
		assertTrue(run("key z", "tick").contains("Cooldown Slot 1!"));
		run("key x", "tick");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.HOPS_EFFECT.get()));
		assertTrue(run("key r", "tick").contains("Frog Form: on"));
		assertTrue(vars().FrogForm);
	}

	@Test
	void rifleDrawsTheRifleShootsOnceAndABurstAndCyclesTheBullet() {
		setUp("rifle", 50, "button_rifle", "burst_shot", "button_shoot");
		CriminalEntity target = criminal();
		// Button Shoot sits in slot 3, so C fires it only after Z has drawn the rifle.
		assertTrue(run("key z", "tick").contains("Rifle: On"));
		run("key c", "tick 20");
		float shot = target.getHealth();
		assertTrue(shot < target.getMaxHealth());
		run("key x", "tick 10");
		// Burst Shot must push the target's health below what the single shot left.
		assertTrue(target.getHealth() < shot);
		assertTrue(run("key x", "tick").contains("Cooldown Slot 2!"));
		// One press of R moves the bullet type to Explosive.
		assertTrue(run("key r", "tick").contains("Bullet Type: Explosive"));
	}

	@Test
	void fierceWingsFlapsGrabsAndDrawsFeatherSwords() {
		setUp("fiercewings", 50, "button_flap", "feather_grab");
		run("key z", "tick 20");
		assertTrue(player().getZ() > 3);
		assertTrue(run("key z", "tick").contains("Cooldown Slot 1!"));
		run("key x", "tick");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.FEATHER_GRAB_EFFECT.get()));
		run("key r", "tick");
		assertTrue(vars().FeatherSword);
	}

	@Test
	void hellflameRefusesAMoveAboveTheLevelThenDashesSpinsAWebAndPutsOnThePhoenixRobe() {
		setUp("hellflame", 1, "hell_spider");
		assertEquals("", vars().Slot1);
		setUp("hellflame", 50, "hell_dash", "hell_spider");
		run("key z", "tick 20", "key x", "tick");
		assertTrue(player().getZ() > 3);
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()));
		run("key r", "tick");
		assertTrue(vars().PhoenixRobe);
	}

	@Test
	void hellflameFireBodyOnAndOffUnderThePhoenixRobeKeepsTheRobesBonus() {
		run("/mha Dev quirk hellflame", "/mha Dev level 50", "key r", "tick");
		double robed = player().getAttribute(Attributes.ATTACK_DAMAGE).getValue();
		// m_20260_ is true only around the two R presses that switch the fire body on and off.
		// Afterwards PhoenixRobe must still be set and attack damage must match its robed value.
		player().m_20260_(true);
		run("key r", "tick", "key r", "tick");
		player().m_20260_(false);
		assertTrue(vars().PhoenixRobe);
		assertEquals(robed, player().getAttribute(Attributes.ATTACK_DAMAGE).getValue());
	}

	@Test
	void rabbitKicksWithALunaRingAndLeaps() {
		setUp("rabbit", 50, "luna_ring", "luna_leap");
		CriminalEntity target = criminal();
		run("key z", "tick 5");
		assertTrue(target.getHealth() < target.getMaxHealth());
		run("key x", "tick 3");
		assertTrue(player().getY() > 1);
		assertTrue(run("key z", "tick").contains("Cooldown Slot 1!"));
	}

	@Test
	void bloodcurdleNeedsASwordThenLustsForBloodAndParalysesWhatItCut() {
		setUp("bloodcurdle", 50, "shadow_rush", "blood_lust");
		// Without a sword the move is refused, so the katana goes in hand before Blood Lust.
		assertTrue(run("key z", "tick").contains("-Needs a Sword-"));
		run("hold quirksunchained:basic_katana", "key x", "tick 20");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get()));
		CriminalEntity target = criminal();
		run("attack");
		// R after the attack must bloodcurdle, and the criminal that was cut must be bleeding.
		assertTrue(run("key r", "tick").contains("-Bloodcurdled-"));
		assertTrue(target.hasEffect(QuirksunchainedModMobEffects.BLEEDING.get()));
	}

	@Test
	void engineFlipsStartsItsEnginesAndBurstsAfterTheFlip() {
		setUp("engine", 50, "turbo_flipper", "recipro_burst");
		run("key z", "tick");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.TURBO_FLIPPER_EFFECT.get()));
		assertTrue(run("key r", "tick").contains("Engines On!"));
		assertTrue(vars().Engine);
		// Thirty ticks after Turbo Flipper, slot 1 is still on cooldown.
		assertTrue(run("tick 30", "key z", "tick").contains("Cooldown Slot 1!"));
		run("key x", "tick");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()));
		// Recipro Blitz sits on the Awakening page, and its slot 3 button is found with slotButton
		// rather than a fixed index.
		run("key m", "click 2", "click awakening", "click recipro_blitz");
		run("click " + slotButton(3));
		host.minecraft.setScreen(null);
		CriminalEntity criminal = criminal();
		criminal.m_21557_(true);
		run("tick 30", "key c");
		// The criminal's position is read just before the tick in which the player must stand 4
		// blocks from it, within 0.5, measured in x and z only.
		double x = criminal.getX(), z = criminal.getZ();
		run("tick");
		assertEquals(4, Math.hypot(player().getX() - x, player().getZ() - z), 0.5, "Blitz hops 4 blocks from its target while its effect lasts");
	}

	@Test
	void airCannonRefusesAMoveAboveTheLevelThenBlastsAndChargesACannon() {
		setUp("aircannon", 1, "charging_cannon");
		assertEquals("", vars().Slot1);
		setUp("aircannon", 50, "air_blast", "charging_cannon");
		CriminalEntity target = criminal();
		run("key z", "tick");
		assertTrue(target.getHealth() < target.getMaxHealth());
		// Air Blast must damage the criminal and leave an AirCannonEntity nearby.
		assertFalse(around(AirCannonEntity.class).isEmpty());
		// Charging Cannon is held for 300, then released, and must leave slot 2 on cooldown.
		run("key x 300", "tick");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()));
	}
}
