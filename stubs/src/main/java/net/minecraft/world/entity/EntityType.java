// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds entity types into the registry and spawns them; unlike Minecraft, its spawn path skips
 * collision-based placement, and its tag test reads JSON files straight from the class path.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<FallingBlockEntity> f_20450_ = register("falling_block", Builder.<FallingBlockEntity>m_20704_(FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98F, 0.98F));
	/** Players are made by the server's player list, not by this factory. */
	public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = register("player", Builder.<net.minecraft.world.entity.player.Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));
	private static final Pattern QUOTED = Pattern.compile("\"([^\"]+)\"");
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;
	private final boolean fireImmune;
	private String descriptionId;

	public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
	}

	private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
		EntityType<T> type = builder.build(id);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
		return type;
	}

	public T m_20615_(Level level) {
		return factory.m_20721_(this, level);
	}

	public T create(Level level) {
		return m_20615_(level);
	}

	/** Makes the entity, puts it at the block's centre with a random yaw and adds it to the level. */
	public T m_262451_(ServerLevel level, CompoundTag tag, Consumer<T> configure, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		T entity = create(level);
		if (entity == null)
			return null;
		if (tag != null)
			entity.load(tag);
		// Here alignPosition adds a flat 1.0 to Y and invertY is ignored, whereas Minecraft
		// computes the offset from the entity's bounding box against surrounding collision shapes.
		entity.moveTo(pos.m_123341_() + 0.5, pos.m_123342_() + (alignPosition ? 1.0 : 0.0), pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360.0F, 0.0F);
		if (entity instanceof Mob mob) {
			mob.m_5616_(mob.getYRot());
			mob.f_20883_ = mob.getYRot();
			mob.m_6518_(level, level.getCurrentDifficultyAt(pos), reason, null, tag);
		}
		if (configure != null)
			configure.accept(entity);
		level.m_7967_(entity);
		return entity;
	}

	/**
	 * This create also adds the entity to the level, unlike Minecraft's create, which only builds
	 * and places it, leaving spawn to add it.
	 */
	public T create(ServerLevel level, CompoundTag tag, Consumer<T> configure, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		return m_262451_(level, tag, configure, pos, reason, alignPosition, invertY);
	}

	public T spawn(ServerLevel level, CompoundTag tag, Consumer<T> configure, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		return m_262451_(level, tag, configure, pos, reason, alignPosition, invertY);
	}

	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return spawn(level, null, null, pos, reason, false, false);
	}

	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return m_262496_(level, pos, reason);
	}

	public MobCategory m_20674_() {
		return category;
	}

	public EntityDimensions m_20680_() {
		return dimensions;
	}

	public float m_20678_() {
		return dimensions.f_20377_;
	}

	public float m_20679_() {
		return dimensions.f_20378_;
	}

	public boolean m_20672_() {
		return fireImmune;
	}

	public String m_20675_() {
		if (descriptionId == null) {
			ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
			descriptionId = key == null ? "entity.unregistered" : ("entity." + key).replace(':', '.');
		}
		return descriptionId;
	}

	public String getDescriptionId() {
		return m_20675_();
	}

	public Component m_20676_() {
		return Component.m_237115_(getDescriptionId());
	}

	public Component getDescription() {
		return m_20676_();
	}

	/** Whether the tag file data/NS/tags/entity_types/PATH.json on the class path lists this type. */
	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		// Nested tag references such as "#ns:other" are never expanded here, unlike the game's
		// loaded tags, so types listed only through another tag test false.
		ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
		if (key == null)
			return false;
		String[] id = tag.location().toString().split(":", 2);
		String path = "/data/" + id[0] + "/tags/entity_types/" + id[1] + ".json";
		try (InputStream in = EntityType.class.getResourceAsStream(path)) {
			if (in == null)
				return false;
			Matcher m = QUOTED.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (m.find()) {
				String value = m.group(1);
				if (value.equals(key.toString()) || !value.contains(":") && ("minecraft:" + value).equals(key.toString()))
					return true;
			}
		} catch (IOException e) {
			return false;
		}
		return false;
	}

	public boolean is(TagKey<EntityType<?>> tag) {
		return m_204039_(tag);
	}

	@Override
	public String toString() {
		return "EntityType[" + ForgeRegistries.ENTITY_TYPES.getKey(this) + "]";
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return m_20704_(factory, category);
		}

		public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
			return new Builder<>((type, level) -> null, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			dimensions = EntityDimensions.scalable(width, height);
			return this;
		}

		public Builder<T> sized(float width, float height) {
			return m_20699_(width, height);
		}

		public Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		public Builder<T> fireImmune() {
			return m_20719_();
		}

		/** Client factory for the spawn packet; the stand-in shares entities with the client, so it is kept unused. */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
			return this;
		}

		/**
		 * This setter and the next two ignore their argument, while Forge stores these tracking
		 * settings on the built type.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, dimensions, fireImmune);
		}

		public EntityType<T> build(String id) {
			return m_20712_(id);
		}
	}
}
