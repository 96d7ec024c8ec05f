/*
 * Checks three rules the later quirk jobs depend on. All for One runs a slotted move only after
 * its quirk appears in the AfoList string. Removing the player's STEAL_E takes nothing from a
 * marked student. Raiser Wheel leaves ImpactEntity effect entities unhurt and leaves no
 * SlashEntity behind.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

/** The rules the quirk jobs of QuirksCTest rest on: stolen quirks in the slot dispatch, the steal's end, moves sparing effect entities. */
class QuirksCRulesTest extends GameTest {
	@Test
	void allForOneRunsAQuirksMoveOnlyOnceItIsStolen() {
		quirk("All for One", 50, "Jumbo Doub");
		// AfoList starts empty, so key z for Big Fist's Jumbo Doub must do nothing.
		run("key z");
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.JUMBO_DOUBLE_EFFECT.get()));
		// AfoList holds stolen quirk names, each followed by ", "; adding Big Fist lets the same
		// key run the move and set QuirkUsed.
		vars().AllforOneQuirks.getOrCreateTag().putString("AfoList", "Big Fist, ");
		run("key z");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.JUMBO_DOUBLE_EFFECT.get()));
		assertEquals("Big Fist", vars().QuirkUsed);
	}

	@Test
	void theGiveMarkEndingStealsNothing() {
		quirk("All for One", 50);
		run("spawn quirksunchained:student");
		StudentEntity student = around(StudentEntity.class).get(0);
		student.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Jet");
		// The student carries STEAL_E for 61 ticks at amplifier 1.
		student.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.STEAL_E.get(), 61, 1));
		// The player's STEAL_E, added with duration -1 and amplifier 3, is removed at once, which
		// ends it.
		player().addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.STEAL_E.get(), -1, 3));
		player().removeEffect(QuirksunchainedModMobEffects.STEAL_E.get());
		// After the removal, the student must still have Jet and AfoList must stay empty.
		assertEquals("Jet", student.m_20088_().m_135370_(StudentEntity.DATA_Quirk));
		assertEquals("", vars().AllforOneQuirks.getOrCreateTag().getString("AfoList"));
	}

	@Test
	void raiserWheelSparesTheMoveEffectEntities() {
		quirk("Hair Raiser", 50, "Raiser Wheel");
		// Key r comes before the ImpactEntity is spawned and before key z fires the wheel; 25
		// ticks let the move run its course.
		run("key r", "spawn quirksunchained:impact", "key z", "tick 25");
		assertTrue(around(ImpactEntity.class).stream().allMatch(e -> e.getHealth() == e.getMaxHealth()));
		assertTrue(around(SlashEntity.class).isEmpty());
	}
}
