/*
 * Keeps an entity following the entity whose UUID is stored under "owner" in its persistent data.
 * When the owner is found in a ServerLevel, the owner's m_146908_ and m_146909_ values are cast to
 * int and written into DATA_yaw and DATA_pitch. The entity is then moved next to the owner.
 * Nothing happens when world.m_5776_() is true or the owner cannot be found.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.entity.ProminenceEntEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ProminenceEntTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity owner = null;
		if (!world.m_5776_()) {
			// Text that is not a valid UUID makes UUID.fromString throw; the exception is caught
			// and gives null. A world that is not a ServerLevel also gives null.
			owner = new Object() {
				public Entity getEntity(LevelAccessor world, String uuid) {
					if (world instanceof ServerLevel _servLevel)
						try {
							return _servLevel.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					return null;
				}
			}.getEntity(world, entity.getPersistentData().m_128461_("owner"));
			if (owner != null) {
				if (entity instanceof ProminenceEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ProminenceEntEntity.DATA_yaw, (int) (owner.m_146908_()));
				if (entity instanceof ProminenceEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ProminenceEntEntity.DATA_pitch, (int) (owner.m_146909_()));
				// The target is the owner's coordinates plus the matching components of m_20184_,
				// with m_20192_ added to y. For example, an owner at (10, 64, 5) with m_20184_
				// (0.2, 0, -0.1) and m_20192_ 1.62 gives (10.2, 65.62, 4.9).
				entity.m_6021_((owner.m_20185_() + owner.m_20184_().m_7096_()), (owner.m_20186_() + owner.m_20184_().m_7098_() + owner.m_20192_()), (owner.m_20189_() + owner.m_20184_().m_7094_()));
				// For a ServerPlayer, the same coordinates also go through its connection, keeping
				// the entity's own rotation values.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((owner.m_20185_() + owner.m_20184_().m_7096_()), (owner.m_20186_() + owner.m_20184_().m_7098_() + owner.m_20192_()),
							(owner.m_20189_() + owner.m_20184_().m_7094_()), entity.m_146908_(), entity.m_146909_());
			}
		}
	}
}
