/*
 * Checks three mob rules against a running game host: a criminal spawned by command ends up
 * targeting the player, a hawks mob left for 100 ticks has no target, the criminal's spawn
 * placement follows the QUIRKS_MOB_SPAWN game rule, and a spawned criminal's health follows
 * HEALTH_MULTIPLIER. The two game-rule tests change rules on the shared server and put them back
 * to true and 2 in finally blocks, so later tests start from those values.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.entity.HawksEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import org.junit.jupiter.api.Test;

/** The rules the mob jobs rest on: who hunts whom, the spawn rule and the health multiplier. */
class WorldRulesTest extends GameTest {
	@Test
	void villainHuntsThePlayerAndHeroLeavesHimAlone() {
		run("spawn quirksunchained:criminal");
		CriminalEntity criminal = around(CriminalEntity.class).get(0);
		// The test passes only if tickUntil reports true, meaning the criminal's target became the
		// player while ticks ran.
		assertTrue(WorldJobsTest.tickUntil(() -> criminal.getTarget() == player()));
		// The criminal is discarded first, so the hawks check runs without the criminal from this
		// test still nearby.
		criminal.discard();
		run("spawn quirksunchained:hawks", "tick 100");
		assertNull(around(HawksEntity.class).get(0).getTarget());
	}

	@Test
	void mobsSpawnOnlyWhileQuirksMobSpawnIsOn() {
		BlockPos pos = new BlockPos(5, 0, 5);
		try {
			// The same call, with the same entity type, spawn type and position, is made with the
			// rule on and then off, so only the game rule differs between the two asserts.
			assertTrue(SpawnPlacements.m_217074_(QuirksunchainedModEntities.CRIMINAL.get(), host.server.overworld(), MobSpawnType.NATURAL, pos, RandomSource.m_216327_()));
			host.server.getGameRules().getRule(QuirksunchainedModGameRules.QUIRKS_MOB_SPAWN).set(false, host.server);
			assertFalse(SpawnPlacements.m_217074_(QuirksunchainedModEntities.CRIMINAL.get(), host.server.overworld(), MobSpawnType.NATURAL, pos, RandomSource.m_216327_()));
		} finally {
			// The rule is restored even when an assert fails, because it lives on the shared
			// server and left off would block criminal placement in later tests.
			host.server.getGameRules().getRule(QuirksunchainedModGameRules.QUIRKS_MOB_SPAWN).set(true, host.server);
		}
	}

	@Test
	void spawnedMobHealthIsMultipliedByHealthMultiplier() {
		try {
			// The multiplier is set before the spawn command, since the test expects it to be
			// applied as the mob spawns.
			host.server.getGameRules().getRule(QuirksunchainedModGameRules.HEALTH_MULTIPLIER).set(3, host.server);
			run("spawn quirksunchained:criminal");
			CriminalEntity criminal = around(CriminalEntity.class).get(0);
			// The expected 120 is 3 times a base max health of 40.
			assertEquals(120.0F, criminal.getMaxHealth());
			// Current health matching max health shows that spawning fills the raised health, not
			// only the cap.
			assertEquals(120.0F, criminal.getHealth());
		} finally {
			host.server.getGameRules().getRule(QuirksunchainedModGameRules.HEALTH_MULTIPLIER).set(2, host.server);
		}
	}
}
