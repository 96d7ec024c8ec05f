/*
 * Checks what the client draws and plays for quirks. It covers form overlays on the body and on
 * the first-person arm, move animations on named player layers, and a move's sound, VFX texture
 * and entity animation, followed by the VFX despawning. draw and drawArm gather each
 * renderer-and-texture request into a list. playing reads the animation on a named layer. A draw
 * line in run's script adds [draw] and [anim] records to its text.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

/** The jobs of quirk visuals on the body and the arm, move animations, move effects. */
class RenderJobsTest extends GameTest {
	/** Draws the entity once as the level renderer does (the client's own player when null): "Class texture" for each texture asked for. */
	static List<String> draw(Entity entity) {
		List<String> asked = new ArrayList<>();
		host.drawEntity(entity == null ? host.minecraft.f_91074_ : entity, asked::add);
		return asked;
	}

	/** Draws the client player's arm once in first person. */
	static List<String> drawArm() {
		List<String> asked = new ArrayList<>();
		host.drawArm(asked::add);
		return asked;
	}

	/** What the client player's animation layer of that name plays. */
	static String playing(String layer) {
		// The cast assumes the named layer is a ModifierLayer, and a missing layer fails on the
		// next line.
		ModifierLayer<?> l = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(host.minecraft.f_91074_).get(new ResourceLocation("quirksunchained", layer));
		// A wrapped animation is unwrapped through AbstractModifier.getAnim; String.valueOf turns
		// a null animation into "null".
		return String.valueOf(l.getAnimation() instanceof AbstractModifier m ? m.getAnim() : l.getAnimation());
	}

	@Test
	void formOverlayIsDrawnOnTheBody() {
		String shown = run("/mha Dev quirk frog", "/mha Dev level 50", "tick", "key r", "tick", "draw");
		assertTrue(shown.contains("Frog Form: on"), shown);
		assertTrue(shown.contains("[draw] FrogRenderer quirksunchained:textures/entities/frogform.png"), shown);
		// Switching to Stress and pressing r must replace the Frog overlay, so FrogRenderer must
		// no longer be drawn.
		assertTrue(run("/mha Dev quirk stress", "tick", "key r", "tick").contains("Stress Level: Light"));
		String drawn = run("draw");
		assertTrue(drawn.contains("[draw] StressRenderer quirksunchained:textures/entities/stresslight.png"), drawn);
		assertFalse(drawn.contains("FrogRenderer"), drawn);
	}

	@Test
	void formOverlayIsDrawnOnTheArm() {
		run("/mha Dev quirk frog", "/mha Dev level 50", "tick", "key r", "tick");
		assertTrue(drawArm().contains("FrogArmRenderer quirksunchained:textures/entities/frogform.png"));
		run("/mha Dev quirk stress", "tick", "key r", "tick");
		List<String> drawn = drawArm();
		assertTrue(drawn.contains("StressArmRenderer quirksunchained:textures/entities/stresslight.png"), drawn::toString);
		// No FrogArmRenderer request may remain after the switch to Stress.
		assertFalse(drawn.stream().anyMatch(d -> d.startsWith("FrogArmRenderer")), drawn::toString);
	}

	@Test
	void movesPlayTheirAnimationOnTheClient() {
		quirk("One for All", 50, "Detroit", "Delaware");
		String drawn = run("key z 300", "draw");
		// Detroit plays on the player_animation layer, while Delaware's hit plays on the combat
		// layer.
		assertTrue(drawn.contains("[anim] Dev quirksunchained:player_animation: quirksunchained:detroit"), drawn);
		drawn = run("tick 20", "key x 300", "draw");
		assertTrue(drawn.contains("[anim] Dev quirksunchained:combat: quirksunchained:detroithit"), drawn);
	}

	@Test
	void moveShowsEffectsAndItsVfxDespawns() {
		quirk("One for All", 50, "Detroit");
		String shown = run("key z 300");
		assertTrue(shown.contains("[sound] quirksunchained:ofaimpact"), shown);
		ImpactEntity impact = around(ImpactEntity.class).get(0);
		// ENT_DESPAWN_EFFECT on the Impact VFX is what the later empty check after 20 ticks
		// depends on.
		assertTrue(impact.hasEffect(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()));
		String drawn = run("draw");
		assertTrue(drawn.contains("[draw] ImpactRenderer quirksunchained:textures/entities/" + impact.getTexture() + ".png"), drawn);
		// The entity animation record includes the entity's id and must play the impact animation
		// once.
		assertTrue(drawn.contains("[anim] entity.quirksunchained.impact #" + impact.getId() + " procedure: impact (play_once)"), drawn);
		run("tick 20");
		assertTrue(around(ImpactEntity.class).isEmpty());
	}
}
