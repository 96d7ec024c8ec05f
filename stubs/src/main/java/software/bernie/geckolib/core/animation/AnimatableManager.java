// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/** The animation controllers of one animatable instance, by name, as its registerControllers adds them. */
public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

	public AnimatableManager(GeoAnimatable animatable) {
		animatable.registerControllers(new ControllerRegistrar(controllers));
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return controllers;
	}

	/** Takes the controllers an animatable registers. */
	public static class ControllerRegistrar {
		private final Map<String, ? extends AnimationController<?>> controllers;

		ControllerRegistrar(Map<String, ? extends AnimationController<?>> controllers) {
			this.controllers = controllers;
		}

		@SuppressWarnings("unchecked")
		public ControllerRegistrar add(AnimationController<?>... added) {
			for (AnimationController<?> controller : added)
				((Map<String, AnimationController<?>>) controllers).put(controller.getName(), controller);
			return this;
		}

		public ControllerRegistrar remove(String name) {
			controllers.remove(name);
			return this;
		}
	}
}
