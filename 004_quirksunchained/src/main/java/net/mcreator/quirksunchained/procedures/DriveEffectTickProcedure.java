/*
 * Applies one step of a drive slide to an entity. It plays the "driveslide" animation: locally
 * where m_5776_ is true, broadcast over each connection otherwise, and through setAnimation for a
 * KudoEntity. It then emits one GEAR_PUNCH particle at x, y, z and sets the entity's horizontal
 * velocity along its m_20154_ vector. When the capability's Gear exceeds 2, living entities within
 * 2 of x, y, z also take damage; the caster and animals tamed to it are not hit.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class DriveEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((world.m_5776_()) == true) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, ("driveslide"), (boolean) (true));
		}
		// Only the side where m_5776_ is false broadcasts, and only for a Player. Each message
		// carries the caster's m_19879_ id.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			// send the animation to every connected remote client
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				Iterator<Connection> iterator = connections.iterator();
				while (iterator.hasNext()) {
					Connection connection = iterator.next();
					if (!connection.m_129537_() && connection.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("driveslide"), (entity.m_19879_()),
										(boolean) (true)),
								connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// A KudoEntity has its animation set directly, because the broadcast above only covers
		// players.
		if (entity instanceof KudoEntity) {
			((KudoEntity) entity).setAnimation("driveslide");
		}
		// One particle is emitted with zero spread and zero speed.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.GEAR_PUNCH.get()), x, y, z, 1, 0, 0, 0, 0);
		{
			Entity _ent = entity;
			// The horizontal speed is the look vector's x and z times max(Gear, floor), where the
			// floor is 0.7 for players and 2 for anything else. Vertical velocity keeps its
			// current m_7098_ value. For example, a player with Gear 0 moves at 0.7, and a
			// non-player with Gear 1.5 moves at 2.
			_ent.m_20256_(new Vec3(
					(_ent.m_20154_().f_82479_ * Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear,
							(!((entity instanceof ServerPlayer) || (entity instanceof Player)) ? 2 : 0.7))),
					(_ent.m_20184_().m_7098_()),
					(_ent.m_20154_().f_82481_ * Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear,
							(!((entity instanceof ServerPlayer) || (entity instanceof Player)) ? 2 : 0.7)))));
			// f_19789_ is reset to 0 on every call while the slide runs.
			_ent.f_19789_ = 0;
		}
		// Gear is read from the capability again. A missing capability falls back to a new
		// PlayerVariables, the same fallback used for the speed.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear > 2) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box is centred on the x, y, z arguments and widened by 2. Sorting nearest
				// first does not change which entities are hit.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator) != entity) {
						// Unlike the slam, there is no quirks_ent_tag exclusion and no downward
						// push. The damage amount comes from ConstantReturnMediumProcedure, with
						// the caster as the source.
						if (((entityiterator instanceof LivingEntity) && !((entityiterator instanceof TamableAnimal _tamIsTamedBy
								&& entity instanceof LivingEntity _livEnt) ? _tamIsTamedBy.m_21830_(_livEnt) : false))) {
							entityiterator.m_6469_(
									new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268464_),
											entity),
									(float) (ConstantReturnMediumProcedure.execute(world, entity)));
						}
					}
				}
			}
		}
	}
}
