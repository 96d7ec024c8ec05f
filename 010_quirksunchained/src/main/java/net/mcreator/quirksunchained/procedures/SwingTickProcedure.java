/*
 * Handles one swing step for an entity hanging from a cloth line whose anchor (attachX/Y/Z) and
 * length (ropeLength) live in the player variables capability. Each read asks the capability
 * again, so a value written earlier in the call is seen by later reads. After any sneaking
 * adjustment, the straight-line distance to the anchor picks the outcome. At 50 or more the line
 * snaps. From one block short of ropeLength up to 50, the entity's velocity is nudged toward the
 * anchor. Closer than that, only the fall-distance reset happens.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

public class SwingTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double distance = 0;
		double dy = 0;
		double dz = 0;
		double scaleFactor = 0;
		double targetLength = 0;
		// Sneaking adjusts the cloth length: looking down lengthens it, otherwise it shortens
		if (entity.m_6144_()) {
			// The result is clamped to 1..30. For example, 29.8 + 0.5 = 30.3 becomes 30, and 1.2 -
			// 0.5 = 0.7 becomes 1. The angle check passes at 85 or more. When the capability is
			// absent, the orElse default's ropeLength is used.
			targetLength = Math.max(Math.min(entity.m_146909_() >= 85 ? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ropeLength + 0.5 : (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ropeLength - 0.5, 30), 1);
			{
				double _setval = targetLength;
				// The value is stored only if the capability is present, and the sync call then
				// pushes it out.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ropeLength = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Sent only from the non-client side. DecimalFormat "##" rounds half-even to a whole
			// number, so 12.5 shows as "-Cloth Length: 12/30-".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("-" + "Cloth Length: " + new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ropeLength) + "/30" + "-")), true);
		}
		// The offset is scaled by 0.02, and x and z are multiplied by 2.5 more. An anchor 10
		// blocks away on x adds 0.5 to x velocity, and 4 blocks up adds 0.08 to y.
		scaleFactor = 0.02;
		dx = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachX - entity.m_20185_();
		dy = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachY - entity.m_20186_();
		dz = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachZ - entity.m_20189_();
		distance = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2) + Math.pow(dz, 2));
		// f_19789_ is set to 0 on every call, whatever the distance.
		entity.f_19789_ = 0;
		// The snap test comes first, so at 50 or beyond no pull is ever applied.
		if (distance >= 50) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.SWING_EFFECT.get());
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Cloth Snapped-"), true);
		} else if (distance >= (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ropeLength - 1) {
			// The pull applies once the distance reaches ropeLength - 1. With a rope of 10, a
			// distance of 9.2 pulls and 8.9 does not. Server players count as spectators by their
			// game mode. Client players count only when the lookup by profile id is non-null and
			// shows spectator. Every other entity is never treated as a spectator.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					return false;
				}
			}.checkGamemode(entity)) {
				// Cloth is taut: pull the entity toward the anchor point
				entity.m_20256_(new Vec3((dx * scaleFactor) * 2.5 + entity.m_20184_().m_7096_(), dy * scaleFactor + entity.m_20184_().m_7098_(), (dz * scaleFactor) * 2.5 + entity.m_20184_().m_7094_()));
			}
		}
	}
}
