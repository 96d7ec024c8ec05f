/*
 * Starts screen shake and an optional freeze frame, but only when the entity's own Screenshake
 * setting is on; otherwise the call does nothing at all. With a positive radius, the shake effect
 * goes to every player inside a box around (x, y, z). Otherwise it goes only to the entity itself.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.Freezeframe;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ScreenshakeActivateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, boolean freezeframe, boolean Screenshake, double Freezetime, double length, double radius, double strength) {
		if (entity == null)
			return;
		double freezelength = 0;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Screenshake) {
			if (Screenshake) {
				// The box grows by radius / 2 on each side, so its full width equals radius.
				// Radius 10 reaches players up to 5 blocks from the centre along each axis.
				if (radius > 0) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								// Duration and amplifier are truncated from doubles: length 20.9
								// gives 20 ticks and strength 1.5 gives amplifier 1. Nearby
								// players get the effect whatever their own Screenshake setting.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SCREENSHAKE_E.get(), (int) length, (int) strength, false, false));
							}
						}
					}
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SCREENSHAKE_E.get(), (int) length, (int) strength, false, false));
				}
			}
			// Freezetime is truncated to an int before it is handed to Freezeframe.execute, so 2.8
			// becomes 2.
			if (freezeframe) {
				freezelength = Freezetime;
				Freezeframe.execute((int) freezelength);
			}
		}
	}
}
