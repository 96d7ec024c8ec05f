/*
 * Checks the rules that quirk visuals rest on, through the shared game host: the layers each skin
 * carries, when a quirk overlay draws on the body and the arm, how animation overrides and
 * GeckoLib controllers play, that screenshake follows its setting, and that every registered
 * entity renderer and particle provider runs. Tests drive the game with run commands and read what
 * was drawn through RenderJobsTest's draw and drawArm, which answer lists of strings. Tests change
 * player variables through set, so each change is synced and ticked before anything is drawn.
 */
package net.mcreator.quirksunchained;

import static net.mcreator.quirksunchained.RenderJobsTest.draw;
import static net.mcreator.quirksunchained.RenderJobsTest.drawArm;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.mcreator.quirksunchained.entity.HawksEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables.PlayerVariables;
import net.mcreator.quirksunchained.procedures.AnimationOverideStartProcedure;
import net.mcreator.quirksunchained.procedures.AnimationsProcedure;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.launcher.ModLoading;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** The rules the quirk visuals, animations and effects rest on. */
class RenderRulesTest extends GameTest {
	/**
	 * The change is made on the server copy, then synced to the player, then followed by one tick,
	 * in that order, so the next draw or key press runs against the new values.
	 */
	private static void set(Consumer<PlayerVariables> change) {
		change.accept(vars());
		vars().syncPlayerVariables(player());
		run("tick");
	}

	@Test
	void eachRightRingStageIsDrawnOnTheArmOnce() {
		// wear syncs the rings into the chest slot but does not tick, so this test ticks itself
		// before drawing the arm.
		StylesJobsTest.wear(true);
		run("tick");
		List<String> drawn = drawArm();
		// Each of the three stage textures must be drawn exactly once; a count of 0 or 2 fails
		// with the whole drawn list as the message.
		for (String stage : List.of("1", "2", "3"))
			assertEquals(1, drawn.stream().filter(d -> d.endsWith("tenringsright" + stage + ".png")).count(), drawn::toString);
	}

	@Test
	void bothSkinsCarryEveryQuirkLayer() {
		for (String skin : List.of("default", "slim")) {
			// Layers are compared by simple class name; each skin must hold 24, and containsAll
			// ignores order and any extra layers.
			List<String> layers = host.minecraft.m_91290_().getSkinMap().get(skin).layers().stream().map(l -> l.getClass().getSimpleName()).toList();
			assertEquals(24, layers.size(), layers::toString);
			assertTrue(layers.containsAll(List.of("BigFistRenderer", "ElectricEelRenderer", "FrostRenderer", "IgnitionRenderer", "JetRenderer", "MasterBeastRenderer", "NewOrderRenderer")));
		}
	}

	/**
	 * Each row gives a change to the player variables, the exact body draw string (renderer name,
	 * a space, then its texture), and the arm renderer name, or null where no arm draw is checked.
	 */
	static Stream<Arguments> newerLayers() {
		Consumer<PlayerVariables> bigFist = v -> {
			v.Quirk = "Big Fist";
			v.BigFistForm = true;
			// Big Fist also needs its effect on the player, 100 ticks long, besides the quirk and
			// the form flag.
			player().addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.BIG_FIST.get(), 100));
		};
		Consumer<PlayerVariables> eel = v -> v.Quirk = "Electric Eel";
		Consumer<PlayerVariables> frost = v -> { v.Quirk = "Frost"; v.FrostForm = true; };
		Consumer<PlayerVariables> ignition = v -> { v.Quirk = "Ignition"; v.IgnitionForm = true; };
		Consumer<PlayerVariables> jet = v -> v.Quirk = "Jet";
		Consumer<PlayerVariables> beast = v -> { v.Quirk = "Master Beast"; v.MasterBeast = true; };
		Consumer<PlayerVariables> order = v -> { v.Quirk = "New Order"; v.BubbleHead = true; };
		return Stream.of(Arguments.of(bigFist, "BigFistRenderer minecraft:textures/entity/player/wide/steve.png", "FirstPersonBigFistRenderer"),
				Arguments.of(eel, "ElectricEelRenderer quirksunchained:textures/entities/electriceel.png", "ElectricEelArmRenderer"),
				Arguments.of(frost, "FrostRenderer quirksunchained:textures/entities/frostform.png", "FrostArmRenderer"),
				Arguments.of(ignition, "IgnitionRenderer quirksunchained:textures/entities/ignitionform.png", "IgnitionArmRenderer"),
				Arguments.of(jet, "JetRenderer quirksunchained:textures/entities/jetfeet.png", null),
				Arguments.of(beast, "MasterBeastRenderer quirksunchained:textures/entities/masterbeast.png", "MasterBeastArmRenderer"),
				Arguments.of(order, "NewOrderRenderer quirksunchained:textures/entities/bubblehead.png", null));
	}

	@ParameterizedTest
	@MethodSource("newerLayers")
	void newerQuirkLayersDrawWithTheirQuirk(Consumer<PlayerVariables> quirk, String body, String arm) {
		set(quirk);
		// The body string must match exactly; the message supplier redraws only when the assertion
		// fails.
		assertTrue(draw(null).contains(body), () -> draw(null).toString());
		// Arm draws are matched on the name followed by a space, so only a renderer of exactly
		// that name counts.
		if (arm != null)
			assertTrue(drawArm().stream().anyMatch(d -> d.startsWith(arm + " ")), () -> drawArm().toString());
	}

	@Test
	void overlayNeedsItsQuirkOrTheCopiedOne() {
		set(v -> { v.Quirk = "Stress"; v.FrogForm = true; });
		// The Frog form flag on a Stress user is not enough to draw the frog overlay.
		assertFalse(draw(null).stream().anyMatch(d -> d.startsWith("FrogRenderer")));
		set(v -> { v.Quirk = "Copy"; v.CopyActiveQuirk = "Frog"; });
		assertTrue(draw(null).contains("FrogRenderer quirksunchained:textures/entities/frogform.png"));
	}

	@Test
	void trueInvisibilityHidesBodyAndOverlays() {
		set(v -> { v.Quirk = "Frog"; v.FrogForm = true; v.TrueInvis = true; });
		List<String> drawn = draw(null);
		// Neither the frog overlay nor the entries starting with "host " may be drawn, and the
		// frog arm layer is checked the same way below.
		assertFalse(drawn.stream().anyMatch(d -> d.startsWith("FrogRenderer") || d.startsWith("host ")), drawn::toString);
		assertFalse(drawArm().stream().anyMatch(d -> d.startsWith("FrogArmRenderer")));
	}

	@Test
	void animationOverridePlaysUntilItsEffectEnds() {
		AnimationOverideStartProcedure.execute(player(), "clothesline");
		run("tick");
		// One tick after the override starts, the player animation layer plays clothesline.
		assertTrue(RenderJobsTest.playing("player_animation").contains("quirksunchained:clothesline"));
		run("tick 3");
		// Three ticks later the client copy of AnimationOveride is back to Blank.
		assertEquals("Blank", clientVars().AnimationOveride);
	}

	@Test
	void mobPlaysItsGeckoLibAnimationWhenDrawn() {
		run("spawn quirksunchained:hawks");
		HawksEntity hawks = around(HawksEntity.class).get(0);
		// The controller is read only after a tick and a draw, and its first stage must be the raw
		// punch animation.
		AnimationsProcedure.execute(hawks, false, false, 0, 0, "punch");
		run("tick");
		draw(hawks);
		var controller = hawks.getAnimatableInstanceCache().getManagerForId(hawks.m_19879_()).getAnimationControllers().get("procedure");
		assertEquals("punch", controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
	}

	@Test
	void screenshakeOnlyWithTheSettingOn() {
		// With Screenshake off, Stress Fist on key z gives no screenshake effect; after it is
		// turned on, the cooldown is reset and 12 ticks pass before the second press.
		quirk("Stress", 50, "Stress Fist");
		run("key z");
		assertFalse(player().hasEffect(QuirksunchainedModMobEffects.SCREENSHAKE_E.get()));
		set(v -> v.Screenshake = true);
		run("/cooldownreset", "tick 12", "key z");
		assertTrue(player().hasEffect(QuirksunchainedModMobEffects.SCREENSHAKE_E.get()));
	}

	@Test
	void everyEntityRendererDrawsItsEntity() {
		// One entity of each type with a registered renderer is created in the client level and
		// drawn; any throw fails with the type as its message.
		ModLoading.entityRenderers().keySet().forEach(type -> assertDoesNotThrow(() -> draw(type.create(host.minecraft.f_91073_)), type::toString));
	}

	@Test
	void everyParticleProviderMakesItsParticle() {
		// Both sprite lookups answer null, so each provider is given no sprite to use.
		SpriteSet sprites = new SpriteSet() {
			public net.minecraft.client.renderer.texture.TextureAtlasSprite m_5819_(int age, int lifetime) {
				return null;
			}

			public net.minecraft.client.renderer.texture.TextureAtlasSprite m_213979_(net.minecraft.util.RandomSource random) {
				return null;
			}
		};
		// Each provider gets the sprite set, is asked for a particle of its type at 0, 1, 0 with
		// zero speed, and that particle's m_5989_ is called once.
		ModLoading.particleProviders().forEach((type, provider) -> {
			@SuppressWarnings("unchecked")
			var made = ((net.minecraft.client.particle.ParticleProvider<SimpleParticleType>) provider.apply(sprites)).m_6966_((SimpleParticleType) type, host.minecraft.f_91073_, 0, 1, 0, 0, 0, 0);
			made.m_5989_();
		});
	}
}
