// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * The renderer of each entity type (made on first use from the provider registered for it) and
 * the two player renderers by skin model ("default" and "slim").
 */
public class EntityRenderDispatcher {
	private final Minecraft minecraft;
	private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
	private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private Map<String, PlayerRenderer> playerRenderers;

	public EntityRenderDispatcher(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public EntityRendererProvider.Context context() {
		return new EntityRendererProvider.Context(this, minecraft.m_91291_(), minecraft.m_91289_(), itemInHandRenderer, minecraft.m_91098_(), minecraft.m_167973_(), minecraft.f_91062_);
	}

	public ItemInHandRenderer m_234586_() {
		return itemInHandRenderer;
	}

	/** What the renderer-registration event does for each entity type. */
	public <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		providers.put(type, provider);
		renderers.remove(type);
	}

	public Map<String, PlayerRenderer> getSkinMap() {
		if (playerRenderers == null) {
			playerRenderers = new LinkedHashMap<>();
			playerRenderers.put("default", new PlayerRenderer(context(), false));
			playerRenderers.put("slim", new PlayerRenderer(context(), true));
		}
		return playerRenderers;
	}

	public EntityRenderer<?> getRenderer(EntityType<?> type) {
		EntityRendererProvider<?> provider = providers.get(type);
		return provider == null ? null : renderers.computeIfAbsent(type, t -> provider.m_174009_(context()));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		if (entity instanceof AbstractClientPlayer player) {
			PlayerRenderer renderer = getSkinMap().get(player.m_108564_());
			return (EntityRenderer<? super T>) (renderer != null ? renderer : getSkinMap().get("default"));
		}
		return (EntityRenderer<? super T>) getRenderer(entity.m_6095_());
	}
}
