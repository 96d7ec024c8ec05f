package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import org.junit.jupiter.api.Test;

/** Job 11 and 12: the slot keys run the slot's ability; held charges fire on release. */
class AbilityKeysTest extends GameTest {
	@Test
	void slotKeyChargesExplodeAndReleaseFiresIt() {
		quirk("Explosion", 50, "Explode");
		String shown = run("key z 300");
		assertTrue(shown.contains("§eExplosion"), shown);
		assertTrue(shown.contains("entity.generic.explode"), shown);
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()));
	}

	@Test
	void slotKeyOnCooldownRefuses() {
		quirk("Explosion", 50, "Explode");
		run("key z 100");
		String shown = run("key z");
		assertTrue(shown.contains("Cooldown Slot 1!"), shown);
		assertEquals("Explode", vars().Slot1);
	}
}
