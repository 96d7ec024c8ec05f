// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

/** The client's entity rendering registration events, posted on the mod bus. */
public class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new LinkedHashMap<>();

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			definitions.put(layerLocation, supplier);
		}

		public Map<ModelLayerLocation, Supplier<LayerDefinition>> getDefinitions() {
			return Collections.unmodifiableMap(definitions);
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
		private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new LinkedHashMap<>();

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererProvider) {
			// The provider is kept only in this event's map, whereas Forge hands it straight on to
			// the game's entity renderer registry.
			renderers.put(entityType, entityRendererProvider);
		}

		public Map<EntityType<?>, EntityRendererProvider<?>> getRenderers() {
			return Collections.unmodifiableMap(renderers);
		}

		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> blockEntityType, BlockEntityRendererProvider<T> blockEntityRendererProvider) {
			// As with entity renderers, the provider stays in this event's map, while Forge passes
			// it straight to the game's block entity renderer registry.
			blockEntityRenderers.put(blockEntityType, blockEntityRendererProvider);
		}

		public Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> getBlockEntityRenderers() {
			return Collections.unmodifiableMap(blockEntityRenderers);
		}
	}

	/** Lets mods add layers to the player renderers, one per skin model ("default", "slim"). */
	public static class AddLayers extends EntityRenderersEvent {
		private final Map<String, EntityRenderer<? extends Player>> skinMap;
		private final EntityModelSet entityModels;

		public AddLayers(Map<String, ? extends EntityRenderer<? extends Player>> skinMap, EntityModelSet entityModels) {
			this(entityModels, new java.util.LinkedHashMap<String, EntityRenderer<? extends Player>>(skinMap));
		}

		private AddLayers(EntityModelSet entityModels, Map<String, EntityRenderer<? extends Player>> skinMap) {
			this.skinMap = skinMap;
			this.entityModels = entityModels;
		}

		public Set<String> getSkins() {
			return skinMap.keySet();
		}

		@SuppressWarnings("unchecked")
		public <R extends EntityRenderer<? extends Player>> R getSkin(String skinName) {
			return (R) skinMap.get(skinName);
		}

		public EntityModelSet getEntityModels() {
			return entityModels;
		}
	}
}
