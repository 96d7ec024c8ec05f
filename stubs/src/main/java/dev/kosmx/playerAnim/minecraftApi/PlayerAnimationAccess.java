// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

/** The animation layers of each player, made from the registered factories on first access. */
public class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return DATA.computeIfAbsent(player, p -> {
			PlayerAssociatedAnimationData data = new PlayerAssociatedAnimationData();
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.prepareAnimations(p, data);
			return data;
		});
	}

	/** Ticks every layer of every player (once per client tick). */
	public static void tickAll() {
		for (PlayerAssociatedAnimationData data : DATA.values())
			data.layers.values().forEach(IAnimation::tick);
	}

	/** One player's layers by id. */
	public static class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> layers = new LinkedHashMap<>();

		/** The layers by id, in priority order. */
		public Map<ResourceLocation, IAnimation> layers() {
			return layers;
		}

		public IAnimation get(ResourceLocation id) {
			return layers.get(id);
		}

		public void set(ResourceLocation id, IAnimation layer) {
			if (layer == null)
				layers.remove(id);
			else
				layers.put(id, layer);
		}
	}
}
