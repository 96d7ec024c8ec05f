// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
	private final Entity entity;

	public EntityHitResult(Entity entity, Vec3 location) {
		super(location);
		this.entity = entity;
	}

	public EntityHitResult(Entity entity) {
		this(entity, entity.position());
	}

	public Entity getEntity() {
		return entity;
	}

	public Entity m_82443_() {
		return entity;
	}

	@Override
	public Type getType() {
		return Type.ENTITY;
	}
}
