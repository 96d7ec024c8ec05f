/*
 * Drives each control as a player would and checks what it did in the stored variables, effects,
 * nearby entities and printed output. Covers the slot keys, the held key, the alt swap, the toggle
 * key, double Space, wall running, and the quirk, player card and settings screens.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.entity.ApShotProjEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The jobs of the ability keys, the toggle and Space keys, parkour, the quirk and settings screens. */
class ControlsJobsTest extends GameTest {
	@Test
	void slotKeysRunTheirSlotsAbilities() {
		quirk("Explosion", 50, "Explode", "Ap Shot");
		// X is the slot 2 key. It fires Ap Shot, leaving exactly one projectile nearby and a
		// cooldown on slot 2 only.
		String shown = run("key x");
		assertEquals(1, around(ApShotProjEntity.class).size(), shown);
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()));
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
	}

	@Test
	void heldKeyChargesExplodeAndReleaseFiresIt() {
		quirk("Explosion", 50, "Explode");
		// Holding Z for 300 charges Explode. The release is expected to print the Explosion title
		// and the explosion sound.
		String shown = run("key z 300");
		assertTrue(shown.contains("§eExplosion"), shown);
		assertTrue(shown.contains("entity.generic.explode"), shown);
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
	}

	@Test
	void altKeySwapsTheLoadouts() {
		quirk("Explosion", 50, "Explode", "Ap Shot");
		// Only AltSlot1 is set. AltSlot2 keeps its reset value, which must arrive in Slot2 as
		// Empty while the old loadout moves into the alt slots.
		vars().AltSlot1 = "Howitzer";
		run("key alt");
		assertEquals("Howitzer", vars().Slot1);
		assertEquals("Empty", vars().Slot2);
		assertEquals("Explode", vars().AltSlot1);
		assertEquals("Ap Shot", vars().AltSlot2);
	}

	@Test
	void toggleKeySwitchesFrogForm() {
		quirk("Frog", 40);
		assertTrue(run("key r").contains("Frog Form: on"));
		assertTrue(vars().FrogForm);
		assertTrue(run("tick 2", "key r").contains("Frog Form: off"));
	}

	@Test
	void doubleSpaceTogglesWingFlight() {
		quirk("Fierce Wings", 1);
		assertTrue(run("tick", "key space", "key space").contains("-Flight Enabled-"));
		assertTrue(vars().ElytraOn);
		assertTrue(run("key space").contains("-Flight Disabled-"));
	}

	@Test
	void sprintingIntoAWallInTheAirRunsAlongIt() {
		try {
			String shown = run(WALL_TO_THE_LEFT);
			// Once the wall stands, a jump held for 50 and a sprint held for 250 must report the
			// stone block and set Wallrunning.
			shown += run("key space 50", "key sprint 250");
			assertTrue(shown.contains("minecraft:block Block{minecraft:stone}"), shown);
			assertTrue(vars().Wallrunning);
		} finally {
			// One host serves every test, and the reset between tests leaves blocks alone. The
			// wall is therefore removed here even when an assertion fails.
			clearWall();
		}
	}

	@Test
	void quirkScreenPutsAbilitiesInSlots() {
		quirk("Explosion", 50);
		// From the player card, click 2 opens the quirk screen. Widgets 10 and 11 then put the
		// selected move in slots 1 and 2.
		run("key m", "click 2", "click explode", "click 10", "click ap_shot", "click 11");
		assertEquals("Explode", vars().Slot1);
		assertEquals("Ap Shot", vars().Slot2);
		// Putting Explode into slot 2 empties slot 1 rather than leaving the move in both.
		run("click explode", "click 11");
		assertEquals("Empty", vars().Slot1);
		assertEquals("Explode", vars().Slot2);
	}

	@Test
	void playerCardShowsTheStats() {
		quirk("Explosion", 50);
		String shown = run("/mha Dev xp 30", "key m", "screen");
		assertTrue(shown.contains("[screen] Name: Dev"), shown);
		assertTrue(shown.contains("[screen] Quirk: Explosion"), shown);
		assertTrue(shown.contains("[screen] Lvl: 50"), shown);
		assertTrue(shown.contains("[screen] Xp: 30/250"), shown);
		assertFalse(run("key m").contains("open PlayerCardScreen"));
		assertTrue(run("close").contains("[screen] closed"));
		assertTrue(run("key m", "click quests").contains("open QuestMenuScreen"));
	}

	@Test
	void settingsToggleScreenshakeOnBothSides() {
		String shown = run("key m", "click 5", "click screenshake");
		assertTrue(shown.contains("Screenshake On"), shown);
		assertTrue(vars().Screenshake);
		assertTrue(clientVars().Screenshake);
	}

	/** Places two stone blocks on the west side and faces north, so the wall is on the player's left. */
	static final String[] WALL_TO_THE_LEFT = { "tick 2", "hold minecraft:stone 2", "look 90 60", "use", "look 90 20", "use", "look 180 0" };

	/**
	 * Sets the blocks at x -1, z 0, heights 0 and 1 back to air, which is where WALL_TO_THE_LEFT
	 * builds.
	 */
	static void clearWall() {
		for (int y = 0; y <= 1; y++)
			host.server.overworld().setBlockAndUpdate(new BlockPos(-1, y, 0), Blocks.AIR.defaultBlockState());
	}
}
