// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier;

import java.util.ArrayList;
import java.util.List;

/** An animation layer of a player: the animation it plays and the modifiers (fades) applied to it. */
public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private final List<AbstractModifier> modifiers = new ArrayList<>();
	private T animation;

	public ModifierLayer() {
		this(null);
	}

	public ModifierLayer(T animation) {
		this.animation = animation;
	}

	public T getAnimation() {
		return animation;
	}

	public void setAnimation(T animation) {
		this.animation = animation;
	}

	public void replaceAnimationWithFade(AbstractFadeModifier fade, T newAnimation) {
		replaceAnimationWithFade(fade, newAnimation, false);
	}

	/** Starts newAnimation, fading from the one playing (or from nothing when fadeFromNothing). */
	public void replaceAnimationWithFade(AbstractFadeModifier fade, T newAnimation, boolean fadeFromNothing) {
		if (fadeFromNothing || (animation != null && animation.isActive())) {
			fade.setBeginAnimation(animation);
			modifiers.add(fade);
		}
		setAnimation(newAnimation);
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	@Override
	public void tick() {
		for (AbstractModifier modifier : modifiers)
			modifier.tick();
		modifiers.removeIf(m -> m instanceof AbstractFadeModifier fade && fade.isFinished());
		if (animation != null)
			animation.tick();
	}
}
