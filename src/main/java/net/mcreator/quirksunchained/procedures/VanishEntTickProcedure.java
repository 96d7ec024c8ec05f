/*
 * Keeps the entity pinned to the entity whose UUID is stored under its "owner" key, and runs only
 * on the server. Each call copies the owner's yaw and pitch into the entity's synced data. It then
 * moves the entity to the owner's eye height, one tick of the owner's motion ahead.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.entity.VanishJetFistsEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VanishEntTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity control = null;
		if (!world.m_5776_()) {
			control = new Object() {
				Entity getEntity(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel _serverLevel) {
						try {
							// A string that is not a valid UUID throws here and yields null, as
							// does a UUID with no entity in this level. In both cases the entity
							// stays where it is.
							return _serverLevel.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.getEntity(world, entity.getPersistentData().m_128461_("owner"));
			if (control != null) {
				if (entity instanceof VanishJetFistsEntity _datEntI)
					_datEntI.m_20088_().m_135381_(VanishJetFistsEntity.DATA_yaw, (int) (control.m_146908_()));
				if (entity instanceof VanishJetFistsEntity _datEntI)
					_datEntI.m_20088_().m_135381_(VanishJetFistsEntity.DATA_pitch, (int) (control.m_146909_()));
				entity.m_6021_((control.m_20185_() + control.m_20184_().m_7096_()), (control.m_20186_() + control.m_20184_().m_7098_() + control.m_20192_()), (control.m_20189_() + control.m_20184_().m_7094_()));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((control.m_20185_() + control.m_20184_().m_7096_()), (control.m_20186_() + control.m_20184_().m_7098_() + control.m_20192_()),
							(control.m_20189_() + control.m_20184_().m_7094_()), entity.m_146908_(), entity.m_146909_());
			}
		}
	}
}
