/*
 * Checks the style and wearable jobs through the game host: basic moves, the three sword styles,
 * Gunhead, buying a style from the Swordmaster, wearing items through the wardrobe, and the Ten
 * Rings and Binding Cloth moves. styleAgainstCriminal prepares a style with slotted moves and a
 * criminal to hit, and wear puts the rings or the cloth in a wearable slot. Other test classes
 * reuse both helpers.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The jobs of basic moves, the sword styles and Gunhead, the wardrobe, Ten Rings and Binding Cloth. */
class StylesJobsTest extends GameTest {
	/** Sets the style, slots the moves at level 50 and puts a criminal three blocks ahead. */
	static CriminalEntity styleAgainstCriminal(String style, String held, String... slots) {
		// The player is Quirkless at level 50, and the style is set after that and synced straight
		// away.
		quirk("Quirkless", 50, slots);
		vars().Style = style;
		vars().syncPlayerVariables(player());
		if (held != null)
			run("hold " + held);
		run("spawn quirksunchained:criminal", "tick");
		return around(CriminalEntity.class).get(0);
	}

	static void wear(boolean chest) {
		// true puts the Tech Rings in the chest slot and false puts the Binding Cloth in the head
		// slot; the change is synced but not ticked.
		ItemStack stack = new ItemStack(chest ? QuirksunchainedModItems.TECH_RINGS.get() : QuirksunchainedModItems.BINDING_CLOTH.get());
		if (chest)
			vars().WearableChest = stack;
		else
			vars().WearableHead = stack;
		vars().syncPlayerVariables(player());
	}

	@Test
	void strikeHitsWithBasicCombatAndSlidingCoolsDown() {
		CriminalEntity criminal = styleAgainstCriminal("None", null, "Strike", "Sliding");
		// Strike on z must hurt the criminal, record Basic as the style used and start the slot 1
		// cooldown; Sliding on x then starts the slot 2 cooldown.
		run("key z", "tick 5");
		assertTrue(criminal.getHealth() < criminal.getMaxHealth());
		assertEquals("Basic", vars().StyleUsed);
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		run("key x", "tick");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()));
	}

	@Test
	void swordmasterSellsFireySwordForTenDiamondsAndFightsWithItsMoves() {
		run("/mha Dev level 100", "tick 5", "hold minecraft:diamond 12", "spawn quirksunchained:swordmaster", "tick", "use");
		String shown = run("click firey");
		assertTrue(shown.contains("Swordmaster: Use this power for the good of the weak"), shown);
		assertEquals("Firey Sword", vars().Style);
		// Firey Sword costs ten diamonds, so 12 held leave 2.
		assertEquals(2, player().getMainHandItem().getCount());
		// Hit, it answers within 32 ticks with one of its nine sword moves; each shows particles.
		shown = run("attack", "tick 32");
		assertTrue(shown.contains("[particle]"), shown);
	}

	@Test
	void unknowingFireStrikesWithTheFlameKatanaAndCoolsDown() {
		CriminalEntity criminal = styleAgainstCriminal("Firey Sword", "quirksunchained:flame_katana", "Unknowing");
		// z is held for 100 and then 30 ticks pass before the criminal's health is read.
		run("key z 100", "tick 30");
		assertTrue(criminal.getHealth() < criminal.getMaxHealth());
		// Each sword style marks its own StyleUsed, Flame here and Thunder for Sparking Sword;
		// Whirlpool is checked through MoveUsed instead.
		assertEquals("Flame", vars().StyleUsed);
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
	}

	@Test
	void whirlpoolStrikesWithTheWaterKatana() {
		CriminalEntity criminal = styleAgainstCriminal("Flowing Sword", "quirksunchained:water_katana", "Whirlpool");
		run("key z 100", "tick 30");
		assertTrue(criminal.getHealth() < criminal.getMaxHealth());
		assertEquals("Whirlpool", vars().MoveUsed);
	}

	@Test
	void riceSpiritStrikesWithTheThunderKatana() {
		CriminalEntity criminal = styleAgainstCriminal("Sparking Sword", "quirksunchained:thunder_katana", "Rice Spirit");
		run("key z 100", "tick 30");
		assertTrue(criminal.getHealth() < criminal.getMaxHealth());
		assertEquals("Thunder", vars().StyleUsed);
	}

	@Test
	void gunSlamHitsOverthrowCountersAndGunStrikeSounds() {
		CriminalEntity criminal = styleAgainstCriminal("Gunhead", null, "Gun Slam", "Overthrow", "Gun Strike");
		// Gun Slam must hurt the criminal, Overthrow on x must show -Counter- and grant its
		// effect, and 20 ticks later Gun Strike on c must play the lighthit sound.
		run("key z 100", "tick 20");
		assertTrue(criminal.getHealth() < criminal.getMaxHealth());
		assertTrue(run("key x 100").contains("-Counter-"));
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.OVERTHROW_EFFECT.get()));
		assertTrue(run("tick 20", "key c 100").contains("quirksunchained:lighthit"));
	}

	@Test
	void wardrobeWearsTheItemOnTheCursor() {
		// Opens the menu page 4, picks up the rings and clicks slot 1; both the server and client
		// copies must then hold the rings in the chest slot.
		run("key m", "click 4", "hold quirksunchained:tech_rings", "click 1", "tick");
		assertEquals(QuirksunchainedModItems.TECH_RINGS.get(), vars().WearableChest.getItem());
		assertEquals(QuirksunchainedModItems.TECH_RINGS.get(), clientVars().WearableChest.getItem());
	}

	@Test
	void ringBoostLiftsTheWearerOfTheRings() {
		wear(true);
		quirk("Quirkless", 50, "Ring Boost");
		run("tick", "key z 100", "tick 5");
		// Without rings the player stays at y 0, so a height above 2 shows the boost lifted them.
		assertTrue(player().getY() > 2, "y " + player().getY());
	}

	@Test
	void clothSwingAttachesToTheBlockLookedAtUntilReleased() {
		// The stone at 0, 6, 4 is what the cloth catches; the finally block puts air back even
		// when an assertion fails.
		BlockPos anchor = new BlockPos(0, 6, 4);
		host.server.overworld().setBlockAndUpdate(anchor, Blocks.STONE.defaultBlockState());
		try {
			wear(false);
			quirk("Quirkless", 50, "Cloth Swing");
			// Looking 50 degrees up and holding z for 500 must play the wool break sound, store
			// the block's y of 6 in attachY and end with the swing effect gone.
			String shown = run("look 0 -50", "key z 500");
			assertTrue(shown.contains("block.wool.break"), shown);
			assertEquals(6, vars().attachY);
			assertFalse(player().hasEffect(QuirksunchainedModMobEffects.SWING_EFFECT.get()));
		} finally {
			host.server.overworld().setBlockAndUpdate(anchor, Blocks.AIR.defaultBlockState());
		}
	}
}
