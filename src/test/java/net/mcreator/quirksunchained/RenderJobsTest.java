package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import org.junit.jupiter.api.Test;

/** Jobs 72-75: quirk visuals on the body and the arm, move animations, move effects. */
class RenderJobsTest extends GameTest {
	/** Draws the entity once as the level renderer does (the client's own player when null). */
	static List<String> draw(Entity entity) {
		Entity e = entity == null ? host.minecraft.f_91074_ : entity;
		List<String> asked = new ArrayList<>();
		host.minecraft.m_91290_().m_114382_(e).m_7392_(e, 0, 0, new PoseStack(), buffers(asked), 15728880);
		return asked;
	}

	/** Draws the client player's right arm once in first person. */
	static List<String> drawArm() {
		List<String> asked = new ArrayList<>();
		host.minecraft.m_91290_().m_234586_().renderPlayerArm(new PoseStack(), buffers(asked), 15728880, HumanoidArm.RIGHT);
		return asked;
	}

	/** Records each buffer asked for as "ModClass texture", the mod class being the one that asked ("host" for the stand-in). */
	private static MultiBufferSource buffers(List<String> asked) {
		return type -> {
			String by = StackWalker.getInstance().walk(f -> f.map(StackWalker.StackFrame::getClassName)
					.filter(c -> c.startsWith("net.mcreator") && !c.startsWith(RenderJobsTest.class.getName())).findFirst().orElse("host"));
			String t = type.toString();
			asked.add(by.substring(by.lastIndexOf('.') + 1) + " " + t.substring(t.indexOf('[') + 1, t.length() - 1));
			return new VertexConsumer() {
			};
		};
	}

	/** What the client player's animation layer of that name plays. */
	static String playing(String layer) {
		ModifierLayer<?> l = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(host.minecraft.f_91074_).get(new ResourceLocation("quirksunchained", layer));
		return String.valueOf(l.getAnimation() instanceof AbstractModifier m ? m.getAnim() : l.getAnimation());
	}

	@Test
	void formOverlayIsDrawnOnTheBody() {
		String shown = run("/mha Dev quirk frog", "/mha Dev level 50", "tick", "key r", "tick");
		assertTrue(shown.contains("Frog Form: on"), shown);
		assertTrue(draw(null).contains("FrogRenderer quirksunchained:textures/entities/frogform.png"));
		assertTrue(run("/mha Dev quirk stress", "tick", "key r", "tick").contains("Stress Level: Light"));
		List<String> drawn = draw(null);
		assertTrue(drawn.contains("StressRenderer quirksunchained:textures/entities/stresslight.png"), drawn::toString);
		assertFalse(drawn.stream().anyMatch(d -> d.startsWith("FrogRenderer")), drawn::toString);
	}

	@Test
	void formOverlayIsDrawnOnTheArm() {
		run("/mha Dev quirk frog", "/mha Dev level 50", "tick", "key r", "tick");
		assertTrue(drawArm().contains("FrogArmRenderer quirksunchained:textures/entities/frogform.png"));
		run("/mha Dev quirk stress", "tick", "key r", "tick");
		List<String> drawn = drawArm();
		assertTrue(drawn.contains("StressArmRenderer quirksunchained:textures/entities/stresslight.png"), drawn::toString);
		assertFalse(drawn.stream().anyMatch(d -> d.startsWith("FrogArmRenderer")), drawn::toString);
	}

	@Test
	void movesPlayTheirAnimationOnTheClient() {
		quirk("One for All", 50, "Detroit", "Delaware");
		run("key z 300");
		assertEquals("quirksunchained:detroit", playing("player_animation").replaceAll(".*\\[(\\S+) .*", "$1"));
		run("tick 20", "key x 300");
		assertTrue(playing("combat").contains("quirksunchained:detroithit"), playing("combat"));
	}

	@Test
	void moveShowsEffectsAndItsVfxDespawns() {
		quirk("One for All", 50, "Detroit");
		String shown = run("key z 300");
		assertTrue(shown.contains("[sound] quirksunchained:ofaimpact"), shown);
		ImpactEntity impact = around(ImpactEntity.class).get(0);
		assertTrue(impact.hasEffect(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()));
		assertTrue(draw(impact).get(0).endsWith("quirksunchained:textures/entities/" + impact.getTexture() + ".png"));
		run("tick 20");
		assertTrue(around(ImpactEntity.class).isEmpty());
	}
}
