/*
 * Moves an entity along a scaled vector and hits living targets around it. It zeroes the fall
 * distance and starts the "carolina" animation. On the client it sets the animation locally, and
 * on the server it sends the animation to every connection. It then sets the motion and damages
 * each accepted entity near the mover. The animation, motion and hit steps run on whichever side
 * calls it, while the broadcast and the particles need a ServerLevel.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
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

public class CarolinaTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// reset fall distance while dashing
		entity.f_19789_ = 0;
		// The cast has no type check, so on the client the caller must pass a Player or a
		// ClassCastException is thrown.
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "carolina", true);
		}
		// broadcast the animation to every connected client
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _server) {
					List<Connection> listOfConnections = _server.m_7654_().m_129919_().m_184193_();
					synchronized (listOfConnections) {
						for (Connection conn : listOfConnections) {
							// Only connections that pass both checks get the message, and the
							// mover's own client is among them.
							if (!conn.m_129537_() && conn.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("carolina"), entity.m_19879_(), true), conn,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		// Runs on both sides with the same animation name that is broadcast above.
		MobAnimationProcedure.execute(entity, "carolina");
		// OFAKnockbackProcedure.execute is called once per axis and multiplies that component of
		// the m_20154_ vector. For example, a vector of (0, 0, 1) and a factor of 2 give a motion
		// of (0, 0, 2). The previous motion is replaced, not added to.
		entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * OFAKnockbackProcedure.execute(entity)), (entity.m_20154_().f_82480_ * OFAKnockbackProcedure.execute(entity)),
				(entity.m_20154_().f_82481_ * OFAKnockbackProcedure.execute(entity))));
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Starts from a zero-size box at the mover's position, sized by 2.5 around it, and
			// orders the found entities by m_20238_ to that centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the mover itself, non-living entities, tamed animals that pass m_21830_
				// against the mover, and any type in the quirksunchained:quirks_ent_tag entity
				// tag.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _tamOwn
						&& _tamIsTamed.m_21830_(_tamOwn)) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// CAROLINA_EFFECT and MOVE_USED are passed to the mover's m_21195_ inside the
					// loop, so this repeats for every accepted target in the same list.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_((QuirksunchainedModMobEffects.CAROLINA_EFFECT.get()));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_((QuirksunchainedModMobEffects.MOVE_USED.get()));
					// The damage type is f_268464_ credited to the mover, and the amount comes
					// from DamageReturnMediumProcedure.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), (entity)),
							(float) DamageReturnMediumProcedure.execute(world, entity));
				}
			}
		}
		// Emits three particles at the given coordinates with zero spread and speed 0.1. Nothing
		// is emitted on the client.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 3, 0, 0, 0, 0.1);
	}
}
