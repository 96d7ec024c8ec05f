/*
 * Runs the later quirk jobs. A quirk or miniquirk and a level are set by /mha, pick places moves
 * on the quirk screen, keys z, x, c and r fire them, and effects, variables and run's returned
 * text are checked. Other tests check single rules: every Blazing Blitz punch landing, All for One
 * stealing and giving, an ownerless clone dying, Compress marbles, and the texture of Creation's
 * doll.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.quirksunchained.client.gui.BigFistToggleGuiScreen;
import net.mcreator.quirksunchained.entity.CloneEntity;
import net.mcreator.quirksunchained.entity.CreationDollVfxEntity;
import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.entity.FrostVfxEntity;
import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.init.QuirksunchainedModKeyMappings;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The last quirk jobs: the quirks Big Fist to All for One, and Double, Compress and Creation. */
class QuirksCTest extends GameTest {
	/** Opens the quirk screen from the player card, clicks the given buttons (a move, then a slot) and closes it. */
	static String pick(int... buttons) {
		// Each pick starts from the game with key m and click 2; buttons normally go move then
		// slot, while a lone move click only tries a selection.
		List<String> lines = new ArrayList<>(List.of("key m", "click 2"));
		for (int b : buttons)
			lines.add("click " + b);
		lines.add("close");
		// Returns run's text, so callers can check messages produced by the clicks.
		return run(lines.toArray(String[]::new));
	}

	static boolean has(RegistryObject<MobEffect> effect) {
		return player().hasEffect(effect.get());
	}

	static boolean criminalHurt() {
		// get(0) throws if no CriminalEntity is nearby, so callers spawn one first.
		CriminalEntity c = around(CriminalEntity.class).get(0);
		return c.getHealth() < c.getMaxHealth();
	}

	@Test
	void bigFist() {
		run("/mha Dev miniquirk bigfist", "/mha Dev level 50");
		// The pairs 4→8, 3→9 and 5→10 fill three slots; button 4 must have landed in Slot1 as
		// Jumbo Grasp.
		pick(4, 8, 3, 9, 5, 10);
		assertEquals("Jumbo Grasp", vars().Slot1);
		// Holding c for 1000 for Fist Shield must keep the player's Y at 0, and hitheavy appears
		// in the text within 30 ticks.
		run("key c 1000");
		assertEquals(0.0, player().getY(), 0.01, "Fist Shield holds the player on the ground");
		assertTrue(run("tick 30").contains("quirksunchained:hitheavy"));
		run("spawn quirksunchained:criminal", "key z", "tick 30", "key x", "tick 10");
		assertTrue(criminalHurt());
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2));
		assertTrue(run("key x").contains("Cooldown Slot 2!"));
		run("key r");
		// Key r opens BigFistToggleGuiScreen instead of toggling; click 3 chooses Constant, which
		// must give BIG_FIST.
		assertTrue(host.minecraft.f_91080_ instanceof BigFistToggleGuiScreen);
		run("click 3", "tick");
		assertEquals("Constant", vars().BigFistMode);
		assertTrue(has(QuirksunchainedModMobEffects.BIG_FIST));
	}

	@Test
	void frost() {
		run("/mha Dev miniquirk frost", "/mha Dev level 10");
		pick(5);
		// At level 10 neither Arctic Crash nor Frost Form is granted; both are tried again at
		// level 50.
		assertEquals("", vars().Selected, "Arctic Crash needs level 40");
		run("key r");
		assertFalse(has(QuirksunchainedModMobEffects.FROST_FORM), "Frost Form needs level 20");
		run("/mha Dev level 50");
		pick(3, 9, 5, 10);
		run("key z 200");
		assertFalse(around(FrostVfxEntity.class).isEmpty());
		assertTrue(run("tick 30", "key x 300").contains("§bSpikes"));
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2));
		assertTrue(run("tick 5", "key r").contains("Frost Form Active"));
		assertTrue(has(QuirksunchainedModMobEffects.FROST_FORM));
		pick(4, 11);
		// The C mapping is held down on the client for the eight ticks and the space press, then
		// released so it does not stay down.
		EffectiveSide.runOn(LogicalSide.CLIENT, () -> QuirksunchainedModKeyMappings.C.setDown(true));
		run("tick 8", "key space", "tick");
		EffectiveSide.runOn(LogicalSide.CLIENT, () -> QuirksunchainedModKeyMappings.C.setDown(false));
		// The jump must end FLASH_TEMPO_EFFECT and leave NO_FALL on the player.
		assertFalse(has(QuirksunchainedModMobEffects.FLASH_TEMPO_EFFECT), "Space ends Flash Tempo with a jump");
		assertTrue(has(QuirksunchainedModMobEffects.NO_FALL));
	}

	@Test
	void ignition() {
		run("/mha Dev miniquirk ignition", "/mha Dev level 50");
		pick(3, 8, 4, 9, 6, 10);
		run("key z");
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1));
		run("tick 20", "key x 300");
		assertTrue(has(QuirksunchainedModMobEffects.FLAME_BREATH_EFFECT));
		run("key r");
		// Right after Flame Breath, key r gives no form; 30 ticks later the same key works.
		assertFalse(has(QuirksunchainedModMobEffects.FLAMING_ROCK_FORM), "no form while a move is in use");
		assertTrue(run("tick 30", "key r").contains("Flaming Rock Active"));
		assertTrue(has(QuirksunchainedModMobEffects.FLAMING_ROCK_FORM));
		// look 0 0 faces south in Minecraft, so every pillar that carries FLAME_CROSS_E must lie
		// more than 1 further along Z than the player.
		run("look 0 0", "key c", "tick 5");
		List<CremationVFXEntity> pillars = around(CremationVFXEntity.class).stream().filter(p -> p.hasEffect(QuirksunchainedModMobEffects.FLAME_CROSS_E.get())).toList();
		assertTrue(!pillars.isEmpty() && pillars.stream().allMatch(p -> p.getZ() > player().getZ() + 1), "facing south, the fans run south");
	}

	@Test
	void jet() {
		run("/mha Dev miniquirk jet", "/mha Dev level 50");
		pick(3, 8, 4, 9);
		// A pitch of -60 looks upward, so the boost must lift the player above Y 5.
		run("look 0 -60", "key z 300", "tick 12");
		assertTrue(player().getY() > 5);
		// Each Space in the air counts one jet jump, up to 2; the third press leaves JetJumps at
		// 2.0.
		assertTrue(run("key space", "tick 3").contains("Jet Jumps 1/2"));
		assertTrue(run("key space", "tick 3").contains("Jet Jumps 2/2"));
		run("key space");
		assertEquals(2.0, vars().JetJumps);
		run("key x");
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2));
		run("tick 40", "key z 300", "tick 2", "key space", "tick");
		// Space during a boost ends JET_BOOST_E, and after 40 ticks a new boost must keep it.
		assertFalse(has(QuirksunchainedModMobEffects.JET_BOOST_E), "Space ends the boost");
		run("tick 40", "key z 300", "tick 2");
		assertTrue(has(QuirksunchainedModMobEffects.JET_BOOST_E), "a later boost goes on");
	}

	@Test
	void blazingBlitzLandsEveryPunch() {
		quirk("Ignition", 5, "Blazing Blitz");
		run("spawn quirksunchained:criminal");
		CriminalEntity c = around(CriminalEntity.class).get(0);
		// With no AI and teleported to 0.5, 0, 6, the criminal stays at a fixed spot for every
		// punch.
		c.setNoAi(true);
		c.teleportTo(0.5, 0, 6);
		run("key z", "tick 4");
		// Health after the first 4 ticks is the baseline, and it must drop again within the next
		// 6.
		float afterOne = c.getHealth();
		run("tick 6");
		assertTrue(c.getHealth() < afterOne, "the next punches hurt too");
	}

	@Test
	void hairRaiser() {
		run("/mha Dev miniquirk hairraiser", "/mha Dev level 50");
		pick(3, 8, 4, 9, 5, 10);
		// Razor Slice and Crazy Hair both refuse to start with no blade in hand.
		assertTrue(run("key z").contains("-Must be holding a blade-"));
		assertTrue(run("key c").contains("-Must be holding a blade-"), "Crazy Hair");
		run("key r");
		// Key r puts HAIR_SWORD in the main hand, after which Razor Slice can hit.
		assertEquals(QuirksunchainedModItems.HAIR_SWORD.get(), player().getMainHandItem().getItem());
		run("spawn quirksunchained:criminal", "key z", "tick 3");
		assertTrue(criminalHurt());
		run("tick 30");
		assertFalse(has(QuirksunchainedModMobEffects.MOVE_USED), "Razor Slice ends on landing");
		run("key x", "tick 25");
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2));
	}

	@Test
	void electricEel() {
		// setbyname takes the quirk's display name, spaces included.
		run("/mha Dev quirk setbyname Electric Eel", "/mha Dev level 1");
		pick(4);
		assertEquals("", vars().Selected, "Unagi Grasp needs level 5");
		run("/mha Dev level 50");
		// Electric Eel's moves go into slots 5 and 6.
		pick(3, 5, 4, 6);
		run("spawn quirksunchained:criminal", "key z", "tick 30");
		assertTrue(criminalHurt());
		run("key x");
		assertTrue(has(QuirksunchainedModMobEffects.UNAGI_GRASP_E));
		run("tick 25");
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2));
	}

	@Test
	void floatQuirk() {
		run("/mha Dev quirk setbyname Float", "/mha Dev level 50");
		pick(3, 8, 5, 9);
		run("key x", "tick 40");
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2), "Helium Dive lands and cools down");
		// Helium Dive must end with the player back at Y 0.
		assertEquals(0.0, player().getY(), 0.01);
		assertTrue(run("key r").contains("Float On"));
		assertTrue(has(QuirksunchainedModMobEffects.FLIGHT));
		run("key z");
		assertTrue(has(QuirksunchainedModMobEffects.NIMBUS_DRIFT_E));
	}

	@Test
	void masterBeast() {
		run("/mha Dev quirk setbyname Master Beast", "/mha Dev level 50");
		pick(3, 5, 4, 6);
		assertTrue(run("key r").contains("Twilight On"));
		assertTrue(has(QuirksunchainedModMobEffects.TWILIGHT_E));
		run("spawn quirksunchained:criminal", "key z", "tick 30");
		assertTrue(criminalHurt());
		run("key x");
		assertTrue(has(QuirksunchainedModMobEffects.MOONLIGHT_DASH_E));
	}

	@Test
	void gigantification() {
		run("/mha Dev quirk setbyname Gigantification", "/mha Dev level 50");
		pick(3, 5, 4);
		// Click 4 for Canyon Cannon is refused, so Selected keeps Caldera from the click 3 before
		// slot 5.
		assertEquals("Caldera", vars().Selected, "Canyon Cannon is shut off");
		assertTrue(run("key r").contains("Gigantification Active"));
		assertTrue(has(QuirksunchainedModMobEffects.GIGANTIFICATION_E));
		run("key z");
		assertTrue(has(QuirksunchainedModMobEffects.CALDERA_STOMP_E));
		run("tick 10");
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1));
	}

	@Test
	void allForOne() {
		run("/mha Dev quirk allforone", "/mha Dev level 50");
		pick(3, 6);
		run("spawn quirksunchained:student");
		StudentEntity student = around(StudentEntity.class).get(0);
		student.m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Ignition");
		// 70 ticks let the steal finish, and the student is left Quirkless.
		run("key z", "tick 70");
		assertEquals("Quirkless", student.m_20088_().m_135370_(StudentEntity.DATA_Quirk));
		// clientVars shows that the stolen list reached the client.
		assertEquals("Ignition, ", clientVars().AllforOneQuirks.getOrCreateTag().getString("AfoList"));
		// pick(5, 1, 1, 3, 10) works through the All for One screens to slot the stolen Ignition's
		// special.
		assertTrue(pick(5, 1, 1, 3, 10).contains("Special: Ignition"));
		// Ignition's R form then works under All for One.
		assertTrue(run("key r").contains("Flaming Rock Active"));
	}

	@Test
	void allForOneGivesAStolenQuirkToAQuirklessPlayer() {
		quirk("All for One", 50, "Steal", "Give");
		run("spawn quirksunchained:student");
		around(StudentEntity.class).get(0).m_20088_().m_135381_(StudentEntity.DATA_Quirk, "Engine");
		// Steal takes Engine, then join adds a second player, Two, who is made quirkless for Give
		// to target.
		run("key z", "tick 70", "join Two", "tick", "/mha Two quirk quirkless");
		// Key x fires Give, and click 15 chooses from what opens.
		String shown = run("key x", "tick 10", "click 15");
		assertFalse(shown.contains("Target must be quirkless"), shown);
		assertEquals("Engine", vars(two()).Quirk);
		assertTrue(shown.contains("[chat] Two is told: Quirk: Engine"), shown);
		// Giving must take Engine out of AfoList, leaving it empty.
		assertEquals("", vars().AllforOneQuirks.getOrCreateTag().getString("AfoList"));
	}

	@Test
	void doubleMakesAClone() {
		run("/mha Dev quirk setbyname Double", "/mha Dev level 50");
		pick(3, 5);
		assertEquals("Double", vars().Slot1);
		run("key z", "tick 5");
		// CloneAmount is a double count, 1.0 after one clone.
		assertEquals(1.0, vars().CloneAmount);
		assertEquals(1, around(CloneEntity.class).size());
	}

	@Test
	void aCloneWithNoOwnerDies() {
		run("spawn quirksunchained:clone");
		// The ownerless clone dies under /kill, showing the double_sludge particle.
		assertTrue(run("/kill @e").contains("[particle] quirksunchained:double_sludge"));
	}

	@Test
	void compress() {
		// Using Compress on the criminal removes it and puts COMPRESS_MARBLE in the hand.
		run("/mha Dev quirk setbyname Compress", "spawn quirksunchained:criminal", "use");
		assertTrue(around(CriminalEntity.class).isEmpty());
		assertEquals(QuirksunchainedModItems.COMPRESS_MARBLE.get(), player().getMainHandItem().getItem());
		// Looking down and using the marble brings the criminal back.
		run("look 0 60", "use");
		assertFalse(around(CriminalEntity.class).isEmpty());
		assertTrue(run("key r").contains("Compressing Fingers: Off"));
	}

	@Test
	void aMarbleWhoseMobIsGoneIsKept() {
		run("/mha Dev quirk setbyname Compress", "spawn quirksunchained:criminal");
		CriminalEntity criminal = around(CriminalEntity.class).get(0);
		run("use");
		criminal.kill();
		run("tick", "look 0 60", "use");
		// The mob is killed while compressed, so using the marble must leave it in the hand.
		assertEquals(QuirksunchainedModItems.COMPRESS_MARBLE.get(), player().getMainHandItem().getItem());
	}

	@Test
	void creationMakesAFlashDoll() {
		run("/mha Dev quirk setbyname Creation", "/mha Dev level 50");
		pick(3, 4);
		assertEquals("Flash Doll", vars().Slot1);
		run("key z", "tick");
		CreationDollVfxEntity doll = around(CreationDollVfxEntity.class).get(0);
		// The first texture the doll's draw asks for must end with the path built from getTexture.
		assertTrue(RenderJobsTest.draw(doll).get(0).endsWith("quirksunchained:textures/entities/" + doll.getTexture() + ".png"));
		assertTrue(has(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1));
	}
}
