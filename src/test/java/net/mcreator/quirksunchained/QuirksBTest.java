/*
 * Walks each quirk through a full job. open gives the quirk and its level by /mha commands and
 * opens the quirk screen from the player card. Click pairs then choose a move and a slot number,
 * close returns to the game, and keys z and x fire the moves in slots 1 and 2, as the cooldown
 * messages show. Key r toggles the quirk's form or mode. Assertions read the player variables, the
 * player's effects and the text that run returns. A level limit is shown by clicking a move too
 * early and finding Selected still empty.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.entity.GaleVfxEntity;
import net.mcreator.quirksunchained.entity.RepulsionVfxEntity;
import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffect;
import org.junit.jupiter.api.Test;

/**
 * The next quirk jobs: each quirk given by /mha, two moves put in slots from its screen, used with the
 * keys, its R toggle, and one harmless mistake.
 */
class QuirksBTest extends GameTest {
	/** Gives the quirk at a level and opens its screen from the player card. */
	static void open(String mhaQuirk, int level) {
		// The quirk command runs before the level command, and tick 5 passes ticks before key m
		// opens the card and click 2 opens its quirk screen.
		run("/mha Dev " + mhaQuirk, "/mha Dev level " + level, "tick 5", "key m", "click 2");
	}

	static boolean has(MobEffect effect) {
		// Shorthand for the effect checks on the server player.
		return player().hasEffect(effect);
	}

	@Test
	void waveMotion() {
		open("quirk wavemotion", 1);
		run("click pike", "click 9");
		// At level 1 the Pike click selects nothing, so Selected stays the empty string.
		assertEquals("", vars().Selected, "Pike needs level 10");
		// After the level is raised to 60, the same clicks work; tick 30 separates the z and x
		// presses.
		run("/mha Dev level 60", "click pike", "click 9", "click nejire_wave", "click 10", "close", "key z", "tick 30", "key x", "tick");
		assertEquals("Nejire Wave", vars().MoveUsed);
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) && has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()));
		// Each r press flips FLIGHT, first on and then off; tick 20 separates the presses.
		run("tick 20", "key r");
		assertTrue(has(QuirksunchainedModMobEffects.FLIGHT.get()));
		run("tick 20", "key r");
		assertFalse(has(QuirksunchainedModMobEffects.FLIGHT.get()));
	}

	@Test
	void bingingBall() {
		open("quirk bingingball", 60);
		run("click ball_shot", "click 9", "click ball_ride", "click 10", "close", "key z", "tick");
		// Ball Shot on key z leaves exactly one BingingBallEntity nearby.
		assertEquals(1, around(BingingBallEntity.class).size());
		// The player's m_20189_ is saved before Ball Ride is held, so the check can require a gain
		// of more than 3.
		double z = player().m_20189_();
		run("key x 1000", "tick");
		assertTrue(player().m_20189_() > z + 3, "Ball Ride rolls forward while held");
		// A second z right after Ball Shot only prints the slot 1 cooldown message.
		assertTrue(run("key z").contains("Cooldown Slot 1!"));
	}

	@Test
	void bingingPetUnlocksAtLevel50() {
		open("quirk bingingball", 55);
		// At level 55 the awakening tab offers Binging Pet, and click 5 places it in Slot1.
		run("click awakening", "click binging_pet", "click 5");
		assertEquals("Binging Pet", vars().Slot1);
	}

	@Test
	void decay() {
		open("quirk decay", 60);
		run("click glitch_dash", "click 8", "click vanquish", "click 9", "close");
		// The respawn runs before the dash, so Catastrophe is tried on a player who has just come
		// into the world.
		host.server.getPlayerList().respawn(player(), true);
		run("key z", "tick 20");
		assertTrue(player().m_20189_() > 5, "Catastrophe dashes forward right after the player comes into the world");
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		CriminalEntity criminal = QuirksATest.criminal();
		// QuirksATest.criminal() supplies the CriminalEntity that Vanquish must hurt.
		run("key x", "tick");
		assertTrue(has(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get()));
		assertEquals("Vanquish", vars().MoveUsed);
		// Four more ticks let the lasting VANQUISH_EFFECT strike.
		run("tick 4");
		assertTrue(criminal.getHealth() < criminal.getMaxHealth(), "Vanquish strikes while its effect lasts");
	}

	@Test
	void copy() {
		run("spawn quirksunchained:student");
		StudentEntity student = around(StudentEntity.class).get(0);
		// The student's DATA_Quirk entry is set to Decay, which gives Copy Swipe something to
		// take.
		student.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Decay");
		open("quirk copy", 60);
		run("click copy_swipe", "click 8", "click copy_toggle", "click 9", "close");
		// Copy Swipe on key z must print the copied quirk and set CopyActiveQuirk.
		assertTrue(run("key z", "tick").contains("Copied Quirk: Decay"));
		assertEquals("Decay", vars().CopyActiveQuirk);
		assertTrue(run("key z").contains("Cooldown Slot 1!"));
		run("key x", "tick");
		assertEquals("Copy Special", vars().MoveUsed);
		// Key r stores the active copy in CopyQuirk2 and resets CopyActiveQuirk to None.
		run("key r");
		assertEquals("Decay", vars().CopyQuirk2);
		assertEquals("None", vars().CopyActiveQuirk);
	}

	@Test
	void copySwipeCopiesOnlyTheNearestTarget() {
		run("spawn quirksunchained:student", "spawn quirksunchained:student");
		StudentEntity near = around(StudentEntity.class).get(0), far = around(StudentEntity.class).get(1);
		near.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Decay");
		far.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Hardening");
		// The second student is moved 1 further away, so the nearer student holds Decay and the
		// swipe must not take Hardening.
		far.setPos(far.getX() + 1, far.getY(), far.getZ());
		open("quirk copy", 60);
		run("click copy_swipe", "click 8", "close", "key z", "tick");
		assertEquals("Decay", vars().CopyActiveQuirk);
	}

	@Test
	void aCopyJustBelowLevel50LastsTheLongest() {
		run("spawn quirksunchained:student");
		around(StudentEntity.class).get(0).m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Decay");
		open("quirk copy", 48);
		run("click copy_swipe", "click 8", "close", "key z", "tick");
		// At level 48 the COPY_EFFECT_1 duration must exceed 15600 ticks.
		assertTrue(player().getEffect(QuirksunchainedModMobEffects.COPY_EFFECT_1.get()).getDuration() > 15600);
	}

	@Test
	void hardening() {
		open("quirk hardening", 60);
		// Hardening places three moves in slots 11 to 13, and tick 20 separates z from x.
		run("click red_gauntlet", "click 11", "click red_knuckle", "click 12", "click riot_barrage", "click 13", "close", "key z", "tick 20", "key x", "tick");
		assertEquals("Red Knuckle", vars().MoveUsed);
		// Pressing x again at once meets the slot 2 cooldown.
		assertTrue(run("key x").contains("Cooldown Slot 2!"));
		run("key r 1500", "tick");
		assertTrue(has(QuirksunchainedModMobEffects.HARDEN_EFFECT.get()));
		run("key r", "tick");
		assertFalse(has(QuirksunchainedModMobEffects.HARDEN_EFFECT.get()));
		CriminalEntity criminal = QuirksATest.criminal();
		// Key c fires Riot Barrage, and 15 ticks let it hurt the criminal.
		run("key c", "tick 15");
		assertTrue(criminal.getHealth() < criminal.getMaxHealth(), "Riot Barrage strikes while its effect lasts");
	}

	@Test
	void steel() {
		open("quirk steel", 60);
		run("click red_gauntlet", "click 11", "click red_knuckle", "click 12", "close", "key z", "tick 20", "key x", "tick");
		// Steel uses the same button names as Hardening, but Slot1 and MoveUsed hold Steel's own
		// move names exactly as stored.
		assertEquals("Iron Gaunt", vars().Slot1);
		assertEquals("Steel Knuckl", vars().MoveUsed);
		assertTrue(run("key x").contains("Cooldown Slot 2!"));
		run("key r 1500", "tick");
		assertTrue(has(QuirksunchainedModMobEffects.STEEL_BODY.get()));
	}

	@Test
	void oneForAll() {
		open("quirk oneforall", 60);
		// One for All places its moves with slots 17 and 18; Detroit is held for 500 and tick 30
		// comes before x.
		run("click detroit", "click 17", "click texas", "click 18", "close", "key z 500", "tick 30", "key x", "tick 20");
		assertEquals("Texas", vars().MoveUsed);
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		assertTrue(run("key x").contains("Cooldown Slot 2!"));
		run("tick 30", "key r 1500", "tick");
		assertTrue(has(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get()));
		// FullCowl must be above 0 once the held r has given FULL_COWL_EFFECT.
		assertTrue(vars().FullCowl > 0);
	}

	@Test
	void stLouisKicksTheTargetTheWayTheUserLooks() {
		// The names after the level are the moves given to slot 1 onward, so key z fires St Louis.
		quirk("One for All", 50, "St Louis");
		run("spawn quirksunchained:criminal");
		CriminalEntity target = around(CriminalEntity.class).get(0);
		// Both coordinates of the target are saved, so the kick must move it more than 1 along
		// m_20189_ while m_20185_ drifts by less than 0.5.
		double x = target.m_20185_(), z = target.m_20189_();
		run("key z", "tick 3");
		assertTrue(target.m_20189_() > z + 1 && Math.abs(target.m_20185_() - x) < 0.5, "pushed to " + target.m_20185_() + ", " + target.m_20189_());
	}

	@Test
	void muscleAugmentation() {
		open("quirk muscleaugmentation", 60);
		// Slots 11 to 13 take Dual Hammer, Muscle Launch and Muscle Slam; tick 30 after z lets the
		// slot 1 cooldown appear.
		run("click dual_hammer", "click 11", "click muscle_launch", "click 12", "click muscle_slam", "click 13", "close", "key z", "tick 30");
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		double z = player().m_20189_();
		// Holding x for 1500 charges Launch, and the push shows 5 ticks after release.
		run("key x 1500", "tick 5");
		assertTrue(player().m_20189_() > z + 3, "the charged Launch fires on release");
		// Key c fires Muscle Slam; 40 ticks later MOVE_USED must be gone because the slam has
		// landed.
		run("tick 30", "key c", "tick 40");
		assertFalse(has(QuirksunchainedModMobEffects.MOVE_USED.get()), "Muscle Slam frees the moves on landing");
		run("key r 1500", "tick");
		assertTrue(has(QuirksunchainedModMobEffects.MUSCLE_FORM_EFFECT.get()));
	}

	@Test
	void permeation() {
		open("quirk permeation", 60);
		run("click phase_rush", "click 11", "click phantom_menace", "click 12", "close");
		// Phase Rush refuses to start out of the ground and prints the reason.
		assertTrue(run("key z").contains("-Must be in ground-"));
		run("key x 1500", "tick 5");
		assertEquals("Menace", vars().MoveUsed);
		assertTrue(player().m_20189_() > 3, "Menace kicks forward on release");
		// tick 30 passes before r turns Permeation on and gives PERMEATING.
		assertTrue(run("tick 30", "key r").contains("-Permeation On-"));
		assertTrue(has(QuirksunchainedModMobEffects.PERMEATING.get()));
	}

	@Test
	void newOrder() {
		open("quirk neworder", 60);
		// air_rules is clicked without a slot number; Air Spear goes to slot 12 and Air Barrier to
		// slot 13.
		run("click air_rules", "click air_spear", "click 12", "click air_barrier", "click 13", "close", "key z", "tick 20");
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		assertTrue(run("key x 500", "tick").contains("-Hold-"));
		assertEquals("Air Barrier", vars().MoveUsed);
		// Key r opens the rules screen, and click 0 there declares Superhuman.
		run("key r", "click 0", "tick");
		assertTrue(has(QuirksunchainedModMobEffects.SUPER_HUMAN_EFFECT.get()), "Superhuman declared from the rules screen");
		// After dropping to level 1, a second rule declared in chat gets the limit message.
		assertTrue(run("/mha Dev level 1", "chat New Order! Supersonic").contains("-Rule Limit Reached-"), "a second rule needs level 30");
	}

	@Test
	void repulsionRings() {
		open("miniquirk repulsionrings", 60);
		// The miniquirk command sets Quirk to the display name.
		assertEquals("Repulsion Rings", vars().Quirk);
		// Self Repel is held on key c for 500 and then released, before Repel is used.
		run("click button_repel", "click 8", "click repelling_shot", "click 9", "click button_self_repel", "click 10", "close", "key c 500", "tick");
		assertTrue(run("key z 500").contains("-Hold-"));
		// While z is held, only Repel's ring remains, because Self Repel's ring was removed on its
		// release.
		assertEquals(1, around(RepulsionVfxEntity.class).size(), "Self Repel's ring went on release; Repel's is out while held");
		run("tick 3");
		// Three ticks after z is released, no RepulsionVfxEntity is left.
		assertTrue(around(RepulsionVfxEntity.class).isEmpty(), "Repel's ring goes on release");
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		run("key x", "tick");
		assertEquals("Repel Shot", vars().MoveUsed);
		assertTrue(run("tick 10", "key x").contains("Cooldown Slot 2!"));
	}

	@Test
	void galeGale() {
		open("miniquirk galegale", 60);
		assertEquals("Gale Gale", vars().Quirk);
		run("click button_gale_gale", "click 8", "click gale_force", "click 9", "click button_turnaround", "click 10", "close");
		// The z hold for 500 shows the hold prompt, and on release GALE_GALE_EFFECT and its
		// GaleVfxEntity must both be gone.
		assertTrue(run("key z 500").contains("-Hold-"));
		assertFalse(has(QuirksunchainedModMobEffects.GALE_GALE_EFFECT.get()), "the held move ends on release");
		assertTrue(around(GaleVfxEntity.class).isEmpty(), "its gale goes with it");
		run("key x", "tick 10");
		assertEquals("Gale Force", vars().MoveUsed);
		assertTrue(run("key x").contains("Cooldown Slot 2!"));
		run("tick 20", "key c", "tick 10");
		// At least one tornado must lie more than 5 beyond the player's getZ.
		assertTrue(around(GaleVfxEntity.class).stream().anyMatch(tornado -> tornado.getZ() > player().getZ() + 5), "the Turnaround tornado travels ahead");
	}
}
