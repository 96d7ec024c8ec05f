/*
 * Checks the branches under the start jobs: how the random roll treats banned quirks and the Mini
 * rule, how the levelling rules withhold XP or cap the level, what death drops while leaving the
 * End keeps, quest quirk conditions, and that every player variable survives save, load and client
 * sync. The save test fills PlayerVariables with distinct values by reflection, round-trips them
 * through a freshly attached capability provider and compares each public field. Changes to the
 * ban list and game rules are undone after each test by StartTestSupport.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuestStartProcedure;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables.PlayerVariables;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import org.junit.jupiter.api.Test;

/** The rules and branches the start jobs rest on: rolls, levelling rules, respawn kinds, saving and sync. */
class StartRulesTest extends StartTestSupport {
	@Test
	void rollSkipsBannedQuirksAndStripsMiniOnlyWhileMiniQuirksIsOn() {
		// Every listed entry except Jet Mini is banned, iterating over a copy; with mini quirks on
		// the roll strips the suffix and gives Jet, with them off it gives Jet Mini as it is.
		for (Object quirk : new ArrayList<>(QuirksunchainedModVariables.RandomQuirk))
			if (!quirk.equals("Jet Mini"))
				QuirksunchainedModVariables.BannedQuirks.add(quirk);
		run("/mha Dev quirk random");
		assertEquals("Jet", vars().Quirk);
		rule("mhaMiniQuirks", false);
		run("/mha Dev quirk random");
		assertEquals("Jet Mini", vars().Quirk);
	}

	@Test
	void levellingRulesWithholdXpOrCapTheLevel() {
		quirk("Explosion", 1);
		rule("mhaLeveling", false);
		killByPlayer(host.spawn("quirksunchained:criminal"));
		// With levelling off, the kill gives no XP at all.
		assertEquals(0, vars().XP);
		rule("mhaLeveling", true);
		rule("mhaLevelCap", 1);
		String shown = killByPlayer(host.spawn("quirksunchained:criminal"));
		assertFalse(shown.contains("Level Up!"), shown);
		assertEquals(1, vars().Level);
		// With the cap at 1, the 20 XP from the kill brings no Level Up message, and XP is left at
		// 5, the level 1 bar.
		assertEquals(5, vars().XP);
	}

	@Test
	void deathDropsPassingStateButLeavingTheEndKeepsIt() {
		rule("quirkOnDeath", true);
		quirk("Hardening", 40);
		vars().Engine = true;
		// Leaving the End with quirkOnDeath on keeps both the quirk and Engine; a later death with
		// the rule off keeps level 40 but clears Engine.
		run("endexit");
		assertEquals("Hardening", vars().Quirk);
		assertTrue(vars().Engine);
		rule("quirkOnDeath", false);
		run("/kill", "tick 25");
		assertEquals(40, vars().Level);
		assertFalse(vars().Engine);
	}

	@Test
	void questWithAQuirkConditionCountsOnlyKillsMadeWithThatQuirk() {
		// Starts a one-kill quest on criminals that requires the Explosion quirk; QuirkUsed at the
		// moment of the kill decides whether it counts.
		QuestStartProcedure.execute(player(), 1, 10, "None", "Kill a criminal", "Test", "Explosion", "None", "quirksunchained:criminal", "None", "None");
		vars().QuirkUsed = "Frog";
		String shown = killByPlayer(host.spawn("quirksunchained:criminal"));
		assertFalse(shown.contains("Target Killed"), shown);
		vars().QuirkUsed = "Explosion";
		shown = killByPlayer(host.spawn("quirksunchained:criminal"));
		assertTrue(shown.contains("[chat] Target Killed 1.0/1.0") && shown.contains("[chat] Quest Over"), shown);
	}

	@Test
	void everyVariableIsSavedLoadedAndSyncedToTheClient() throws IllegalAccessException {
		// The same values go into the live variables and into a new provider; the provider is
		// saved to NBT and loaded into another, and the live variables are synced to the client.
		PlayerVariables stored = fill(vars());
		ICapabilitySerializable<Tag> saved = provider(), loaded = provider();
		fill(saved.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null));
		loaded.deserializeNBT(saved.serializeNBT());
		stored.syncPlayerVariables(player());
		// The loaded copy and the client copy must each equal the stored values field by field;
		// static fields and ItemStack fields are skipped.
		for (PlayerVariables copy : new PlayerVariables[] { loaded.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null), clientVars() })
			for (Field f : PlayerVariables.class.getFields())
				if (!Modifier.isStatic(f.getModifiers()) && f.getType() != net.minecraft.world.item.ItemStack.class)
					assertEquals(f.get(stored), f.get(copy), f.getName());
	}

	/** Gives each String, number and flag a value of its own. */
	private static PlayerVariables fill(PlayerVariables vars) throws IllegalAccessException {
		// i counts every public field, including those fill skips, so each double gets its field's
		// position as a value of its own, while each String gets its field's name.
		int i = 0;
		for (Field f : PlayerVariables.class.getFields()) {
			i++;
			if (f.getType() == String.class)
				f.set(vars, f.getName());
			else if (f.getType() == double.class)
				f.set(vars, i);
			else if (f.getType() == boolean.class)
				f.set(vars, true);
		}
		return vars;
	}

	@SuppressWarnings("unchecked")
	private static ICapabilitySerializable<Tag> provider() {
		// Posting an attach event for the player gathers the providers for it; the first
		// serializable one is taken, and orElseThrow throws if there is none.
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, player());
		MinecraftForge.EVENT_BUS.post(event);
		return (ICapabilitySerializable<Tag>) event.getCapabilities().values().stream().filter(p -> p instanceof ICapabilitySerializable).findFirst().orElseThrow();
	}
}
