/*
 * Scales the entity's motion sideways by its Gear value and, on a server level, emits one
 * GEAR_PUNCH particle at the given position. It builds a new Vec3 for m_20256_. Its x and z come
 * from m_20154_ times a Gear-based factor, and its y is copied from m_20184_.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DriveEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.GEAR_PUNCH.get()), x, y, z, 1, 0, 0, 0, 0);
		// The factor is max(Gear, floor), where the floor is 0.5 for players and 2 for any other
		// entity. A player with Gear 3 gets 3, and a player with Gear 0 gets 0.5. An entity
		// without the capability reads Gear from a fresh default PlayerVariables.
		entity.m_20256_(
				new Vec3(entity.m_20154_().f_82479_
						* Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear, (entity instanceof ServerPlayer || entity instanceof Player) ? 0.5 : 2),
						entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_
								* Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear, (entity instanceof ServerPlayer || entity instanceof Player) ? 0.5 : 2)));
		entity.f_19789_ = 0;
	}
}
