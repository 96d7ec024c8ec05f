/*
 * Keeps a BuckshotEntEntity attached to the entity whose UUID string is stored under the "owner"
 * persistent key, and only when m_5776_ is false. Each call first copies the owner's angles into
 * the DATA_yaw and DATA_pitch fields. It then moves the entity to the owner's position, shifted by
 * the owner's m_20184_ vector and, in y, by m_20192_.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.entity.BuckshotEntEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BuckshotEntTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity owner = null;
		if (!(world.m_5776_())) {
			// The lookup returns null when the level is not a ServerLevel or the stored string is
			// not a valid UUID, and the null owner skips the whole update for this call.
			owner = new Object() {
				public Entity getEntityByUUID(LevelAccessor world, String uuid) {
					if (world instanceof ServerLevel _serverLevel) {
						try {
							return _serverLevel.m_8791_(UUID.fromString(uuid));
						} catch (Exception ignored) {
							return null;
						}
					} else {
						return null;
					}
				}
			}.getEntityByUUID(world, entity.getPersistentData().m_128461_("owner"));
			if (owner != null) {
				// The angles are cast to int, which truncates toward zero: 45.7 becomes 45 and
				// −12.9 becomes −12.
				if (entity instanceof BuckshotEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BuckshotEntEntity.DATA_yaw, (int) owner.m_146908_());
				if (entity instanceof BuckshotEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BuckshotEntEntity.DATA_pitch, (int) owner.m_146909_());
				Entity _ent = entity;
				// The target is the owner's position plus one step of its m_20184_ vector. For
				// example, an owner at x 10 with an x component of 0.5 places the entity at x
				// 10.5.
				_ent.m_6021_((owner.m_20185_() + owner.m_20184_().m_7096_()), (owner.m_20186_() + owner.m_20184_().m_7098_() + owner.m_20192_()), (owner.m_20189_() + owner.m_20184_().m_7094_()));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((owner.m_20185_() + owner.m_20184_().m_7096_()), (owner.m_20186_() + owner.m_20184_().m_7098_() + owner.m_20192_()),
							(owner.m_20189_() + owner.m_20184_().m_7094_()), _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
