/*
 * Checks the rules under the style and wearable jobs: the Swordmaster's price and counterattack,
 * that moves run only when the held sword matches the style, that ring moves need the rings worn,
 * which screen the style button opens, that a cloth swing needs a block, and that Strike slashes
 * only with a katana. StylesJobsTest's helpers set up the player.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.client.gui.BindingClothGuiScreen;
import net.mcreator.quirksunchained.client.gui.ExplosionGuiScreen;
import net.mcreator.quirksunchained.client.gui.GunheadGuiScreen;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.entity.SwordmasterEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import org.junit.jupiter.api.Test;

/** The rules the style and wearable jobs rest on. */
class StylesRulesTest extends GameTest {
	@Test
	void nineDiamondsBuyNoStyle() {
		// Nine diamonds, one short of the price of ten, leave the style None and all nine diamonds
		// in hand.
		run("hold minecraft:diamond 9", "spawn quirksunchained:swordmaster", "tick", "use", "click firey");
		assertEquals("None", vars().Style);
		assertEquals(9, player().getMainHandItem().getCount());
	}

	@Test
	void swordmasterStrikesBackWhenHit() {
		run("spawn quirksunchained:swordmaster", "tick", "hold quirksunchained:basic_katana", "attack", "tick 10");
		SwordmasterEntity swordmaster = around(SwordmasterEntity.class).get(0);
		assertEquals(player(), swordmaster.getTarget());
		// The Swordmaster must target the player and have a positive QuirksEntFightTime in its
		// persistent data.
		assertTrue(swordmaster.getPersistentData().m_128459_("QuirksEntFightTime") > 0);
	}

	@Test
	void onlyTheHandlerOfTheStyleHeldRunsItsMoves() {
		// Firey Sword style with a water katana in hand: pressing Whirlpool starts no cooldown and
		// leaves MoveUsed at the default of a fresh PlayerVariables.
		StylesJobsTest.styleAgainstCriminal("Firey Sword", "quirksunchained:water_katana", "Whirlpool");
		run("key z 100", "tick");
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
		assertEquals(new QuirksunchainedModVariables.PlayerVariables().MoveUsed, vars().MoveUsed);
	}

	@Test
	void ringMovesNeedTheRingsWorn() {
		quirk("Quirkless", 50, "Ring Boost");
		run("tick", "key z 100", "tick 5");
		// Without rings the player stays at y 0, within 0.01, and no cooldown starts.
		assertEquals(0.0, player().getY(), 0.01);
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
	}

	@Test
	void styleButtonOpensTheScreenOfTheStyleElseOfTheWornCloth() {
		quirk("Explosion", 50);
		// With no style or cloth the button opens the quirk's screen, here Explosion's; wearing
		// the cloth switches it to the cloth screen, and a Gunhead style is chosen over the cloth.
		run("key m", "click 2", "click style");
		assertInstanceOf(ExplosionGuiScreen.class, host.minecraft.f_91080_);
		StylesJobsTest.wear(false);
		run("key m", "click 2", "click style");
		assertInstanceOf(BindingClothGuiScreen.class, host.minecraft.f_91080_);
		vars().Style = "Gunhead";
		run("close", "key m", "click 2", "click style");
		assertInstanceOf(GunheadGuiScreen.class, host.minecraft.f_91080_);
	}

	@Test
	void clothSwingAtTheSkyAttachesNothing() {
		StylesJobsTest.wear(false);
		quirk("Quirkless", 50, "Cloth Swing");
		// Looking 80 degrees up at open sky gives no wool sound and leaves attachY at 0.
		String shown = run("look 0 -80", "key z 500");
		assertFalse(shown.contains("block.wool.break"), shown);
		assertEquals(0, vars().attachY);
	}

	@Test
	void strikeSlashesWithAKatanaAndPunchesWithout() {
		quirk("Quirkless", 50, "Strike");
		// An empty-handed Strike makes no slash; after a cooldown reset and 5 ticks, the same
		// press with an ink katana does.
		run("key z", "tick");
		assertTrue(around(SlashEntity.class).isEmpty());
		run("/cooldownreset", "tick 5", "hold quirksunchained:ink_katana", "key z", "tick");
		assertFalse(around(SlashEntity.class).isEmpty());
	}
}
