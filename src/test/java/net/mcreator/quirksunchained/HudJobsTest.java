/*
 * Checks the move bar through the [hud] lines it prints. Covers the slot names and cooldowns at
 * their screen positions, hiding the bar from the player card, moving it to a corner, showing
 * cooldowns in ticks, and a quirk state line.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The job of the move-bar HUD, drawn each time the game draws its GUI. */
class HudJobsTest extends GameTest {
	@Test
	void moveBarShowsSlotsAndCooldowns() {
		quirk("Explosion", 50, "Explode", "Ap Shot");
		String shown = run("key x", "tick 20");
		// The slot rows sit 12 pixels apart, at 188 and 200, and the slot 2 cooldown number is
		// drawn at x 411 on its row.
		assertTrue(shown.contains("[hud] Explode at 323,188"), shown);
		assertTrue(shown.contains("[hud] Ap Shot at 323,200"), shown);
		assertTrue(shown.contains("[hud] 2 at 411,200"), shown);
	}

	@Test
	void playerCardHidesTheMoveBar() {
		quirk("Explosion", 50, "Explode");
		assertFalse(run("key m", "click 3", "tick").contains("[hud]"));
		// Button 3 on the player card toggles the bar. The first press hides it and the second
		// shows it again.
		assertTrue(run("key m", "click 3", "tick").contains("[hud] Explode"));
	}

	@Test
	void guiMoverMovesTheMoveBarToACorner() {
		quirk("Explosion", 50, "Explode");
		String shown = run("key m", "click 5", "click gui_position", "click top_left", "tick");
		assertTrue(shown.contains("[hud] Explode at 4,28"), shown);
	}

	@Test
	void cooldownShowsInTicksOnceSwitched() {
		quirk("Explosion", 50, "Explode", "Ap Shot");
		String shown = run("key x", "key m", "click 5", "click cooldown", "tick");
		// After the switch, the same Ap Shot cooldown is shown as 59 at 411,200 rather than the 2
		// seen after 20 ticks.
		assertTrue(shown.contains("[hud] 59 at 411,200"), shown);
	}

	@Test
	void quirkStateLineForGearshift() {
		quirk("Gearshift", 1);
		String shown = run("key r", "tick");
		assertTrue(shown.contains("[hud] Gearshift"), shown);
		assertTrue(shown.contains("[hud] Gear: 1"), shown);
	}
}
